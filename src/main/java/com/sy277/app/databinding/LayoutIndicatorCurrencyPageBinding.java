/*
 * Binds the layout_indicator_currency_page layout: a FrameLayout root with one required
 * DynamicPagerIndicator. inflate builds the tree and calls bind. bind finds the indicator by id
 * and throws a NullPointerException naming the id if it is absent.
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

public final class LayoutIndicatorCurrencyPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the argument of bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  private LayoutIndicatorCurrencyPageBinding(@NonNull FrameLayout rootView,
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
  public static LayoutIndicatorCurrencyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorCurrencyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the null parent is used
    // directly.
    View root = inflater.inflate(R.layout.layout_indicator_currency_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorCurrencyPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(R.id.dynamic_pager_indicator);
      if (dynamicPagerIndicator == null) {
        id = R.id.dynamic_pager_indicator;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after the
      // indicator was found.
      return new LayoutIndicatorCurrencyPageBinding((FrameLayout) rootView, dynamicPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
