/*
 * Binds the layout_kefu_helper_item3 layout, a FrameLayout root with an icon ImageView and a
 * TextView. bind checks ivKefuIcon first, then text. It either returns a fully populated binding
 * or throws naming the first absent ID.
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
import com.sy277.app.R;
import androidx.viewbinding.ViewBinding;

public final class LayoutKefuHelperItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivKefuIcon;

  @NonNull
  public final TextView text;

  private LayoutKefuHelperItem3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivKefuIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivKefuIcon = ivKefuIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view is inflated without layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_kefu_helper_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_kefu_icon;
      ImageView ivKefuIcon = rootView.findViewById(id);
      if (ivKefuIcon == null) {
        break missingId;
      }

      // This layout uses the same text ID as layout_kefu_helper_item1. IDs are matched only within
      // this root, so the other layout does not interfere.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LayoutKefuHelperItem3Binding((FrameLayout) rootView, ivKefuIcon, text);
    }
    // getResourceName expands the numeric ID into its package, type and entry name to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
