/*
 * Implements the audit registration screen by username. bindViews wires the inputs and toggles,
 * starts the confirm-password toggle checked, and calls setRegisterTips. setRegisterTips ties the
 * agreement checkbox to whether the register button is enabled, and opens the user agreement and
 * privacy policy pages in BrowserActivity. Tapping register runs registerByUserName, which checks
 * the name, password and confirmation locally before userNameRegister sends them through the
 * inherited view model. onRegisterResult stores the account and user info in AuditSession on
 * success and finishes the host activity. A result with request code 6000 ticks the agreement
 * again.
 */
package com.sy277.app.appstore.audit.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.sy277.app.BooleanConstants;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.config.UrlConstants;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.util.check.AccountValidator;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * 用户名(或手机号)注册
 */
public class AuditRegisterFragment extends AuditAccountFragment {
    private EditText userNameEdit;// 用户名
    private EditText passwordEdit;// 密码输入框
    private CheckBox passwordToggle;// 密码可见性切换
    private EditText confirmPasswordEdit;// 确认密码输入框
    private CheckBox confirmToggle;// 确认密码可见性切换
    private CheckBox agreementCheck;// 用户协议勾选
    private TextView agreementToggleLink;// 协议选择切换
    private TextView userAgreementLink;// 用户协议文字链接
    private SuperButton registerButton;// 注册按钮
    private TextView privacyPolicyLink;// 隐私政策链接

    @Override
    public int getLayoutResId() {
        return R.layout.a_fragment_common_temp_register;
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.register;
    }

    @Override
    void bindViews() {
        userNameEdit = (EditText) findViewById(R.id.register_username_et);
        passwordEdit = (EditText) findViewById(R.id.register_password_et);
        passwordToggle = (CheckBox) findViewById(R.id.cbePass);
        confirmPasswordEdit = (EditText) findViewById(R.id.register_password_again_et);
        confirmToggle = (CheckBox) findViewById(R.id.ce_cbePass);
        agreementCheck = (CheckBox) findViewById(R.id.cb_reminder);
        agreementToggleLink = (TextView) findViewById(R.id.username_register_select_btn);
        userAgreementLink = (TextView) findViewById(R.id.tv_temp_register_agree);
        registerButton = (SuperButton) findViewById(R.id.tv_usernameRegister_btn);
        privacyPolicyLink = (TextView) findViewById(R.id.tv_privacy_agree);

        registerButton.setOnClickListener(this);
        passwordToggle.setOnCheckedChangeListener(checkChangeListener);
        confirmToggle.setOnCheckedChangeListener(checkChangeListener);
        // The listener is attached before this call. So if the box starts unchecked, this change
        // reaches the listener just as a tap would.
        confirmToggle.setChecked(true);

        // Runs after all views are bound, because it sets up agreementCheck, the links and the
        // register button found above.
        setRegisterTips();
    }

    /**
     * Copies the agreement state onto the register button. Checked gives an a_green fill, a_7 text
     * and an enabled button; unchecked gives a_green2, a_6 and a disabled button, so registering
     * can start only while the agreement is accepted. setUseShape follows the colour change to
     * apply the new fill, and the checkbox's own drawable switches between selected and
     * unselected.
     */
    private void cbCheck(CompoundButton buttonView, boolean b) {
        registerButton.setShapeSolidColor(ContextCompat.getColor(_mActivity, b ? R.color.a_green : R.color.a_green2));
        registerButton.setUseShape();
        registerButton.setTextColor(ContextCompat.getColor(_mActivity, b ? R.color.a_7 : R.color.a_6));
        registerButton.setEnabled(b);
        buttonView.setButtonDrawable(b ? R.mipmap.a_ic_select : R.mipmap.a_ic_unselect);
    }

    @Override
    public void onClick(View v) {
        // Only the register button is acted on here; clicks from any other view do nothing.
        if (v.getId() == R.id.tv_usernameRegister_btn) {
            registerByUserName();
        }
    }

    @Override
    void onPasswordToggleChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox id is passed to CBCheckChange together with its own field, so the password
        // and the confirmation are toggled separately. Unknown ids do nothing.
        switch (buttonView.getId()) {
            case R.id.cbePass:
                CBCheckChange(passwordEdit, isChecked);
                break;
            case R.id.ce_cbePass:
                CBCheckChange(confirmPasswordEdit, isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * 使用用户名注册
     */
    private void registerByUserName() {
        String userName = userNameEdit.getText().toString().trim();
        // The trimmed name must pass AccountValidator. If it fails, the field's hint is shown as
        // the warning and no further checks run.
        if (!AccountValidator.isValidAccount(userName)) {
            ToastUtils.showWarning(_mActivity, userNameEdit.getHint());
            return;
        }

        //对密码进行验证
        String pass1 = passwordEdit.getText().toString().trim();
        // The numeric check runs before the empty and length checks. So a password such as 123456
        // is rejected with the register hint, even though its length is allowed.
        if (NumberFormatUtil.isNumeric(pass1)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.a_tv_register_hint));
            return;
        }

        if (TextUtils.isEmpty(pass1)) {
            ToastUtils.showWarning(_mActivity, passwordEdit.getHint());
            return;
        }else if(pass1.length() < 6 || pass1.length() > 18){
            ToastUtils.showWarning(_mActivity, passwordEdit.getHint());
            return;
        }

        //对确认密码进行验证
        String pass2 = confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pass2)) {
            ToastUtils.showWarning(_mActivity, confirmPasswordEdit.getHint());
            return;
        }
        // Both values are trimmed, so a confirmation that differs only by spaces at the ends still
        // matches. A real mismatch shows the confirm message.
        if (!TextUtils.equals(pass1, pass2)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.register_confirm));
            return;
        }

        userNameRegister(userName, pass1);
    }

    /**
     * 设置注册提示
     */
    private void setRegisterTips() {
        // The listener is attached before setChecked(true), so a state change reaches cbCheck.
        // cbCheck is also called directly, so the button styling is set even when the box was
        // already checked and no change event fires.
        agreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChanged(buttonView, isChecked));
        agreementCheck.setChecked(true);
        cbCheck(agreementCheck, true);
        // Tapping the text next to the box flips its checked state, which runs the same listener
        // as tapping the box itself.
        agreementToggleLink.setOnClickListener(v -> onAgreementLinkClick(v));
        //用户协议点击事件
        userAgreementLink.setOnClickListener(v -> openUserAgreement(v));

        //隐私协议点击事件
        if (BooleanConstants.TRUE_VALUE) {
            StringBuilder sbPrivacyPolicy = new StringBuilder(getS(R.string.a_agree_hint_temp));
            SpannableString spannableString = new SpannableString(sbPrivacyPolicy.toString());
            // Only the first character, the range 0 to 1, is coloured a_2; the rest keeps the
            // view's normal text colour.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.a_2)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            privacyPolicyLink.setText(spannableString);
            privacyPolicyLink.setOnClickListener(v -> openPrivacyPolicy(v));
        }
    }

    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked){
        cbCheck(buttonView, isChecked);
    }

    private void onAgreementLinkClick(View v){
        agreementCheck.setChecked(!agreementCheck.isChecked());
    }

    /**
     * Both links open BrowserActivity with the page address under the key url and request code
     * 6000, the code that onFragmentResult checks.
     */
    private void openUserAgreement(View v){
        Intent intent = new Intent(_mActivity, BrowserActivity.class);
        intent.putExtra("url", UrlConstants.userAgreementUrl);
        _mActivity.startActivityForResult(intent, 6000);
    }

    private void openPrivacyPolicy(View v){
        Intent intent = new Intent(_mActivity, BrowserActivity.class);
        intent.putExtra("url", UrlConstants.privacyPolicyUrl);
        _mActivity.startActivityForResult(intent, 6000);
    }

    /**
     * When mViewModel is null, nothing is sent and no loading state is shown. onBefore shows the
     * registering text and onAfter hides it. The response is handled in onRegisterResult, using
     * the name captured here.
     */
    private void userNameRegister(String userName, String password){
        if(null != mViewModel){
            mViewModel.register(userName, password, new BaseRequestCallback<LhhUserInfoVo>(){

                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.a_registering));
                }

                @Override
                public void onSuccess(LhhUserInfoVo responseData) {
                    onRegisterResult(userName, responseData);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }
            });
        }
    }

    /**
     * 注册结果回调
     * @param userName 用户名
     * @param data 注册返回的数据
     */
    private void onRegisterResult(String userName, LhhUserInfoVo data) {
        // Hides the loading state itself, before any early return. A null response returns without
        // a message. A response that is not OK, or has no data, shows its message as an error.
        // Only a success saves the account and then the user info, and it finishes the whole host
        // activity instead of popping the fragment.
        loadingComplete();
        if(null == data){
            return;
        }
        if(!data.isStateOK() || null == data.getData()){
            ToastUtils.showError(_mActivity,data.getMsg());
            return;
        }
        ToastUtils.showSuccess(getS(R.string.a_registe_response_success));
        AuditSession.getInstance().saveAccount(userName);
        AuditSession.getInstance().saveUserInfo(data.getData());
        //关闭当前注册界面
        _mActivity.finish();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result with code 6000 ticks the agreement box, whatever resultCode is. Through its
        // listener, this enables the register button again.
        if (requestCode == 6000) {
            agreementCheck.setChecked(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
