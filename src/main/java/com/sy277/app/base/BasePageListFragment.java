/*
 * Keeps one counter, page, shared by the refresh, load-more and answer paths. A refresh resets it
 * to 1, a load-more raises it before asking, a failed load-more lowers it back, and an empty page
 * sets it to -1. For example, pages 1 and 2 arrive with rows and page 3 is empty, so page becomes
 * -1. After that, load-more returns at once until a refresh sets page back to 1.
 */
package com.sy277.app.base;

import com.sy277.app.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;

import java.util.List;

/**
 * A list screen loaded page by page from answers of type V: a refresh (pull, setRefresh() or the
 * state view) asks for page 1, reaching the end for the next page; getPage() asks for {@link #page}
 * with {@link #pageCallback()}. Page 1 replaces the rows; an empty page ends the list (page 1 then
 * shows the empty placeholder) and page becomes -1, after which no more is asked for.
 */
public abstract class BasePageListFragment<T extends AbsViewModel, V extends BaseVo> extends BaseListFragment<T> {

    /**
     * 1 means the next good answer replaces the rows; -1 means the end has been reached.
     */
    protected int page = 1;

    /**
     * Asks the view model for page {@link #page}, answering to {@link #pageCallback()}.
     */
    protected abstract void getPage();

    /**
     * The rows of a good answer (null or empty when there are no more).
     */
    protected abstract List<?> getRows(V vo);

    /**
     * Whether an answer can be shown; the message of one that cannot is toasted.
     */
    protected boolean isPageOk(V vo) {
        return vo.isStateOK();
    }

    /**
     * Page 1 has come and the rows are cleared: what goes above the page's rows.
     */
    protected void onFirstPage(V vo) {
    }

    /**
     * The picture of the empty placeholder.
     */
    protected int getEmptyRes() {
        return R.mipmap.img_empty_list;
    }

    /**
     * Whether a page shorter than getPageCount() ends the list (a refresh then opens it again).
     */
    protected boolean isShortPageLast() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // A short page closed the list with setListNoMore(true) alone, so a refresh reopens it
        // here.
        if (isShortPageLast()) setListNoMore(false);
        loadPage();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // After an empty page, page is -1; returning here stops load-more from asking for page 0.
        if (page < 0) return;
        page++;
        loadPage();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        page = 1;
        loadPage();
    }

    private void loadPage() {
        // Without a view model nothing is asked for, so no callback comes and the indicators stay
        // as they are.
        if (mViewModel != null) getPage();
    }

    protected BaseRequestCallback<V> pageCallback() {
        return new BaseRequestCallback<V>() {
            @Override
            public void onFailure(String msg) {
                // Undoes the raise in onLoadMore: if page 3 fails, page goes back to 2, and the
                // next load-more asks for 3 again. Values 1 and -1 are left alone.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(V vo) {
                // A null answer changes nothing; page keeps the value that onLoadMore gave it.
                if (vo == null) return;
                if (!isPageOk(vo)) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                // Rows are cleared only once a good answer arrives, so the old list stays visible
                // while a refresh is loading.
                if (page == 1) {
                    clearData();
                    onFirstPage(vo);
                }
                List<?> rows = getRows(vo);
                if (rows == null || rows.isEmpty()) {
                    // Only page 1 gets the placeholder; an empty later page just ends a list that
                    // already shows rows.
                    if (page == 1) {
                        addData(new EmptyDataVo(getEmptyRes()));
                    }
                    page = -1;
                    setListNoMore(true);
                } else {
                    addAllData(rows);
                    // With getPageCount() at 12, a page of 7 rows closes the list, while page
                    // keeps its number.
                    if (isShortPageLast() && rows.size() < getPageCount()) setListNoMore(true);
                }
                // addAllData has already redrawn; this call also covers the cleared list, the
                // placeholder and any rows added in onFirstPage.
                notifyData();
            }
        };
    }
}
