/*
 * Gives typed access to the views of the item_transaction_list row: an image, the root layout
 * itself, and five text views. inflate builds the tree and passes the root to bind. bind checks
 * each child ID in order and stops at the first one missing. The root is not looked up. It is cast
 * to LinearLayout, and the same object fills both root and rootView. So a caller may use either
 * field for the row container, and a change to one is a change to the other.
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
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same view object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  /**
   * Not a child view: bind fills it with the cast root rather than a lookup, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhRecharge;

  /**
   * Private; only bind calls it, passing the cast root twice, once for root and once for rootView.
   */
  private ItemTransactionListBinding(@NonNull LinearLayout root,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull LinearLayout rootView,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge) {
    this.root = root;
    this.ivTransactionImage = ivTransactionImage;
    this.rootView = rootView;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the flag check below so the inflater can still use the parent for
    // layout params. Passing true for attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id on the ID that failed. Views found earlier in the block are discarded
    // along with it.
    missingId: {
      id = R.id.iv_transactionImage;
      ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root itself. If the root is not a
      // LinearLayout, the cast throws ClassCastException here, before the later lookups run.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_transactionGameName;
      TextView tvTransactionGameName = rootView.findViewById(id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transactionPrice;
      TextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transactionTime;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transactionTitle;
      TextView tvTransactionTitle = rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // This is the last required view. Only after it is found does control reach the constructor.
      id = R.id.tv_transactionXhRecharge;
      TextView tvTransactionXhRecharge = rootView.findViewById(id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument. Both root arguments end up as the
      // same object.
      return new ItemTransactionListBinding((LinearLayout) rootView, ivTransactionImage, rootView1,
          tvTransactionGameName, tvTransactionPrice, tvTransactionTime, tvTransactionTitle,
          tvTransactionXhRecharge);
    }
    // Builds the message from the resource name of the ID left by the break. For example, a
    // missing tv_transactionTime is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
