/*
 * Binds the views of the f_plus_member layout resource to typed final fields, so callers reach
 * each widget without repeated lookups. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child by ID, stops at the first
 * one not found, and otherwise hands all of them to the private constructor. The object only holds
 * references and sets no text, listeners or state on any view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.sy277.app.R;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot. The constructor
 * is private, so instances come only from inflate or bind.
 */
public final class FPlusMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its LinearLayout type; bind fills it by
   * casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind constructs an instance only after
   * every lookup has succeeded; callers need no null checks.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCoin;

  @NonNull
  public final CircleImageView cIv;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The views suffixed 7, 30 and 360 form parallel sets (cl, tvApply, tvDay, tvPrice and tvReward
   * with each suffix). Each member of a set is looked up on its own, so adding a suffix needs a
   * field, a constructor parameter and a lookup for every member.
   */
  @NonNull
  public final ConstraintLayout cl30;

  @NonNull
  public final ConstraintLayout cl360;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView ivBuyBg;

  @NonNull
  public final ImageView ivClBg;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t13;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvApply30;

  @NonNull
  public final TextView tvApply360;

  @NonNull
  public final TextView tvApply7;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay360;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice30;

  @NonNull
  public final TextView tvPrice360;

  @NonNull
  public final TextView tvPrice7;

  @NonNull
  public final TextView tvReward30;

  @NonNull
  public final TextView tvReward360;

  @NonNull
  public final TextView tvReward7;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters come in the same order that bind passes its found views. Many of them share the
   * TextView type, so swapping two arguments at the call in bind would still compile but bind the
   * wrong views.
   */
  private FPlusMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnCoin, @NonNull CircleImageView cIv, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout cl30, @NonNull ConstraintLayout cl360, @NonNull ConstraintLayout cl7,
      @NonNull ImageButton iBtnBack, @NonNull ImageView ivBuyBg, @NonNull ImageView ivClBg,
      @NonNull ImageView ivPlus, @NonNull ImageView ivState, @NonNull LinearLayout llContentLayout,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView t13,
      @NonNull TextView tvAmountCount, @NonNull TextView tvApply30, @NonNull TextView tvApply360,
      @NonNull TextView tvApply7, @NonNull TextView tvBuyRecord, @NonNull TextView tvCoin,
      @NonNull TextView tvDay30, @NonNull TextView tvDay360, @NonNull TextView tvDay7,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice30, @NonNull TextView tvPrice360,
      @NonNull TextView tvPrice7, @NonNull TextView tvReward30, @NonNull TextView tvReward360,
      @NonNull TextView tvReward7, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCoin = btnCoin;
    this.cIv = cIv;
    this.cl = cl;
    this.cl30 = cl30;
    this.cl360 = cl360;
    this.cl7 = cl7;
    this.iBtnBack = iBtnBack;
    this.ivBuyBg = ivBuyBg;
    this.ivClBg = ivClBg;
    this.ivPlus = ivPlus;
    this.ivState = ivState;
    this.llContentLayout = llContentLayout;
    this.t11 = t11;
    this.t12 = t12;
    this.t13 = t13;
    this.tvAmountCount = tvAmountCount;
    this.tvApply30 = tvApply30;
    this.tvApply360 = tvApply360;
    this.tvApply7 = tvApply7;
    this.tvBuyRecord = tvBuyRecord;
    this.tvCoin = tvCoin;
    this.tvDay30 = tvDay30;
    this.tvDay360 = tvDay360;
    this.tvDay7 = tvDay7;
    this.tvPlus = tvPlus;
    this.tvPrice30 = tvPrice30;
    this.tvPrice360 = tvPrice360;
    this.tvPrice7 = tvPrice7;
    this.tvReward30 = tvReward30;
    this.tvReward360 = tvReward360;
    this.tvReward7 = tvReward7;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no layout params from a
   * container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FPlusMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FPlusMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent. It still returns the inflated root rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.f_plus_member, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind stays the layout root.
    // It is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws NullPointerException naming the first ID not found. Lookup is by
   * ID only, so any tree that has these IDs under a LinearLayout root can be bound. A root of
   * another class fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static FPlusMemberBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so after a break it still holds the ID that failed, and
    // the error message below uses it.
    int id;
    // A labeled block gives a single exit for all failed lookups. Each break skips the successful
    // return and lands on the error code after the block, so that code is written once.
    missingId: {
      // Lookups run in field order. If btnBuy is found but btnCoin is missing, the second check
      // breaks with id equal to R.id.btnCoin, and later views are never searched. Only the first
      // missing ID is reported.
      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCoin;
      Button btnCoin = rootView.findViewById(id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.cIv;
      CircleImageView cIv = rootView.findViewById(id);
      if (cIv == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl30;
      ConstraintLayout cl30 = rootView.findViewById(id);
      if (cl30 == null) {
        break missingId;
      }

      id = R.id.cl360;
      ConstraintLayout cl360 = rootView.findViewById(id);
      if (cl360 == null) {
        break missingId;
      }

      id = R.id.cl7;
      ConstraintLayout cl7 = rootView.findViewById(id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      ImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBuyBg;
      ImageView ivBuyBg = rootView.findViewById(id);
      if (ivBuyBg == null) {
        break missingId;
      }

      id = R.id.ivClBg;
      ImageView ivClBg = rootView.findViewById(id);
      if (ivClBg == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = rootView.findViewById(id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = rootView.findViewById(id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t13;
      TextView t13 = rootView.findViewById(id);
      if (t13 == null) {
        break missingId;
      }

      id = R.id.tvAmountCount;
      TextView tvAmountCount = rootView.findViewById(id);
      if (tvAmountCount == null) {
        break missingId;
      }

      id = R.id.tvApply30;
      TextView tvApply30 = rootView.findViewById(id);
      if (tvApply30 == null) {
        break missingId;
      }

      id = R.id.tvApply360;
      TextView tvApply360 = rootView.findViewById(id);
      if (tvApply360 == null) {
        break missingId;
      }

      id = R.id.tvApply7;
      TextView tvApply7 = rootView.findViewById(id);
      if (tvApply7 == null) {
        break missingId;
      }

      id = R.id.tvBuyRecord;
      TextView tvBuyRecord = rootView.findViewById(id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDay30;
      TextView tvDay30 = rootView.findViewById(id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = R.id.tvDay360;
      TextView tvDay360 = rootView.findViewById(id);
      if (tvDay360 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPrice30;
      TextView tvPrice30 = rootView.findViewById(id);
      if (tvPrice30 == null) {
        break missingId;
      }

      id = R.id.tvPrice360;
      TextView tvPrice360 = rootView.findViewById(id);
      if (tvPrice360 == null) {
        break missingId;
      }

      id = R.id.tvPrice7;
      TextView tvPrice7 = rootView.findViewById(id);
      if (tvPrice7 == null) {
        break missingId;
      }

      id = R.id.tvReward30;
      TextView tvReward30 = rootView.findViewById(id);
      if (tvReward30 == null) {
        break missingId;
      }

      id = R.id.tvReward360;
      TextView tvReward360 = rootView.findViewById(id);
      if (tvReward360 == null) {
        break missingId;
      }

      id = R.id.tvReward7;
      TextView tvReward7 = rootView.findViewById(id);
      if (tvReward7 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FPlusMemberBinding((LinearLayout) rootView, btnBuy, btnCoin, cIv, cl, cl30, cl360,
          cl7, iBtnBack, ivBuyBg, ivClBg, ivPlus, ivState, llContentLayout, t11, t12, t13,
          tvAmountCount, tvApply30, tvApply360, tvApply7, tvBuyRecord, tvCoin, tvDay30, tvDay360,
          tvDay7, tvPlus, tvPrice30, tvPrice360, tvPrice7, tvReward30, tvReward360, tvReward7,
          tvStatus, tvTitle, tvUserName);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
