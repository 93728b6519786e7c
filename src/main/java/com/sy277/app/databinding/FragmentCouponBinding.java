/*
 * Binds the coupon fragment layout, rooted in a LinearLayout, to typed fields. These cover two
 * guidelines, a back button, a two-tab header whose tabs each pair a TextView with an ImageView, a
 * title background view and a ViewPager. inflate produces the tree and calls bind, which resolves
 * ten children by ID in order and throws for the first missing one. llTop is not looked up but
 * taken from the root, so it and getRoot return the same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Guideline gl1;

  @NonNull public final Guideline gl2;

  @NonNull public final AppCompatImageButton iBtnBack;

  @NonNull public final LinearLayout llContentLayout;

  /**
   * Same reference as rootView, so any change made through llTop affects the root returned by
   * getRoot.
   */
  @NonNull public final LinearLayout llTop;

  @NonNull public final TextView tvTab1;

  @NonNull public final TextView tvTab2;

  @NonNull public final ImageView vTab1;

  @NonNull public final ImageView vTab2;

  /**
   * Declared as plain View, so any view class under v_title_bg is accepted.
   */
  @NonNull public final View vTitleBg;

  @NonNull public final ViewPager vp;

  private FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull AppCompatImageButton iBtnBack,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ImageView vTab1,
      @NonNull ImageView vTab2, @NonNull View vTitleBg, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.iBtnBack = iBtnBack;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTitleBg = vTitleBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached with parent-derived layout params. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.iBtn_back;
      AppCompatImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The root view itself is the top layout.
      LinearLayout llTop = (LinearLayout) rootView;

      // The tab lookups follow. Because llTop was taken from the root without a lookup, the root
      // must be a LinearLayout, or that cast already failed with ClassCastException.
      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.v_tab1;
      ImageView vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.v_tab2;
      ImageView vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.v_title_bg;
      View vTitleBg = rootView.findViewById(id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llTop. This line is reached only
      // after all ten lookups returned non-null.
      return new FragmentCouponBinding((LinearLayout) rootView, gl1, gl2, iBtnBack, llContentLayout,
          llTop, tvTab1, tvTab2, vTab1, vTab2, vTitleBg, vp);
    }
    // Produces the message naming the missing view. For example, a layout lacking v_title_bg gets
    // past eight lookups and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
