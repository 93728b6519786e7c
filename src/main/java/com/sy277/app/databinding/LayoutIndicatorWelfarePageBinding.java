/*
 * Wraps the welfare-page indicator layout so callers reach its root FrameLayout and its
 * DynamicPagerIndicator through typed fields rather than repeated lookups. Both inflate overloads
 * end in bind, which looks up the single required child by ID and throws if it is absent. So every
 * instance that gets constructed has all its fields set.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public final class LayoutIndicatorWelfarePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  private LayoutIndicatorWelfarePageBinding(@NonNull FrameLayout rootView,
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
  public static LayoutIndicatorWelfarePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorWelfarePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it. Attaching happens next, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_indicator_welfare_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorWelfarePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_pager_indicator;
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      return new LayoutIndicatorWelfarePageBinding((FrameLayout) rootView, dynamicPagerIndicator);
    }
    // getResourceName turns the ID that failed into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
