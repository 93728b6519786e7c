/*
 * Wraps the bind-phone layout. inflate produces the tree, bind collects twelve required views by
 * id in a fixed order, and the private constructor stores them with the LinearLayout root. Callers
 * then work through these fields. Any id missing from the layout ends binding with a
 * NullPointerException that names it, so the fields are never null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditUserBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPhone;

  @NonNull
  public final EditText etBindPhoneUnbind;

  @NonNull
  public final EditText etVerificationCodeUnbind;

  /**
   * Declared as LinearLayout, so the layout's fl_unbind view must be a LinearLayout or a subclass,
   * else bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flUnbind;

  @NonNull
  public final LinearLayout llBindCode;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReSendUnbind;

  @NonNull
  public final TextView tvSecondUnbind;

  @NonNull
  public final TextView tvSendCodeUnbind;

  @NonNull
  public final TextView tvUnablePhone;

  @NonNull
  public final TextView tvUnbindTips;

  /**
   * Arguments arrive in the same order as the lookups in bind, and only bind calls it.
   */
  private FragmentAuditUserBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindPhone, @NonNull EditText etBindPhoneUnbind,
      @NonNull EditText etVerificationCodeUnbind, @NonNull LinearLayout flUnbind,
      @NonNull LinearLayout llBindCode, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llReSendUnbind,
      @NonNull TextView tvSecondUnbind, @NonNull TextView tvSendCodeUnbind,
      @NonNull TextView tvUnablePhone, @NonNull TextView tvUnbindTips) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.etBindPhoneUnbind = etBindPhoneUnbind;
    this.etVerificationCodeUnbind = etVerificationCodeUnbind;
    this.flUnbind = flUnbind;
    this.llBindCode = llBindCode;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llReSendUnbind = llReSendUnbind;
    this.tvSecondUnbind = tvSecondUnbind;
    this.tvSendCodeUnbind = tvSendCodeUnbind;
    this.tvUnablePhone = tvUnablePhone;
    this.tvUnbindTips = tvUnbindTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding whose root got no layout params from a container.
   */
  @NonNull
  public static FragmentAuditUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null or a real container. Passing a container
   * still turns the root's layout_ attributes into params, which take effect when the view is
   * added later.
   */
  @NonNull
  public static FragmentAuditUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_user_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up; it neither changes nor re-parents them. Calling it twice on one tree
   * gives two bindings sharing the same views.
   */
  @NonNull
  public static FragmentAuditUserBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block, so a failed lookup jumps past the constructor call straight to the error path
    // with id intact.
    missingId: {
      id = R.id.btn_bind_phone;
      Button btnBindPhone = rootView.findViewById(id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.etBindPhoneUnbind;
      EditText etBindPhoneUnbind = rootView.findViewById(id);
      if (etBindPhoneUnbind == null) {
        break missingId;
      }

      id = R.id.etVerificationCodeUnbind;
      EditText etVerificationCodeUnbind = rootView.findViewById(id);
      if (etVerificationCodeUnbind == null) {
        break missingId;
      }

      id = R.id.fl_unbind;
      LinearLayout flUnbind = rootView.findViewById(id);
      if (flUnbind == null) {
        break missingId;
      }

      id = R.id.llBindCode;
      LinearLayout llBindCode = rootView.findViewById(id);
      if (llBindCode == null) {
        break missingId;
      }

      id = R.id.llBindPhone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_re_send_unbind;
      LinearLayout llReSendUnbind = rootView.findViewById(id);
      if (llReSendUnbind == null) {
        break missingId;
      }

      id = R.id.tv_second_unbind;
      TextView tvSecondUnbind = rootView.findViewById(id);
      if (tvSecondUnbind == null) {
        break missingId;
      }

      id = R.id.tv_send_code_unbind;
      TextView tvSendCodeUnbind = rootView.findViewById(id);
      if (tvSendCodeUnbind == null) {
        break missingId;
      }

      id = R.id.tv_unable_phone;
      TextView tvUnablePhone = rootView.findViewById(id);
      if (tvUnablePhone == null) {
        break missingId;
      }

      id = R.id.tv_unbind_tips;
      TextView tvUnbindTips = rootView.findViewById(id);
      if (tvUnbindTips == null) {
        break missingId;
      }

      // Besides the twelve checked views, the root cast runs only here. A root that is not a
      // LinearLayout throws ClassCastException after every lookup has passed.
      return new FragmentAuditUserBindPhoneBinding((LinearLayout) rootView, btnBindPhone,
          etBindPhoneUnbind, etVerificationCodeUnbind, flUnbind, llBindCode, llBindPhone,
          llContentLayout, llReSendUnbind, tvSecondUnbind, tvSendCodeUnbind, tvUnablePhone,
          tvUnbindTips);
    }
    // Example: with every view present except tv_unbind_tips, the last step breaks, id stays
    // R.id.tv_unbind_tips, and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
