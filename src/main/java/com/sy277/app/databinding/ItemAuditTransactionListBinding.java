/*
 * Gives typed access to the item_audit_transaction_list layout: a ClipRoundImageView, four
 * TextViews and two LinearLayout fields. inflate creates the tree and passes it to bind, which
 * looks up each view by id and throws with the resource name of the first one missing. Unlike the
 * private root field, the public rootView field is resolved by the id rootView. It is whatever
 * view carries that id, which may be the root itself or a descendant.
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

public final class ItemAuditTransactionListBinding implements ViewBinding {
  /**
   * Always the view bind received, cast to LinearLayout. getRoot returns this, not the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  /**
   * Found by R.id.rootView. A layout without that id makes bind throw, even though the root itself
   * is present.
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

  private ItemAuditTransactionListBinding(@NonNull LinearLayout rootView_,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull LinearLayout rootView,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle) {
    this.rootView_ = rootView_;
    this.ivTransactionImage = ivTransactionImage;
    this.rootView = rootView;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuditTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. The branch below adds the root to parent only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditTransactionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivTransactionImage;
      // A view under this id that is not a ClipRoundImageView fails the cast with
      // ClassCastException.
      ClipRoundImageView ivTransactionImage = (ClipRoundImageView) rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.rootView;
      // findViewById searches the root too, so this resolves to the root only if the root carries
      // R.id.rootView; otherwise it is a matching descendant.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvTransactionGameName;
      TextView tvTransactionGameName = (TextView) rootView.findViewById(id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tvTransactionPrice;
      TextView tvTransactionPrice = (TextView) rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView tvTransactionTime = (TextView) rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionTitle;
      TextView tvTransactionTitle = (TextView) rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // The cast root fills the private field and the looked-up rootView_ fills the public
      // rootView, so the two may be different views.
      return new ItemAuditTransactionListBinding((LinearLayout) rootView, ivTransactionImage,
          rootView_, tvTransactionGameName, tvTransactionPrice, tvTransactionTime,
          tvTransactionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
