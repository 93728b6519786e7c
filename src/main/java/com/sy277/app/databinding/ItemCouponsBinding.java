/*
 * Binds an item_coupons layout whose top view is a LinearLayout, exposing fifteen child views,
 * including two CouponView widgets, as final fields. inflate builds the tree and passes it to
 * bind, which checks each required id in declaration order. The first absent id ends binding with
 * a NullPointerException carrying its resource name. The binding's own root is kept in the private
 * rootLayout field, because the public name rootView is taken by a child layout that has that id.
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
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

import yyydjk.com.library.CouponView;

public final class ItemCouponsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the object bind received, cast to
   * LinearLayout; it is separate from the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CouponView couponViewLeft;

  @NonNull
  public final CouponView couponViewRight;

  @NonNull
  public final ImageView ivFunnyCoupon;

  @NonNull
  public final ImageView ivFunnyCouponStatus;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The view found by R.id.rootView. findViewById also checks the view it is called on, so if the
   * layout's top view carries that id, this field and rootLayout refer to the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponUsage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final TextView tvValidityPeriodDate;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  /**
   * Parameter order must match the call in bind exactly: rootLayout comes first and the view found
   * under R.id.rootView is the seventh argument. Swapping two parameters of the same type would
   * still compile and silently bind the wrong views.
   */
  private ItemCouponsBinding(@NonNull LinearLayout rootLayout,
      @NonNull CouponView couponViewLeft, @NonNull CouponView couponViewRight,
      @NonNull ImageView ivFunnyCoupon, @NonNull ImageView ivFunnyCouponStatus,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout rootView, @NonNull TextView tvCouponDes,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponUsage, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDes, @NonNull TextView tvValidityPeriod,
      @NonNull TextView tvValidityPeriodDate, @NonNull View viewDot1, @NonNull View viewDot2) {
    this.rootLayout = rootLayout;
    this.couponViewLeft = couponViewLeft;
    this.couponViewRight = couponViewRight;
    this.ivFunnyCoupon = ivFunnyCoupon;
    this.ivFunnyCouponStatus = ivFunnyCouponStatus;
    this.llPrice = llPrice;
    this.rootView = rootView;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUsage = tvCouponUsage;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvValidityPeriodDate = tvValidityPeriodDate;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done afterwards with addView so that
    // bind receives the item root; a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves id pointing at the missing view. For
      // example, with ll_price absent, four lookups pass and the error names ll_price.
      id = R.id.couponViewLeft;
      CouponView couponViewLeft = (CouponView) rootView.findViewById(id);
      if (couponViewLeft == null) {
        break missingId;
      }

      id = R.id.couponViewRight;
      CouponView couponViewRight = (CouponView) rootView.findViewById(id);
      if (couponViewRight == null) {
        break missingId;
      }

      id = R.id.iv_funny_coupon;
      ImageView ivFunnyCoupon = (ImageView) rootView.findViewById(id);
      if (ivFunnyCoupon == null) {
        break missingId;
      }

      id = R.id.iv_funny_coupon_status;
      ImageView ivFunnyCouponStatus = (ImageView) rootView.findViewById(id);
      if (ivFunnyCouponStatus == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // Inner layout with its own id, distinct from the binding's root.
      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView; this local fills the public
      // rootView field.
      LinearLayout rootView1 = (LinearLayout) rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = (TextView) rootView.findViewById(id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = (TextView) rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usage;
      TextView tvCouponUsage = (TextView) rootView.findViewById(id);
      if (tvCouponUsage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = (TextView) rootView.findViewById(id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = (TextView) rootView.findViewById(id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_validity_period_date;
      TextView tvValidityPeriodDate = (TextView) rootView.findViewById(id);
      if (tvValidityPeriodDate == null) {
        break missingId;
      }

      id = R.id.view_dot1;
      View viewDot1 = rootView.findViewById(id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot2;
      View viewDot2 = rootView.findViewById(id);
      if (viewDot2 == null) {
        break missingId;
      }

      // The cast means bind requires a LinearLayout root; another root class throws
      // ClassCastException even when all children are present.
      return new ItemCouponsBinding((LinearLayout) rootView, couponViewLeft, couponViewRight,
          ivFunnyCoupon, ivFunnyCouponStatus, llPrice, rootView1, tvCouponDes, tvCouponTitle,
          tvCouponUsage, tvPrice, tvPriceDes, tvValidityPeriod, tvValidityPeriodDate, viewDot1,
          viewDot2);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
