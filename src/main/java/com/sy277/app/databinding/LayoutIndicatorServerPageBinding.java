/*
 * Binds the layout_indicator_server_page layout: a FrameLayout root with one required
 * DynamicPagerIndicator. The inflate overloads create the tree and pass the root to bind. bind
 * resolves the indicator and either wraps both views or throws a NullPointerException naming the
 * missing id.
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

public final class LayoutIndicatorServerPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument rather than by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  private LayoutIndicatorServerPageBinding(@NonNull FrameLayout rootView,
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
  public static LayoutIndicatorServerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorServerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true. That path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_indicator_server_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorServerPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(R.id.dynamic_pager_indicator);
      if (dynamicPagerIndicator == null) {
        id = R.id.dynamic_pager_indicator;
        break missingId;
      }

      return new LayoutIndicatorServerPageBinding((FrameLayout) rootView, dynamicPagerIndicator);
    }
    // Converts the failed id into its resource name so the message reads, for example, ending in
    // id/dynamic_pager_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
