/*
 * Binds the fragment_transaction_main_store_deal layout, exposing a LinearLayout under
 * ll_content_layout and an XRecyclerView under xrecyclerView. Both inflate overloads end in bind,
 * which checks the two ids in turn and throws naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentTransactionMainStoreDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same R.id.ll_content_layout is a CoordinatorLayout in the main store binding but a
   * LinearLayout here; each binding casts to the type in its own layout.
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final XRecyclerView xrecyclerView;

  private FragmentTransactionMainStoreDealBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView xrecyclerView) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.xrecyclerView = xrecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionMainStoreDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionMainStoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_main_store_deal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionMainStoreDealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.xrecyclerView;
      XRecyclerView xrecyclerView = (XRecyclerView) rootView.findViewById(id);
      if (xrecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root itself must be a LinearLayout for
      // the cast to succeed.
      return new FragmentTransactionMainStoreDealBinding((LinearLayout) rootView, llContentLayout,
          xrecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
