/*
 * Wraps the limit_fragment_bottom layout and exposes only its root as a LinearLayout; no child
 * views are looked up, so inflate and bind just check and cast the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

import java.util.Objects;

public final class LimitFragmentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LimitFragmentBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitFragmentBottomBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null view, so this fails fast with the
    // message "rootView". The cast below throws ClassCastException if the root is not a
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new LimitFragmentBottomBinding((LinearLayout) rootView);
  }
}
