/*
 * Binds the fragment_coin_game layout, whose LinearLayout root holds a guideline, an included
 * title bar, avatar and text views, four rounded containers, eight table rows and several plain
 * views. inflate builds the tree and calls bind. bind finds each child by id in declaration order
 * and stops at the first one missing, then throws with its resource name. The included title bar
 * gets its own LayoutCommonTitleBinding, built from the view found under include_header. The root
 * is stored twice, as rootView and as llRootview, so both fields point to the same LinearLayout.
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
import com.lingyuan.sy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class FragmentCoinGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout guideline found by id like any other child; this binding never reads or
   * moves it.
   */
  @NonNull
  public final Guideline guideTop;

  /**
   * A nested binding rather than a view. bind creates it from the include_header view, so its
   * fields come from that sub-tree.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Kept as plain View despite the iv prefix, so whatever widget carries iv_top is accepted
   * without a cast.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final NestedScrollView llContentLayout;

  /**
   * Not looked up by id. bind fills it with the root itself, the same object as rootView.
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
  public final TableRow trDestroy;

  @NonNull
  public final TableRow trKefu;

  @NonNull
  public final TableRow trKnow;

  @NonNull
  public final TableRow trMessage;

  @NonNull
  public final TableRow trPrivacy;

  @NonNull
  public final TableRow trProtocol;

  @NonNull
  public final TableRow trRecord;

  @NonNull
  public final TableRow trSettings;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUsername;

  /**
   * Plain View references with no cast, like ivTop.
   */
  @NonNull
  public final View vMessageDot;

  @NonNull
  public final View vUserAction;

  private FragmentCoinGameBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideTop,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull View ivTop, @NonNull NestedScrollView llContentLayout,
      @NonNull LinearLayout llRootview, @NonNull QMUIRoundLinearLayout qmuiLL1,
      @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
      @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull TableRow trDestroy,
      @NonNull TableRow trKefu, @NonNull TableRow trKnow, @NonNull TableRow trMessage,
      @NonNull TableRow trPrivacy, @NonNull TableRow trProtocol, @NonNull TableRow trRecord,
      @NonNull TableRow trSettings, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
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
    this.trDestroy = trDestroy;
    this.trKefu = trKefu;
    this.trKnow = trKnow;
    this.trMessage = trMessage;
    this.trPrivacy = trPrivacy;
    this.trProtocol = trProtocol;
    this.trRecord = trRecord;
    this.trSettings = trSettings;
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
   * Every lookup goes through rootView.findViewById, which searches the root and its descendants.
   * A child placed inside the included header would therefore be found here too.
   */
  @NonNull
  public static FragmentCoinGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.guide_top;
      Guideline guideTop = (Guideline) rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only after include_header is found, and before any later id is checked. If this
      // nested bind throws, the lookups below it are never made.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_icon;
      CircleImageView ivIcon = (CircleImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top;
      View ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      NestedScrollView llContentLayout = (NestedScrollView) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // No id check, because the root view is used directly. This cast and the one in the return
      // both require the root to be a LinearLayout.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.qmui_l_l_1;
      QMUIRoundLinearLayout qmuiLL1 = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qmuiLL1 == null) {
        break missingId;
      }

      id = R.id.qmui_l_l_2;
      QMUIRoundLinearLayout qmuiLL2 = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qmuiLL2 == null) {
        break missingId;
      }

      id = R.id.qmui_l_l_3;
      QMUIRoundLinearLayout qmuiLL3 = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qmuiLL3 == null) {
        break missingId;
      }

      id = R.id.qmui_l_l_4;
      QMUIRoundLinearLayout qmuiLL4 = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qmuiLL4 == null) {
        break missingId;
      }

      id = R.id.tr_destroy;
      TableRow trDestroy = (TableRow) rootView.findViewById(id);
      if (trDestroy == null) {
        break missingId;
      }

      id = R.id.tr_kefu;
      TableRow trKefu = (TableRow) rootView.findViewById(id);
      if (trKefu == null) {
        break missingId;
      }

      id = R.id.tr_know;
      TableRow trKnow = (TableRow) rootView.findViewById(id);
      if (trKnow == null) {
        break missingId;
      }

      id = R.id.tr_message;
      TableRow trMessage = (TableRow) rootView.findViewById(id);
      if (trMessage == null) {
        break missingId;
      }

      id = R.id.tr_privacy;
      TableRow trPrivacy = (TableRow) rootView.findViewById(id);
      if (trPrivacy == null) {
        break missingId;
      }

      id = R.id.tr_protocol;
      TableRow trProtocol = (TableRow) rootView.findViewById(id);
      if (trProtocol == null) {
        break missingId;
      }

      id = R.id.tr_record;
      TableRow trRecord = (TableRow) rootView.findViewById(id);
      if (trRecord == null) {
        break missingId;
      }

      id = R.id.tr_settings;
      TableRow trSettings = (TableRow) rootView.findViewById(id);
      if (trSettings == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_message_dot;
      View vMessageDot = rootView.findViewById(id);
      if (vMessageDot == null) {
        break missingId;
      }

      id = R.id.v_user_action;
      View vUserAction = rootView.findViewById(id);
      if (vUserAction == null) {
        break missingId;
      }

      // llRootview and the first argument are the same view cast twice, so getRoot and llRootview
      // return one object.
      return new FragmentCoinGameBinding((LinearLayout) rootView, guideTop, binding_includeHeader,
          ivIcon, ivRight, ivTop, llContentLayout, llRootview, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4,
          trDestroy, trKefu, trKnow, trMessage, trPrivacy, trProtocol, trRecord, trSettings,
          tvMobile, tvNickname, tvTips, tvUsername, vMessageDot, vUserAction);
    }
    // Only a failed check reaches here, with id set to that check's id. If tv_tips is absent, for
    // example, id is R.id.tv_tips, tv_username onward is skipped, and the message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static FragmentCoinGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without attaching it.
    // The addView below attaches only on request, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
