/*
 * Pages through the information list with the view model, requesting getPageCount() entries at a
 * time. page holds the page to request and doubles as a flag: refresh and state retry set it to 1,
 * load-more advances it, a failed load-more steps it back, and an empty later page sets it to -1
 * to stop further loading. Each reply either replaces the rows (page 1), appends to them, or ends
 * the list with an empty marker or the no-more state. onAfter closes the refresh and load-more
 * indicators.
 */
package com.sy277.app.appstore.audit.view.information;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.InformationListVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.view.main.holder.InformationItemHolder;
import com.sy277.app.appstore.audit.vm.information.InformationViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;

/**
 * 资讯: the full information (news) list of the audit mode, opened from the recommended page's
 * menu and its "more" row. Pages start at 1; an item opens its article.
 */
public class AuditInformationListFragment extends BaseListFragment<InformationViewModel> {

    private int page = 1;

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return rowAdapter(InformationVo.class, new InformationItemHolder(_mActivity));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.news));
        showSuccess();
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Clears the no-more state left by an earlier end of the list, so load-more works again
        // after a pull refresh.
        setListNoMore(false);
        getInformationList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page is -1 once the last page has come.
        if (page < 0) return;
        // page moves forward before the request, so the callback sees the page being fetched; e.g.
        // after page 2 the next load asks for 3.
        page++;
        getInformationList();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Unlike onRefresh, this does not clear the no-more state, so a list that has reached its
        // end stays ended until a pull refresh.
        page = 1;
        getInformationList();
    }

    private void getInformationList() {
        // Without a view model nothing is requested, so no callback runs and onAfter does not
        // close the indicators.
        if (mViewModel == null) return;
        mViewModel.loadInformation(page, getPageCount(), new BaseRequestCallback<InformationListVo>() {
            @Override
            public void onSuccess(InformationListVo vo) {
                // A null reply leaves both the rows and page untouched.
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showError(vo.getMsg());
                    return;
                }
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    // Old rows are dropped only once the first page has arrived, so a refresh
                    // keeps showing them until new data replaces them.
                    if (page == 1) clearData();
                    addAllData(vo.getData());
                    notifyData();
                } else if (page == 1) {
                    clearData();
                    addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_data));
                    setListNoMore(true);
                } else {
                    // -1 makes onLoadMore return at once until onRefresh or onStateRefresh sets
                    // page back to 1.
                    page = -1;
                    setListNoMore(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more steps back, e.g. from 3 to 2, so the next attempt asks for 3
                // again; page 1 and -1 are left as they are.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Closes both the pull-refresh and load-more indicators in one place, whichever of
                // them started the request.
                refreshAndLoadMoreComplete();
            }
        });
    }
}
