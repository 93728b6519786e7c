/*
 * Shows a full-screen page with a back-and-title bar, listing exchange records taken from a static
 * list on UserViewModel. initView sets up the page, turns off pull-to-refresh and load-more
 * because there is no request to repeat, and then loads the list into the adapter once.
 */
package com.sy277.app1.core.view.me;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app1.model.exchange.ExchangeItemDataVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists exchange records from the shared UserViewModel.exchangeList list without fetching anything itself.
 */
public final class ExchangeRecordFragment extends BaseListFragment<UserViewModel> {

    protected boolean isAddStatusBarLayout() {
        return true;
    }

    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.exchange_record_title));
        this.mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"));
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        initData();
    }

    @NotNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @NotNull
    protected BaseRecyclerAdapter<?> createAdapter() {
        // ExchangeItemDataVo entries are drawn by ExchangeRecordHolder and EmptyDataVo entries by
        // EmptyItemHolder, and the fragment itself is attached to the adapter under tag_fragment.
        BaseRecyclerAdapter<?> build = new BaseRecyclerAdapter.Builder<>().bind(ExchangeItemDataVo.class, new ExchangeRecordHolder(_mActivity)).bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity)).build().setTag(R.id.tag_fragment, this);
        return build;
    }

    private final void initData() {
        // Clearing first keeps a repeated call from appending the same records twice.
        clearData();
        addAllData(UserViewModel.exchangeList);
        notifyData();
    }

    @Nullable
    public Void getStateEventKey() {
        return null;
    }
}
