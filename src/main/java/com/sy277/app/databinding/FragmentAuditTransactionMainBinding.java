/*
 * Gives typed access to fifteen views of the transaction main layout: an AppBarLayout, a
 * CollapsingToolbarLayout, four ImageViews each paired with a LinearLayout of matching name,
 * further containers and an XRecyclerView. The inflate overloads build
 * R.layout.fragment_audit_transaction_main and pass its root to bind. bind looks up each id in a
 * fixed order and throws on the first one it cannot find. Otherwise it stores every view in a
 * final field through the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentAuditTransactionMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivContactKefu;

  @NonNull
  public final ImageView ivTransactionNeedToKnow;

  @NonNull
  public final ImageView ivTransactionRecord;

  @NonNull
  public final ImageView ivTransactionSellAccount;

  @NonNull
  public final LinearLayout llContactKefu;

  /**
   * Bound as CoordinatorLayout, while the same id is a FrameLayout in the good-detail binding. The
   * cast on assignment in bind checks this layout's class only.
   */
  @NonNull
  public final CoordinatorLayout llContentLayout;

  @NonNull
  public final LinearLayout llMenuIcons;

  @NonNull
  public final LinearLayout llTransactionIvs;

  @NonNull
  public final LinearLayout llTransactionList;

  @NonNull
  public final LinearLayout llTransactionNeedToKnow;

  @NonNull
  public final LinearLayout llTransactionRecord;

  @NonNull
  public final LinearLayout llTransactionSellAccount;

  /**
   * Comes from the XRecyclerView library rather than AndroidX; bind finds it by id like any other
   * view.
   */
  @NonNull
  public final XRecyclerView xrecyclerView;

  private FragmentAuditTransactionMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivContactKefu, @NonNull ImageView ivTransactionNeedToKnow,
      @NonNull ImageView ivTransactionRecord, @NonNull ImageView ivTransactionSellAccount,
      @NonNull LinearLayout llContactKefu, @NonNull CoordinatorLayout llContentLayout,
      @NonNull LinearLayout llMenuIcons, @NonNull LinearLayout llTransactionIvs,
      @NonNull LinearLayout llTransactionList,
      @NonNull LinearLayout llTransactionNeedToKnow, @NonNull LinearLayout llTransactionRecord,
      @NonNull LinearLayout llTransactionSellAccount, @NonNull XRecyclerView xrecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.ivContactKefu = ivContactKefu;
    this.ivTransactionNeedToKnow = ivTransactionNeedToKnow;
    this.ivTransactionRecord = ivTransactionRecord;
    this.ivTransactionSellAccount = ivTransactionSellAccount;
    this.llContactKefu = llContactKefu;
    this.llContentLayout = llContentLayout;
    this.llMenuIcons = llMenuIcons;
    this.llTransactionIvs = llTransactionIvs;
    this.llTransactionList = llTransactionList;
    this.llTransactionNeedToKnow = llTransactionNeedToKnow;
    this.llTransactionRecord = llTransactionRecord;
    this.llTransactionSellAccount = llTransactionSellAccount;
    this.xrecyclerView = xrecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentAuditTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_audit_transaction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree whose descendants carry these ids can be bound, not only one made by inflate.
   */
  @NonNull
  public static FragmentAuditTransactionMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so breaking out leaves id on the missing view.
    // The statements after the block run only in that case.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_contact_kefu;
      ImageView ivContactKefu = rootView.findViewById(id);
      if (ivContactKefu == null) {
        break missingId;
      }

      id = R.id.iv_transaction_need_to_know;
      ImageView ivTransactionNeedToKnow = rootView.findViewById(id);
      if (ivTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.iv_transaction_record;
      ImageView ivTransactionRecord = rootView.findViewById(id);
      if (ivTransactionRecord == null) {
        break missingId;
      }

      id = R.id.iv_transaction_sell_account;
      ImageView ivTransactionSellAccount = rootView.findViewById(id);
      if (ivTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.ll_contact_kefu;
      LinearLayout llContactKefu = rootView.findViewById(id);
      if (llContactKefu == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      CoordinatorLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu_icons;
      LinearLayout llMenuIcons = rootView.findViewById(id);
      if (llMenuIcons == null) {
        break missingId;
      }

      id = R.id.ll_transaction_ivs;
      LinearLayout llTransactionIvs = rootView.findViewById(id);
      if (llTransactionIvs == null) {
        break missingId;
      }

      // With ll_transaction_list absent, the ten lookups before it succeed and id is left at
      // R.id.ll_transaction_list. The four later ids are never checked.
      id = R.id.ll_transaction_list;
      LinearLayout llTransactionList = rootView.findViewById(id);
      if (llTransactionList == null) {
        break missingId;
      }

      id = R.id.ll_transaction_need_to_know;
      LinearLayout llTransactionNeedToKnow = rootView.findViewById(id);
      if (llTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.ll_transaction_record;
      LinearLayout llTransactionRecord = rootView.findViewById(id);
      if (llTransactionRecord == null) {
        break missingId;
      }

      id = R.id.ll_transaction_sell_account;
      LinearLayout llTransactionSellAccount = rootView.findViewById(id);
      if (llTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.xrecyclerView;
      XRecyclerView xrecyclerView = rootView.findViewById(id);
      if (xrecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error, since the cast comes after all fifteen lookups.
      return new FragmentAuditTransactionMainBinding((LinearLayout) rootView, appBarLayout,
          collapsing, ivContactKefu, ivTransactionNeedToKnow, ivTransactionRecord,
          ivTransactionSellAccount, llContactKefu, llContentLayout, llMenuIcons, llTransactionIvs,
          llTransactionList, llTransactionNeedToKnow, llTransactionRecord, llTransactionSellAccount,
          xrecyclerView);
    }
    // Reached only through a break. The numeric id becomes its resource name, and the failure is
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
