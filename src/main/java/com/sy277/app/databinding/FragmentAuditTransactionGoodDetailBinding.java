/*
 * Gives typed, named access to the views of the good-detail layout, so callers avoid repeated
 * lookups. Both inflate overloads build the tree from
 * R.layout.fragment_audit_transaction_good_detail and pass its root to bind. bind can also take a
 * tree inflated elsewhere. It finds thirty-six child views by id in a fixed order, and either
 * hands them all, with the root, to the private constructor or throws on the first id it cannot
 * find. Every field is final and set once in the constructor, and the root is reached only through
 * getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditTransactionGoodDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; every other field was found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyGood;

  /**
   * Declared as TextView rather than Button, so any TextView subclass with the id btn_game_detail
   * satisfies bind.
   */
  @NonNull
  public final TextView btnGameDetail;

  @NonNull
  public final FrameLayout flBtnBuyGood;

  @NonNull
  public final FrameLayout flGoodBottomView;

  @NonNull
  public final FrameLayout flGoodFailReason;

  @NonNull
  public final FrameLayout flGoodStatus;

  @NonNull
  public final ImageView ivGameImage;

  /**
   * Typed as FrameLayout here. FragmentAuditTransactionMainBinding binds the same id
   * ll_content_layout as CoordinatorLayout, and FragmentAuditTransactionNoticeBinding binds it as
   * LinearLayout; each binding only checks the layout it inflates.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final LinearLayout llGoodScreenshotList;

  @NonNull
  public final LinearLayout llGoodShelves;

  @NonNull
  public final LinearLayout llMoreGame;

  @NonNull
  public final LinearLayout llRelatedGoodList;

  /**
   * A child found by the id ll_rootview, held apart from rootView, which is whatever view was
   * passed to bind.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout llSecondaryPassword;

  @NonNull
  public final RecyclerView moreRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBtnAction1;

  @NonNull
  public final TextView tvBtnAction2;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameName2;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGoodDescription;

  @NonNull
  public final TextView tvGoodFailReason;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodStatus;

  @NonNull
  public final TextView tvGoodTag;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvGoodUnShelves;

  @NonNull
  public final TextView tvGoodValue;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvSecondaryPassword;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvTradingOrTraded;

  @NonNull
  public final TextView tvXhAccount;

  /**
   * Typed as plain View, so a view of any class with the id view_mid_line is accepted.
   */
  @NonNull
  public final View viewMidLine;

  /**
   * Only stores its arguments and checks none of them. The constructor is private and bind is its
   * only caller, so the non-null promise on each field rests on bind's null tests.
   */
  private FragmentAuditTransactionGoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyGood, @NonNull TextView btnGameDetail, @NonNull FrameLayout flBtnBuyGood,
      @NonNull FrameLayout flGoodBottomView, @NonNull FrameLayout flGoodFailReason,
      @NonNull FrameLayout flGoodStatus, @NonNull ImageView ivGameImage,
      @NonNull FrameLayout llContentLayout, @NonNull LinearLayout llGoodScreenshotList,
      @NonNull LinearLayout llGoodShelves, @NonNull LinearLayout llMoreGame,
      @NonNull LinearLayout llRelatedGoodList, @NonNull LinearLayout llRootview,
      @NonNull LinearLayout llSecondaryPassword, @NonNull RecyclerView moreRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvBtnAction1,
      @NonNull TextView tvBtnAction2, @NonNull TextView tvGameName, @NonNull TextView tvGameName2,
      @NonNull TextView tvGameSize, @NonNull TextView tvGameType,
      @NonNull TextView tvGoodDescription, @NonNull TextView tvGoodFailReason,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodStatus, @NonNull TextView tvGoodTag,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvGoodUnShelves,
      @NonNull TextView tvGoodValue, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvSecondaryPassword, @NonNull TextView tvServerName,
      @NonNull TextView tvTradingOrTraded, @NonNull TextView tvXhAccount,
      @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.btnBuyGood = btnBuyGood;
    this.btnGameDetail = btnGameDetail;
    this.flBtnBuyGood = flBtnBuyGood;
    this.flGoodBottomView = flGoodBottomView;
    this.flGoodFailReason = flGoodFailReason;
    this.flGoodStatus = flGoodStatus;
    this.ivGameImage = ivGameImage;
    this.llContentLayout = llContentLayout;
    this.llGoodScreenshotList = llGoodScreenshotList;
    this.llGoodShelves = llGoodShelves;
    this.llMoreGame = llMoreGame;
    this.llRelatedGoodList = llRelatedGoodList;
    this.llRootview = llRootview;
    this.llSecondaryPassword = llSecondaryPassword;
    this.moreRecycler = moreRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBtnAction1 = tvBtnAction1;
    this.tvBtnAction2 = tvBtnAction2;
    this.tvGameName = tvGameName;
    this.tvGameName2 = tvGameName2;
    this.tvGameSize = tvGameSize;
    this.tvGameType = tvGameType;
    this.tvGoodDescription = tvGoodDescription;
    this.tvGoodFailReason = tvGoodFailReason;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodStatus = tvGoodStatus;
    this.tvGoodTag = tvGoodTag;
    this.tvGoodTitle = tvGoodTitle;
    this.tvGoodUnShelves = tvGoodUnShelves;
    this.tvGoodValue = tvGoodValue;
    this.tvOnlineTime = tvOnlineTime;
    this.tvSecondaryPassword = tvSecondaryPassword;
    this.tvServerName = tvServerName;
    this.tvTradingOrTraded = tvTradingOrTraded;
    this.tvXhAccount = tvXhAccount;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which is the top of the tree holding every bound view.
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no layout params from a
   * parent and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentAuditTransactionGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies layout params for the root. When attachToParent is true
   * the root is added to it afterwards, so a null parent with true fails with NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentAuditTransactionGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent instead of the layout
    // root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_audit_transaction_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so if a view is missing, the exception leaves the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree. findViewById searches rootView and its descendants, so each id only
   * needs to occur somewhere under the root, and when an id repeats the first match found wins.
   */
  @NonNull
  public static FragmentAuditTransactionGoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores its id before the lookup, so a break leaves id naming the view that
    // failed. The success path returns inside the block, so the lines after it run only on
    // failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported. For example, a layout lacking tv_good_tag passes the twenty-six lookups before
      // it and breaks with id set to R.id.tv_good_tag. It never checks tv_good_un_shelves or any
      // later id.
      id = R.id.btn_buy_good;
      Button btnBuyGood = rootView.findViewById(id);
      if (btnBuyGood == null) {
        break missingId;
      }

      id = R.id.btn_game_detail;
      TextView btnGameDetail = rootView.findViewById(id);
      if (btnGameDetail == null) {
        break missingId;
      }

      id = R.id.fl_btn_buy_good;
      FrameLayout flBtnBuyGood = rootView.findViewById(id);
      if (flBtnBuyGood == null) {
        break missingId;
      }

      id = R.id.fl_good_bottom_view;
      FrameLayout flGoodBottomView = rootView.findViewById(id);
      if (flGoodBottomView == null) {
        break missingId;
      }

      id = R.id.fl_good_fail_reason;
      FrameLayout flGoodFailReason = rootView.findViewById(id);
      if (flGoodFailReason == null) {
        break missingId;
      }

      id = R.id.fl_good_status;
      FrameLayout flGoodStatus = rootView.findViewById(id);
      if (flGoodStatus == null) {
        break missingId;
      }

      id = R.id.iv_game_image;
      ImageView ivGameImage = rootView.findViewById(id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      // The result is assigned to a FrameLayout variable, so a view with this id of an unrelated
      // class throws ClassCastException here instead of reaching the null check.
      FrameLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_good_screenshot_list;
      LinearLayout llGoodScreenshotList = rootView.findViewById(id);
      if (llGoodScreenshotList == null) {
        break missingId;
      }

      id = R.id.ll_good_shelves;
      LinearLayout llGoodShelves = rootView.findViewById(id);
      if (llGoodShelves == null) {
        break missingId;
      }

      id = R.id.ll_more_game;
      LinearLayout llMoreGame = rootView.findViewById(id);
      if (llMoreGame == null) {
        break missingId;
      }

      id = R.id.ll_related_good_list;
      LinearLayout llRelatedGoodList = rootView.findViewById(id);
      if (llRelatedGoodList == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.ll_secondary_password;
      LinearLayout llSecondaryPassword = rootView.findViewById(id);
      if (llSecondaryPassword == null) {
        break missingId;
      }

      id = R.id.more_recycler;
      RecyclerView moreRecycler = rootView.findViewById(id);
      if (moreRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_action1;
      TextView tvBtnAction1 = rootView.findViewById(id);
      if (tvBtnAction1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_action2;
      TextView tvBtnAction2 = rootView.findViewById(id);
      if (tvBtnAction2 == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name2;
      TextView tvGameName2 = rootView.findViewById(id);
      if (tvGameName2 == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_good_description;
      TextView tvGoodDescription = rootView.findViewById(id);
      if (tvGoodDescription == null) {
        break missingId;
      }

      id = R.id.tv_good_fail_reason;
      TextView tvGoodFailReason = rootView.findViewById(id);
      if (tvGoodFailReason == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = rootView.findViewById(id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_status;
      TextView tvGoodStatus = rootView.findViewById(id);
      if (tvGoodStatus == null) {
        break missingId;
      }

      id = R.id.tv_good_tag;
      TextView tvGoodTag = rootView.findViewById(id);
      if (tvGoodTag == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_un_shelves;
      TextView tvGoodUnShelves = rootView.findViewById(id);
      if (tvGoodUnShelves == null) {
        break missingId;
      }

      id = R.id.tv_good_value;
      TextView tvGoodValue = rootView.findViewById(id);
      if (tvGoodValue == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = rootView.findViewById(id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_secondary_password;
      TextView tvSecondaryPassword = rootView.findViewById(id);
      if (tvSecondaryPassword == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_trading_or_traded;
      TextView tvTradingOrTraded = rootView.findViewById(id);
      if (tvTradingOrTraded == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = rootView.findViewById(id);
      if (tvXhAccount == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      // A plain View needs no cast, so only absence can fail this last lookup.
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirty-six lookups have passed. A
      // root of another class therefore throws ClassCastException rather than the missing-view
      // error.
      return new FragmentAuditTransactionGoodDetailBinding((LinearLayout) rootView, btnBuyGood,
          btnGameDetail, flBtnBuyGood, flGoodBottomView, flGoodFailReason, flGoodStatus, ivGameImage,
          llContentLayout, llGoodScreenshotList, llGoodShelves, llMoreGame, llRelatedGoodList,
          llRootview, llSecondaryPassword, moreRecycler, swipeRefreshLayout, tvBtnAction1,
          tvBtnAction2, tvGameName, tvGameName2, tvGameSize, tvGameType, tvGoodDescription,
          tvGoodFailReason, tvGoodPrice, tvGoodStatus, tvGoodTag, tvGoodTitle, tvGoodUnShelves,
          tvGoodValue, tvOnlineTime, tvSecondaryPassword, tvServerName, tvTradingOrTraded,
          tvXhAccount, viewMidLine);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is this prefix followed
    // by that name, so code catching the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
