/*
 * Binds the layout_common_coupon layout, whose root is a FrameLayout, to a SuperButton, a
 * LhhCouponView, a text view and the root itself, which is exposed as flRootView. bind looks up
 * the three children by id. The root cast sits between those lookups, but it does not change the
 * id that is reported on failure. The binding is constructed only when all three children are
 * found. Otherwise a NullPointerException names the first id that was missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.sy277.app.R;
import com.sy277.app.widget.LhhCouponView;

public final class LayoutCommonCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnCoupon1;

  @NonNull
  public final LhhCouponView couponView;

  /**
   * Refers to the same object as rootView and getRoot, under a second name.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final TextView tvCouponTxt1;

  private LayoutCommonCouponBinding(@NonNull FrameLayout rootView, @NonNull SuperButton btnCoupon1,
      @NonNull LhhCouponView couponView, @NonNull FrameLayout flRootView,
      @NonNull TextView tvCouponTxt1) {
    this.rootView = rootView;
    this.btnCoupon1 = btnCoupon1;
    this.couponView = couponView;
    this.flRootView = flRootView;
    this.tvCouponTxt1 = tvCouponTxt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller has to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves it on the first absent child; with
    // btnCoupon1 and coupon_view found and tvCouponTxt1 absent, the error names tvCouponTxt1.
    missingId: {
      id = R.id.btnCoupon1;
      SuperButton btnCoupon1 = rootView.findViewById(id);
      if (btnCoupon1 == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      LhhCouponView couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      // No lookup happens here and id is not touched, so the error message still reports the last
      // child id that was tried.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.tvCouponTxt1;
      TextView tvCouponTxt1 = rootView.findViewById(id);
      if (tvCouponTxt1 == null) {
        break missingId;
      }

      return new LayoutCommonCouponBinding((FrameLayout) rootView, btnCoupon1, couponView,
          flRootView, tvCouponTxt1);
    }
    // Only reachable by a break; converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
