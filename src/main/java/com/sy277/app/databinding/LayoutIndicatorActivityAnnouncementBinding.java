/*
 * Binds the layout_indicator_activity_announcement layout: a FrameLayout root holding one
 * DynamicPagerIndicator from dynamicpagerindicatorlibrary. inflate creates the tree, and bind
 * checks that the indicator exists before wrapping both views.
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

public final class LayoutIndicatorActivityAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the argument to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by the id dynamic_pager_indicator, which the other indicator bindings here also look
   * up. Each bind only searches under the root it is given.
   */
  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  private LayoutIndicatorActivityAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorActivityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorActivityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the add under this method's control. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_indicator_activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorActivityAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(R.id.dynamic_pager_indicator);
      if (dynamicPagerIndicator == null) {
        id = R.id.dynamic_pager_indicator;
        break missingId;
      }

      // The root is cast to FrameLayout. A root of any other type fails here with
      // ClassCastException.
      return new LayoutIndicatorActivityAnnouncementBinding((FrameLayout) rootView,
          dynamicPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
