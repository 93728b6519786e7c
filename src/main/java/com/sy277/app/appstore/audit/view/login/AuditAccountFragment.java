/*
 * Base for the audit account screens. initView shows the content and sets up the bar, then calls
 * the subclass's bindViews, so subclasses look up their views there. The shared
 * checkChangeListener forwards every toggle to onPasswordToggleChanged, where a subclass picks the
 * matching field and can call CBCheckChange to switch its masking.
 */
package com.sy277.app.appstore.audit.view.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.vm.login.AuditLoginViewModel;
import com.sy277.app.base.BaseFragment;

/**
 * The audit login and register screens: shown at once under an empty title bar without its bottom
 * line; their check boxes show or hide the typed passwords.
 */
abstract class AuditAccountFragment extends BaseFragment<AuditLoginViewModel> implements View.OnClickListener {

    /**
     * One listener is shared by all password check boxes; the subclass tells them apart by
     * buttonView.
     */
    CompoundButton.OnCheckedChangeListener checkChangeListener = (buttonView, isChecked) -> onPasswordToggleChanged(buttonView, isChecked);

    @Override
    public int getContentResId() {
        return R.id.loading_layout_view_root;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        // Runs last, after the title bar is set up, so subclasses can rely on it being in place.
        bindViews();
    }

    abstract void bindViews();

    abstract void onPasswordToggleChanged(CompoundButton buttonView, boolean isChecked);

    void CBCheckChange(EditText editText, boolean isChecked) {
        if (isChecked) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // TYPE_CLASS_TEXT is needed alongside the password variation, or the field loses its
            // text class and masking does not apply.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type resets the cursor, so it is moved back to the end of the text.
        editText.setSelection(editText.getText().length());
    }
}
