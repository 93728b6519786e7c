/*
 * Wraps the item_audit_transaction_record row and exposes its LinearLayout root plus ten child
 * views as final fields, so callers can fill one record without repeated lookups. Callers either
 * inflate, which builds the view tree and passes it to bind, or call bind directly on a tree that
 * already exists. bind looks up the child ids in field order and constructs the object only once
 * all ten are found; otherwise it throws naming the first id it could not find. The fields are set
 * once and never change, so a binding stays tied to the one tree it was built from.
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

public final class ItemAuditTransactionRecordBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final TextView tvBtnAction1;

  @NonNull
  public final TextView tvBtnAction2;

  @NonNull
  public final TextView tvTransactionFailReason;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionGoodStatus;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemAuditTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull TextView tvBtnAction1,
      @NonNull TextView tvBtnAction2, @NonNull TextView tvTransactionFailReason,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionGoodStatus,
      @NonNull TextView tvTransactionPrice, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvTransactionTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTransactionImage = ivTransactionImage;
    this.tvBtnAction1 = tvBtnAction1;
    this.tvBtnAction2 = tvBtnAction2;
    this.tvTransactionFailReason = tvTransactionFailReason;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionGoodStatus = tvTransactionGoodStatus;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemAuditTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static ItemAuditTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: the parent only supplies layout params here, and
    // attaching separately keeps root as the inflated row, since inflating with attach set to true
    // returns the parent instead.
    View root = inflater.inflate(R.layout.item_audit_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only when the binding is constructed, so a missing child is
   * reported before a wrong root type would throw ClassCastException.
   */
  @NonNull
  public static ItemAuditTransactionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // which skips the return and falls through to the throw.
    missingId: {
      id = R.id.iv_transaction_image;
      // findViewById's generic result is cast to ClipRoundImageView at this assignment, so a
      // widget of another type under this id throws ClassCastException rather than reporting a
      // missing id.
      ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.tv_btn_action_1;
      TextView tvBtnAction1 = rootView.findViewById(id);
      if (tvBtnAction1 == null) {
        break missingId;
      }

      // Example: if tv_btn_action_1 is found but tv_btn_action_2 is absent, the break leaves id
      // equal to R.id.tv_btn_action_2 and the remaining seven lookups never run.
      id = R.id.tv_btn_action_2;
      TextView tvBtnAction2 = rootView.findViewById(id);
      if (tvBtnAction2 == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fail_reason;
      TextView tvTransactionFailReason = rootView.findViewById(id);
      if (tvTransactionFailReason == null) {
        break missingId;
      }

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = rootView.findViewById(id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_good_status;
      TextView tvTransactionGoodStatus = rootView.findViewById(id);
      if (tvTransactionGoodStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments are positional; eight TextViews sit side by side, so swapping two would still
      // compile but bind the wrong views.
      return new ItemAuditTransactionRecordBinding((LinearLayout) rootView, ivTransactionImage,
          tvBtnAction1, tvBtnAction2, tvTransactionFailReason, tvTransactionGameName,
          tvTransactionGoodStatus, tvTransactionPrice, tvTransactionTime, tvTransactionTitle,
          viewLine);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
