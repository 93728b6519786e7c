/*
 * Implements the audit login screen, where the user signs in with a username or phone number.
 * bindViews looks up the inputs and wires their clicks to onClick. It also fills in the last
 * account stored in AuditSession, and shows the saved-accounts button only when the session holds
 * logged accounts. onClick checks that the account and password are not empty after trimming;
 * login then sends them through the inherited view model, with a loading state around the request.
 * A response that carries data stores the account name and user info in AuditSession and pops the
 * fragment. The other buttons start the register or reset-password fragments, or open a picker of
 * saved accounts.
 */
package com.sy277.app.appstore.audit.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;

import java.util.List;

/**
 * 用户名(或手机号)登陆
 */
public class AuditLoginFragment extends AuditAccountFragment {
    private ImageView backButton;
    private AppCompatEditText accountEdit;
    private ImageView showAccountsButton;
    private AppCompatEditText passwordEdit;
    private CheckBox passwordToggle;
    private Button loginButton;
    private TextView registerLink;
    private TextView forgotPasswordLink;

    /**
     * No values are put in the arguments Bundle, and the shown code reads none back.
     */
    public static AuditLoginFragment newInstance() {
        AuditLoginFragment fragment = new AuditLoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_fragment_common_login;
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.common;
    }

    @Override
    void bindViews() {
        accountEdit = (AppCompatEditText) findViewById(R.id.login_userInput_et);
        passwordEdit = (AppCompatEditText) findViewById(R.id.login_password_et);
        showAccountsButton = (ImageView) findViewById(R.id.login_showList_btn);
        passwordToggle = (CheckBox) findViewById(R.id.cb_login_pass);
        loginButton = (Button) findViewById(R.id.login_btn);
        registerLink = (TextView) findViewById(R.id.tv_usernameRegister_btn);
        forgotPasswordLink = (TextView) findViewById(R.id.tv_forgelogin_btn);
        backButton = (ImageView) findViewById(R.id.img_back);

        backButton.setOnClickListener(v-> onBackClick3(v));
        loginButton.setOnClickListener(this);
        registerLink.setOnClickListener(this);
        showAccountsButton.setOnClickListener(this);
        forgotPasswordLink.setOnClickListener(this);
        passwordToggle.setOnCheckedChangeListener(checkChangeListener);

        //回填已保存的账号
        String userAccount = AuditSession.getInstance().getLastAccount();
        // A null or empty last account leaves the field as it is. Otherwise the cursor moves to
        // the end, so typing continues after the filled-in name.
        if (!TextUtils.isEmpty(userAccount)) {
            accountEdit.setText(userAccount);
            accountEdit.setSelection(accountEdit.getText().length());
        }

        List<String> loggedAccountList = AuditSession.getInstance().getLoggedAccounts();
        // A null or empty list hides the dropdown button. showLoggedAccount still checks the list
        // again itself.
        if (loggedAccountList == null || loggedAccountList.size() == 0) {
            showAccountsButton.setVisibility(View.GONE);
        } else {
            showAccountsButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                //判断账号输入是否正确
                String userSuffix = accountEdit.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty, and
                // the field's hint is shown as the warning. The account is checked first, so with
                // both fields empty only the account warning appears.
                if (TextUtils.isEmpty(userSuffix)) {
                    ToastUtils.showWarning(_mActivity, accountEdit.getHint());
                    return;
                }

                String password = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showWarning(_mActivity, passwordEdit.getHint());
                    return;
                }
                //进行登录
                login(userSuffix, password);
                break;
            case R.id.tv_forgelogin_btn:
                start(new AuditResetPasswordFragment());
                break;
            case R.id.tv_usernameRegister_btn:
                start(new AuditRegisterFragment());
                break;
            case R.id.login_showList_btn:
                showLoggedAccount();
                break;
            default:
                break;
        }
    }

    /**
     * When mViewModel is null, nothing is sent and no loading state is shown. onBefore shows the
     * logging-in text and onAfter clears it, so the loading state surrounds the request. onSuccess
     * treats a response without data as a failure.
     */
    private void login(String name, String password) {
        if(null != mViewModel){
            mViewModel.login(name, password, new BaseRequestCallback<LhhUserInfoVo>(){
                @Override
                public void onSuccess(LhhUserInfoVo responseData) {
                    if(null != responseData && null != responseData.getData()){
                        ToastUtils.showSuccess(getS(R.string.a_login_default));
                        // The account is saved before the user info, and pop runs only after both
                        // are stored, so the session is complete before this fragment is removed.
                        AuditSession.getInstance().saveAccount(name);
                        AuditSession.getInstance().saveUserInfo(responseData.getData());
                        pop();
                    }else{
                        // This branch is also reached when responseData is null, so the message is
                        // shown only when a response is present.
                        if (null != responseData) {
                            ToastUtils.showError(_mActivity, responseData.getMsg());
                        }
                    }
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.login_logining));
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }
            });
        }
    }

    public void showLoggedAccount() {
        // The list is read again at click time instead of reusing what bindViews saw. A null or
        // empty list returns without showing a dialog.
        List<String> accountList = AuditSession.getInstance().getLoggedAccounts();
        if (accountList == null || accountList.size() == 0) {
            return;
        }
        // items is a fixed array taken from the list, so the tapped index always matches the name
        // shown; for example, tapping the second row writes items[1] into the account field.
        final String[] items = accountList.toArray(new String[0]);
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.a_log_hint))
                .setItems(items, (dialog, which) -> {
                    accountEdit.setText(items[which]);
                    accountEdit.setSelection(accountEdit.getText().length());
                }).create().show();
    }

    /**
     * Ignores the clicked view and simply pops this fragment.
     */
    private void onBackClick3(View v){
        pop();
    }

    @Override
    void onPasswordToggleChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the login password checkbox is handled here; any other id is ignored.
        switch (buttonView.getId()){
            case R.id.cb_login_pass:
                CBCheckChange(passwordEdit,isChecked);
                break;
            default:
                break;
        }
    }
}
