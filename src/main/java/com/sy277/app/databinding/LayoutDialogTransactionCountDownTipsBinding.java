/*
 * Gives typed access to the views of layout_dialog_transaction_count_down_tips: a LinearLayout
 * root with a button, a checkbox and an image. Both inflate overloads end in bind, which finds
 * each view by id and then either builds the holder or throws, naming the first view it could not
 * find.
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

public final class LayoutDialogTransactionCountDownTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CheckBox cbButton;

  @NonNull
  public final ImageView ivImage;

  private LayoutDialogTransactionCountDownTipsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogTransactionCountDownTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTransactionCountDownTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true returns the
    // parent instead of the new root; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_dialog_transaction_count_down_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTransactionCountDownTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the failing view; with
    // btnGotIt found but cbButton absent, the message names cbButton.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cbButton;
      CheckBox cbButton = rootView.findViewById(id);
      if (cbButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDialogTransactionCountDownTipsBinding((LinearLayout) rootView, btnGotIt,
          cbButton, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
