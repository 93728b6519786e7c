/*
 * Lets the user bind a new mobile or, when started with hasBoundPhone, unbind the current one.
 * initView reads the arguments and sets the screen up for one of the two modes. sendCode asks the
 * view model for an SMS code and starts the resend countdown. submit checks the mobile and the
 * code, then sends one of two view model requests with a shared LoadingCallback. On success that
 * callback updates the kept users through keepMobile, returns RESULT_OK and closes the page, and
 * onDestroyView stops any running countdown.
 */
package com.sy277.app.appstore.audit.view.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.vm.login.AuditUserViewModel;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.util.CodeCountDown;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.FragmentAuditUserBindPhoneBinding;
import com.sy277.app.model.UserInfoModel;

/**
 * 绑定手机 (audit): binds a mobile to the account, or unbinds the bound one (hasBoundPhone). An
 * SMS code is sent to the mobile first. On success the kept users (the store mode's and
 * UserInfoModel's) get the new mobile (none after unbinding) and the caller gets RESULT_OK.
 */
public class AuditBindPhoneFragment extends BaseFragment<AuditUserViewModel> {

    /**
     * View binding set in initView; every handler reads the inputs and switches the views through
     * it.
     */
    private FragmentAuditUserBindPhoneBinding bd;
    /**
     * Returned by CodeCountDown.start after a code is accepted; null until then, and cancelled in
     * onDestroyView so it stops touching the views once they are gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Mode flag from the arguments: true shows the unbind screen with the mobile locked, false the
     * bind screen; it also picks the code type and the request in submit.
     */
    private boolean hasBoundPhone;
    private String boundPhone;

    /**
     * Both values are read back in initView under the keys "hasBoundPhone" and "phone"; phone may
     * still carry the profile's label text, which initView strips.
     */
    public static AuditBindPhoneFragment newInstance(boolean hasBoundPhone, String phone) {
        AuditBindPhoneFragment fragment = new AuditBindPhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean("hasBoundPhone", hasBoundPhone);
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_user_bind_phone;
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
    public void initView(Bundle state) {
        // Without arguments the page stays in bind mode with no bound mobile.
        if (getArguments() != null) {
            hasBoundPhone = getArguments().getBoolean("hasBoundPhone");
            // The profile hands its phone label: 手机号：NUMBER.
            boundPhone = getArguments().getString("phone").replace(getS(R.string.audit_phone), "");
        }
        // The mode is read first because the title and the views set up below depend on it.
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(hasBoundPhone ? R.string.title_unbind_phone : R.string.title_bind_phone));
        bd = FragmentAuditUserBindPhoneBinding.bind(getRootView());
        // The resend countdown row stays hidden until a code has been sent; CodeCountDown.start
        // takes it over then.
        bd.llReSendUnbind.setVisibility(View.GONE);
        if (hasBoundPhone) {
            bd.etBindPhoneUnbind.setText(boundPhone);
            // The field is locked in unbind mode, so phone() always returns the bound mobile and
            // the code goes to that number.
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
        bd.tvUnablePhone.setOnClickListener(v -> goKefuMain());
    }

    /**
     * Trimmed text of the mobile field; in unbind mode this is the bound mobile set in initView.
     */
    private String phone() {
        return bd.etBindPhoneUnbind.getText().toString().trim();
    }

    private void sendCode() {
        String phone = phone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.err_phone_none));
            return;
        }
        // With no view model nothing is sent and no message is shown.
        if (mViewModel == null) return;
        // is_check 2: the mobile must be the bound one (unbinding); 1: a new, unused mobile.
        mViewModel.requestUserCode(phone, hasBoundPhone ? 2 : 1, new BaseRequestCallback<VerificationCodeVo>() {
            @Override
            public void onSuccess(VerificationCodeVo data) {
                // A null reply is ignored: no toast and no countdown.
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.send_msg_success));
                    // The countdown starts only on an accepted send, so after a refused send the
                    // send button can be used again at once.
                    countDownTimer = CodeCountDown.start(bd.tvSendCodeUnbind, bd.llReSendUnbind, bd.tvSecondUnbind);
                } else {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }
        });
    }

    /**
     * Both fields must be filled before a request goes out; the mobile is checked first, so an
     * empty form warns only about the mobile.
     */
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
        // The step passed here runs on success: after unbinding the kept mobile becomes empty,
        // after binding it becomes the typed one, and only then is the result set and the page
        // closed.
        BaseRequestCallback<BaseVo> callback = new LoadingCallback<>(this, null, getS(R.string.opt_success), () -> {
            keepMobile(hasBoundPhone ? "" : phone);
            setFragmentResult(RESULT_OK, null);
            pop();
        });
        // bindUserPhone binds the mobile with the code, loadUserLogin unbinds it.
        if (hasBoundPhone) {
            mViewModel.loadUserLogin(phone, code, callback);
        } else {
            mViewModel.bindUserPhone(phone, code, callback);
        }
    }

    /**
     * UserInfoModel's user is copied with its new mobile, as its user data has no setter for it.
     */
    private void keepMobile(String mobile) {
        // The store mode's user is updated first; saveMobile does nothing when no user is kept
        // there.
        AuditSession.getInstance().saveMobile(mobile);
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // With no user in UserInfoModel there is nothing to copy, but the store mode's user has
        // already been updated.
        if (user == null) return;
        Gson gson = new Gson();
        // The user goes to a JSON tree, its "mobile" property is replaced or added, and a new
        // DataBean is parsed from it, so every other field Gson writes carries over unchanged.
        JsonObject json = gson.toJsonTree(user).getAsJsonObject();
        json.addProperty("mobile", mobile);
        UserInfoModel.getInstance().setUserInfo(gson.fromJson(json, UserInfoVo.DataBean.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer exists only once a code was sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
