/*
 * Hosts a four-page pager of trade-record lists, one list fragment per scene string: all, bought,
 * selling and sold. createFragments and createPageTitle must keep the same order so each title
 * labels its matching list. initView sets the back-bar title, marks the page as loaded and then
 * calls setAdapter to attach the pages.
 */
package com.sy277.app.appstore.audit.view.transaction.record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lingyuan.sy.R;
import com.sy277.app.base.BaseViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class AuditTransactionRecordFragment extends BaseViewPagerFragment {

    @Override
    protected List<Fragment> createFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(AuditTransactionRecordListFragment.newInstanceWithScene("user_all"));
        list.add(AuditTransactionRecordListFragment.newInstanceWithScene("user_buy"));
        list.add(AuditTransactionRecordListFragment.newInstanceWithScene("user_selling"));
        list.add(AuditTransactionRecordListFragment.newInstanceWithScene("user_sold"));
        return list;
    }

    @Override
    protected String[] createPageTitle() {
        String[] titles = {getS(R.string.all), getS(R.string.bought),
                getS(R.string.on_sell), getS(R.string.sold)};
        return titles;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.account_trade_history));
        showSuccess();
        setAdapter();
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }
}
