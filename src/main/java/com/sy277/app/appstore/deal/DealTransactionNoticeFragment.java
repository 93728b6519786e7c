/*
 * Shows the transaction notice as a static page with no data request. After marking the content
 * loaded, it restyles the action bar with a white title and a white back icon.
 */
package com.sy277.app.appstore.deal;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * 交易须知
 */
public class DealTransactionNoticeFragment extends BaseFragment {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.label_transaction_notice));
        setTitleColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.audit_ic_back_white);
        // Removes the divider line under the restyled title bar.
        setTitleBottomLine(View.GONE);
    }


    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy277_fragment_deal_transaction_notice;
    }
}
