/*
 * Shows the trade rules from a fixed layout with a back bar and title; nothing is requested, so
 * initView switches straight to the loaded state with showSuccess.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * 交易须知: the trade rules, a static page with nothing to load.
 */
public class TransactionNoticeFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_notice;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.label_transaction_notice));
    }
}
