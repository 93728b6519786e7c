/*
 * Shows a paged list of game guides with pull to refresh and load more. initView turns both on and
 * calls getData for page 1. onRefresh resets the page to 1 and onLoadMore moves it up by one; both
 * then call getData. When page 1 arrives, the list is cleared and the recommended guides, if there
 * are any, are wrapped in a single header row. Each page's guide items are appended after that,
 * and tapping one opens GameGuideInfoFragment for its news id.
 */
package com.sy277.app1.core.view.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.game.holder.GuideHeaderHolder;
import com.sy277.app1.core.view.game.holder.GuideItemHolder;
import com.sy277.app1.model.game.GameGuideDataVo;
import com.sy277.app1.model.game.GameGuideItemVo;
import com.sy277.app1.model.game.GameGuideVo;
import com.sy277.app1.model.game.GuideHeaderVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏攻略
 */
public final class GameGuideListFragment extends BaseListFragment<GameViewModel> {
    /**
     * Next page to request, counting from 1. The callback reads it to decide whether to clear the
     * list and add the header.
     */
    private int page = 1;

    @Override
    protected int getPageCount() {
        // Page size reported to the base class; getData does not send it with the request.
        return 12;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);
        this.showSuccess();
        this.initActionBackBarAndTitle(this.getS(R.string.game_guide_title));
        this.setPullRefreshEnabled(true);
        this.setLoadingMoreEnabled(true);
        this.setListNoMore(false);
        // This fragment receives the refresh and load-more events through onRefresh and
        // onLoadMore.
        this.mRecyclerView.setLoadingListener(this);
        this.mRecyclerView.setBackgroundColor(Color.parseColor("#f8f8f8"));
        this.getData();
        this.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClickListener(View view, int position, Object item) {
                if (item instanceof GameGuideItemVo) {
                    // A null news id becomes 0, for which the detail page sends no request.
                    startFragment(GameGuideInfoFragment.Companion.newInstance(((GameGuideItemVo) item).getNews_id() != null ? ((GameGuideItemVo) item).getNews_id() : 0));
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number goes up before the request is sent.
        ++this.page;
        this.getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Turns load more back on, since an empty page turns it off.
        this.setLoadingMoreEnabled(true);
        this.setListNoMore(false);
        this.page = 1;
        this.getData();
    }

    private final void getData() {

        if (this.mViewModel == null) return;
        this.mViewModel.getGuideList(this.page, new BaseRequestCallback<GameGuideVo>() {

            @Override
            public void onAfter() {
                super.onAfter();
                // Ends the refresh and load-more indicators once the request finishes.
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(@Nullable GameGuideVo vo) {
                List data = null;
                if (vo != null && vo.isStateOK()) {

                    GameGuideDataVo info = vo.getData();
                    if (info != null) {
                        // Only page 1 clears the list, so later pages append. The header row is
                        // added only for a non-empty recommend list.
                        if (page == 1) {
                            clearData();
                            data = info.getStrategy_recommend();
                            if (!(data != null && !data.isEmpty() ? false : true)) {
                                GuideHeaderVo headerVo = new GuideHeaderVo();
                                headerVo.setList(data);
                                addData(headerVo);
                            }
                        }

                        data = info.getList();
                        // A missing or empty list ends paging: the no-more state is shown and load
                        // more is turned off until onRefresh turns it on again. For example, if
                        // page 3 comes back empty, the page stays at 3 and no further load is
                        // requested.
                        if (!(data != null && !data.isEmpty() ? false : true)) {
                            addAllData(data);
                        } else {
                            setListNoMore(true);
                            setLoadingMoreEnabled(false);
                        }
                    }
                } else {
                    // Reached when the response is null or its state is not OK. A null message is
                    // shown as "error".
                    String dataMsg = vo != null ? vo.getMsg() : null;
                    if (dataMsg == null) {
                        dataMsg = "error";
                    }
                    ToastUtils.showMessage(dataMsg);
                }
            }

        });
    }

    @Override
    @NotNull
    protected BaseRecyclerAdapter<?> createAdapter() {
        // Header, guide and empty rows each map to their own holder by model class.
        BaseRecyclerAdapter adapter = (new BaseRecyclerAdapter.Builder<>()).bind(GuideHeaderVo.class, new GuideHeaderHolder(this._mActivity))
                .bind(GameGuideItemVo.class, new GuideItemHolder(this._mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(this._mActivity))
                .build().setTag(R.id.tag_fragment, this);
        Intrinsics.checkNotNullExpressionValue(adapter, "BaseRecyclerAdapter.Buil…(R.id.tag_fragment, this)");
        return adapter;
    }

    @Override
    @NotNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this._mActivity);
    }

}
