/*
 * Rebuilds its rows every time the screen becomes visible. loadTabs reads the login state, the
 * time the trade row was last opened (MMKV) and the stored trade count off the UI thread. It then
 * replaces the row list and refreshes the adapter on the UI thread. A tap on the first row only
 * stamps that time and reloads, which removes the dot. Taps on other rows go to openTab.
 * hasActivityTab and openTab are the two methods a subclass can override.
 */
package com.sy277.app.core.view.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy277.app.R;
import com.sy277.app.adapter.MessageAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.message.TabMessageVo;
import com.sy277.app.core.view.activity.ActivityAnnouncementFragment;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app.data.db.message.MessageDbInstance;
import com.sy277.app.databinding.FragmentMessageMainBinding;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心 (opened logged in, from "me" and BaseFragment.goMessageCenter): three rows — trade
 * messages (dot while trade messages are stored and the row was not opened in the last day, the
 * rule of the "me" tab's dot), activities and announcements, customer service.
 */
public class MessageMainFragment extends BaseFragment {

    /**
     * Type of the trade messages in the message store.
     */
    private static final int TYPE_TRADE = 1;
    /**
     * Milliseconds in 24 hours, 86,400,000.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private FragmentMessageMainBinding binding;
    /**
     * Shared with the adapter and replaced in place, only on the UI thread.
     */
    private final List<TabMessageVo> tabs = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_main;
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
        super.initView(state);
        showSuccess();
        initTitle();
        binding = FragmentMessageMainBinding.bind(getRootView());
        // The message-id tools of the layout are not part of this screen.
        binding.etMessageId.setVisibility(View.GONE);
        binding.btnDeleteMessageId.setVisibility(View.GONE);
        binding.btnUnreadMessageId.setVisibility(View.GONE);

        binding.xRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Pull refresh and load more are off, so the list changes only through loadTabs.
        binding.xRecyclerView.setPullRefreshEnabled(false);
        binding.xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new MessageAdapter(_mActivity, tabs);
        // Only the position is used; the row's data is ignored.
        adapter.setOnItemClickListener((view, position, data) -> onTabClick(position));
        binding.xRecyclerView.setAdapter(adapter);
    }

    protected void initTitle() {
        initActionBackBarAndTitle(getS(R.string.title_message_center));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to the screen, for example back from a sub-screen, so the dot
        // stays current.
        loadTabs();
    }

    /**
     * The store is read on a worker thread; the rows are put in on the UI thread.
     */
    private void loadTabs() {
        new Thread(() -> {
            int tradeCount = 0;
            if (UserInfoModel.getInstance().isLogin()) {
                // Reads 0 when never stored, so a user who never opened the row sees the dot as
                // soon as trade messages exist.
                long times = MMKV.defaultMMKV().decodeLong("MESSAGE_TIMES", 0);
                boolean longAgo = System.currentTimeMillis() - times > ONE_DAY;
                int count = MessageDbInstance.getInstance().getMessageCount(TYPE_TRADE);
                // For example, last opened 30 hours ago with 5 stored messages gives 5, while
                // opened 2 hours ago gives 0. When logged out the count stays 0.
                tradeCount = longAgo ? count : 0;
            }
            // Copied into a local that is never reassigned, so the UI lambda can capture it.
            int unread = tradeCount;
            // Stops if the fragment has lost its activity by the time the read ends.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // binding is null after onDestroyView, so a read that finishes after the view is
                // gone changes nothing.
                if (binding == null) return;
                // Rows are rebuilt from scratch, so repeated loads never add duplicates.
                tabs.clear();
                tabs.add(new TabMessageVo(R.mipmap.ic_message_trade, getS(R.string.message_trade_title), getS(R.string.message_trade_sub_title), unread, 0));
                // The activities row is left out when hasActivityTab returns false.
                if (hasActivityTab()) tabs.add(new TabMessageVo(R.mipmap.ic_message_activity, getS(R.string.title_activity_announcement), getS(R.string.message_activity_sub_title), 0, 0));
                tabs.add(new TabMessageVo(R.mipmap.ic_message_kefu, getS(R.string.title_custom_service), getS(R.string.hot_customer_service), 0, 0));
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void onTabClick(int position) {
        if (position == 0) {
            // Opening the trade messages hides their dot for a day.
            MMKV.defaultMMKV().encode("MESSAGE_TIMES", System.currentTimeMillis());
            // The reload recomputes the count against the new time, so the dot disappears at once.
            loadTabs();
        } else {
            openTab(position);
        }
    }

    protected boolean hasActivityTab() {
        return true;
    }

    /**
     * Opens the row at position (after the trade messages).
     */
    protected void openTab(int position) {
        // Positions 1 and 2 follow the list built with the activities row. Any other position
        // opens nothing.
        if (position == 1) {
            start(new ActivityAnnouncementFragment());
        } else if (position == 2) {
            start(new NewKeFuCenterFragment());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late UI callbacks from loadTabs can see the view is gone.
        binding = null;
    }
}
