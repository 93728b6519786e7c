/*
 * Inflates or wraps the me_fragment_bak layout and gathers its views into one immutable holder: a
 * Guideline, a nested LayoutCommonTitleBinding for the included title, image views, a
 * NestedScrollView, rounded QMUI layouts, TableRows, TextViews and the LinearLayout root. Both
 * inflate overloads end in bind, which resolves every ID in a fixed order. It then either returns
 * the finished binding or throws a NullPointerException naming the first absent ID. The root is
 * stored twice: as rootView behind getRoot and as the public llRootview field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

public final class MeFragmentBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideTop;

  /**
   * This holds a binding for the included layout rather than a raw view, so that layout's children
   * are reached through it, and its root through includeHeader.getRoot().
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as a plain View, so the element with ID iv_top may be any view class without a cast
   * failing in bind.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final NestedScrollView llContentLayout;

  /**
   * The same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL1;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL2;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL3;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL4;

  @NonNull
  public final TableRow trCoupon;

  @NonNull
  public final TableRow trDaiBi;

  @NonNull
  public final TableRow trJiFen;

  @NonNull
  public final TableRow trKefu;

  @NonNull
  public final TableRow trLanguage;

  @NonNull
  public final TableRow trMessage;

  @NonNull
  public final TableRow trMyGame;

  @NonNull
  public final TableRow trRecords;

  @NonNull
  public final TableRow trSettings;

  @NonNull
  public final TableRow trTask;

  @NonNull
  public final TableRow trTips;

  @NonNull
  public final TextView tvDaibi;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vMessageDot;

  @NonNull
  public final View vUserAction;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null; the fields
   * are final and never reassigned.
   */
  private MeFragmentBakBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideTop,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull View ivTop, @NonNull NestedScrollView llContentLayout,
      @NonNull LinearLayout llRootview, @NonNull QMUIRoundLinearLayout qmuiLL1,
      @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
      @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull TableRow trCoupon,
      @NonNull TableRow trDaiBi, @NonNull TableRow trJiFen, @NonNull TableRow trKefu,
      @NonNull TableRow trLanguage, @NonNull TableRow trMessage, @NonNull TableRow trMyGame,
      @NonNull TableRow trRecords, @NonNull TableRow trSettings, @NonNull TableRow trTask,
      @NonNull TableRow trTips, @NonNull TextView tvDaibi, @NonNull TextView tvJifen,
      @NonNull TextView tvLanguage, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvTips, @NonNull TextView tvUsername, @NonNull View vMessageDot,
      @NonNull View vUserAction) {
    this.rootView = rootView;
    this.guideTop = guideTop;
    this.includeHeader = includeHeader;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.qmuiLL1 = qmuiLL1;
    this.qmuiLL2 = qmuiLL2;
    this.qmuiLL3 = qmuiLL3;
    this.qmuiLL4 = qmuiLL4;
    this.trCoupon = trCoupon;
    this.trDaiBi = trDaiBi;
    this.trJiFen = trJiFen;
    this.trKefu = trKefu;
    this.trLanguage = trLanguage;
    this.trMessage = trMessage;
    this.trMyGame = trMyGame;
    this.trRecords = trRecords;
    this.trSettings = trSettings;
    this.trTask = trTask;
    this.trTips = trTips;
    this.tvDaibi = tvDaibi;
    this.tvJifen = tvJifen;
    this.tvLanguage = tvLanguage;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
    this.tvUsername = tvUsername;
    this.vMessageDot = vMessageDot;
    this.vUserAction = vUserAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller attaches it.
   */
  @NonNull
  public static MeFragmentBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false and the add happens below, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.me_fragment_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree of rootView by ID, so the views may sit at any depth
   * under the root.
   */
  @NonNull
  public static MeFragmentBakBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.guide_top;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to LayoutCommonTitleBinding.bind.
      // Anything that call throws propagates out of this method instead of going through the
      // missing-ID path below.
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top;
      View ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      NestedScrollView llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // llRootview needs no lookup because it is the root itself, and the same cast is repeated
      // when the binding is built. A root that is not a LinearLayout throws ClassCastException
      // here, after the earlier lookups have passed.
      LinearLayout llRootview = (LinearLayout) rootView;

      // The four rounded layouts are checked in order from qmui_ll1 to qmui_ll4, so if several are
      // absent, the first missing one in that order is reported.
      id = R.id.qmui_ll1;
      QMUIRoundLinearLayout qmuiLL1 = rootView.findViewById(id);
      if (qmuiLL1 == null) {
        break missingId;
      }

      id = R.id.qmui_ll2;
      QMUIRoundLinearLayout qmuiLL2 = rootView.findViewById(id);
      if (qmuiLL2 == null) {
        break missingId;
      }

      id = R.id.qmui_ll3;
      QMUIRoundLinearLayout qmuiLL3 = rootView.findViewById(id);
      if (qmuiLL3 == null) {
        break missingId;
      }

      id = R.id.qmui_ll4;
      QMUIRoundLinearLayout qmuiLL4 = rootView.findViewById(id);
      if (qmuiLL4 == null) {
        break missingId;
      }

      // The TableRows are resolved next. For example, if tr_coupon and tr_daiBi exist but tr_jiFen
      // does not, id is R.id.tr_jiFen when the break happens, and later IDs such as tr_kefu are
      // never looked up.
      id = R.id.tr_coupon;
      TableRow trCoupon = rootView.findViewById(id);
      if (trCoupon == null) {
        break missingId;
      }

      id = R.id.tr_daiBi;
      TableRow trDaiBi = rootView.findViewById(id);
      if (trDaiBi == null) {
        break missingId;
      }

      id = R.id.tr_jiFen;
      TableRow trJiFen = rootView.findViewById(id);
      if (trJiFen == null) {
        break missingId;
      }

      id = R.id.tr_kefu;
      TableRow trKefu = rootView.findViewById(id);
      if (trKefu == null) {
        break missingId;
      }

      id = R.id.tr_language;
      TableRow trLanguage = rootView.findViewById(id);
      if (trLanguage == null) {
        break missingId;
      }

      id = R.id.tr_message;
      TableRow trMessage = rootView.findViewById(id);
      if (trMessage == null) {
        break missingId;
      }

      id = R.id.tr_myGame;
      TableRow trMyGame = rootView.findViewById(id);
      if (trMyGame == null) {
        break missingId;
      }

      id = R.id.tr_records;
      TableRow trRecords = rootView.findViewById(id);
      if (trRecords == null) {
        break missingId;
      }

      id = R.id.tr_settings;
      TableRow trSettings = rootView.findViewById(id);
      if (trSettings == null) {
        break missingId;
      }

      id = R.id.tr_task;
      TableRow trTask = rootView.findViewById(id);
      if (trTask == null) {
        break missingId;
      }

      id = R.id.tr_tips;
      TableRow trTips = rootView.findViewById(id);
      if (trTips == null) {
        break missingId;
      }

      // Field names and IDs differ in case here: tvDaibi is read from tv_daiBi and tvJifen from
      // tv_jiFen, so search by ID, not by field name, when editing the layout.
      id = R.id.tv_daiBi;
      TextView tvDaibi = rootView.findViewById(id);
      if (tvDaibi == null) {
        break missingId;
      }

      id = R.id.tv_jiFen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The last two lookups are plain Views; every listed ID, these included, must stay in the
      // layout or bind throws.
      id = R.id.v_message_dot;
      View vMessageDot = rootView.findViewById(id);
      if (vMessageDot == null) {
        break missingId;
      }

      id = R.id.v_userAction;
      View vUserAction = rootView.findViewById(id);
      if (vUserAction == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type (View,
      // TableRow, TextView), so a swapped pair would still compile but put views in the wrong
      // fields.
      return new MeFragmentBakBinding((LinearLayout) rootView, guideTop, binding_includeHeader,
          ivIcon, ivRight, ivTop, llContentLayout, llRootview, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4,
          trCoupon, trDaiBi, trJiFen, trKefu, trLanguage, trMessage, trMyGame, trRecords,
          trSettings, trTask, trTips, tvDaibi, tvJifen, tvLanguage, tvMobile, tvNickname, tvTips,
          tvUsername, vMessageDot, vUserAction);
    }
    // This is reached only through a break. getResourceName turns the numeric id back into a
    // package:id/name string for the message, which ends in id/tv_mobile if that TextView is the
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
