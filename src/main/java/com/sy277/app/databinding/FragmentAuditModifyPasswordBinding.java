/*
 * Binds the views of the audit modify-password layout: a confirm button, two text inputs, a code
 * area with its resend group, and several text views. inflate builds the tree, bind checks eleven
 * children by id in field order, and the private constructor stores them with the root. Each field
 * is final and non-null once a binding exists; a missing child ends bind with a
 * NullPointerException instead.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPayPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReSend;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldBindPhone;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private; only bind passes these views in, and only after every lookup has succeeded.
   */
  private FragmentAuditModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etNewPayPassword,
      @NonNull EditText etVerificationCode, @NonNull FrameLayout flCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llReSend,
      @NonNull TextView tvAccount, @NonNull TextView tvNewPassword, @NonNull TextView tvOldBindPhone,
      @NonNull TextView tvSecond, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPayPassword = etNewPayPassword;
    this.etVerificationCode = etVerificationCode;
    this.flCode = flCode;
    this.llContentLayout = llContentLayout;
    this.llReSend = llReSend;
    this.tvAccount = tvAccount;
    this.tvNewPassword = tvNewPassword;
    this.tvOldBindPhone = tvOldBindPhone;
    this.tvSecond = tvSecond;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent: the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static FragmentAuditModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind casts to
    // LinearLayout; if the inflater had attached it, the result would be the parent.
    View root = inflater.inflate(R.layout.fragment_audit_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated; rootView must be a LinearLayout or the final cast
   * fails.
   */
  @NonNull
  public static FragmentAuditModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any check skips the return and falls through to the exception with id still set
    // to the failing lookup. For example, if only tv_second is missing, nine checks pass, id
    // becomes R.id.tv_second and the message names it, and tv_send_code is never checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_pay_password;
      EditText etNewPayPassword = rootView.findViewById(id);
      if (etNewPayPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_re_send;
      LinearLayout llReSend = rootView.findViewById(id);
      if (llReSend == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = rootView.findViewById(id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_bind_phone;
      TextView tvOldBindPhone = rootView.findViewById(id);
      if (tvOldBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new FragmentAuditModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
          etNewPayPassword, etVerificationCode, flCode, llContentLayout, llReSend, tvAccount,
          tvNewPassword, tvOldBindPhone, tvSecond, tvSendCode);
    }
    // Uses the root's Resources to map the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
