/*
 * Binds the fragment_user_bind_phone layout to typed fields, so callers reach each widget directly
 * instead of looking it up again. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up twelve child views by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The constructor is private and called only from bind, so
 * every instance has all thirteen fields set and a LinearLayout root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentUserBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPhone;

  @NonNull
  public final AppCompatEditText etBindPhoneUnbind;

  @NonNull
  public final EditText etVerificationCodeUnbind;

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
   * Only stores the references; bind has already checked that none of them is null.
   */
  private FragmentUserBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindPhone, @NonNull AppCompatEditText etBindPhoneUnbind,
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

  @NonNull
  public static FragmentUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_user_bind_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before every lookup, so after a break it holds the missing view's id. If
    // btn_bind_phone is found but et_bind_phone_unbind is not, control leaves the block with id
    // equal to R.id.et_bind_phone_unbind.
    missingId: {
      id = R.id.btn_bind_phone;
      Button btnBindPhone = rootView.findViewById(id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.et_bind_phone_unbind;
      AppCompatEditText etBindPhoneUnbind = rootView.findViewById(id);
      if (etBindPhoneUnbind == null) {
        break missingId;
      }

      id = R.id.et_verification_code_unbind;
      EditText etVerificationCodeUnbind = rootView.findViewById(id);
      if (etVerificationCodeUnbind == null) {
        break missingId;
      }

      id = R.id.fl_unbind;
      LinearLayout flUnbind = rootView.findViewById(id);
      if (flUnbind == null) {
        break missingId;
      }

      id = R.id.ll_bind_code;
      LinearLayout llBindCode = rootView.findViewById(id);
      if (llBindCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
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

      // Reached only when all twelve lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentUserBindPhoneBinding((LinearLayout) rootView, btnBindPhone,
          etBindPhoneUnbind, etVerificationCodeUnbind, flUnbind, llBindCode, llBindPhone,
          llContentLayout, llReSendUnbind, tvSecondUnbind, tvSendCodeUnbind, tvUnablePhone,
          tvUnbindTips);
    }
    // getResourceName gives a package:type/entry name, so the message shows the missing id by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
