/*
 * Binds the layout_comment_bottom layout, whose root is a FrameLayout, to its two text views. Both
 * inflate paths end in bind, which finds tvCommentLike and then tvComments by id. The binding is
 * created only when both are present; otherwise a NullPointerException names the first id it could
 * not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutCommentBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvComments;

  private LayoutCommentBottomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCommentLike, @NonNull TextView tvComments) {
    this.rootView = rootView;
    this.tvCommentLike = tvCommentLike;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here, and attaching is left to addView
    // below; passing true for attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_comment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name the failure; with
    // tvCommentLike present and tvComments absent, the message reports tvComments.
    missingId: {
      id = R.id.tvCommentLike;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top-level view to be a FrameLayout.
      return new LayoutCommentBottomBinding((FrameLayout) rootView, tvCommentLike, tvComments);
    }
    // Reached only through a break; converts the stored numeric id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
