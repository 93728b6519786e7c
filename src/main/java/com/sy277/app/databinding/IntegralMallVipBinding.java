/*
 * Binds the integral_mall_vip layout, rooted in a LinearLayout, to its three FrameLayouts, two
 * ImageViews and two TextViews. It also exposes the root a second time as llRootview. The inflate
 * overloads build the tree and pass the root to bind. bind checks each child id in order and calls
 * the private constructor only when all are present, so every returned binding has non-null
 * fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class IntegralMallVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerImage;

  @NonNull
  public final FrameLayout flCouponCommon;

  @NonNull
  public final FrameLayout flCouponTargetGame;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGoodImage;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * llRootview and getRoot() always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvGoodIntegral;

  @NonNull
  public final TextView tvGoodTitle;

  private IntegralMallVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerImage, @NonNull FrameLayout flCouponCommon,
      @NonNull FrameLayout flCouponTargetGame, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGoodImage, @NonNull LinearLayout llRootview,
      @NonNull TextView tvGoodIntegral, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.flContainerImage = flContainerImage;
    this.flCouponCommon = flCouponCommon;
    this.flCouponTargetGame = flCouponTargetGame;
    this.ivGameIcon = ivGameIcon;
    this.ivGoodImage = ivGoodImage;
    this.llRootview = llRootview;
    this.tvGoodIntegral = tvGoodIntegral;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralMallVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralMallVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.integral_mall_vip, parent, false);
    // A true attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralMallVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom, each resetting id first. For example, if iv_good_image is
      // missing, the first four lookups succeed and the exception names iv_good_image.
      id = R.id.fl_container_image;
      FrameLayout flContainerImage = rootView.findViewById(id);
      if (flContainerImage == null) {
        break missingId;
      }

      id = R.id.fl_coupon_common;
      FrameLayout flCouponCommon = rootView.findViewById(id);
      if (flCouponCommon == null) {
        break missingId;
      }

      id = R.id.fl_coupon_target_game;
      FrameLayout flCouponTargetGame = rootView.findViewById(id);
      if (flCouponTargetGame == null) {
        break missingId;
      }

      // This id mixes underscores and camel case, so the field name ivGameIcon is derived from
      // iv_gameIcon; renaming the id in the layout changes which R.id constant this line needs.
      id = R.id.iv_gameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_good_image;
      ImageView ivGoodImage = rootView.findViewById(id);
      if (ivGoodImage == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it can never break out; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout llRootview = (LinearLayout) rootView;

      // id is reassigned only for real lookups. A missing tv_good_integral is therefore reported
      // under its own name, unaffected by the root step above.
      id = R.id.tv_good_integral;
      TextView tvGoodIntegral = rootView.findViewById(id);
      if (tvGoodIntegral == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      // The same root object goes in twice, as rootView and as llRootview, which is why the two
      // fields are identical.
      return new IntegralMallVipBinding((LinearLayout) rootView, flContainerImage, flCouponCommon,
          flCouponTargetGame, ivGameIcon, ivGoodImage, llRootview, tvGoodIntegral, tvGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
