/*
 * Shows a real-name certification form with a name field and an ID card number field, prefilled
 * and locked from values passed in through newInstance. initView reads the arguments and bindView
 * fills the form. On submit, onClick checks both fields and userCertification sends them through
 * the view model, with a loading indicator shown around the request. A successful reply is saved
 * to AuditSession, reported to the caller as RESULT_OK, and closes the page.
 */
package com.sy277.app.appstore.audit.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.vm.login.AuditUserViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;

public class AuditCertificationFragment extends BaseFragment<AuditUserViewModel> implements View.OnClickListener {
    private TextView tipView;
    private EditText nameInput;
    private EditText idCardInput;
    private Button submitButton;

    /**
     * Values taken from the arguments in initView before bindView reads them; they stay null when
     * no arguments were given.
     */
    private String name;
    private String id_card_number;

    private void bindView() {
        tipView = findViewById(R.id.tv_tip);
        nameInput = findViewById(R.id.et_name);
        idCardInput = findViewById(R.id.et_id_card);
        submitButton = findViewById(R.id.button_submit);
        submitButton.setOnClickListener(this);

        // A prefilled value is locked against editing, with the cursor placed at its end.
        if (!TextUtils.isEmpty(name)) {
            nameInput.setText(name);
            nameInput.setSelection(name.length());
            nameInput.setEnabled(false);
        }
        if (!TextUtils.isEmpty(id_card_number)) {
            idCardInput.setText(id_card_number);
            idCardInput.setSelection(id_card_number.length());
            idCardInput.setEnabled(false);
        }

        // Already certified: hide the tip and the submit button
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id_card_number)) {
            tipView.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        }
    }

    public AuditCertificationFragment() {
    }

    /**
     * Stores both values under the keys that initView reads back; a null value leaves its field
     * empty and editable.
     */
    public static AuditCertificationFragment newInstance(String name, String id_card_number) {
        AuditCertificationFragment fragment = new AuditCertificationFragment();
        Bundle args = new Bundle();

        args.putString("name", name);
        args.putString("id_card_number", id_card_number);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentResId() {
        return R.id.view_fast_register_audit;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_certification_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    private void userCertification(String name, String id_card_number){
        // Without a view model the submit tap does nothing.
        if(mViewModel==null)return;

        // Sends the pair through the view model's changeUserPassword, while onBefore and onAfter
        // show and clear the loading indicator around the request.
        mViewModel.changeUserPassword(name, id_card_number,new BaseRequestCallback<BaseVo>(){
            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                loading(getS(R.string.tip_loading_default));
            }

            @Override
            public void onSuccess(BaseVo vo) {
                // A null reply ends here with no toast.
                if(vo==null)return;

                if(vo.isStateOK()){
                    ToastUtils.showSuccess(_mActivity, getS(R.string.audit_cert_success));
                    // The result is set before pop so the previous page receives RESULT_OK, and
                    // the submitted values are kept in the session.
                    setFragmentResult(RESULT_OK, null);

                    AuditSession.getInstance().saveCertification(name, id_card_number);
                    //finish & back
                    pop();
                }else{
                    // A failed state shows the server's message and keeps the page open for
                    // another try.
                    ToastUtils.showError(_mActivity, vo.getMsg());
                }
            }
        });
    }

    @Override
    public void initView(Bundle state) {
        // Arguments must be read before bindView, which uses these fields to decide what to
        // prefill and lock.
        if(getArguments() != null){
            name = getArguments().getString("name");
            id_card_number = getArguments().getString("id_card_number");
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.audit_cert_name));
        showSuccess();

        bindView();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if(vid == R.id.button_submit){
            // These locals shadow the fields. Input is trimmed, so spaces alone count as empty,
            // and the field's hint is shown as the warning.
            String name = nameInput.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
                ToastUtils.showWarning(_mActivity, nameInput.getHint());
                return;
            }

            String id_card_number = idCardInput.getText().toString().trim();
            if(TextUtils.isEmpty(id_card_number)){
                ToastUtils.showWarning(_mActivity, idCardInput.getHint());
                return;
            }

            userCertification(name, id_card_number);
        }
    }
}
