/*
 * Binds the layout_header_transaction_main layout: a LinearLayout root, a LinearLayout holding the
 * tabs, and three TextView tabs. The inflate overloads build the view tree and hand the root to
 * bind. bind finds each child by id in a fixed order. It either returns a binding holding all of
 * them or throws for the first one that is absent. After that, callers read the public final
 * fields directly, and the references do not change for the life of the binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutHeaderTransactionMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the view passed to bind, cast rather
   * than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransactionTabs;

  @NonNull
  public final TextView tabTransactionNew;

  @NonNull
  public final TextView tabTransactionScreening;

  @NonNull
  public final TextView tabTransactionScreeningPrice;

  private LayoutHeaderTransactionMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransactionTabs, @NonNull TextView tabTransactionNew,
      @NonNull TextView tabTransactionScreening, @NonNull TextView tabTransactionScreeningPrice) {
    this.rootView = rootView;
    this.llTransactionTabs = llTransactionTabs;
    this.tabTransactionNew = tabTransactionNew;
    this.tabTransactionScreening = tabTransactionScreening;
    this.tabTransactionScreeningPrice = tabTransactionScreeningPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_transaction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTransactionMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both the tab row and the price tab are gone, the error names ll_transaction_tabs.
      LinearLayout llTransactionTabs = rootView.findViewById(R.id.ll_transaction_tabs);
      if (llTransactionTabs == null) {
        id = R.id.ll_transaction_tabs;
        break missingId;
      }

      TextView tabTransactionNew = rootView.findViewById(R.id.tab_transaction_new);
      if (tabTransactionNew == null) {
        id = R.id.tab_transaction_new;
        break missingId;
      }

      TextView tabTransactionScreening = rootView.findViewById(R.id.tab_transaction_screening);
      if (tabTransactionScreening == null) {
        id = R.id.tab_transaction_screening;
        break missingId;
      }

      TextView tabTransactionScreeningPrice = rootView.findViewById(R.id.tab_transaction_screening_price);
      if (tabTransactionScreeningPrice == null) {
        id = R.id.tab_transaction_screening_price;
        break missingId;
      }

      return new LayoutHeaderTransactionMainBinding((LinearLayout) rootView, llTransactionTabs,
          tabTransactionNew, tabTransactionScreening, tabTransactionScreeningPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
