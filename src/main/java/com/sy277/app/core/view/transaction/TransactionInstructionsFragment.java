/*
 * Shows the fixed trade-instructions layout with a back bar and a title. Nothing is loaded, so the
 * view switches straight to the success state.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * 交易说明
 */
public class TransactionInstructionsFragment extends BaseFragment {

    @Override
    public int getContentResId() {
        // The status-layout view id is returned here as the content id for the base fragment.
        return R.id.statusLayout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_instructions;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }


    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getStr(R.string.str_text_transaction_paneladdress));
    }
}
