/*
 * Binds the layout_audit_dialog_transaction_count_down_tips layout, a LinearLayout holding a
 * button, a check box and an image. inflate creates the tree and calls bind, which finds those
 * three views by id and stores them in public fields for callers. A missing id ends bind with a
 * NullPointerException naming it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutAuditDialogTransactionCountDownTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CheckBox cbButton;

  @NonNull
  public final ImageView ivImage;

  private LayoutAuditDialogTransactionCountDownTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotIt, @NonNull CheckBox cbButton, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.cbButton = cbButton;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditDialogTransactionCountDownTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditDialogTransactionCountDownTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when parent is given. Adding
    // the root to parent is left to the next step.
    View root = inflater.inflate(R.layout.layout_audit_dialog_transaction_count_down_tips, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditDialogTransactionCountDownTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if cb_button is absent, btn_got_it is found, the second lookup breaks with id at
    // R.id.cb_button, and iv_image is never searched.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cb_button;
      CheckBox cbButton = rootView.findViewById(id);
      if (cbButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new LayoutAuditDialogTransactionCountDownTipsBinding((LinearLayout) rootView, btnGotIt,
          cbButton, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
