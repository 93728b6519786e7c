/*
 * Resets a forgotten password. sendCode asks the view model for an SMS code of type
 * CODE_TYPE_RESET and starts a countdown on the send button; the timer is kept so onDestroyView
 * can cancel it. resetPassword trims the three fields, checks them with isFormOk, and sends the
 * reset, with pop passed to the callback to leave the screen. Both contact links open the
 * customer-service centre.
 */
package com.sy277.app.core.view.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.Nullable;

import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.util.CodeCountDown;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.databinding.FragmentResetPasswordBinding;

/**
 * 找回密码: the bound mobile number gets an SMS code (code type 2), then the code and a new
 * password (6 to 16 characters) reset the password; on success the screen closes back to login.
 */
public class ResetPasswordFragment extends BaseFragment<LoginViewModel> {

    /**
     * The code type sent with the SMS request for a reset.
     */
    private static final int CODE_TYPE_RESET = 2;

    private FragmentResetPasswordBinding bd;
    /**
     * Kept so onDestroyView can stop the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reset_password;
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
        super.initView(savedInstanceState);
        bd = FragmentResetPasswordBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_reset_password));
        bd.tvSendCode.setOnClickListener(v -> sendCode());
        bd.btnComplete.setOnClickListener(v -> resetPassword());
        // Switches between plain and masked text, then moves the caret back to the end after the
        // change.
        bd.cbPasswordVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bd.etPassword.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            if (bd.etPassword.getText() != null) {
                bd.etPassword.setSelection(bd.etPassword.getText().length());
            }
        });
        bd.tvContactKefu.setOnClickListener(v -> goKefuCenter());
        bd.tvNotAcceptCode.setOnClickListener(v -> goKefuCenter());
    }

    /**
     * Null text becomes empty and spaces are trimmed, so a field holding only spaces counts as
     * empty.
     */
    private String text(android.widget.EditText et) {
        return et.getText() == null ? "" : et.getText().toString().trim();
    }

    private void sendCode() {
        String phone = text(bd.etAccount);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.err_phone_none));
            return;
        }
        // With no view model, no request is sent.
        if (mViewModel == null) return;
        // The last argument starts the countdown on the send button and stores the timer for
        // onDestroyView.
        mViewModel.getVerificationCode(phone, CODE_TYPE_RESET, new LoadingCallback<>(this, getS(R.string.login_get_verification_code_ing),
                getS(R.string.send_msg_success), () -> countDownTimer = CodeCountDown.start(bd.tvSendCode)));
    }

    private void resetPassword() {
        String phone = text(bd.etAccount);
        String code = text(bd.etVerificationCode);
        String password = text(bd.etPassword);
        // Validation comes first; a failed check has already warned, so the method just returns.
        if (!isFormOk(_mActivity, phone, code, password)) return;
        if (mViewModel == null) return;
        // this::pop is passed to the callback to return to the previous screen.
        mViewModel.resetPassword(phone, code, password, new LoadingCallback<>(this, null, getS(R.string.opt_success), this::pop));
    }

    /**
     * The form's check, shared with the password change: a mobile, a code and a password of 6 to 16
     * characters; the first that is missing or wrong is warned of.
     */
    public static boolean isFormOk(Context context, String phone, String code, String password) {
        // The checks run in order: phone, then code, then password length, and only the first
        // failure is warned of. Blank phone and blank code warn only of the phone. A 5-character
        // password fails, 16 characters passes and 17 fails. password must be non-null.
        int error = TextUtils.isEmpty(phone) ? R.string.err_phone_none : TextUtils.isEmpty(code) ? R.string.str_det_code
                : password.length() < 6 || password.length() > 16 ? R.string.str_err_password_fm : 0;
        if (error != 0) ToastUtils.showWarning(context, App.getResString(error));
        return error == 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown so it stops updating the send button after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
