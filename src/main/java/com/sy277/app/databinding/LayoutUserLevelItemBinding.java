/*
 * Binds the user-level item layout, which has the same shape as the user-level binding: a
 * FrameLayout root that is also flUserLevel, plus an ImageView and a TextView found by
 * iv_user_level and tv_user_level. Only the layout resource passed to the inflater differs between
 * the two classes. bind returns a binding only when both children exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutUserLevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by casting the root in bind, so it refers to the same view as rootView.
   */
  @NonNull
  public final FrameLayout flUserLevel;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvUserLevel;

  private LayoutUserLevelItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUserLevel, @NonNull ImageView ivUserLevel,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.flUserLevel = flUserLevel;
    this.ivUserLevel = ivUserLevel;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_user_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a non-FrameLayout root fails with ClassCastException instead
      // of the missing-id message.
      FrameLayout flUserLevel = (FrameLayout) rootView;

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new LayoutUserLevelItemBinding((FrameLayout) rootView, flUserLevel, ivUserLevel,
          tvUserLevel);
    }
    // If iv_user_level resolves but tv_user_level does not, the message names tv_user_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
