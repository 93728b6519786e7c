/*
 * Gives paged game-list tabs their shared wiring. The first load, pull-to-refresh and the retry
 * from the state view all go to getNetData. Scrolling to the end goes to getMoreNewData unless the
 * page counter has gone negative. The page counter is private and reached only through getPage,
 * setPage and addPage, so subclasses own its value: they reset it for a first page, advance it
 * after a further page and set it negative to stop loading. The adapter only maps each item class
 * to the holder that draws it, so the order of the rows comes from the lists the subclasses
 * supply.
 */
package com.sy277.app.core.view.main;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.AntiAddictionVo;
import com.sy277.app.core.data.model.mainpage.H5PlayedVo;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder;
import com.sy277.app.core.view.main.holder.GameAntiAddictionItemHolder;
import com.sy277.app.core.view.main.holder.GameFigurePushItemHolder;
import com.sy277.app.core.view.main.holder.GameNavigationItemHolder;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.main.holder.GameNormalItemHolder;
import com.sy277.app.core.view.main.holder.GameSearchItemHolder;
import com.sy277.app.core.view.main.holder.H5PlayedItemHolder;
import com.sy277.app.core.view.main.holder.HomeTitleHolder;
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder;
import com.sy277.app.core.view.main.holder.TabGameItemHolder;
import com.sy277.app.widget.banner.BannerListHolder;
import com.sy277.app1.core.data.model.game.TitleVo;

/**
 * Base of the home page's game-type tabs (BT / discount / H5): a paged game list with the
 * search row, banners, announcements, recommended games, the hot/new switch, the game rows and,
 * at the end, the genre navigation.
 * Subclasses load page 1 in {@link #getNetData()} and the next page in {@link #getMoreNewData()};
 * a page number below 0 means the list has ended.
 */
public abstract class AbsMainGameListFragment<T extends AbsViewModel> extends BaseListFragment<T> {

    /**
     * 1 BT, 2 discount, 3 H5; set by the subclass before initView.
     */
    protected int game_type;

    /**
     * true shows the hot list, false the newest list.
     */
    protected boolean isHot = true;

    /**
     * Starts at 1 and changes only through setPage and addPage. While it is negative, onLoadMore
     * makes no request.
     */
    private int page = 1;

    protected abstract void getNetData();

    protected abstract void getMoreNewData();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The content state is shown right away, so no loading page covers the list while page 1
        // is requested.
        showSuccess();
        getNetData();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // game_type is read here, when the adapter is built, so the subclass must have set it by
        // then. The fragment itself is stored on the adapter under R.id.tag_fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(GameSearchVo.class, new GameSearchItemHolder(_mActivity))
                .bind(BannerListVo.class, new BannerListHolder(_mActivity, game_type))
                .bind(LunBoGongGaoListVo.class, new LunBoGongGaoItemHolder(_mActivity))
                .bind(H5PlayedVo.class, new H5PlayedItemHolder(_mActivity))
                .bind(BoutiqueGameListVo.class, new BoutiqueGameItemHolder(_mActivity))
                .bind(TabGameInfoVo.class, new TabGameItemHolder(_mActivity))
                .bind(GameInfoVo.class, new GameNormalItemHolder(_mActivity))
                .bind(GameFigurePushVo.class, new GameFigurePushItemHolder(_mActivity))
                .bind(TitleVo.class, new HomeTitleHolder(_mActivity))
                .bind(GameNavigationListVo.class, new GameNavigationItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(AntiAddictionVo.class, new GameAntiAddictionItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1 through getNetData. Putting the page counter back is
        // left to the subclass.
        super.onRefresh();
        getNetData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A negative page marks the end of the list. The base load-more handling still runs, but
        // no request is made. For example, after setPage(-1), further scrolling loads nothing.
        if (page < 0) return;
        getMoreNewData();
    }

    @Override
    protected void onStateRefresh() {
        // Retrying from the state view reloads page 1, the same way a pull refresh does.
        super.onStateRefresh();
        getNetData();
    }

    protected int getPage() {
        return page;
    }

    protected void setPage(int page) {
        this.page = page;
    }

    protected void addPage() {
        // Used by subclasses after a further page arrives, for example moving from 1 to 2. Called
        // on -1 it gives 0, and since 0 is not below 0, onLoadMore would start requesting again.
        page++;
    }
}
