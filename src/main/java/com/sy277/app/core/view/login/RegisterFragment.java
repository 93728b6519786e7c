/*
 * Drives the sign-up screen, which has two forms, phone plus SMS code or account name plus a
 * confirmed password, held as children of one ViewAnimator. The action label and icon flip between
 * the forms, and the current child decides which form's fields the register button reads. Each
 * form checks its fields locally, then hands them to the LoginViewModel with a callback that shows
 * and hides a loading state. A good reply triggers reporting and saving of the user, then closes
 * the activity. A Handler-driven countdown locks the send-code view for about a minute after a
 * code is sent, and that countdown is cancelled in onDestroy.
 */
package com.sy277.app.core.view.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.sy277.app.R;
import com.sy277.app.analytics.AnalyticsGate;
import com.sy277.app.analytics.EventDispatcher;
import com.sy277.app.analytics.ReportManager;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.BooleanConstants;
import com.sy277.app.config.UrlConstants;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.util.check.AccountValidator;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.utils.NumberFormatUtil;
import com.tencent.mmkv.MMKV;

public class RegisterFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {
    private LinearLayout mLlContentLayout;
    private ViewAnimator mMViewAnimator;
    private TextView mTvTile1;
    private TextView mTvRegisterAction;
    private ImageView mIvRegisterAction;

    private ConstraintLayout mClLayoutRegisterAccount;
    private EditText mEtRegisterAccount;
    private EditText mEtRegisterAccountPassword;
    private EditText mEtRegisterAccountPasswordConfirm;
    private CheckBox mCbPasswordVisible, mCbPasswordVisibleConfirm;

    private CheckBox mCbPasswordVisiblePhone;
    private ConstraintLayout mClLayoutRegisterPhone;
    private EditText mEtRegisterPhone;
    private EditText mEtVerificationCode;
    private TextView mTvSendCode;
    private EditText mEtPhonePassword;

    private CheckBox mCbAgreement;
    private TextView mTvUserAgreement, mTvUserPrivacy;
    private TextView mTvRegisterAgreement;
    private SuperButton mBtnRegister;

    /**
     * Request code used for both the user agreement page and the privacy policy page;
     * onFragmentResult checks it to re-tick the agreement box after either page returns.
     */
    public static final int JUMP_USER_ARGEEMENT = 6000;
    /**
     * Seconds left on the send-code countdown. It counts down from 60 and is put back to 60 when
     * the countdown ends, so the next send starts a full minute again.
     */
    private int recLen=60;
    /**
     * Created when the fragment is constructed, so it posts to the looper of that thread; the
     * countdown runnable uses it to reschedule itself.
     */
    Handler handler = new Handler();
    /**
     * Countdown tick that runs once right after a code is sent, then once a second. Starting from
     * 60, the first tick shows "59s", and the tick that reaches 0 shows "0s". The next tick drops
     * it to -1, which restores the label, re-enables the view and resets the count. That makes 61
     * ticks in all.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            // handler自带方法实现定时器
            recLen--;
            // The count only goes below zero on the tick after "0s" was shown, so that tick is the
            // one that ends the countdown and stops the reposting.
            if (recLen < 0) {
                mTvSendCode.setText(getS(R.string.login_get_verification_code));
                mTvSendCode.setEnabled(true);
                setCodeViewBg(false);
                recLen=60;
                handler.removeCallbacks(this);
                return;
            }
            setCodeViewBg(true);
            // Disabling the view on every tick blocks new code requests for as long as the
            // countdown runs.
            mTvSendCode.setEnabled(false);
            mTvSendCode.setText(recLen+"s");
            handler.postDelayed(this, 1000);

        }

    };



    /**
     * One listener shared by all three show-password checkboxes; onPasswordVisibilityChanged picks
     * the target field by the checkbox's view id.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this::onPasswordVisibilityChanged;

    /**
     * Switches a field between visible and masked password input. The cursor is then moved to the
     * end of the text, so the caret lands after the last character rather than wherever the
     * input-type change leaves it.
     */
    private void CBCheckChange(EditText editText,boolean isChecked) {
        if (isChecked) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        editText.setSelection(editText.getText().length());
    }

    /**
     * Looks up every view in the layout, attaches the click and check listeners, and sets the
     * form's starting state. The views must exist before the lookups, so this runs after
     * super.initView in initView.
     */
    private void bindViews() {
        mLlContentLayout = findViewById(R.id.ll_content_layout);
        mMViewAnimator = findViewById(R.id.m_ViewAnimator);
        mTvTile1 = findViewById(R.id.tv_tile_1);

        mClLayoutRegisterPhone = findViewById(R.id.cl_layout_register_phone);
        // 手机注册
        mEtRegisterPhone = findViewById(R.id.et_register_phone);
        mEtVerificationCode = findViewById(R.id.et_verification_code);
        mTvSendCode = findViewById(R.id.tv_send_code);

        mEtPhonePassword = findViewById(R.id.et_phone_password);
        mCbPasswordVisiblePhone = findViewById(R.id.cb_password_visible_phone);

        // 账号注册
        mClLayoutRegisterAccount = findViewById(R.id.cl_layout_register_account);
        mEtRegisterAccount = findViewById(R.id.et_register_account);
        mEtRegisterAccountPassword = findViewById(R.id.et_register_account_password);
        mCbPasswordVisible = findViewById(R.id.cb_password_visible);
        mEtRegisterAccountPasswordConfirm = findViewById(R.id.et_register_account_password_confirm);
        mCbPasswordVisibleConfirm = findViewById(R.id.cb_password_visible_confirm);

        mCbAgreement = findViewById(R.id.cb_agreement);
        mTvRegisterAgreement = findViewById(R.id.tv_register_agreement);
        mTvUserAgreement = findViewById(R.id.tv_user_agreement);
        mBtnRegister = findViewById(R.id.btn_register);
        mTvRegisterAction = findViewById(R.id.tv_register_action);
        mIvRegisterAction = findViewById(R.id.iv_register_action);

        mTvUserPrivacy = findViewById(R.id.tv_user_privacy);

        // The send-code label and the title are set here because the click handler only updates
        // them when the form is switched.
        mTvSendCode.setText(getS(R.string.str_det_code));
        mTvTile1.setText(getS(R.string.label_register_by_phone));

        mTvRegisterAction.setOnClickListener(this);
        mIvRegisterAction.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mTvSendCode.setOnClickListener(this);

        // The listeners are attached before the confirm box is ticked below, so ticking it goes
        // through the handler and switches the confirm field to visible input.
        mCbPasswordVisible.setOnCheckedChangeListener(onCheckedChangeListener);
        mCbPasswordVisiblePhone.setOnCheckedChangeListener(onCheckedChangeListener);
        mCbPasswordVisibleConfirm.setOnCheckedChangeListener(onCheckedChangeListener);

        mMViewAnimator.setInAnimation(AnimationUtils.loadAnimation(_mActivity, R.anim.anim_in));
        mMViewAnimator.setOutAnimation(AnimationUtils.loadAnimation(_mActivity, R.anim.anim_out));

        mCbPasswordVisibleConfirm.setChecked(true);

        // Also ticks the agreement box, so the register button starts enabled.
        setRegisterTips();

        // Reads a stored boolean under this key, defaulting to false when it is absent. When it is
        // false, a click on the action label is simulated, which moves the animator to its next
        // child before the user sees the screen.
        if(!MMKV.defaultMMKV().decodeBool("IS_CHINA_IP",false)){
            mTvRegisterAction.performClick();
        }
    }


    /**
     * Ties the register button to the agreement box. When the box is ticked, the button gets the
     * active fill and text colours and is enabled. When it is unticked, the button turns grey and
     * is disabled, so neither form can be submitted. The box's own drawable is swapped to match.
     */
    private void cbCheck(CompoundButton buttonView, boolean isChecked) {
        mBtnRegister.setShapeSolidColor(ContextCompat.getColor(_mActivity, isChecked ? R.color.purple_0A5B : R.color.grey_e));
        mBtnRegister.setUseShape();
        mBtnRegister.setTextColor(ContextCompat.getColor(_mActivity, isChecked ? R.color.white : R.color.text_main_dark));
        mBtnRegister.setEnabled(isChecked);
        buttonView.setButtonDrawable(isChecked ?
                R.drawable.checkbox_white_active
                : R.drawable.checkbox_white_inactive);

    }

    private void setCodeViewBg(boolean isChange){
        GradientDrawable gradientDrawable=new GradientDrawable();//创建drawable
        gradientDrawable.setCornerRadius(12*density);  //设置圆角半径
        if (isChange){  //非激活
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.orange_two));
        }else { // 激活
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.fb));
        }
    }

    /**
     * Wires the agreement row. The checkbox drives the button state, and tapping the agreement
     * text toggles the box. The agreement and privacy links open in the in-app browser.
     */
    private void setRegisterTips() {
        mCbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementCheckChanged(buttonView, isChecked));
        // setChecked only calls the listener on a real change, so cbCheck is also called directly
        // to make sure the button styling is applied even if the box was already ticked.
        mCbAgreement.setChecked(true);
        cbCheck(mCbAgreement, true);

        mTvRegisterAgreement.setOnClickListener(v -> toggleAgreement(v));
        mTvUserAgreement.setOnClickListener(v -> openUserAgreement(v));

        if (BooleanConstants.TRUE_VALUE) {
            StringBuilder sb = new StringBuilder(getS(R.string.privacy_policy_tips));
            SpannableString spannableString = new SpannableString(sb.toString());
            // Colours only the first character of the privacy tip, covering offsets 0 to 1; the
            // rest keeps the view's default colour.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_main_red5)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvUserPrivacy.setText(spannableString);
            mTvUserPrivacy.setOnClickListener(v -> openPrivacyPolicy(v));
        }
    }




    @Override
    public Object getStateEventKey() {
        return StateEventKeys.LOGIN_STATE_EVENT_KEY;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_register;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * Order matters here: the base setup runs first, then the views are bound and wired in
     * bindViews, and only after that is the view model initialised.
     */
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        bindViews();
        mViewModel.init();
    }

    /**
     * Lets a tap on the agreement text flip the box, which then goes through
     * onAgreementCheckChanged like a direct tap.
     */
    private void toggleAgreement(View view) {
        mCbAgreement.setChecked(!mCbAgreement.isChecked());
    }

    private void openUserAgreement(View v) {
        Intent intent = new Intent(_mActivity, BrowserActivity.class);
        intent.putExtra("url", UrlConstants.USER_AGREEMENT_URL);
        _mActivity.startActivityForResult(intent, JUMP_USER_ARGEEMENT);
    }

    private void openPrivacyPolicy(View v) {
        Intent intent = new Intent(_mActivity, BrowserActivity.class);
        intent.putExtra("url", UrlConstants.PRIVACY_POLICY_URL);
        _mActivity.startActivityForResult(intent, JUMP_USER_ARGEEMENT);
    }

    /**
     * Which form is active is read only from the id of the animator's displayed child, so the
     * register button and the action toggle both depend on the layout's child ids.
     */
    private boolean isPhoneRegister() {
        return mMViewAnimator.getCurrentView().getId() == R.id.cl_layout_register_phone;
    }

    /**
     * Trims the phone field and warns if it is empty; otherwise it requests a code. The phone
     * number is not checked for format here.
     */
    private void sendCode() {

        String mPhone = mEtRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showWarning(_mActivity,_mActivity.getResources().getString(R.string.err_phone_none));
            return;
        }
        getVerificationCode(mPhone);
    }

    /**
     * Does nothing if the view model is absent. A loading state covers the request. The countdown
     * starts only when the reply reports OK; an error reply shows its message, and a null reply is
     * ignored without any message.
     */
    private void getVerificationCode(String phone) {
        if (mViewModel != null) {
            mViewModel.getVerificationCode(phone, 1, new BaseRequestCallback<VerificationCodeVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.login_get_verification_code_ing));
                }


                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(VerificationCodeVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            ToastUtils.showSuccess(_mActivity,_mActivity.getResources().getString(R.string.send_msg_success));
                            handler.post(runnable);
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles the register button, both parts of the form toggle, and the send-code view, all by
     * view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                if (isPhoneRegister()) {
                    registerByPhone();
                } else {
                    registerByUserName();
                }
                break;
            case R.id.tv_register_action:
            case R.id.iv_register_action:
                // showNext moves to the animator's next child, and the branch below then reads
                // which form is now showing. The title names the form on screen, while the action
                // label and icon name the other form.
                mMViewAnimator.showNext();
                if (isPhoneRegister()) {
                    mTvRegisterAction.setText(getS(R.string.identity_verification_label));
                    mTvRegisterAction.setTextColor(Color.parseColor("#288DFF"));
                    mIvRegisterAction.setImageResource(R.drawable.code_loginn);

                    mTvTile1.setText(getS(R.string.label_register_by_phone));
                } else {
                    mTvRegisterAction.setText(getS(R.string.label_register_by_phone));
                    mTvRegisterAction.setTextColor(Color.parseColor("#FF9D00"));
                    mIvRegisterAction.setImageResource(R.drawable.code_sign_up);
                    mTvTile1.setText(getS(R.string.identity_verification_label));
                }
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            default:
                break;
        }
    }


    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_password_visible:
                CBCheckChange(mEtRegisterAccountPassword,isChecked);
                break;
            case R.id.cb_password_visible_confirm:
                CBCheckChange(mEtRegisterAccountPasswordConfirm,isChecked);
                break;
            case R.id.cb_password_visible_phone:
                CBCheckChange(mEtPhonePassword,isChecked);
                break;
            default:
                break;
        }
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure with a warning: phone
     * non-empty, then code non-empty, then the password format rule, then password non-empty, then
     * length. Several warnings use the field's own hint as their text.
     */
    private void registerByPhone() {
        String mPhone = mEtRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showWarningRes(_mActivity,R.string.err_phone);
            return;
        }
        String mVerificationCode = mEtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(mVerificationCode)) {
            ToastUtils.showWarning(_mActivity,mEtVerificationCode.getHint());
            return;
        }

        String mPassword = mEtPhonePassword.getText().toString().trim();
        if(NumberFormatUtil.isPasswordFormatInvalid(mPassword)){
            ToastUtils.showWarning(_mActivity,getS(R.string.str_err_password_fm));
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtils.showWarning(_mActivity,mEtPhonePassword.getHint());
            return;
        }
        // Length bounds are inclusive: a 5-character password is rejected, while 6 and 18
        // characters pass, and 19 fails.
        if(mPassword.length() < 6 || mPassword.length() > 18){
            ToastUtils.showWarning(_mActivity,mEtPhonePassword.getHint());
            return;
        }
        mobileRegister(mPhone, mVerificationCode, mPassword);
    }

    /**
     * Validates the account form in order and stops at the first failure: account name, password
     * format, password non-empty, length from 6 to 18, confirmation non-empty, then an exact match
     * between password and confirmation.
     */
    private void registerByUserName() {
        String mUName = mEtRegisterAccount.getText().toString().trim();
        // A name containing "@" skips AccountValidator and is accepted as it is; any other name
        // must pass isValidAccount.
        if (!mUName.contains("@") && !AccountValidator.isValidAccount(mUName)) {
            ToastUtils.showWarning(_mActivity,mEtRegisterAccount.getHint());
            return;
        }
        String mUserPass = mEtRegisterAccountPassword.getText().toString().trim();
        if(NumberFormatUtil.isPasswordFormatInvalid(mUserPass)){
            ToastUtils.showWarning(_mActivity,getS(R.string.str_err_password_fm));
            return;
        }
        if (TextUtils.isEmpty(mUserPass)) {
            ToastUtils.showWarning(_mActivity,mEtRegisterAccountPassword.getHint());
            return;
        }
        if(mUserPass.length() < 6 || mUserPass.length() > 18){
            ToastUtils.showWarning(_mActivity,mEtRegisterAccountPassword.getHint());
            return;
        }
        String mUserPassConfirm = mEtRegisterAccountPasswordConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(mUserPassConfirm)) {
            ToastUtils.showWarning(_mActivity,mEtRegisterAccountPasswordConfirm.getHint());
            return;
        }
        // Compares the trimmed strings exactly, so "abc123" and "ABC123" count as a mismatch.
        if(!TextUtils.equals(mUserPass,mUserPassConfirm)){
            ToastUtils.showWarning(_mActivity,getS(R.string.err_password_two));
            return;
        }
        userNameRegister(mUName, mUserPass);
    }

    private void onAgreementCheckChanged(CompoundButton buttonView, boolean isChecked) {
        cbCheck(buttonView, isChecked);
    }

    /**
     * Sends the checked phone, code and password to the view model if it is present. onBefore
     * shows the registering message, onAfter clears it, and the reply goes to registerResponse.
     */
    private void mobileRegister(String phone, String verificationCode, String password) {
        if (mViewModel != null) {
            mViewModel.mobileRegister(phone, verificationCode, password, new BaseRequestCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.str_tip_registering));
                }


                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserInfoVo data) {
                    registerResponse(data);
                }
            });
        }
    }

    /**
     * Same callback flow as mobileRegister, but the view model gets the account name and password.
     */
    private void userNameRegister(String uName, String userPass) {
        if (mViewModel != null) {
            mViewModel.userNameRegister(uName, userPass, new BaseRequestCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.str_tip_registering));
                }


                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserInfoVo data) {
                    registerResponse(data);
                }
            });
        }
    }

    /**
     * Shared handler for both forms' replies. It clears the loading state itself as well as in
     * onAfter. Success needs both an OK state and a non-null data payload. A failed reply shows
     * the server message, and a null reply does nothing.
     */
    private void registerResponse(UserInfoVo data) {
        loadingComplete();
        if (data != null) {
            if (data.isStateOK() && data.getData() != null) {
                ToastUtils.showToast(getS(R.string.register_success));
                // On success, the steps run in this order: report the registration, end the
                // analytics session, send the uid and username to the dispatcher, save the user
                // through the view model, and finally close the host activity.
                ReportManager.getInstance().reportRegister();
                AnalyticsGate.getInstance().endSession();
                EventDispatcher.getInstance().dispatchEventWithData(String.valueOf(data.getData().getUid()),data.getData().getUsername());
                saveUserInfo(data.getLoginAccount(), data.getData());
                _mActivity.finish();
            } else {
                ToastUtils.showError(_mActivity, data.getMsg());
            }
        }
    }

    /**
     * Skipped if the view model is absent; the login account comes from the top level of the reply
     * and the user details from its data payload.
     */
    private void saveUserInfo(String loginAccount, UserInfoVo.DataBean data) {
        if (mViewModel != null) {
            mViewModel.saveUserInfo(loginAccount, data);
        }
    }

    /**
     * Any return carrying the agreement request code ticks the agreement box again, whatever the
     * result code, which re-enables the register button through cbCheck.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == JUMP_USER_ARGEEMENT) {
            mCbAgreement.setChecked(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removes any pending countdown tick, so the runnable is not run again to update the send-code
     * view after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }
}
