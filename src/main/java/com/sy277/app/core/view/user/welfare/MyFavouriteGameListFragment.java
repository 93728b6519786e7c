/*
 * Builds a paged list with three row types. One header row is added on the first page, GameInfoVo
 * rows come from each response, and EmptyDataVo rows have their own holder. The adapter carries
 * this fragment under R.id.tag_fragment, which is how row holders reach setGameUnFavorite. A
 * removal edits the adapter's own data list in place and then calls notifyData, without reloading
 * any page.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.welfare.FavouriteGameHeadVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.view.user.welfare.holder.FavouriteGameHeaderItemHolder;
import com.sy277.app.core.view.user.welfare.holder.FavouriteGameItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;

import java.util.List;

/**
 * 我的收藏: the user's favourite games, page by page under a header row. A long press on a game
 * asks to remove it (the row holder calls {@link #setGameUnFavorite}); the list then drops it.
 */
public class MyFavouriteGameListFragment extends BasePageListFragment<GameViewModel, GameListVo> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        // Rows are matched to holders by their class.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(FavouriteGameHeadVo.class, new FavouriteGameHeaderItemHolder(_mActivity))
                .bind(GameInfoVo.class, new FavouriteGameItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Loading starts from lazyLoad, not from initView.
        setRefresh();
    }

    @Override
    protected void getPage() {
        mViewModel.getFavouriteGameList(page, getPageCount(), pageCallback());
    }

    @Override
    protected void onFirstPage(GameListVo vo) {
        // The header is added before the first page's rows, so it sits at the top; later pages add
        // none.
        addData(new FavouriteGameHeadVo());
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
        return true;
    }

    /**
     * Removes the game from the favourites; on success its row goes away.
     */
    public void setGameUnFavorite(int gameid) {
        if (mViewModel == null) return;
        mViewModel.unFavoriteGame(gameid, new BaseRequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // A null answer is ignored: no toast and no change.
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.string_cancel_favorite_game));
                    List<Object> rows = mDelegateAdapter.getData();
                    // Walks backwards so that removing index i leaves the indexes still to visit
                    // unchanged. Example: with rows [header, game 5, game 7, game 7] and gameid 7,
                    // i=3 and then i=2 are removed, while game 5 and the header stay. Every
                    // matching row goes, not only the first.
                    for (int i = rows.size() - 1; i >= 0; i--) {
                        Object row = rows.get(i);
                        if (row instanceof GameInfoVo && ((GameInfoVo) row).getGameid() == gameid) {
                            rows.remove(i);
                        }
                    }
                    // Redraws the list after the in-place removal.
                    notifyData();
                } else {
                    // A failed answer shows the server's message and leaves the list as it is.
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }
        });
    }
}
