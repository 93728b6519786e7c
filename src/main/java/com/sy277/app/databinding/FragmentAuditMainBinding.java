/*
 * Binds the audit main layout's three children, a DynamicPagerIndicator, a LinearLayout container
 * and a ViewPager, under a LinearLayout root. inflate creates the tree, and bind looks each child
 * up by id, building the binding only when all three are found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.sy277.app.R;

public final class FragmentAuditMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAuditMainBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicPagerIndicator dynamicPagerIndicator, @NonNull LinearLayout flContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dynamicPagerIndicator = dynamicPagerIndicator;
    this.flContainer = flContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is still given attach false so it
   * returns this layout's root for bind, and the root is added to the parent afterwards.
   */
  @NonNull
  public static FragmentAuditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dynamicPagerIndicator;
      DynamicPagerIndicator dynamicPagerIndicator = rootView.findViewById(id);
      if (dynamicPagerIndicator == null) {
        break missingId;
      }

      // Here fl_container must be a LinearLayout; if the layout gives that id another view class,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.fl_container;
      LinearLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAuditMainBinding((LinearLayout) rootView, dynamicPagerIndicator,
          flContainer, viewPager);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, with
    // view_pager absent, the first two checks pass and the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
