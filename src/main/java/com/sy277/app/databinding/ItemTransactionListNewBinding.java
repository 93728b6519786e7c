/*
 * Gives typed access to the views of the item_transaction_list_new row, whose root is a
 * ConstraintLayout. inflate creates the tree and passes the root to bind. bind finds an image and
 * five text views in a fixed order and throws on the first one absent. The root is used as-is for
 * both the private root and the public rootView field, so both name one object. The field set
 * matches the older list row, but the container type differs, so code holding these fields must
 * expect a ConstraintLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same ConstraintLayout that rootView refers to.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  /**
   * Filled from the cast root, not from findViewById, so it equals root. A layout whose root is
   * not a ConstraintLayout fails when bind casts it.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
   * Private; it is reached only from bind after all lookups succeed, with the root passed for both
   * root arguments.
   */
  private ItemTransactionListNewBinding(@NonNull ConstraintLayout root,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTransactionListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the flag below alone decides whether the parent gets the view.
    // A true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_transaction_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionListNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup jumps past the constructor call with id still set to the missing view's ID.
    missingId: {
      id = R.id.iv_transactionImage;
      ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      // The cast happens after the image lookup but before the text lookups. So a root of the
      // wrong type throws ClassCastException only once the image has been found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      // This is the final lookup. Success here is what lets construction go ahead.
      id = R.id.tv_transactionXhRecharge;
      TextView tvTransactionXhRecharge = rootView.findViewById(id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so root and rootView receive the same
      // instance.
      return new ItemTransactionListNewBinding((ConstraintLayout) rootView, ivTransactionImage,
          rootView1, tvTransactionGameName, tvTransactionPrice, tvTransactionTime,
          tvTransactionTitle, tvTransactionXhRecharge);
    }
    // The message carries the resource name of the failed ID. For example, a missing
    // tv_transactionXhRecharge is named by that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
