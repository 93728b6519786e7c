/*
 * Holds the app opinion dialog layout: a FrameLayout root and one confirm TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the confirm view by id and
 * either returns the holder or throws naming the missing id, so callers never see a null field.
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

import com.lingyuan.sy.R;

public final class LayoutDialogAppOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBtnConfirm;

  /**
   * Private so that bind, which checks the view first, is the only way to build a binding.
   */
  private LayoutDialogAppOpinionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBtnConfirm) {
    this.rootView = rootView;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than parent; the root is
    // added by hand afterwards.
    View root = inflater.inflate(R.layout.layout_dialog_app_opinion, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAppOpinionBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The root of the layout must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutDialogAppOpinionBinding((FrameLayout) rootView, tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
