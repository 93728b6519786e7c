/*
 * Gives typed access to the cancel and confirm Buttons of the layout_dialog_game_delete layout,
 * under a FrameLayout root. Either inflate overload produces the tree and hands it to bind. bind
 * requires both buttons and throws a NullPointerException naming whichever one it fails to find
 * first.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogGameDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  private LayoutDialogGameDeleteBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGameDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGameDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_game_delete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so the caller must supply a parent
      // whenever it asks for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGameDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // btn_cancel is searched first, so when both buttons are absent only btn_cancel is named in
    // the error.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a FrameLayout.
      return new LayoutDialogGameDeleteBinding((FrameLayout) rootView, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
