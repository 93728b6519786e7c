/*
 * Drives the login form. bindView looks up the fields and buttons, fills in the last used account
 * and shows the history button only when saved accounts exist. A login tap trims and checks both
 * fields, then hands them to the view model with a callback that shows a loading state, reports
 * the login, closes the screen and stores the returned account data. Other taps open registration
 * or password reset, pick a saved account from a dialog, or close the screen from the logo. The
 * password checkbox switches the password field between shown and masked text.
 */
package com.sy277.app.core.view.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.sy277.app.R;
import com.sy277.app.analytics.ReportManager;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.model.UserInfoModel;

import java.util.List;

public class LoginFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {
    private AppCompatEditText mEtUsername;
    private AppCompatEditText mEtPassword;
    private ImageView mBtnHistoryAccount;
    private CheckBox mCbPasswordVisiblePhone;
    private Button mBtnLogin;
    private TextView mBtnRegister;
    private TextView mBtnForgetPassword;
    private ImageView mIvLoginLogo;

    /**
     * The fragment is created with an empty argument Bundle, so its arguments are set even though
     * nothing is put into them.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentResId() {
        return R.id.sy277_fragment_login;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Nullable
    @Override
    public Object getStateEventKey() {
        return StateEventKeys.LOGIN;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        // An empty string is passed, so the action bar shows a back control with no title text.
        initActionBackBarAndTitle("");

        setTitleBottomLine(View.GONE);

        // Every field reference and listener is set inside bindView, so it must run before any
        // click or checkbox event can reach this fragment.
        bindView();


        Log.e("CLASS",getPageName());
    }

    /**
     * When b is true, the field uses the visible-password variation. When false, it combines the
     * text class with the password variation, so characters are masked. After the type change, the
     * cursor is put back at the end of the existing text.
     */
    private void CBCheckChange(EditText et, boolean b) {
        if (b) {
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        }
        et.setSelection(et.getText().length());
    }

    private void bindView() {
        mEtUsername = (AppCompatEditText) findViewById(R.id.et_account);
        mEtPassword = (AppCompatEditText) findViewById(R.id.et_password);
        mBtnHistoryAccount = (ImageView) findViewById(R.id.btn_history_account);
        mCbPasswordVisiblePhone = (CheckBox) findViewById(R.id.cb_password_visible);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        mBtnRegister = (TextView) findViewById(R.id.btn_register);
        mBtnForgetPassword = (TextView) findViewById(R.id.btn_forget_password);
        mIvLoginLogo = (ImageView) findViewById(R.id.iv_login_logo);
        // Tapping the logo pops this fragment, which closes the login screen without logging in.
        mIvLoginLogo.setOnClickListener(view -> popOnClick(view));

        mBtnLogin.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mBtnHistoryAccount.setOnClickListener(this);
        mBtnForgetPassword.setOnClickListener(this);

        //设置监听事件
        mCbPasswordVisiblePhone.setOnCheckedChangeListener(onCheckedChangeListener);

        // The last used account is prefilled with the cursor at its end; an empty or null value
        // leaves the field untouched.
        String username = UserInfoModel.getInstance().getLastAccount();
        if (!TextUtils.isEmpty(username)) {
            mEtUsername.setText(username);
            mEtUsername.setSelection(mEtUsername.getText().length());
        }

        List<String> historyAccounts = UserInfoModel.getInstance().getHistoryAccounts();
        // A null or empty history hides the button, since the account dialog would have nothing to
        // list.
        if (historyAccounts == null || historyAccounts.size() == 0) {
            mBtnHistoryAccount.setVisibility(View.GONE);
        } else {
            mBtnHistoryAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; an id matching none of the four buttons is ignored.
        int id = v.getId();
        String phone;
        String pwd;
        if (id == R.id.btn_login) {
            // Input is trimmed before checking, so "  abc " is sent as "abc" and a value of only
            // spaces counts as empty. The warning text is the field's own hint.
            phone = mEtUsername.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showWarning(_mActivity, mEtUsername.getHint());
                return;
            }
            // The password is trimmed too, so leading and trailing spaces are never sent.
            pwd = mEtPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showWarning(_mActivity, mEtPassword.getHint());
                return;
            }
            login(phone, pwd);
        } else if (id == R.id.btn_register) {
            start(new RegisterFragment());
        } else if (id == R.id.btn_history_account) {
            showLoggedAccount();
        } else if (id == R.id.btn_forget_password) {
            start(new ResetPasswordFragment());
        }
    }

    private void popOnClick(View view) {
        pop();
    }

    //点击弹框选择账号
    public void showLoggedAccount() {
        // The history is read again at tap time rather than reusing the list from bindView, and
        // the method returns quietly if it is now empty.
        List<String> historyAccounts = UserInfoModel.getInstance().getHistoryAccounts();
        if (historyAccounts == null || historyAccounts.size() == 0) {
            return;
        }
        //把list集合转为字符数组
        String[] strings = historyAccounts.toArray(new String[historyAccounts.size()]);
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.sy_login_历史登录账号))
                .setItems(strings, (dialog, which) -> onAccountSelected(strings, dialog, which))
                .create()
                .show();
    }

    private void onPasswordVisibleChanged(CompoundButton v, boolean isChecked) {
        // The id check limits this handler to the password checkbox, even though the listener is a
        // shared field.
        if (v.getId() == R.id.cb_password_visible) {
            CBCheckChange(mEtPassword, isChecked);
        }
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when bindView attaches
     * it.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            (v, isChecked) -> onPasswordVisibleChanged(v, isChecked);

    private void onAccountSelected(String[] strings, DialogInterface dialog, int which) {
        // Only the username is replaced; the password field keeps whatever was typed.
        mEtUsername.setText(strings[which]);
        mEtUsername.setSelection(mEtUsername.getText().length());
    }

    private void login(String username, String pass) {
        // With no view model, the tap does nothing and no loading state is shown.
        if (mViewModel != null) {
            mViewModel.login(
                    username,
                    pass,
                    new BaseRequestCallback<UserInfoVo>() {

                        @Override
                        public void onBefore() {
                            super.onBefore();
                            loading(getS(R.string.sy_loginwait));
                        }

                        @Override
                        public void onSuccess(UserInfoVo data) {
                            // Success needs both a response and its inner data; a response with
                            // null data falls through to the error branch and shows its message.
                            if (data != null && data.getData() != null) {
                                //登录信息保存
                                ToastUtils.showSuccess(getS(R.string.sy_loginSuccess));
                                ReportManager.getInstance().reportLogin();
                                // The screen is popped first, then the account is saved under the
                                // login account carried in the response, not the typed text.
                                pop();
                                saveUserInfo(data.getLoginAccount(), data.getData());
                            } else {
                                if (data == null) {
                                    ToastUtils.showError(_mActivity, getS(R.string.data_exception));
                                    return;
                                }
                                // A message containing the sy_login_msg text is replaced by
                                // sy_login_msg2; any other message is shown as the response gives
                                // it.
                                if (data.getMsg().contains(getS(R.string.sy_login_msg))) {
                                    ToastUtils.showError(
                                            _mActivity,
                                            getS(R.string.sy_login_msg2));
                                } else {
                                    ToastUtils.showError(_mActivity, data.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            // Closes the loading state opened in onBefore.
                            loadingComplete();
                        }
                    }
            );
        }
    }

    private void saveUserInfo(String username, UserInfoVo.DataBean data) {
        // Saving is skipped when the view model is null.
        if (mViewModel != null) mViewModel.saveUserInfo(username, data);
    }

}
