/*
 * Wraps one inflated item_coupon_new layout and exposes its seventeen child views as typed final
 * fields, so callers skip repeated lookups. Both inflate methods build the view tree and hand it
 * to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor; it can also be called directly on a tree inflated elsewhere. A missing child stops
 * binding with a NullPointerException that names its id, so a built instance always holds every
 * view. The object keeps no other state.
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

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;
import com.sy277.app.widget.arc_progress.ArcProgress;

public final class ItemCouponNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so a root of any other class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcProgress arcProgressBar;

  @NonNull
  public final Button btnCouponGet;

  @NonNull
  public final ImageView ivCouponCenterBg;

  @NonNull
  public final ImageView ivCouponLeftBg;

  @NonNull
  public final ImageView ivCouponOver;

  @NonNull
  public final ImageView ivCouponRightBg;

  /**
   * Typed as CountdownView rather than TextView, so only that class's API is available through
   * this field.
   */
  @NonNull
  public final CountdownView tvCountDownTime;

  @NonNull
  public final TextView tvCouponCny;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponInfo;

  /**
   * bind casts the lookup result to AppCompatTextView, so the layout element must be that class or
   * a subclass; otherwise binding fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvNU1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vNull;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private ItemCouponNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgress arcProgressBar, @NonNull Button btnCouponGet,
      @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
      @NonNull ImageView ivCouponOver, @NonNull ImageView ivCouponRightBg,
      @NonNull CountdownView tvCountDownTime, @NonNull TextView tvCouponCny,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponInfo,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvNU1, @NonNull TextView tvProgress,
      @NonNull View vCoupon, @NonNull View vNull) {
    this.rootView = rootView;
    this.arcProgressBar = arcProgressBar;
    this.btnCouponGet = btnCouponGet;
    this.ivCouponCenterBg = ivCouponCenterBg;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponOver = ivCouponOver;
    this.ivCouponRightBg = ivCouponRightBg;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCouponCny = tvCouponCny;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponInfo = tvCouponInfo;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvNU1 = tvNU1;
    this.tvProgress = tvProgress;
    this.vCoupon = vCoupon;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. attachToRoot stays false,
    // so the inflater returns the item root itself rather than the parent; bind needs that root,
    // and any attaching is done below instead.
    View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById for each required id and casts each
   * hit to its declared type. Works on any ConstraintLayout tree containing these ids, not only
   * one built by inflate.
   */
  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null the break leaves id naming the
      // missing view. For example, if iv_coupon_over is absent, the first four lookups succeed, id
      // holds R.id.iv_coupon_over at the break, and the message names it.
      id = R.id.arc_progress_bar;
      ArcProgress arcProgressBar = (ArcProgress) rootView.findViewById(id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_coupon_get;
      Button btnCouponGet = (Button) rootView.findViewById(id);
      if (btnCouponGet == null) {
        break missingId;
      }

      id = R.id.iv_coupon_center_bg;
      ImageView ivCouponCenterBg = (ImageView) rootView.findViewById(id);
      if (ivCouponCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_left_bg;
      ImageView ivCouponLeftBg = (ImageView) rootView.findViewById(id);
      if (ivCouponLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_over;
      ImageView ivCouponOver = (ImageView) rootView.findViewById(id);
      if (ivCouponOver == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right_bg;
      ImageView ivCouponRightBg = (ImageView) rootView.findViewById(id);
      if (ivCouponRightBg == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      CountdownView tvCountDownTime = (CountdownView) rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_cny;
      TextView tvCouponCny = (TextView) rootView.findViewById(id);
      if (tvCouponCny == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = (TextView) rootView.findViewById(id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = (TextView) rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      AppCompatTextView tvCouponPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = (TextView) rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = (TextView) rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_n_u1;
      TextView tvNU1 = (TextView) rootView.findViewById(id);
      if (tvNU1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      View vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = rootView.findViewById(id);
      if (vNull == null) {
        break missingId;
      }

      return new ItemCouponNewBinding((ConstraintLayout) rootView, arcProgressBar, btnCouponGet,
          ivCouponCenterBg, ivCouponLeftBg, ivCouponOver, ivCouponRightBg, tvCountDownTime,
          tvCouponCny, tvCouponCondition, tvCouponInfo, tvCouponPrice, tvCouponTime, tvCouponTitle,
          tvNU1, tvProgress, vCoupon, vNull);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
