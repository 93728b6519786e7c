package com.sy277.app.core.view.community.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.community.user.holder.GameFootPrintItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;

import java.util.List;

/**
 * 游戏足迹: the games whose pages the user opened, the latest first, page by page; a row opens
 * the game (a taken-down one only says so).
 */
public class GameFootPrintListFragment extends BaseListFragment<CommunityViewModel> {

    private int page = 1;

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new GameFootPrintItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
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
        initActionBackBarAndTitle(getS(R.string.title_game_footprint));
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        setListNoMore(false);
        getFootprints();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page is -1 once the last page has come.
        if (page < 0) return;
        page++;
        getFootprints();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        page = 1;
        getFootprints();
    }

    private void getFootprints() {
        if (mViewModel == null) return;
        mViewModel.getFootprintList(page, getPageCount(), new BaseRequestCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo vo) {
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                List<GameInfoVo> games = vo.getData();
                if (page == 1) {
                    clearData();
                }
                if (games != null && !games.isEmpty()) {
                    addAllData(games);
                    if (games.size() < getPageCount()) setListNoMore(true);
                } else {
                    if (page == 1) {
                        addData(new EmptyDataVo(R.mipmap.img_empty_data));
                    }
                    page = -1;
                    setListNoMore(true);
                }
                notifyData();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }
}
