/*
 * Binds an item_detail_comment_title layout: a ConstraintLayout root with one required TextView
 * under R.id.tv_comment_count. Both inflate paths end in bind, which returns a binding only if
 * that child exists and otherwise throws a NullPointerException with its resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemDetailCommentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentCount;

  private ItemDetailCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params. The inflater never attaches, so bind
    // sees the item root, and the later addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentTitleBinding bind(@NonNull View rootView) {
    // A break out of missingId skips the return and leaves id at R.id.tv_comment_count for the
    // message below.
    int id;
    missingId: {
      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      return new ItemDetailCommentTitleBinding((ConstraintLayout) rootView, tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
