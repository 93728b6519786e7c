/*
 * Binds a dialog layout with a ConstraintLayout root holding an ImageView, three TextViews and one
 * plain View, exposing each as a public field. inflate builds the tree and passes its root to
 * bind. bind resolves the five children by id in field order. It returns a binding only when all
 * five are found, and otherwise reports the first missing id in a NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutWechatPluginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v;

  /**
   * Private; bind is the only caller and has checked every argument for null first.
   */
  private LayoutWechatPluginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvClose, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull View v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params while returning the root
    // itself for bind.
    View root = inflater.inflate(R.layout.layout_wechat_plugin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so an early break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this id is accepted.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new LayoutWechatPluginDialogBinding((ConstraintLayout) rootView, iv, tvClose, tvSure,
          tvTips, v);
    }
    // If tv_close is found but tv_sure is missing, id holds tv_sure's id, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
