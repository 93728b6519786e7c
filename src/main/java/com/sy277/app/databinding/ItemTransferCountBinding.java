/*
 * Gives typed access to the views of the item_transfer_count row: a nested LinearLayout and a
 * count text view. inflate builds the tree and passes the root to bind. bind looks up the two
 * views in order and then builds the binding. If either view is absent, bind throws with the
 * missing ID instead of returning a partial binding.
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

public final class ItemTransferCountBinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot, obtained by casting the bound view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID lookup, unlike some rows where a LinearLayout field is the root itself. It is a
   * separate object unless the root carries this ID.
   */
  @NonNull
  public final LinearLayout llMyTransfers;

  @NonNull
  public final TextView tvTransferCount;

  /**
   * Private; it is reached only through bind once both lookups succeed.
   */
  private ItemTransferCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyTransfers, @NonNull TextView tvTransferCount) {
    this.rootView = rootView;
    this.llMyTransfers = llMyTransfers;
    this.tvTransferCount = tvTransferCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when the flag is set. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_transfer_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferCountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If ll_my_transfers is missing, the block exits at once with id on that ID, and
    // tv_transferCount is never looked up.
    missingId: {
      id = R.id.ll_my_transfers;
      LinearLayout llMyTransfers = rootView.findViewById(id);
      if (llMyTransfers == null) {
        break missingId;
      }

      id = R.id.tv_transferCount;
      TextView tvTransferCount = rootView.findViewById(id);
      if (tvTransferCount == null) {
        break missingId;
      }

      return new ItemTransferCountBinding((LinearLayout) rootView, llMyTransfers, tvTransferCount);
    }
    // Names the missing view by its resource entry in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
