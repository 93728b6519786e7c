/*
 * Binds the transaction confirmation dialog layout: a LinearLayout root with cancel and confirm
 * Buttons, an agreement CheckBox, a password EditText, and tip, price and warning TextViews. Both
 * inflate overloads inflate the layout and then call bind. bind checks the seven ids in a fixed
 * order, from btn_cancel to tv_warning. It returns the holder only when every view is found. The
 * first missing id ends the checks and is named in the exception, so a binding that is returned
 * never has a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogConfimTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private LayoutDialogConfimTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull CheckBox cbAgreement,
      @NonNull EditText etPassword, @NonNull TextView tvTips4,
      @NonNull TextView tvTransactionPrice, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.tvTips4 = tvTips4;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvWarning = tvWarning;
  }

  /**
   * Narrows getRoot to LinearLayout, so callers can use the root's own type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfimTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfimTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the return value is the layout root, not parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_confim_transaction, parent, false);
    // Needs a non-null parent; true with null fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfimTransactionBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // The CheckBox assignment casts the found view, so a different widget with this id throws
      // ClassCastException rather than returning null.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The same cast rule applies: the view with id et_password must be an EditText.
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_tips_4;
      TextView tvTips4 = rootView.findViewById(id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // All seven views exist at this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutDialogConfimTransactionBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cbAgreement, etPassword, tvTips4, tvTransactionPrice, tvWarning);
    }
    // If both et_password and tv_warning are missing, the checks stop at et_password, and that is
    // the id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
