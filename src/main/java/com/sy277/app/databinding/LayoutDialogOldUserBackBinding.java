/*
 * Binds the layout_dialog_old_user_back resource, exposing its LinearLayout root together with an
 * ImageView, an inner LinearLayout, a RecyclerView and a QMUIFontFitTextView from the QMUI
 * library. inflate builds the tree without attaching, adds it to the parent when asked, and calls
 * bind. bind finds each view by id and builds the binding only if none is absent; otherwise it
 * throws, naming the first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;

public final class LayoutDialogOldUserBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  /**
   * This class sets no adapter on the RecyclerView; its contents come from the code that owns the
   * binding.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final QMUIFontFitTextView tvTitle;

  private LayoutDialogOldUserBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llButton, @NonNull RecyclerView rlv,
      @NonNull QMUIFontFitTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOldUserBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOldUserBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the inflater returns the layout root; with true it would return
    // parent, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_dialog_old_user_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOldUserBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic result of findViewById is cast to QMUIFontFitTextView on assignment, so a
      // plain TextView under tv_title would raise ClassCastException here instead of reaching the
      // null check.
      QMUIFontFitTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogOldUserBackBinding((LinearLayout) rootView, ivClose, llButton, rlv,
          tvTitle);
    }
    // Runs only after a lookup returned null, and reports the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
