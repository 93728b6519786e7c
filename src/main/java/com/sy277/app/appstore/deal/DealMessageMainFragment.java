/*
 * Reuses the message centre's behaviour with its own layout, an empty title step and no activity
 * tab, and opens customer service from the second row.
 */
package com.sy277.app.appstore.deal;

import com.sy277.app.R;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.message.MessageMainFragment;

/**
 * 消息: the message tab of the deal section. Two rows: trade messages, whose dot shows while
 * trade messages are stored and the row was not opened in the last day (the same rule as the
 * dot on the "me" tab), and customer service. Its layout has the message centre's views
 * (FragmentMessageMainDealBinding's ids match FragmentMessageMainBinding's) but no title bar.
 */
public class DealMessageMainFragment extends MessageMainFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_main_deal;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected boolean hasActivityTab() {
        // The message centre's activity tab is left out of this page.
        return false;
    }

    @Override
    protected void openTab(int position) {
        // Row 1 opens customer service; other positions open nothing here.
        if (position == 1) {
            KefuUtils.INSTANCE.toKefu(_mActivity, false);
        }
    }
}
