/*
 * Binds the layout_comment_detail_write layout, a LinearLayout root holding two frame layouts, an
 * image view and a count text view, to typed final fields. These are the same four ids and types
 * that LayoutCommentDetailBottomBinding binds, but there is no edit text field. Inflation always
 * passes the root to bind, which looks up the four children in order and constructs the binding
 * only if all of them are found. Otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutCommentDetailWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flWriteComment;

  @NonNull
  public final ImageView ivActionCommentPrize;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Private; bind supplies every argument only after confirming that each one is non-null.
   */
  private LayoutCommentDetailWriteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flWriteComment,
      @NonNull ImageView ivActionCommentPrize, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flWriteComment = flWriteComment;
    this.ivActionCommentPrize = ivActionCommentPrize;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params; the
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_detail_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailWriteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first view not found; with
    // flComment present and flWriteComment absent, the error names flWriteComment.
    missingId: {
      id = R.id.flComment;
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.flWriteComment;
      FrameLayout flWriteComment = rootView.findViewById(id);
      if (flWriteComment == null) {
        break missingId;
      }

      id = R.id.ivActionCommentPrize;
      ImageView ivActionCommentPrize = rootView.findViewById(id);
      if (ivActionCommentPrize == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new LayoutCommentDetailWriteBinding((LinearLayout) rootView, flComment, flWriteComment,
          ivActionCommentPrize, tvCommentCount);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
