/*
 * Gives typed access to layout_dialog_xh_recycle, a LinearLayout root holding eleven views: an
 * EditText, a nested LinearLayout and nine TextViews. bind looks up all eleven in a fixed order
 * and builds the holder only if every one is found; the first missing view stops the remaining
 * lookups and is named in the exception. The inflate overloads only create the tree and can attach
 * it before calling bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutDialogXhRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * A nested LinearLayout separate from the root; both have the same type, so the root is reached
   * through getRoot and this one through the field.
   */
  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvXhAccount;

  @NonNull
  public final TextView tvXhRecharge;

  @NonNull
  public final TextView tvXhRecyclePrice;

  /**
   * Takes the eleven views in the same order in which bind finds them; it is private, so no
   * instance can hold an unchecked view.
   */
  private LayoutDialogXhRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvGameName, @NonNull TextView tvSendCode, @NonNull TextView tvUserMobile,
      @NonNull TextView tvXhAccount, @NonNull TextView tvXhRecharge,
      @NonNull TextView tvXhRecyclePrice) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.llVerificationCode = llVerificationCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGameName = tvGameName;
    this.tvSendCode = tvSendCode;
    this.tvUserMobile = tvUserMobile;
    this.tvXhAccount = tvXhAccount;
    this.tvXhRecharge = tvXhRecharge;
    this.tvXhRecyclePrice = tvXhRecyclePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogXhRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogXhRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_dialog_xh_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogXhRecycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup; if etVerificationCode through tvGameName are found
    // but tvSendCode is not, the break leaves id at R.id.tvSendCode and the four later lookups
    // never run.
    missingId: {
      id = R.id.etVerificationCode;
      // findViewById is generic, so the declared variable type sets the expected class; a view of
      // another type under this id fails with ClassCastException.
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.llVerificationCode;
      LinearLayout llVerificationCode = rootView.findViewById(id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvXhAccount;
      TextView tvXhAccount = rootView.findViewById(id);
      if (tvXhAccount == null) {
        break missingId;
      }

      id = R.id.tvXhRecharge;
      TextView tvXhRecharge = rootView.findViewById(id);
      if (tvXhRecharge == null) {
        break missingId;
      }

      id = R.id.tvXhRecyclePrice;
      TextView tvXhRecyclePrice = rootView.findViewById(id);
      if (tvXhRecyclePrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every field of the new binding is
      // non-null; the cast requires the root to be a LinearLayout.
      return new LayoutDialogXhRecycleBinding((LinearLayout) rootView, etVerificationCode,
          llVerificationCode, tvCancel, tvConfirm, tvDialogTitle, tvGameName, tvSendCode,
          tvUserMobile, tvXhAccount, tvXhRecharge, tvXhRecyclePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
