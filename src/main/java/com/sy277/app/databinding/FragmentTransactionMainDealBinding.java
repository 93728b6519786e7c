/*
 * Collects the views of the fragment_transaction_main_deal layout into final, typed references.
 * The one-argument inflate passes a null parent to the three-argument one, which inflates the
 * layout, adds it to the parent only when asked and passes the root to bind. bind looks up each id
 * in a fixed order and builds the binding through the private constructor only if every view is
 * found; otherwise it throws NullPointerException naming the first missing id. Each field here
 * also appears in FragmentTransactionMainBinding under the same name, type and id.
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
 * Fields are final and set once by the private constructor, which only bind calls, so a binding
 * exists only when all its views were found.
 */
public final class FragmentTransactionMainDealBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to LinearLayout
   * only at construction.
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
   * Declared as CoordinatorLayout even though it carries the ll prefix used by the LinearLayout
   * fields.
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
   * Only stores references. Several adjacent parameters are LinearLayouts, so bind must pass its
   * arguments in exactly this order; a swap would compile and silently attach the wrong views.
   */
  private FragmentTransactionMainDealBinding(@NonNull LinearLayout rootView,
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

  /**
   * Satisfies ViewBinding with the root stored at construction, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is attached nowhere and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentTransactionMainDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called.
   */
  @NonNull
  public static FragmentTransactionMainDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of parent, which is
    // the view bind must search; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_transaction_main_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, the view included, contains every required id.
   */
  @NonNull
  public static FragmentTransactionMainDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id holding the failing id; success returns from inside the
    // block, so the code below it runs only on failure. With both ll_menu_icons and xrecycler_view
    // absent, the message names ll_menu_icons, the earlier lookup.
    missingId: {
      id = R.id.app_bar_layout;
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

      id = R.id.tv_transaction_need_to_know;
      TextView tvTransactionNeedToKnow = rootView.findViewById(id);
      if (tvTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.xrecycler_view;
      XRecyclerView xrecyclerView = rootView.findViewById(id);
      if (xrecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing view.
      return new FragmentTransactionMainDealBinding((LinearLayout) rootView, appBarLayout,
          collapsing, ivContactKefu, ivTransactionNeedToKnow, ivTransactionRecord,
          ivTransactionSellAccount, llContactKefu, llContentLayout, llMenuIcons, llTransactionIvs,
          llTransactionList, llTransactionNeedToKnow, llTransactionRecord, llTransactionSellAccount,
          tvTransactionNeedToKnow, xrecyclerView);
    }
    // Converts the integer id to its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping bind's @NonNull result; both inflate overloads
    // pass this exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
