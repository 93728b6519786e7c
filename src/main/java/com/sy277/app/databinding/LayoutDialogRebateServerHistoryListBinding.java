/*
 * Binds the rebate server history list dialog layout, a FrameLayout root containing a complete
 * button, a top bar, a RecyclerView and a title. The inflate overloads create the tree and
 * delegate to bind, which resolves the four children in a fixed order. If a child is missing, bind
 * throws instead of returning a partly filled object. getRoot returns the FrameLayout so the
 * caller can place it, for example as dialog content.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogRebateServerHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout llDialogTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRebateServerHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnComplete, @NonNull LinearLayout llDialogTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llDialogTop = llDialogTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent's layout params shape the root even though it is not yet
    // attached. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_rebate_server_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_dialog_top;
      LinearLayout llDialogTop = rootView.findViewById(id);
      if (llDialogTop == null) {
        break missingId;
      }

      // Example: btn_complete and ll_dialog_top are found but recyclerView is not. id still holds
      // R.id.recyclerView when the break runs, so the message names recyclerView rather than an
      // earlier id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogRebateServerHistoryListBinding((FrameLayout) rootView, btnComplete,
          llDialogTop, recyclerView, tvTitle);
    }
    // getResourceName expands the integer id into its full package:type/entry name. This makes the
    // exception text readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
