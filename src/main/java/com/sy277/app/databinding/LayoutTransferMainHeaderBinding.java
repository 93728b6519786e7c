/*
 * Binds the transfer header layout: a LinearLayout root with an AppCompatImageView, two
 * LinearLayouts and two TextViews, each exposed as a final public field. inflate builds the tree
 * and passes its root to bind. bind looks up the five children in declaration order and stops at
 * the first that cannot be found. A returned binding therefore holds five non-null references, and
 * the root stays reachable through getRoot().
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutTransferMainHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView civPortrait;

  @NonNull
  public final LinearLayout llMyTransfers;

  @NonNull
  public final LinearLayout llMyTransfersList;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferDetail;

  /**
   * Private, so instances come only from bind, reached directly or through inflate, which checks
   * every reference before calling this.
   */
  private LayoutTransferMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull LinearLayout llMyTransfers,
      @NonNull LinearLayout llMyTransfersList, @NonNull TextView tvTransferCount,
      @NonNull TextView tvTransferDetail) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.llMyTransfers = llMyTransfers;
    this.llMyTransfersList = llMyTransfersList;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferDetail = tvTransferDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_transfer_main_header, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferMainHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early break it still holds the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.civ_portrait;
      AppCompatImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.ll_my_transfers;
      LinearLayout llMyTransfers = rootView.findViewById(id);
      if (llMyTransfers == null) {
        break missingId;
      }

      // This is a separate id from ll_my_transfers; since findViewById searches the whole subtree,
      // this container may sit at any depth below the root.
      id = R.id.ll_my_transfers_list;
      LinearLayout llMyTransfersList = rootView.findViewById(id);
      if (llMyTransfersList == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = rootView.findViewById(id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      return new LayoutTransferMainHeaderBinding((LinearLayout) rootView, civPortrait, llMyTransfers,
          llMyTransfersList, tvTransferCount, tvTransferDetail);
    }
    // If civ_portrait is found but ll_my_transfers is not, the block exits with id still set to
    // ll_my_transfers, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
