/*
 * Home page for one game category, chosen by the "game_type" argument. A refresh loads the index
 * through loadGameList and rebuilds the list: banner, a boutique row (the fuli list for type 2,
 * the recommend list otherwise), a hot/newest tab block, then the selected games. Load more then
 * fetches further pages through loadGamePage and appends them. Both paths expand each game entry
 * by tp_type into a figure push, album, album list or plain game row. The page counter is shared
 * between them: refresh sets it to 1, load more advances it, a failed load more steps it back, and
 * an empty result sets it to -1 and adds a no-more footer.
 */
package com.sy277.app.appstore.audit.view.game;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditHomeGameIndexVo;
import com.sy277.app.appstore.audit.data.model.mainpage.banner.AuditBannerListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.boutique.AuditBoutiqueGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.figurepush.AuditGameFigurePushVo;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumVo;
import com.sy277.app.appstore.audit.data.model.mainpage.tabgame.AuditTabGameInfoVo;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditBannerItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditBoutiqueGameItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditGameAlbumItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditGameAlbumListItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditGameFigurePushItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditGameNormalItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditTabGameItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.config.StateEventKeys;

import java.util.List;

public class AuditGameMainFragment extends BaseListFragment<AuditGameViewModel> {
    /**
     * Values 1 to 4 select the title string. The value 2 also picks the fuli list for the boutique
     * row. The value is sent with both requests and used as the state tag.
     */
    protected int gameType;
    /**
     * The index load is page 1, and each load more advances the counter. The value -1 means
     * nothing more to load.
     */
    protected int page = 1;
    /**
     * Used only by loadGamePage. The index request sends no page size.
     */
    protected int pageSize = 10;
    /**
     * Read from arguments. It defaults to true through the one-argument factory and decides
     * isAddStatusBarLayout.
     */
    protected boolean hasActionBar;

    /**
     * Hides the top right area when the current layout contains it. A layout without it is left
     * alone.
     */
    private void hideTopLayout() {
        FrameLayout layout = (FrameLayout) findViewById(R.id.top_right_layout);
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        String titleName = "";
        // An unmatched type leaves the title empty.
        switch (gameType) {
            case 1:
                titleName = getS(R.string.audit_game_type_bt);
                break;
            case 4:
                titleName = getS(R.string.audit_game_type_single);
                break;
            case 3:
                titleName = getS(R.string.h5youxi);
                break;
            case 2:
                titleName = getS(R.string.audit_game_type_discount);
                break;
        }
        initActionBackBarAndTitle(titleName);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is tagged with this fragment under R.id.tag_fragment alongside the holder
        // bindings.
        final BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditBannerListVo.class,
                        new AuditBannerItemHolder(_mActivity))
                .bind(AuditBoutiqueGameListVo.class,
                        new AuditBoutiqueGameItemHolder(_mActivity))
                .bind(AuditTabGameInfoVo.class,
                        new AuditTabGameItemHolder(_mActivity))
                .bind(AuditGameInfoVo.class,
                        new AuditGameNormalItemHolder(_mActivity))
                .bind(AuditGameAlbumVo.class,
                        new AuditGameAlbumItemHolder(_mActivity))
                .bind(AuditGameFigurePushVo.class,
                        new AuditGameFigurePushItemHolder(_mActivity))
                .bind(AuditGameAlbumListVo.class,
                        new AuditGameAlbumListItemHolder(_mActivity))
                .bind(NoMoreDataVo.class,
                        new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_GAME_MAIN;
    }

    @Override
    protected String getStateEventTag() {
        // Tagging by gameType keeps the state of each category's page separate.
        return String.valueOf(gameType);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        if (getArguments() != null) {
            gameType = getArguments().getInt("game_type");
            hasActionBar = getArguments().getBoolean("hasActionBar");
        }
        // Runs after the arguments are read, so the switch sees the real gameType rather than 0.
        initTitle();
        setRefresh();
        hideTopLayout();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // After the last page, further load more calls are ignored until a refresh.
        if (page < 0) return;
        getMoreNewData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetData();
    }

    private void getIndexData() {
        // The index request goes through loadGameList. Here page is always 1, because getNetData
        // sets it just before.
        mViewModel.loadGameList(gameType, page, new BaseRequestCallback<AuditHomeGameIndexVo>() {
            @Override
            public void onSuccess(AuditHomeGameIndexVo data) {
                // A null response adds nothing, but onAfter still ends the loading state.
                if (data == null) return;

                bindIndexData(data);
            }

            @Override
            public void onAfter() {
                showSuccess();
                refreshAndLoadMoreComplete();
            }

        });
    }

    /**
     * Returns without touching page when there is no view model.
     */
    private void getMoreNewData() {
        if (mViewModel == null) return;

        // The counter moves forward before the request and is rolled back if that request fails,
        // so the next load more asks for the same page again.
        page++;
        loadGameList();
    }

    private void getNetData() {
        if (mViewModel == null) return;

        // Resetting to 1 also clears the -1 end marker left by a previous empty result.
        page = 1;
        getIndexData();
    }

    private void loadGameList() {
        // Rows are appended to those from the index and earlier pages. This path never clears the
        // list.
        mViewModel.loadGamePage(gameType, page, pageSize, new BaseRequestCallback<AuditGameListVo>() {
            @Override
            public void onSuccess(AuditGameListVo data) {
                if (data == null) {
                    return;
                }
                if (data.isStateOK()) {

                    if (data.getData() != null && !data.getData().isEmpty()) {

                        List<AuditGameInfoVo> _list = data.getData();

                        for (AuditGameInfoVo _gameInfoVo : _list) {
                            // Dispatch by tp_type: 1 gives a figure push row, 2 an album, 3 an
                            // album list, anything else the plain game. For example, entries with
                            // tp_type 0 and 2 add an AuditGameInfoVo and then an AuditGameAlbumVo.
                            if (_gameInfoVo.getTp_type() == 1) {
                                addData(_gameInfoVo.getGameFigurePushVo());
                            } else if (_gameInfoVo.getTp_type() == 2) {
                                addData(_gameInfoVo.getGameAlbumVo());
                            } else if (_gameInfoVo.getTp_type() == 3) {
                                addData(_gameInfoVo.getGameAlbumListVo());
                            } else {
                                addData(_gameInfoVo);
                            }
                        }
                    }else{
                        // A null or empty page ends paging. It sets the -1 marker, turns off load
                        // more and adds a no-more footer row.
                        page = -1;
                        setListNoMore(true);
                        addData(new NoMoreDataVo());
                    }
                    // notifyData is called once after the whole batch of rows is added.
                    notifyData();
                } else {
                    // A bad state only shows the message. The counter is rolled back only in
                    // onFailure, not here.
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }


            @Override
            public void onFailure(String msg) {
                // The page > 1 guard keeps the counter at 1 or above. For example, a failed page 3
                // returns page to 2, and the next load more asks for 3 again.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void bindIndexData(@Nullable AuditHomeGameIndexVo data) {
        if (data == null) return;

        if (data.isStateOK()) {
            AuditHomeGameIndexVo.DataBean dataBean = data.getData();
            if (dataBean != null) {
                //bind banner
                clearData();

                // The banner row is added whatever the slider list holds.
                addData(new AuditBannerListVo(dataBean.getSlider_list()));

                // Type 2 fills the boutique row from the fuli list. Every other type fills it from
                // the recommend list.
                if (gameType == 2) {
                    AuditBoutiqueGameListVo boutiqueGameListVo = new AuditBoutiqueGameListVo(dataBean.getFuli_list());
                    boutiqueGameListVo.setGame_type(gameType);
                    addData(boutiqueGameListVo);
                } else {
                    AuditBoutiqueGameListVo boutiqueGameListVo = new AuditBoutiqueGameListVo(dataBean.getRecommend_list());
                    boutiqueGameListVo.setGame_type(gameType);
                    addData(boutiqueGameListVo);
                }

                //bind tab
                AuditTabGameInfoVo tabGameInfoVo = new AuditTabGameInfoVo(dataBean.getHot_list(), dataBean.getNewest_list(),dataBean.getMax_gameid());
                tabGameInfoVo.setGame_type(gameType);
                addData(tabGameInfoVo);
                /* 精选游戏*/
                if (dataBean.getSelected_list() != null && !dataBean.getSelected_list().isEmpty()) {
                    List<AuditGameInfoVo> _list = dataBean.getSelected_list();
                    for (AuditGameInfoVo _gameInfoVo : _list) {
                        if (_gameInfoVo.getTp_type() == 1) {
                            addData(_gameInfoVo.getGameFigurePushVo());
                        } else if (_gameInfoVo.getTp_type() == 2) {
                            addData(_gameInfoVo.getGameAlbumVo());
                        } else if (_gameInfoVo.getTp_type() == 3) {
                            addData(_gameInfoVo.getGameAlbumListVo());
                        } else {
                            addData(_gameInfoVo);
                        }
                    }
                } else {
                    page = -1;
                    addData(new NoMoreDataVo());
                    setListNoMore(true);
                }

                notifyData();
            }
        } else {
            ToastUtils.show(_mActivity, data.getMsg());
        }
    }

    /**
     * Defaults hasActionBar to true.
     */
    public static AuditGameMainFragment newInstance(int gameType) {
        return newInstance(gameType, true);
    }

    public static AuditGameMainFragment newInstance(int gameType, boolean hasActionBar) {
        final AuditGameMainFragment fragment = new AuditGameMainFragment();
        final Bundle args = new Bundle();
        args.putInt("game_type", gameType);
        args.putBoolean("hasActionBar", hasActionBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        // The status bar layout is added only when the fragment was created with hasActionBar set.
        return hasActionBar;
    }
}
