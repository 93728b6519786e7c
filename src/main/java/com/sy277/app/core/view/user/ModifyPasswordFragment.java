/*
 * Runs a two-step password change for the logged-in user. initView reads the account and the bound
 * mobile from UserInfoModel. sendCode requests a code for that mobile, and modifyPassword sends
 * the mobile, the code and the new password to resetPassword. The form checks are shared with
 * ResetPasswordFragment.isFormOk, so both screens apply the same rules. The mobile is never typed
 * here; it stays null when no user data is kept, and sendCode then only warns.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.CodeCountDown;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.login.ResetPasswordFragment;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.databinding.FragmentModifyPasswordBinding;
import com.sy277.app.model.UserInfoModel;

/**
 * 修改密码: for a user with a bound mobile. The account and its mobile are shown; an SMS code sent
 * to that mobile (code type 2) and a new password (6 to 16 characters) change the password. While
 * the send button waits 60 s, the seconds left show in its place.
 */
public class ModifyPasswordFragment extends BaseFragment<LoginViewModel> {

    /**
     * Code type asked for with the SMS request; the mobile it goes to is always the bound one.
     */
    private static final int CODE_TYPE_RESET = 2;

    private FragmentModifyPasswordBinding bd;
    private CountDownTimer countDownTimer;
    /**
     * Bound mobile copied from the kept user data in initView; both requests use it, never a typed
     * number.
     */
    private String mobile;

    public static ModifyPasswordFragment newInstance() {
        return new ModifyPasswordFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_modify_password;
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
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bd = FragmentModifyPasswordBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_modify_password));
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        if (user != null) {
            bd.tvAccount.setText(user.getUsername());
            mobile = user.getMobile();
            bd.tvOldBindPhone.setText(mobile);
        }
        // The resend row with the seconds left stays hidden until a code has been sent.
        bd.llReSend.setVisibility(View.GONE);
        bd.tvSendCode.setOnClickListener(v -> sendCode());
        bd.btnConfirm.setOnClickListener(v -> modifyPassword());
    }

    /**
     * Returns the trimmed text of a field, or "" when the field has no text, so blank input
     * reaches isFormOk as empty.
     */
    private String text(android.widget.EditText et) {
        return et.getText() == null ? "" : et.getText().toString().trim();
    }

    private void sendCode() {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.err_phone_none));
            return;
        }
        if (mViewModel == null) return;
        mViewModel.getVerificationCode(mobile, CODE_TYPE_RESET, new LoadingCallback<>(this, getS(R.string.login_get_verification_code_ing),
                getS(R.string.send_msg_success), () -> countDownTimer = CodeCountDown.start(bd.tvSendCode, bd.llReSend, bd.tvSecond)));
    }

    private void modifyPassword() {
        String code = text(bd.etVerificationCode);
        String password = text(bd.etNewPayPassword);
        // isFormOk gets the activity so that it can show its own warning; a false result simply
        // ends the click here.
        if (!ResetPasswordFragment.isFormOk(_mActivity, mobile, code, password)) return;
        if (mViewModel == null) return;
        // On success the screen only closes; no user data is reloaded.
        mViewModel.resetPassword(mobile, code, password, new LoadingCallback<>(this, null, getS(R.string.opt_success), this::pop));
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
