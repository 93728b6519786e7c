/*
 * Two requests on AuditUserViewModel drive the screen. sendCode checks the account field and asks
 * for a code, starting the resend countdown on the send button through the callback's action.
 * resetPassword checks the account, the code and the password length before sending all three, and
 * closes the page through its callback's action. Input is read trimmed through text, so spaces
 * around an entry never count. The countdown is kept so it can be cancelled when the view goes
 * away.
 */
package com.sy277.app.appstore.audit.view.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.vm.login.AuditUserViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.util.CodeCountDown;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.FragmentAuditResetPasswordBinding;

/**
 * 找回密码 (audit): a verification code is sent for the account name, then the code and a new
 * password (6 to 18 characters) reset the account's password. The send button waits 60 s before
 * it can send again.
 */
public class AuditResetPasswordFragment extends BaseFragment<AuditUserViewModel> implements View.OnClickListener {

    private FragmentAuditResetPasswordBinding binding;
    /**
     * Stays null until a code request's action has started the countdown; onDestroyView checks for
     * that.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_reset_password;
    }

    @Override
    public int getContentResId() {
        return R.id.llContentLayout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.audit_reset_password));
        // Binds to the root view inflated from getLayoutResId; every later use of binding,
        // including onClick's comparisons, relies on this having run.
        binding = FragmentAuditResetPasswordBinding.bind(getRootView());
        binding.tvSendCode.setOnClickListener(this);
        binding.btnComplete.setOnClickListener(this);
        binding.tvContactKefu.setOnClickListener(this);
        binding.tvNotAcceptCode.setOnClickListener(this);
        // TYPE_CLASS_TEXT is kept in both states, so only the variation flips between visible and
        // masked text.
        binding.cbPasswordVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPassword.setInputType(isChecked
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor after the last character, or at 0 when the field reports null text.
            binding.etPassword.setSelection(binding.etPassword.getText() == null ? 0 : binding.etPassword.getText().length());
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so each listener set in initView needs a branch here; any
        // other view is ignored.
        if (v == binding.tvSendCode) {
            sendCode();
        } else if (v == binding.btnComplete) {
            resetPassword();
        } else if (v == binding.tvContactKefu || v == binding.tvNotAcceptCode) {
            goKefuMain();
        }
    }

    private String text(android.widget.EditText editText) {
        // Null text becomes the empty string and surrounding spaces are removed, so "  " counts as
        // empty and " abc " as "abc".
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void sendCode() {
        String account = text(binding.etAccount);
        if (TextUtils.isEmpty(account)) {
            // The warning shown is the field's own hint text.
            ToastUtils.showWarning(_mActivity, binding.etAccount.getHint());
            return;
        }
        // Without a view model the request is skipped with no message.
        if (mViewModel == null) return;
        // loadUserInfo asks for a code by account name.
        mViewModel.loadUserInfo(account, new LoadingCallback<>(this, null, getS(R.string.send_msg_success),
                () -> timer = CodeCountDown.start(binding.tvSendCode)));
    }

    private void resetPassword() {
        String account = text(binding.etAccount);
        String code = text(binding.etVerificationCode);
        String password = text(binding.etPassword);
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showWarning(_mActivity, binding.etAccount.getHint());
            return;
        }
        // Only emptiness is checked for the code; its length and form are not checked here.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarning(_mActivity, binding.etVerificationCode.getHint());
            return;
        }
        // Length is measured after trimming: 5 characters fails, 6 and 18 pass, 19 fails.
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showWarning(_mActivity, binding.etPassword.getHint());
            return;
        }
        if (mViewModel == null) return;
        // updateUser sends the account, the code and the new password to the reset request.
        mViewModel.updateUser(account, code, password, new LoadingCallback<>(this, null, getS(R.string.opt_success), this::pop));
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the view is torn down, so it stops updating tvSendCode
        // once that view is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
