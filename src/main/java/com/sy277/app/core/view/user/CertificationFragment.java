/*
 * Collects a real name and an ID card number, checks that neither is empty, and submits them
 * through the view model's certify call. The arguments decide the starting state. When both a name
 * and a number are passed, they are shown read-only and the tips and submit button are hidden, so
 * the screen only displays them. Otherwise a tips text is shown: either the passed one or a
 * default chosen by the IS_STORE_APP flag. A successful reply either opens a reward dialog or at
 * once sets RESULT_OK and pops, and closing the dialog does the same; a failed state shows the
 * server message.
 */
package com.sy277.app.core.view.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.core.dialog.RealCouponDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.user.CertificationViewModel;
import com.tencent.mmkv.MMKV;

public class CertificationFragment extends BaseFragment<CertificationViewModel> implements View.OnClickListener {
    private TextView mTvTips;
    private EditText mEditRealName;
    private EditText mEditIdCardNumber;
    private Button mBtnCommit;
    private TextView mTvTips2;

    private String name;
    private String id_card_number;
    private String tips;

    /**
     * Builds the display mode: when both values are non-empty, bindView fills and disables both
     * fields and hides the tips and the commit button.
     */
    public static CertificationFragment newInstance(String name, String id_card_number) {
        CertificationFragment fragment = new CertificationFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("id_card_number", id_card_number);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the entry mode: no name or number is stored, so both fields stay editable and the
     * given text replaces the default tips.
     */
    public static CertificationFragment newInstance(String tips) {
        CertificationFragment fragment = new CertificationFragment();
        Bundle args = new Bundle();
        args.putString("tips", tips);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentResId() {
        return R.id.fragment_content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_certification;
    }

    @Override
    public void initView(Bundle state) {
        // With no arguments bundle, name, id_card_number and tips all stay null, so the tips view
        // shows empty text and both fields stay editable.
        if (getArguments() != null) {
            name = getArguments().getString("name");
            id_card_number = getArguments().getString("id_card_number");
            // The default is used only when no usable "tips" value is stored, as happens with the
            // two-string factory; the flag picks between the store and non-store default wording.
            if (MMKV.defaultMMKV().decodeBool("IS_STORE_APP", false)) {
                tips = getArguments().getString("tips", _mActivity.getResources().getString(R.string.string_cert_tips_1_store));
            } else {
                tips = getArguments().getString("tips", _mActivity.getResources().getString(R.string.string_cert_tips_1));
            }
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.string_real_name_authentication));
        showSuccess();
        bindView();
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    private void bindView() {
        mTvTips = findViewById(R.id.tv_tips);
        mEditRealName = findViewById(R.id.edit_real_name);
        mEditIdCardNumber = findViewById(R.id.edit_id_card_number);
        mBtnCommit = findViewById(R.id.btn_commit);
        mTvTips2 = findViewById(R.id.tv_tips2);

        mTvTips.setText(tips);
        mBtnCommit.setOnClickListener(this);

        if (!TextUtils.isEmpty(name)) {
            mEditRealName.setText(name);
            // The cursor is moved to the end before the field is disabled, so the filled text
            // shows from its end.
            mEditRealName.setSelection(name.length());
            mEditRealName.setEnabled(false);
        }

        if (!TextUtils.isEmpty(id_card_number)) {
            mEditIdCardNumber.setText(id_card_number);
            mEditIdCardNumber.setSelection(id_card_number.length());
            mEditIdCardNumber.setEnabled(false);
        }

        // Only when both values were supplied does the screen become display-only; with just one
        // supplied, that field is locked but the form can still be submitted.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id_card_number)) {
            mTvTips.setVisibility(View.GONE);
            mTvTips2.setVisibility(View.GONE);
            mBtnCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            // Values are trimmed, so input made only of spaces counts as empty; the field's own
            // hint is reused as the warning text.
            String realName = mEditRealName.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.showWarning(_mActivity, mEditRealName.getHint());
                return;
            }
            String idCardNumber = mEditIdCardNumber.getText().toString().trim();
            if (TextUtils.isEmpty(idCardNumber)) {
                ToastUtils.showWarning(_mActivity, mEditIdCardNumber.getHint());
                return;
            }
            userCertification(realName, idCardNumber);
        }
    }

    private void userCertification(String realName, String idCardNumber) {
        // With no view model, a tap on commit does nothing.
        if (mViewModel != null) {
            mViewModel.certify(
                    realName, idCardNumber,
                    new BaseRequestCallback<UserCertVo>() {
                        // Finish path shared with the reward dialog: it reports RESULT_OK with no
                        // data to the caller and pops this fragment.
                        private void onDialogDismiss(DialogInterface dialog) {
                            setFragmentResult(RESULT_OK, null);
                            pop();
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            loadingComplete();
                        }

                        @Override
                        public void onBefore() {
                            super.onBefore();
                            // onBefore shows the loading text and onAfter clears it, bracketing
                            // the request.
                            loading(getS(R.string.string_cert_0));
                        }

                        @Override
                        public void onSuccess(UserCertVo data) {
                            // A null reply shows no toast and causes no navigation.
                            if (data != null) {
                                if (data.isStateOK()) {
                                    ToastUtils.showSuccess(_mActivity, getS(R.string.string_cert_2));
                                    // The dialog shows only when open_pop is 1 and the app is not
                                    // the store variant; for example, open_pop 0 pops at once, and
                                    // a store app with open_pop 1 also pops at once.
                                    if (data.getData().getOpen_pop() == 1) {
                                        if (!MMKV.defaultMMKV().decodeBool("IS_STORE_APP", false)) {
                                            //实名认证成功弹窗
                                            RealCouponDialog realCouponDialog = new RealCouponDialog(_mActivity, data.getData().getAmount(),
                                                    IRealCouponDialogOnCallback -> {
                                                        onDialogDismiss(IRealCouponDialogOnCallback);
                                                    });
                                            realCouponDialog.show();
                                        } else {
                                            setFragmentResult(RESULT_OK, null);
                                            pop();
                                        }
                                    } else {
                                        setFragmentResult(RESULT_OK, null);
                                        pop();
                                    }
                                } else {
                                    ToastUtils.showError(_mActivity,data.getMsg());
                                }
                            }
                        }
                    });
        }
    }
}
