/*
 * Binds the layout_indicator_common layout: a FrameLayout root that holds a DynamicPagerIndicator
 * and a FrameLayout with its own id. Either inflate overload produces the root and passes it to
 * bind. bind resolves the indicator first and the inner frame second, and builds the binding only
 * when both exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.sy277.app.R;

public final class LayoutIndicatorCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  /**
   * Found by fl_indicator_layout. findViewById also checks the view it is called on, so this could
   * be the root itself if the root carried that id.
   */
  @NonNull
  public final FrameLayout flIndicatorLayout;

  private LayoutIndicatorCommonBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator,
      @NonNull FrameLayout flIndicatorLayout) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
    this.flIndicatorLayout = flIndicatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_indicator_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(R.id.dynamic_pager_indicator);
      if (dynamicPagerIndicator == null) {
        id = R.id.dynamic_pager_indicator;
        break missingId;
      }

      // Checked after the indicator, so if both are missing the error names
      // dynamic_pager_indicator.
      FrameLayout flIndicatorLayout = rootView.findViewById(R.id.fl_indicator_layout);
      if (flIndicatorLayout == null) {
        id = R.id.fl_indicator_layout;
        break missingId;
      }

      return new LayoutIndicatorCommonBinding((FrameLayout) rootView, dynamicPagerIndicator,
          flIndicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
