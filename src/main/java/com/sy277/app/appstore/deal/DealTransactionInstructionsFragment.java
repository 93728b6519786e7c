/*
 * Shows the trading agreement as a static page. The content is marked loaded at once and a back
 * bar with the agreement title is set up. No data is requested.
 */
package com.sy277.app.appstore.deal;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * 交易说明
 */
public class DealTransactionInstructionsFragment extends BaseFragment {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.label_treaty));

    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy277_fragment_deal_transaction_instructions;
    }
}
