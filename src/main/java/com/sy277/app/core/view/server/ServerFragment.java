/*
 * Game server schedule split into three day tabs that share one paged list. The day field holds
 * the key of the chosen tab, and page holds the page being loaded, with -1 meaning there are no
 * more pages. The XRecyclerView loading listener, selectDay and the callback in getServerList all
 * read and write these two fields. Every load goes through getServerList, which records the day it
 * asked for so that a late answer for an earlier tab is thrown away. The XRecyclerView is created
 * in code, placed in flContainer, and refreshed once at the end of initView.
 */
package com.sy277.app.core.view.server;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.FragmentServerBinding;
import com.sy277.app1.core.view.game.holder.GameSearchServerItemHolder;
import com.sy277.app1.model.search.SearchServerListVo;
import com.sy277.app1.model.search.SearchServerVo;

/**
 * 开服表 (second page of the Find tab): game servers opening today, tomorrow, or already opened
 * ("lishi"), chosen with the three tabs; paged, a row opens the game's detail.
 */
public class ServerFragment extends BaseFragment<ServerViewModel> {

    /**
     * Request keys in tab order: rbTab1 to rbTab3 map to indices 0 to 2, and the chosen string is
     * sent as the day parameter.
     */
    private static final String[] DAYS = {"today", "tomorrow", "lishi"};

    private FragmentServerBinding bd;
    private XRecyclerView recyclerView;
    private BaseRecyclerAdapter<Object> adapter;
    private String day = DAYS[0];
    /**
     * Page numbers start at 1. The value -1 means an empty page has come back, and onLoadMore then
     * stops asking.
     */
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_server;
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
    protected boolean isHiddenStatusBar() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bd = FragmentServerBinding.bind(getRootView());
        showSuccess();
        // The layout's date row is not used by this screen.
        bd.rlDate.setVisibility(View.GONE);

        recyclerView = new XRecyclerView(_mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // An empty result is shown as one EmptyDataVo row, so the adapter binds that type next to
        // the server rows.
        adapter = new BaseRecyclerAdapter.Builder<Object>()
                .bind(SearchServerVo.class, new GameSearchServerItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getServerList();
            }

            @Override
            public void onLoadMore() {
                // Once an empty page has set page to -1, further load-more calls do nothing until
                // a refresh sets page back to 1.
                if (page < 0) return;
                // Incremented before the request. onFailure steps it back, so the next attempt
                // asks for the same page again.
                page++;
                getServerList();
            }
        });
        bd.flContainer.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        bd.rbTab1.setOnClickListener(v -> selectDay(0));
        bd.rbTab2.setOnClickListener(v -> selectDay(1));
        bd.rbTab3.setOnClickListener(v -> selectDay(2));
        // Checking tab 1 in code matches the starting value DAYS[0]. setChecked does not fire the
        // click listener, so selectDay is not called here.
        bd.rbTab1.setChecked(true);
        // refresh() goes through the listener's onRefresh, which sets page to 1 and loads the
        // first page.
        recyclerView.refresh();
    }

    private void selectDay(int index) {
        // Tapping the tab that is already chosen does nothing, so its rows stay as they are.
        if (DAYS[index].equals(day)) return;
        day = DAYS[index];
        // The old rows are cleared at once, so the previous day's servers do not show while the
        // new day loads.
        adapter.clear();
        adapter.notifyDataSetChanged();
        // An empty page may have turned load-more off; this turns it back on for the new tab.
        recyclerView.setNoMore(false);
        recyclerView.refresh();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // A retry from the state view starts again at page 1 for the day that is currently chosen.
        page = 1;
        getServerList();
    }

    private void getServerList() {
        if (mViewModel == null) return;
        // Captured so that onSuccess can tell whether the tab changed while this request was in
        // flight.
        final String requestDay = day;
        // Asks for 12 rows per page.
        mViewModel.getServerList(requestDay, page, 12, new BaseRequestCallback<SearchServerListVo>() {
            @Override
            public void onFailure(String msg) {
                // Undoes onLoadMore's increment, so the same page is asked for next time. Page 1
                // stays 1.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops both the refresh indicator and the load-more indicator, whichever one
                // started this request.
                showSuccess();
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onSuccess(SearchServerListVo data) {
                // a tab switched while loading: this answer belongs to the old tab
                if (data == null || !requestDay.equals(day)) return;
                if (!data.isStateOK()) {
                    ToastUtils.showError(_mActivity, data.getMsg());
                    return;
                }
                // Page 1 replaces the list; every later page is appended to it.
                if (page == 1) {
                    adapter.clear();
                }
                if (data.getData() == null || data.getData().isEmpty()) {
                    if (page == 1) {
                        adapter.addData(new EmptyDataVo(R.string.noserverdata));
                    }
                    // An empty page ends paging. For example, if page 3 comes back empty after two
                    // full pages, the 24 rows stay, page becomes -1 and "no more" is shown. If the
                    // first page is empty, the no-data row is shown instead.
                    page = -1;
                    recyclerView.setNoMore(true);
                } else {
                    adapter.addAllData(data.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
