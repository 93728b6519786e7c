/*
 * Sets up the list in initView: it finds the root layout and the XRecyclerView, installs the
 * subclass's layout manager and adapter, and registers this fragment as the loading listener.
 * Every helper except listBackTop uses mRecyclerView or mDelegateAdapter without a null check, so
 * none may be called before initView. Adding rows and showing them are separate steps, except in
 * addAllData and addDataWithNotifyData.
 */
package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.base.holder.VHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;

/**
 * Base of the list screens: an XRecyclerView with pull-to-refresh and load-more, fed by the
 * adapter and layout manager the subclass makes. A pull or setRefresh() calls onRefresh(),
 * reaching the end calls onLoadMore(); the subclass loads a page and adds its rows with addData /
 * addAllData, then calls notifyData() and refreshAndLoadMoreComplete(), and setListNoMore(true)
 * after the last page. The status bar area shows only when isAddStatusBarLayout() says so.
 */
public abstract class BaseListFragment<T extends AbsViewModel> extends BaseFragment<T> implements XRecyclerView.LoadingListener {

    protected LinearLayout mLlRootview;
    protected XRecyclerView mRecyclerView;
    /**
     * Holds whatever createAdapter returns, cast to take Object items, so rows of any bound class
     * can be added; createAdapter must return a BaseRecyclerAdapter.
     */
    protected BaseRecyclerAdapter<Object> mDelegateAdapter;

    protected abstract BaseRecyclerAdapter<?> createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * An adapter (tagged with this screen) of rows of one class shown by holder, and of the empty
     * placeholder.
     */
    protected BaseRecyclerAdapter<Object> rowAdapter(Class<?> rowClass, VHolder<?, ?> holder) {
        // Binding EmptyDataVo lets the empty placeholder added by BasePageListFragment show, and
        // the R.id.tag_fragment tag is how the rows can reach this fragment.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(rowClass, holder)
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_list;
    }

    /**
     * Whether this page has its own status bar area (pages inside a pager have none).
     */
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return !isAddStatusBarLayout();
    }

    /**
     * Rows a page asks the server for.
     */
    protected int getPageCount() {
        // Subclasses override this to change the page size; BasePageListFragment compares each
        // page's row count with it when isShortPageLast() is true.
        return 12;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findViews();
        mRecyclerView.setLayoutManager(createLayoutManager());
        // The unchecked cast changes only the item type, so addData accepts any Object; an item
        // whose class has no binder is laid out as a zero-size row.
        mDelegateAdapter = (BaseRecyclerAdapter<Object>) createAdapter();
        mRecyclerView.setAdapter(mDelegateAdapter);
        mRecyclerView.setLoadingListener(this);
    }

    /**
     * A subclass with its own layout may override this, but it must set mRecyclerView, because
     * initView uses it right after.
     */
    protected void findViews() {
        mLlRootview = findViewById(R.id.ll_rootview);
        mRecyclerView = findViewById(R.id.xRecyclerView);
    }

    /**
     * Scrolls the list back to its first row.
     */
    public void listBackTop() {
        // The null check lets callers use this before initView without failing.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * These are empty so that a subclass overrides only what it needs; BasePageListFragment
     * replaces both.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Shows the refresh row and calls onRefresh().
     */
    protected void setRefresh() {
        mRecyclerView.refresh();
    }

    /**
     * This ends both indicators at once, so callers need not know whether a refresh or a load-more
     * was running.
     */
    protected void refreshAndLoadMoreComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    protected void setListNoMore(boolean noMore) {
        mRecyclerView.setNoMore(noMore);
    }

    protected void setPullRefreshEnabled(boolean enabled) {
        mRecyclerView.setPullRefreshEnabled(enabled);
    }

    protected void setLoadingMoreEnabled(boolean enabled) {
        mRecyclerView.setLoadingMoreEnabled(enabled);
    }

    protected void addHeaderView(View view) {
        mRecyclerView.addHeaderView(view);
    }

    protected void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mDelegateAdapter.setOnItemClickListener(listener);
    }

    /**
     * Does not redraw; call notifyData afterwards, or the list keeps showing the old rows.
     */
    protected void addData(Object item) {
        mDelegateAdapter.addData(item);
    }

    /**
     * BaseRecyclerAdapter.addAllData redraws by itself, so a later notifyData only redraws again.
     */
    protected void addAllData(List<?> list) {
        mDelegateAdapter.addAllData(list);
    }

    protected void addDataWithNotifyData(Object item) {
        addData(item);
        notifyData();
    }

    /**
     * Like addData, this leaves the redraw to notifyData.
     */
    protected void clearData() {
        mDelegateAdapter.clear();
    }

    /**
     * Redraws every row, which also rebinds the click listeners with the current positions.
     */
    protected void notifyData() {
        mDelegateAdapter.notifyDataSetChanged();
    }
}
