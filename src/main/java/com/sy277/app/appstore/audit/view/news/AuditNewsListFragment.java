/*
 * Shows a paged list of news items. Pull to refresh sets the page counter to 0 and load-more
 * raises it, and the request always asks for counter + 1, because the server counts pages from 1.
 * A non-empty result is appended, after clearing the list when the counter is 0. An empty result
 * marks the end of the list and shows a toast. Tapping an item stores its URL in MMKV and opens a
 * BrowserFragment, which is started through the parent fragment when this fragment is nested.
 */
package com.sy277.app.appstore.audit.view.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.news.AuditNewsListVo;
import com.sy277.app.appstore.audit.data.model.news.AuditNewsVo;
import com.sy277.app.appstore.audit.vm.information.InformationViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

public class AuditNewsListFragment extends BaseListFragment<InformationViewModel> {
    /**
     * A zero-based page counter shared by refresh, load-more and the callbacks; 0 means the first
     * page.
     */
    int page = 0;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter maps AuditNewsVo rows to AuditNewsItemHolder and tags itself with this
        // fragment under R.id.tag_fragment.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditNewsVo.class, new AuditNewsItemHolder(_mActivity)).build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setRefresh();
        setOnItemClickListener((view, pos, data) -> {
            openArticle(view, pos, data);
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // The page is incremented before fetching; a failed load-more rolls it back, while an empty
        // one leaves the counter advanced.
        page++;
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Setting the counter back to 0 makes a successful response replace the rows instead of
        // adding to them.
        page = 0;
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (null == mViewModel) return;

        // The server counts pages from 1; the completion call runs when the request has ended.
        mViewModel.loadNews(page + 1, getPageCount(), new BaseRequestCallback<AuditNewsListVo>() {
            @Override
            public void onSuccess(AuditNewsListVo vo) {
        ArrayList<AuditNewsVo> dataList = vo != null ? vo.getData() : null;
        if (null != dataList && dataList.size() > 0) {
            // Trace: refresh sends page 1 and replaces the list; the first load-more moves the
            // counter to 1, sends page 2 and appends.
            if (page == 0) clearData();
            addAllData(dataList);
            mRecyclerView.setNoMore(false);
        } else {
            // A null or empty result also takes this branch on refresh, so old rows stay on screen
            // while the list is marked as having no more.
            mRecyclerView.setNoMore(true);
            ToastUtils.show(_mActivity, getS(R.string.stringmensaje0024));
        }
            }

            @Override
            public void onFailure(String msg) {
        // The counter never goes below 0, so a failed refresh leaves it at the first page.
        if (page > 0) page--;
            }

            @Override
            public void onAfter() {
        refreshAndLoadMoreComplete();
            }
        });
    }

    private void openArticle(View view, int pos, Object data) {
        if (null == data) return;
        if (data instanceof AuditNewsVo) {
            // The target URL and the no-picture flag are handed over through the default MMKV
            // store under these keys, not through fragment arguments.
            MMKV.defaultMMKV().putString("BROWSER_URL", ((AuditNewsVo) data).getTitleurl());
            MMKV.defaultMMKV().putBoolean("BROWSER_NO_PIC", true);
            start(new BrowserFragment());
        }
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // When this list is nested, the new fragment is pushed through the parent, so it takes
        // over the parent's screen instead of this child container.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (null != parentFragment) {
            parentFragment.start(toFragment);
            return;
        }
        super.start(toFragment);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
