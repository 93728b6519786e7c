/*
 * Wraps layout_dotted_line2 by keeping only its root view; with no child views to look up, bind
 * just checks the root and wraps it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutDottedLine2Binding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts any root class without a cast.
   */
  @NonNull
  private final View rootView;

  private LayoutDottedLine2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDottedLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDottedLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dotted_line2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDottedLine2Binding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDottedLine2Binding(rootView);
  }
}
