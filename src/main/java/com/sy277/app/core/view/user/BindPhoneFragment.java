/*
 * Drives the bind or unbind form through two requests on the view model. sendCode asks for an SMS
 * code for the number in the field. submit then sends the number and the code to either bindPhone
 * or unbindPhone, chosen by isBind. Both read the number through phone(), so an unbind always uses
 * the prefilled, locked number. The mode and the prefilled number come only from the arguments set
 * by newInstance. The countdown started after a sent code is kept in a field so onDestroyView can
 * stop it.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.CodeCountDown;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentUserBindPhoneBinding;

/**
 * 绑定手机: binds a mobile number to the account, or, when one is bound (isBind), unbinds it. The
 * mobile gets an SMS code (for a bound one the code checks that it belongs to the account); the
 * code then binds or unbinds. On success the user data is loaded again and the caller gets
 * RESULT_OK with the mobile under "mobile".
 */
public class BindPhoneFragment extends BaseFragment<UserViewModel> {

    /**
     * View binding taken from the root view in initView; phone(), sendCode and submit read their
     * inputs through it.
     */
    private FragmentUserBindPhoneBinding bd;
    /**
     * Timer returned by CodeCountDown.start after a code was sent; it stays null until the first
     * successful send, and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * True when the account already has a mobile and this screen unbinds it; it picks the title,
     * the button text, the code type and which request submit calls.
     */
    private boolean isBind;
    /**
     * Mobile passed in by the caller; it is shown only in unbind mode, where it fills the locked
     * field.
     */
    private String boundPhone;

    /**
     * Puts the mode and the current mobile under "isBind" and "phone"; in bind mode the phone
     * argument is read but never shown.
     */
    public static BindPhoneFragment newInstance(boolean isBind, String phone) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean("isBind", isBind);
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_bind_phone;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            isBind = getArguments().getBoolean("isBind");
            boundPhone = getArguments().getString("phone");
        }
        super.initView(savedInstanceState);
        bd = FragmentUserBindPhoneBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(isBind ? R.string.title_unbind_phone : R.string.title_bind_phone));
        // The resend row with the seconds left stays hidden until a code has been sent.
        bd.llReSendUnbind.setVisibility(View.GONE);
        if (isBind) {
            // The bound mobile is the one to unbind, so it cannot be edited.
            bd.etBindPhoneUnbind.setText(boundPhone);
            bd.etBindPhoneUnbind.setEnabled(false);
            bd.tvUnbindTips.setVisibility(View.VISIBLE);
            bd.tvUnbindTips.setText(getS(R.string.tips_unbind_phone));
            bd.btnBindPhone.setText(getS(R.string.btn_unbind_phone));
        } else {
            bd.tvUnbindTips.setVisibility(View.GONE);
            bd.btnBindPhone.setText(getS(R.string.btn_bind_phone));
        }
        bd.tvSendCodeUnbind.setOnClickListener(v -> sendCode());
        bd.btnBindPhone.setOnClickListener(v -> submit());
        bd.tvUnablePhone.setOnClickListener(v -> goKefuCenter());
    }

    private String phone() {
        // Trims the number and turns a missing text into "", so the empty checks in sendCode and
        // submit also catch blank or whitespace-only input.
        return bd.etBindPhoneUnbind.getText() == null ? "" : bd.etBindPhoneUnbind.getText().toString().trim();
    }

    private void sendCode() {
        String phone = phone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.err_phone_none));
            return;
        }
        if (mViewModel == null) return;
        // is_check 2: the mobile must be bound (unbinding); 1: a new mobile, still free.
        mViewModel.getVerificationCode(phone, isBind ? 2 : 1, new LoadingCallback<>(this, getS(R.string.login_get_verification_code_ing),
                getS(R.string.send_msg_success), () -> countDownTimer = CodeCountDown.start(bd.tvSendCodeUnbind, bd.llReSendUnbind, bd.tvSecondUnbind)));
    }

    private void submit() {
        String phone = phone();
        String code = bd.etVerificationCodeUnbind.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.err_phone_none));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.str_det_code));
            return;
        }
        if (mViewModel == null) return;
        // On success it reloads the user data and hands the caller RESULT_OK, with "mobile" set to
        // the new number, or to "" after an unbind, then closes this screen.
        BaseRequestCallback<BaseVo> callback = new LoadingCallback<>(this, null, getS(R.string.opt_success), () -> {
            mViewModel.refreshUserData();
            Bundle result = new Bundle();
            result.putString("mobile", isBind ? "" : phone);
            setFragmentResult(RESULT_OK, result);
            pop();
        });
        // The code must have been requested with the matching type in sendCode, because the mode
        // also picks the request here.
        if (isBind) {
            mViewModel.unbindPhone(phone, code, callback);
        } else {
            mViewModel.bindPhone(phone, code, callback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer updates the views of a destroyed layout.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
