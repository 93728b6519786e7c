/*
 * Gives typed access to the EditText and the TextView of the layout_dialog_edit_comment layout.
 * Both inflate overloads funnel into bind, which checks the two ids in turn and throws on the
 * first one that is absent, so callers never see a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogEditCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCommentRelease;

  private LayoutDialogEditCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull TextView tvCommentRelease) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCommentRelease = tvCommentRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is returned; the parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_dialog_edit_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEditCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If et_comment is absent, tv_comment_release is never searched, and the error names
    // et_comment only.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_release;
      TextView tvCommentRelease = rootView.findViewById(id);
      if (tvCommentRelease == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutDialogEditCommentBinding((LinearLayout) rootView, etComment, tvCommentRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
