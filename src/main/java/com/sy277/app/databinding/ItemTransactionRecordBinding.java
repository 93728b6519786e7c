/*
 * Gives typed access to the views of the item_transaction_record row, the largest binding here,
 * with twelve child views. These are an image, two action text views, a CountdownView from the
 * cn.iwgang library, seven other text views and a divider view. inflate builds the tree from the
 * layout and passes the root to bind. bind looks up each child in declaration order and stops at
 * the first one missing. The exception names that single ID, so with several views absent, only
 * the earliest in that order is reported. Unlike some rows, the root is stored only in the private
 * field.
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

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemTransactionRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final TextView tvBtnAction1;

  @NonNull
  public final TextView tvBtnAction2;

  /**
   * Typed as CountdownView, not TextView. If the layout places a different view type under this
   * ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView tvCountDownTransactionTime;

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
  public final TextView tvTransactionXhRecharge;

  /**
   * Declared as a plain View, so any view type under view_line will bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; it is reached only when all twelve lookups in bind return a view, so none of the
   * public fields is null.
   */
  private ItemTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView ivTransactionImage, @NonNull TextView tvBtnAction1,
      @NonNull TextView tvBtnAction2, @NonNull CountdownView tvCountDownTransactionTime,
      @NonNull TextView tvTransactionFailReason, @NonNull TextView tvTransactionGameName,
      @NonNull TextView tvTransactionGoodStatus, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhRecharge, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTransactionImage = ivTransactionImage;
    this.tvBtnAction1 = tvBtnAction1;
    this.tvBtnAction2 = tvBtnAction2;
    this.tvCountDownTransactionTime = tvCountDownTransactionTime;
    this.tvTransactionFailReason = tvTransactionFailReason;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionGoodStatus = tvTransactionGoodStatus;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhRecharge = tvTransactionXhRecharge;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be derived, but attaching waits for the flag below.
    // A true flag with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order below fixes which ID is reported. For example, if both tv_btnAction2 and
    // view_line are absent, the break happens at tv_btnAction2 and only that ID appears in the
    // message.
    missingId: {
      id = R.id.iv_transactionImage;
      ClipRoundImageView ivTransactionImage = rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.tv_btnAction1;
      TextView tvBtnAction1 = rootView.findViewById(id);
      if (tvBtnAction1 == null) {
        break missingId;
      }

      id = R.id.tv_btnAction2;
      TextView tvBtnAction2 = rootView.findViewById(id);
      if (tvBtnAction2 == null) {
        break missingId;
      }

      // The countdown view is found like the others. Its type is checked by the assignment, not by
      // the null test.
      id = R.id.tv_countDownTransactionTime;
      CountdownView tvCountDownTransactionTime = rootView.findViewById(id);
      if (tvCountDownTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transactionFailReason;
      TextView tvTransactionFailReason = rootView.findViewById(id);
      if (tvTransactionFailReason == null) {
        break missingId;
      }

      id = R.id.tv_transactionGameName;
      TextView tvTransactionGameName = rootView.findViewById(id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transactionGoodStatus;
      TextView tvTransactionGoodStatus = rootView.findViewById(id);
      if (tvTransactionGoodStatus == null) {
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

      id = R.id.tv_transactionXhRecharge;
      TextView tvTransactionXhRecharge = rootView.findViewById(id);
      if (tvTransactionXhRecharge == null) {
        break missingId;
      }

      // This is the twelfth and final lookup. After it succeeds, the root is cast only in the
      // constructor call.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups. So a root of the wrong type is reported
      // only once every child has been found.
      return new ItemTransactionRecordBinding((LinearLayout) rootView, ivTransactionImage,
          tvBtnAction1, tvBtnAction2, tvCountDownTransactionTime, tvTransactionFailReason,
          tvTransactionGameName, tvTransactionGoodStatus, tvTransactionPrice, tvTransactionTime,
          tvTransactionTitle, tvTransactionXhRecharge, viewLine);
    }
    // Resolves the ID left by the last break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
