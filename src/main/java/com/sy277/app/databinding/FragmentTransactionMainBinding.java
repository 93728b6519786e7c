/*
 * Collects the views of the fragment_transaction_main layout into one object of final, typed
 * references, so callers can reach each child view without their own findViewById calls. The
 * one-argument inflate passes a null parent to the three-argument inflate. That one inflates the
 * layout, adds the root to the parent only when asked, and hands the root to bind. bind looks up
 * every id in a fixed order and builds the binding through the private constructor only if every
 * lookup finds a view; otherwise it throws NullPointerException naming the first id it could not
 * find. The view passed to bind must be a LinearLayout, because bind casts it to one when it
 * builds the binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so no
 * binding ever exists with a view missing.
 */
public final class FragmentTransactionMainBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot; bind casts the view it is given to
   * LinearLayout only when it constructs the binding.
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
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivTransactionNeedToKnow;

  @NonNull
  public final ImageView ivTransactionRecord;

  @NonNull
  public final ImageView ivTransactionScreeningPrice;

  @NonNull
  public final ImageView ivTransactionSellAccount;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llContactKefu;

  /**
   * Fields ending in 1, like this one, come from their own ids (here ll_contact_kefu1), separate
   * from the id of the field without the 1, so the two fields can hold different views.
   */
  @NonNull
  public final LinearLayout llContactKefu1;

  /**
   * Declared as CoordinatorLayout although its name shares the ll prefix of the LinearLayout
   * fields; bind assigns the ll_content_layout lookup to this type.
   */
  @NonNull
  public final CoordinatorLayout llContentLayout;

  @NonNull
  public final LinearLayout llMenuIcons;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTransactionIvs;

  @NonNull
  public final LinearLayout llTransactionList;

  @NonNull
  public final LinearLayout llTransactionNeedToKnow;

  @NonNull
  public final LinearLayout llTransactionNeedToKnow1;

  @NonNull
  public final LinearLayout llTransactionRecord;

  @NonNull
  public final LinearLayout llTransactionRecord1;

  @NonNull
  public final LinearLayout llTransactionSellAccount;

  @NonNull
  public final LinearLayout llTransactionSellAccount1;

  /**
   * A plain RecyclerView, held apart from the XRecyclerView in xrecyclerView; each comes from its
   * own id (rlv and xrecycler_view).
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TableRow tabFilter;

  @NonNull
  public final TextView tabTransactionNew;

  @NonNull
  public final TextView tabTransactionScreening;

  /**
   * Typed as a TableRow, not a TextView like tabTransactionScreening, so callers get ViewGroup
   * methods here rather than text methods.
   */
  @NonNull
  public final TableRow tabTransactionScreeningPrice;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionNeedToKnow;

  @NonNull
  public final XRecyclerView xrecyclerView;

  /**
   * Stores the references it is given and does no lookup or check of its own. Many neighbouring
   * parameters share a type, for example the run of LinearLayouts, so the compiler cannot catch
   * two swapped arguments in bind's call; the argument order there must match this parameter list
   * exactly.
   */
  private FragmentTransactionMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivContactKefu, @NonNull ImageView ivSearchClose,
      @NonNull ImageView ivTransactionNeedToKnow, @NonNull ImageView ivTransactionRecord,
      @NonNull ImageView ivTransactionScreeningPrice, @NonNull ImageView ivTransactionSellAccount,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llContactKefu,
      @NonNull LinearLayout llContactKefu1, @NonNull CoordinatorLayout llContentLayout,
      @NonNull LinearLayout llMenuIcons, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTransactionIvs, @NonNull LinearLayout llTransactionList,
      @NonNull LinearLayout llTransactionNeedToKnow, @NonNull LinearLayout llTransactionNeedToKnow1,
      @NonNull LinearLayout llTransactionRecord, @NonNull LinearLayout llTransactionRecord1,
      @NonNull LinearLayout llTransactionSellAccount,
      @NonNull LinearLayout llTransactionSellAccount1, @NonNull RecyclerView rlv,
      @NonNull TableRow tabFilter, @NonNull TextView tabTransactionNew,
      @NonNull TextView tabTransactionScreening,
      @NonNull TableRow tabTransactionScreeningPrice, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionNeedToKnow,
      @NonNull XRecyclerView xrecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.ivContactKefu = ivContactKefu;
    this.ivSearchClose = ivSearchClose;
    this.ivTransactionNeedToKnow = ivTransactionNeedToKnow;
    this.ivTransactionRecord = ivTransactionRecord;
    this.ivTransactionScreeningPrice = ivTransactionScreeningPrice;
    this.ivTransactionSellAccount = ivTransactionSellAccount;
    this.ll1 = ll1;
    this.llContactKefu = llContactKefu;
    this.llContactKefu1 = llContactKefu1;
    this.llContentLayout = llContentLayout;
    this.llMenuIcons = llMenuIcons;
    this.llRecommend = llRecommend;
    this.llTransactionIvs = llTransactionIvs;
    this.llTransactionList = llTransactionList;
    this.llTransactionNeedToKnow = llTransactionNeedToKnow;
    this.llTransactionNeedToKnow1 = llTransactionNeedToKnow1;
    this.llTransactionRecord = llTransactionRecord;
    this.llTransactionRecord1 = llTransactionRecord1;
    this.llTransactionSellAccount = llTransactionSellAccount;
    this.llTransactionSellAccount1 = llTransactionSellAccount1;
    this.rlv = rlv;
    this.tabFilter = tabFilter;
    this.tabTransactionNew = tabTransactionNew;
    this.tabTransactionScreening = tabTransactionScreening;
    this.tabTransactionScreeningPrice = tabTransactionScreeningPrice;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTransactionNeedToKnow = tvTransactionNeedToKnow;
    this.xrecyclerView = xrecyclerView;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as LinearLayout
   * rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is attached nowhere and gets no layout params generated from a
   * parent ViewGroup.
   */
  @NonNull
  public static FragmentTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it;
   * when it is false, parent may be null.
   */
  @NonNull
  public static FragmentTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind searches that root. A non-null parent still lets the inflater build
    // layout params for the root before addView.
    View root = inflater.inflate(R.layout.fragment_transaction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether it came from inflate or from
   * a layout inflated elsewhere; findViewById searches the view itself and its descendants.
   */
  @NonNull
  public static FragmentTransactionMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed.
    // Only when every lookup succeeds does the return inside the block run, so the code after the
    // block runs only on failure. Because lookups run in a fixed order, with both tv_more and
    // tv_title absent the exception names tv_more, the earlier lookup.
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

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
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

      id = R.id.iv_transaction_screening_price;
      ImageView ivTransactionScreeningPrice = rootView.findViewById(id);
      if (ivTransactionScreeningPrice == null) {
        break missingId;
      }

      id = R.id.iv_transaction_sell_account;
      ImageView ivTransactionSellAccount = rootView.findViewById(id);
      if (ivTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_contact_kefu;
      LinearLayout llContactKefu = rootView.findViewById(id);
      if (llContactKefu == null) {
        break missingId;
      }

      id = R.id.ll_contact_kefu1;
      LinearLayout llContactKefu1 = rootView.findViewById(id);
      if (llContactKefu1 == null) {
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

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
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

      id = R.id.ll_transaction_need_to_know1;
      LinearLayout llTransactionNeedToKnow1 = rootView.findViewById(id);
      if (llTransactionNeedToKnow1 == null) {
        break missingId;
      }

      id = R.id.ll_transaction_record;
      LinearLayout llTransactionRecord = rootView.findViewById(id);
      if (llTransactionRecord == null) {
        break missingId;
      }

      id = R.id.ll_transaction_record1;
      LinearLayout llTransactionRecord1 = rootView.findViewById(id);
      if (llTransactionRecord1 == null) {
        break missingId;
      }

      id = R.id.ll_transaction_sell_account;
      LinearLayout llTransactionSellAccount = rootView.findViewById(id);
      if (llTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.ll_transaction_sell_account1;
      LinearLayout llTransactionSellAccount1 = rootView.findViewById(id);
      if (llTransactionSellAccount1 == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      TableRow tabFilter = rootView.findViewById(id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tab_transaction_new;
      TextView tabTransactionNew = rootView.findViewById(id);
      if (tabTransactionNew == null) {
        break missingId;
      }

      id = R.id.tab_transaction_screening;
      TextView tabTransactionScreening = rootView.findViewById(id);
      if (tabTransactionScreening == null) {
        break missingId;
      }

      id = R.id.tab_transaction_screening_price;
      TableRow tabTransactionScreeningPrice = rootView.findViewById(id);
      if (tabTransactionScreeningPrice == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // type shows up as ClassCastException and not as the missing-view exception.
      return new FragmentTransactionMainBinding((LinearLayout) rootView, appBarLayout, collapsing,
          ivContactKefu, ivSearchClose, ivTransactionNeedToKnow, ivTransactionRecord,
          ivTransactionScreeningPrice, ivTransactionSellAccount, ll1, llContactKefu,
          llContactKefu1, llContentLayout, llMenuIcons, llRecommend, llTransactionIvs,
          llTransactionList, llTransactionNeedToKnow, llTransactionNeedToKnow1, llTransactionRecord,
          llTransactionRecord1, llTransactionSellAccount, llTransactionSellAccount1, rlv, tabFilter,
          tabTransactionNew, tabTransactionScreening, tabTransactionScreeningPrice, tvMore, tvTitle,
          tvTransactionNeedToKnow, xrecyclerView);
    }
    // getResourceName turns the integer id into its readable package:type/entry form, so the
    // message names the view's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, keeping bind's @NonNull result; both
    // inflate overloads return bind's result directly, so they throw the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
