/*
 * Turns the search layout into an object with typed fields. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds ten views by id and passes them to the private
 * constructor. Every id is required, so a layout change that drops one fails here with an
 * exception naming it, rather than leaving a null field. The binding holds references only and
 * shares the views with the tree.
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

public final class FragmentAuditTransactionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its type, so in expression positions inside this class a bare RecyclerView
   * means this field, or the local in bind, rather than the class.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView icActionbarBack;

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

  @NonNull
  public final XRecyclerView xRecyclerView;

  private FragmentAuditTransactionSearchBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no layout params, and the
   * view stays detached until the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentAuditTransactionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is done by addView instead.
   * With attachToParent true, a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentAuditTransactionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_transaction_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAuditTransactionSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and leaves id set to the view that was not
    // found. Lookups stop at the first gap, so only one missing id is reported even when several
    // are absent.
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = rootView.findViewById(id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      FrameLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llMainTop;
      LinearLayout llMainTop = rootView.findViewById(id);
      if (llMainTop == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      XRecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, else ClassCastException. Every
      // argument here is non-null.
      return new FragmentAuditTransactionSearchBinding((LinearLayout) rootView, RecyclerView,
          etSearch, flexBoxLayout, icActionbarBack, llContentLayout, llMainTop, llSearch,
          llSearchHistory, tvSearch, xRecyclerView);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
