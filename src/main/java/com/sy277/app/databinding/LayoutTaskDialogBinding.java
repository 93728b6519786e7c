/*
 * Binds the task dialog layout, a LinearLayout root holding a TextView named btnCommit and an
 * ImageView. Inflate builds the tree from R.layout.layout_task_dialog and hands it to bind. Bind
 * finds both children by id and constructs the binding only if both exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass carrying this id.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivImage;

  private LayoutTaskDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // btn_commit is checked before iv_image, so when both are missing only btn_commit is reported.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutTaskDialogBinding((LinearLayout) rootView, btnCommit, ivImage);
    }
    // getResourceName throws Resources.NotFoundException for an id not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
