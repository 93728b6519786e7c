/*
 * Binds the rebate-help layout to typed fields. inflate builds the tree from
 * R.layout.fragment_rebate_help and bind checks that a LinearLayout and a ViewPager with the
 * expected ids exist, then keeps them with the root.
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

import com.lingyuan.sy.R;

public final class FragmentRebateHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRebateHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added by hand only if requested, so bind always gets the
    // layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_rebate_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebateHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ll_contentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both views are missing, the error names
      // ll_contentLayout, the first checked.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentRebateHelpBinding((LinearLayout) rootView, llContentLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
