/*
 * Binds the item_game_detail_server layout to six children: two ImageViews, two LinearLayouts, a
 * RecyclerView and a TextView, under a LinearLayout root. inflate creates the tree, optionally
 * attaches it, then delegates to bind. bind searches for the ids in the same order as the
 * constructor parameters and either returns a binding holding every view or throws naming the
 * first absent id. No state is kept beyond the final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameDetailServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataServer;

  @NonNull
  public final ImageView ivServerMoreTextAction;

  @NonNull
  public final LinearLayout llListServer;

  @NonNull
  public final LinearLayout llServerMore;

  @NonNull
  public final RecyclerView recyclerViewServer;

  @NonNull
  public final TextView tvServerMoreTextAction;

  private ItemGameDetailServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataServer, @NonNull ImageView ivServerMoreTextAction,
      @NonNull LinearLayout llListServer, @NonNull LinearLayout llServerMore,
      @NonNull RecyclerView recyclerViewServer, @NonNull TextView tvServerMoreTextAction) {
    this.rootView = rootView;
    this.ivNoDataServer = ivNoDataServer;
    this.ivServerMoreTextAction = ivServerMoreTextAction;
    this.llListServer = llListServer;
    this.llServerMore = llServerMore;
    this.recyclerViewServer = recyclerViewServer;
    this.tvServerMoreTextAction = tvServerMoreTextAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params match it, but attach is false so
    // inflate returns the root instead of the parent.
    View root = inflater.inflate(R.layout.item_game_detail_server, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailServerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first null, so only one missing id is ever reported
    // even if several are absent.
    missingId: {
      // Unlike the other ids here, this one is written in camelCase in the layout, so the id
      // constant keeps that spelling.
      id = R.id.ivNoDataServer;
      ImageView ivNoDataServer = rootView.findViewById(id);
      if (ivNoDataServer == null) {
        break missingId;
      }

      id = R.id.iv_server_more_text_action;
      ImageView ivServerMoreTextAction = rootView.findViewById(id);
      if (ivServerMoreTextAction == null) {
        break missingId;
      }

      id = R.id.ll_list_server;
      LinearLayout llListServer = rootView.findViewById(id);
      if (llListServer == null) {
        break missingId;
      }

      id = R.id.ll_server_more;
      LinearLayout llServerMore = rootView.findViewById(id);
      if (llServerMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_server;
      RecyclerView recyclerViewServer = rootView.findViewById(id);
      if (recyclerViewServer == null) {
        break missingId;
      }

      id = R.id.tv_server_more_text_action;
      TextView tvServerMoreTextAction = rootView.findViewById(id);
      if (tvServerMoreTextAction == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemGameDetailServerBinding((LinearLayout) rootView, ivNoDataServer,
          ivServerMoreTextAction, llListServer, llServerMore, recyclerViewServer,
          tvServerMoreTextAction);
    }
    // Example: if the first three views resolve but ll_server_more does not, id still holds
    // R.id.ll_server_more and the message ends with ":id/ll_server_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
