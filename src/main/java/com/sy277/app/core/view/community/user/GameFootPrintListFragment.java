/*
 * Pages through the games in the user's footprint list. The base paged list drives the requests:
 * it supplies the page number and page size and takes the reply through pageCallback. getRows
 * hands the reply's data to the adapter, where GameFootPrintItemHolder draws each GameInfoVo row.
 */
package com.sy277.app.core.view.community.user;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.community.user.holder.GameFootPrintItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;

import java.util.List;

/**
 * 游戏足迹: the games whose pages the user opened, the latest first, page by page; a row opens
 * the game (a taken-down one only says so).
 */
public class GameFootPrintListFragment extends BasePageListFragment<CommunityViewModel, GameListVo> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return rowAdapter(GameInfoVo.class, new GameFootPrintItemHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.title_game_footprint));
        // The title is set before setRefresh starts the list through the base class.
        setRefresh();
    }

    @Override
    protected void getPage() {
        // Sends the current page and the base page size. The reply goes back through the base
        // pageCallback.
        mViewModel.getFootprintList(page, getPageCount(), pageCallback());
    }

    @Override
    protected List<?> getRows(GameListVo vo) {
        return vo.getData();
    }

    @Override
    protected int getEmptyRes() {
        return R.mipmap.img_empty_data;
    }

    @Override
    protected boolean isShortPageLast() {
        // Returns true to the base list's isShortPageLast check.
        return true;
    }
}
