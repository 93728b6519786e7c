/*
 * Shows newly released games in groups, each under a time label, page by page. initView calls
 * initData, which sets the page to 1 and requests. Refresh, re-login and state refresh go through
 * initData the same way, and load more asks for the next page unless the page has been set to -1.
 * Each group in a response adds its label string as a title row, followed by its games. isInit
 * becomes true after the first OK response, and from then on each time the fragment becomes
 * visible again it calls setRefresh.
 */
package com.sy277.app1.core.view.game;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.game.holder.GameFirstNormalItemHolder;
import com.sy277.app1.core.view.game.holder.GameFirstTitleHolder;
import com.sy277.app1.model.game.GameFirstGroupVo;
import com.sy277.app1.model.game.GameFirstVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameNewGameFirstOnlineFragment extends BaseListFragment<GameViewModel> {

    /**
     * Page to request, counting from 1. A value of -1 means an empty later page came back and
     * loading more should stop.
     */
    private int page = 1;
    /**
     * Sent with every request and also reported through getPageCount.
     */
    private int pageCount = 12;
    /**
     * Stays false until a response with an OK state arrives.
     */
    private boolean isInit;

    @Override
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    @NotNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this._mActivity);
    }

    @Override
    @NotNull
    protected BaseRecyclerAdapter<?> createAdapter() {
        BaseRecyclerAdapter adapter = (new BaseRecyclerAdapter.Builder<>())
                .bind(String.class, new GameFirstTitleHolder(this._mActivity))
                .bind(GameInfoVo.class, new GameFirstNormalItemHolder(this._mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(this._mActivity))
                .build().setTag(R.id.tag_fragment, this);
        Intrinsics.checkNotNullExpressionValue(adapter, "BaseRecyclerAdapter.Buil…(R.id.tag_fragment, this)");
        return adapter;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }


    @Override
    protected int getPageCount() {
        return this.pageCount;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);
        this.mRecyclerView.setBackgroundColor(ContextCompat.getColor(this._mActivity, R.color.color_f2f2f2));
        this.showSuccess();
        this.hideTitle();
        this.initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportInvisible();
        // Before the first OK response no refresh is made here, so the request from initView is
        // the only one in flight.
        if (this.isInit) {
            this.setRefresh();
        }
    }

    private final void initData() {
        this.page = 1;
        this.getFirstOnlineGameList();
    }

    private final void getFirstOnlineGameList() {

        if (this.mViewModel == null) return;
        this.mViewModel.getFirstOnlineGames(this.page, this.pageCount, new BaseRequestCallback<GameFirstVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Runs once the request finishes and ends the refresh and load-more indicators.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(@Nullable GameFirstVo vo) {
                if (vo != null) {
                    List<GameFirstGroupVo> dataList = null;
                    if (vo.isStateOK()) {
                        dataList = vo.getData();
                        // Null data is treated as an empty page.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }

                        if (!dataList.isEmpty()) {

                            if (page == 1) {
                                clearData();
                            }
                            // The threshold counts groups, not games. A page with 3 time groups
                            // marks the list as ending no matter how many games those groups hold.
                            if (dataList.size() < 12) {
                                setListNoMore(true);
                            }

                            for (GameFirstGroupVo gameFirstGroupVo : dataList) {
                                // Each label is added ahead of its group's games, which keeps
                                // titles and items in display order.
                                addData(gameFirstGroupVo.getTime_lable());
                                addAllData(gameFirstGroupVo.getList());
                            }
                            notifyData();
                        } else {
                            // An empty first page shows the empty-list placeholder row. An empty
                            // later page sets the page to -1, so onLoadMore sends nothing until
                            // initData resets it.
                            if (page == 1) {
                                clearData();
                                addData(new EmptyDataVo(R.mipmap.img_empty_list));
                            } else {
                                page = -1;
                            }
                            setListNoMore(true);
                            notifyData();
                        }

                        // Also set when the page is empty, as long as the state is OK.
                        isInit = true;
                    } else {
                        // A failed state shows the server message. A null response does nothing.
                        ToastUtils.showMessageFor(_mActivity, vo.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        this.initData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        this.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.initData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Stops at the -1 marker set after an empty later page.
        if (this.page < 0) return;
        ++this.page;
        this.getFirstOnlineGameList();
    }
}
