/*
 * Binds the fragment_transaction_search layout: ten required views, among them an EditText, a
 * FlexboxLayout, a plain RecyclerView and an XRecyclerView, each held in a final field. Both
 * inflate overloads pass the inflated root to bind. bind looks the ids up one by one, throws on
 * the first that is absent, and otherwise passes all ten views to the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentTransactionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id are both named RecyclerView, the same as the widget class, so in this
   * class that name can stand for the field or the type depending on context.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView icActionbarBack;

  /**
   * Under the shared ll_content_layout id this layout has a FrameLayout, not the LinearLayout or
   * CoordinatorLayout of the other bindings, so code moved between fragments must not assume one
   * type for it.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final LinearLayout llMainTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Bound from R.id.xRecyclerView, a separate R field from the xrecyclerView used by the main
   * store bindings; the two names differ only in case.
   */
  @NonNull
  public final XRecyclerView xRecyclerView;

  private FragmentTransactionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull EditText etSearch,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icActionbarBack,
      @NonNull FrameLayout llContentLayout, @NonNull LinearLayout llMainTop,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchHistory,
      @NonNull TextView tvSearch, @NonNull XRecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.etSearch = etSearch;
    this.flexBoxLayout = flexBoxLayout;
    this.icActionbarBack = icActionbarBack;
    this.llContentLayout = llContentLayout;
    this.llMainTop = llMainTop;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.tvSearch = tvSearch;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order the fields are declared, so if both et_search and tv_search are
    // absent the message names et_search.
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = (ImageView) rootView.findViewById(id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      FrameLayout llContentLayout = (FrameLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_top;
      LinearLayout llMainTop = (LinearLayout) rootView.findViewById(id);
      if (llMainTop == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = (LinearLayout) rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      XRecyclerView xRecyclerView = (XRecyclerView) rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the view passed to bind to
      // be a LinearLayout.
      return new FragmentTransactionSearchBinding((LinearLayout) rootView, RecyclerView, etSearch,
          flexBoxLayout, icActionbarBack, llContentLayout, llMainTop, llSearch, llSearchHistory,
          tvSearch, xRecyclerView);
    }
    // Example: if only flex_box_layout is absent, the first two checks pass, id is left as
    // R.id.flex_box_layout, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
