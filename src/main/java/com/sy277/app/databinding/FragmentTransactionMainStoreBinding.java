/*
 * Binds the views of the fragment_transaction_main_store layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up sixteen ids in a fixed order and then either builds the
 * binding or throws. The private constructor only copies references, and getRoot returns the same
 * LinearLayout that bind received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Implements ViewBinding, so code that holds a binding only as that interface can still ask for
 * its root view.
 */
public final class FragmentTransactionMainStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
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
   * Unlike the other ll-prefixed fields this one is a CoordinatorLayout, matching the cast in
   * bind; the prefix does not tell the type.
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

  @NonNull
  public final TextView tvTransactionNeedToKnow;

  @NonNull
  public final XRecyclerView xrecyclerView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private FragmentTransactionMainStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivContactKefu, @NonNull ImageView ivTransactionNeedToKnow,
      @NonNull ImageView ivTransactionRecord, @NonNull ImageView ivTransactionSellAccount,
      @NonNull LinearLayout llContactKefu, @NonNull CoordinatorLayout llContentLayout,
      @NonNull LinearLayout llMenuIcons, @NonNull LinearLayout llTransactionIvs,
      @NonNull LinearLayout llTransactionList, @NonNull LinearLayout llTransactionNeedToKnow,
      @NonNull LinearLayout llTransactionRecord, @NonNull LinearLayout llTransactionSellAccount,
      @NonNull TextView tvTransactionNeedToKnow, @NonNull XRecyclerView xrecyclerView) {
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
    this.tvTransactionNeedToKnow = tvTransactionNeedToKnow;
    this.xrecyclerView = xrecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into layout params
   * and the root is not attached; the caller places it.
   */
  @NonNull
  public static FragmentTransactionMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionMainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned View is always the layout root; any attaching is done below
    // through addView.
    View root = inflater.inflate(R.layout.fragment_transaction_main_store, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionMainStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in this order, so when several views are absent the exception names the
    // earliest one; reordering changes which id is reported but not whether bind fails.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_contact_kefu;
      ImageView ivContactKefu = (ImageView) rootView.findViewById(id);
      if (ivContactKefu == null) {
        break missingId;
      }

      id = R.id.iv_transaction_need_to_know;
      ImageView ivTransactionNeedToKnow = (ImageView) rootView.findViewById(id);
      if (ivTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.iv_transaction_record;
      ImageView ivTransactionRecord = (ImageView) rootView.findViewById(id);
      if (ivTransactionRecord == null) {
        break missingId;
      }

      id = R.id.iv_transaction_sell_account;
      ImageView ivTransactionSellAccount = (ImageView) rootView.findViewById(id);
      if (ivTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.ll_contact_kefu;
      LinearLayout llContactKefu = (LinearLayout) rootView.findViewById(id);
      if (llContactKefu == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      CoordinatorLayout llContentLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu_icons;
      LinearLayout llMenuIcons = (LinearLayout) rootView.findViewById(id);
      if (llMenuIcons == null) {
        break missingId;
      }

      id = R.id.ll_transaction_ivs;
      LinearLayout llTransactionIvs = (LinearLayout) rootView.findViewById(id);
      if (llTransactionIvs == null) {
        break missingId;
      }

      id = R.id.ll_transaction_list;
      LinearLayout llTransactionList = (LinearLayout) rootView.findViewById(id);
      if (llTransactionList == null) {
        break missingId;
      }

      id = R.id.ll_transaction_need_to_know;
      LinearLayout llTransactionNeedToKnow = (LinearLayout) rootView.findViewById(id);
      if (llTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.ll_transaction_record;
      LinearLayout llTransactionRecord = (LinearLayout) rootView.findViewById(id);
      if (llTransactionRecord == null) {
        break missingId;
      }

      id = R.id.ll_transaction_sell_account;
      LinearLayout llTransactionSellAccount = (LinearLayout) rootView.findViewById(id);
      if (llTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_need_to_know;
      TextView tvTransactionNeedToKnow = (TextView) rootView.findViewById(id);
      if (tvTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.xrecyclerView;
      XRecyclerView xrecyclerView = (XRecyclerView) rootView.findViewById(id);
      if (xrecyclerView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the view passed to bind
      // to be a LinearLayout itself, so a different root throws ClassCastException here even if it
      // contains every id.
      return new FragmentTransactionMainStoreBinding((LinearLayout) rootView, appBarLayout,
          collapsing, ivContactKefu, ivTransactionNeedToKnow, ivTransactionRecord,
          ivTransactionSellAccount, llContactKefu, llContentLayout, llMenuIcons, llTransactionIvs,
          llTransactionList, llTransactionNeedToKnow, llTransactionRecord, llTransactionSellAccount,
          tvTransactionNeedToKnow, xrecyclerView);
    }
    // id still holds the value set just before the failed lookup. Example: if every view up to
    // ll_content_layout is found but ll_menu_icons is not, id is R.id.ll_menu_icons and the name
    // has the form package:id/ll_menu_icons.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a mismatch between the layout and this binding fail
    // at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
