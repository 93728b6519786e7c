/*
 * Binds the item_vip_coupon layout, whose root must be a ConstraintLayout. inflate builds the view
 * tree from the resource and calls bind, which resolves twelve required child views by id. bind
 * keeps them, with the root, in public final fields for callers to use, and getRoot hands back the
 * root for placing in a parent or list. If any id is absent, bind stops at it and throws
 * NullPointerException with that id's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemVipCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCouponGet;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCouponCenterBg;

  @NonNull
  public final ImageView ivCouponLeftBg;

  @NonNull
  public final ImageView ivCouponRightBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCouponCny;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponInfo;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under tv_coupon_price must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Declared as a plain View, so any widget type may carry v_coupon.
   */
  @NonNull
  public final View vCoupon;

  private ItemVipCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCouponGet,
      @NonNull ImageView iv, @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
      @NonNull ImageView ivCouponRightBg, @NonNull TextView tv, @NonNull TextView tvCouponCny,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponInfo,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull View vCoupon) {
    this.rootView = rootView;
    this.btnCouponGet = btnCouponGet;
    this.iv = iv;
    this.ivCouponCenterBg = ivCouponCenterBg;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponRightBg = ivCouponRightBg;
    this.tv = tv;
    this.tvCouponCny = tvCouponCny;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponInfo = tvCouponInfo;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, and the cast in
    // bind depends on that.
    View root = inflater.inflate(R.layout.item_vip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. On the first null, the break skips every later lookup and the
    // constructor call, and id is left at the missing view.
    missingId: {
      id = R.id.btn_coupon_get;
      Button btnCouponGet = rootView.findViewById(id);
      if (btnCouponGet == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_coupon_center_bg;
      ImageView ivCouponCenterBg = rootView.findViewById(id);
      if (ivCouponCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_left_bg;
      ImageView ivCouponLeftBg = rootView.findViewById(id);
      if (ivCouponLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right_bg;
      ImageView ivCouponRightBg = rootView.findViewById(id);
      if (ivCouponRightBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_cny;
      TextView tvCouponCny = rootView.findViewById(id);
      if (tvCouponCny == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = rootView.findViewById(id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // findViewById infers its type from this variable, so a view of another class under this id
      // throws ClassCastException on assignment.
      AppCompatTextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      View vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      // All twelve lookups are non-null at this point. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemVipCouponBinding((ConstraintLayout) rootView, btnCouponGet, iv,
          ivCouponCenterBg, ivCouponLeftBg, ivCouponRightBg, tv, tvCouponCny, tvCouponCondition,
          tvCouponInfo, tvCouponPrice, tvCouponTitle, vCoupon);
    }
    // Example: if only v_coupon is absent, eleven lookups succeed and the twelfth breaks. The
    // message then names v_coupon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
