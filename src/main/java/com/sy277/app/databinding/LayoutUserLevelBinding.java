/*
 * Binds the user-level layout, whose FrameLayout root also serves as flUserLevel and contains an
 * ImageView and a TextView. inflate builds the tree, and bind resolves the two children. bind
 * returns a binding only when both exist, and otherwise throws with the absent id's name.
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

public final class LayoutUserLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind fills it by casting the root, so it is the same view as rootView.
   */
  @NonNull
  public final FrameLayout flUserLevel;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvUserLevel;

  private LayoutUserLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserLevel,
      @NonNull ImageView ivUserLevel, @NonNull TextView tvUserLevel) {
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
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-id exception.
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

      return new LayoutUserLevelBinding((FrameLayout) rootView, flUserLevel, ivUserLevel,
          tvUserLevel);
    }
    // id holds iv_user_level or tv_user_level, whichever was tried last when the block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
