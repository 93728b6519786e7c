/*
 * Builds the scrolling home game list for one game_type from the paged index request. The first
 * page rebuilds everything: a search row, banner, notice carousel, played record, recommendations,
 * a cached interstitial ad, a hot/newest tab row, then game rows. Later pages append rows until an
 * empty page sets the page to -1 and adds the navigation, no-more and anti-addiction rows. Hot and
 * newest rows are cached separately, so switchGame redraws from the cache and swaps each order's
 * page counter through otherOrderPage. The search title is fetched after every successful first
 * page and patched into the existing search row.
 */
package com.sy277.app.core.view.main;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameNavigationVo;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.AntiAddictionVo;
import com.sy277.app.core.data.model.mainpage.H5PlayedVo;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.data.model.video.GameVideoInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.cache.FileCacheStore;
import com.sy277.app.utils.storage.AppStorage;
import com.sy277.app1.core.data.model.game.HomePageData;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.core.data.model.game.TitleVo;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainGamePageFragment extends AbsMainGameListFragment<BtGameViewModel> {
    /**
     * Sent as the order parameter of every index request; switchGame keeps it in step with isHot.
     */
    private String orderType = "hot";//最新newest 最热 hot

    /**
     * Every row loaded so far for each order: a first page with a non-empty list replaces it, and
     * later pages of that order append to it.
     */
    private ArrayList<GameInfoVo> hotList = new ArrayList<>();
    private ArrayList<GameInfoVo> newList = new ArrayList<>();
    //下拉筛选关键字
    GameSearchVo gameSearchVo;
    //游戏广告栏
    private BannerListVo bannerListVo;
    private LunBoGongGaoListVo lunBoGongGaoListVo;
    private H5PlayedVo playedVo;  //试玩记录
    private BoutiqueGameListVo recommendVo;  //精品推荐
    /**
     * Taken from the first page and handed to every TabGameInfoVo, including the ones switchGame
     * rebuilds.
     */
    private String maxGameId;
    // The page reached by the order that is not shown (-1 once it has ended).
    private int otherOrderPage = 1;

    private int gameSelectedPostion;

    /**
     * Filled by the navigation request started in initView and shown only once the list has ended;
     * if it hasn't arrived by then, the end section has no navigation row.
     */
    private List<GameNavigationVo> gameNavigationVoList;
    private String currentUserName = "";

    public MainGamePageFragment() {
    }

    /**
     * game_type goes into the arguments rather than a field so that initView can read it back.
     */
    public static MainGamePageFragment newInstance(int game_type) {
        MainGamePageFragment fragment = new MainGamePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("game_type", game_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // game_type must be set before super.initView and the navigation request run, so both see
        // the right type.
        if (getArguments() != null) {
            game_type = getArguments().getInt("game_type");
        }
        super.initView(savedInstanceState);
        getGameNavigationData();
        getRootView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void getMoreNewData() {
        // Advances the page before requesting; if the request fails, onFailure steps it back, so a
        // failed page 3 leaves page 2 and the next load-more asks for 3 again.
        if (mViewModel != null) {
            addPage();
            getIndexData();
        }
    }

    @Override
    protected void getNetData() {
        if (mViewModel != null) {
            // A refresh always restarts at page 1, which makes handleIndexGameData rebuild the
            // whole list.
            setPage(1);
            getIndexData();
        }
    }

    private void getIndexData() {
        // getPage() is read again inside the callbacks, so they act on the page number current
        // when the response arrives.
        mViewModel.getIndexList(game_type, getPage(), orderType, new RequestCallback<HomePageVo>() {
            @Override
            public void onSuccess(HomePageVo data) {
                handleIndexGameData(data);
                // The search title is only fetched after a first page, because that is when the
                // search row it updates is created.
                if (getPage() == 1) {
                    getSearchGame();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Page 1 is never lowered, so a failed refresh stays on page 1.
                if (getPage() > 1) {
                    setPage(getPage() - 1);
                }
            }

            @Override
            public void onAfter() {
                // Runs for the request whatever its outcome, to stop the refresh and load-more
                // indicators.
                refreshAndLoadMoreComplete();

            }

            @Override
            public void onBefore() {
            }
        });
    }

    /**
     * Reads the whole video.json asset into one buffer sized by available(), decodes it as UTF-8
     * and parses it with Gson; it returns null if the asset can't be opened or read.
     */
    private GameVideoInfoVo getGameVideoItem() {
        GameVideoInfoVo data;
        try {
            InputStream inputStream = _mActivity.getAssets().open("video.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String json = new String(buffer, "utf8");
            Gson gson = new Gson();
            Type type = new TypeToken<GameVideoInfoVo>() {
            }.getType();
            data = gson.fromJson(json, type);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void handleIndexGameData(@Nullable HomePageVo data) {
        // A null response is ignored; a response that is not OK only shows its message as a toast
        // and changes no rows.
        if (data != null) {
            if (data.isStateOK()) {
                HomePageData homePageData = data.getData();
                if (null != homePageData) {
                    if (getPage() == 1) {
                        // Resetting to 1 fits because the first page filled both hotList and
                        // newList, so the hidden order's next load-more asks for page 2.
                        otherOrderPage = 1;
                        gameSelectedPostion = 1;
                        clearData();
                        //筛选关键字
                        gameSearchVo = new GameSearchVo(game_type);
                        addData(gameSearchVo);
                        //轮播广告
                        if (homePageData.getSlider_list() != null && !homePageData.getSlider_list().isEmpty()) {
                            bannerListVo = new BannerListVo(homePageData.getSlider_list(), game_type);
                            addData(bannerListVo);
                        }
                        //轮播公告
                        if (homePageData.getLuobogonggao() != null && !homePageData.getLuobogonggao().isEmpty()) {
                            lunBoGongGaoListVo = new LunBoGongGaoListVo(homePageData.getLuobogonggao(), game_type);
                            addData(lunBoGongGaoListVo);
                        }
                        //官方签到状态
                        int today = homePageData.getUser_today_signed();
                        // Stored as a boolean in the default MMKV store: true only when the server
                        // sends 1, false for 0 or any other value.
                        MMKV.defaultMMKV().encode("TODAY_SIGNED", today == 1);

                        //试玩记录
                        if (homePageData.getPlay_list() != null && !homePageData.getPlay_list().isEmpty()) {
                            playedVo = new H5PlayedVo(homePageData.getPlay_list());
                            addData(playedVo);
                        }
                        //推荐游戏
                        if (homePageData.getRecommend_list() != null && !homePageData.getRecommend_list().isEmpty()) {
                            //精品推荐游戏
                            recommendVo = new BoutiqueGameListVo(homePageData.getRecommend_list());
                            recommendVo.setGame_type(game_type);
                            addData(recommendVo);
                        }

                        // 插屏广告
                        setAppAdBanner();

                        // An empty or missing list leaves the previous cache in place instead of
                        // clearing it.
                        if (homePageData.getHot_list() != null && !homePageData.getHot_list().isEmpty()) {
                            hotList.clear();
                            hotList.addAll(homePageData.getHot_list());
                        }
                        //添加最新列表
                        if (homePageData.getNewest_list() != null && !homePageData.getNewest_list().isEmpty()) {
                            newList.clear();
                            newList.addAll(homePageData.getNewest_list());
                        }

                        //最热 最新滑块
                        maxGameId = homePageData.getMax_gameid();
                        // Rows are added in order, so the tab row always sits above the game rows
                        // of the selected order.
                        addData(new TabGameInfoVo(isHot, game_type, maxGameId));
                        ArrayList<GameInfoVo> listBeans = new ArrayList<>();
                        if (isHot) {
                            //add 最热列表
                            listBeans.addAll(hotList);
                        } else {
                            //add 最新列表
                            listBeans.addAll(newList);
                        }

                        // true adds a TitleVo after the tenth game on this first page.
                        setListData(listBeans, true);
                    } else {
                        //分页没有数据  "list": []
                        if (homePageData.getList() == null || homePageData.getList().isEmpty()) {
                            // -1 marks the end of the list; switchGame and later checks treat a
                            // negative page as no more data.
                            setPage(-1);
                            //游戏导航
                            if (gameNavigationVoList != null && !gameNavigationVoList.isEmpty()) {
                                GameNavigationListVo gameNavigationListVo = new GameNavigationListVo(gameNavigationVoList);
                                gameNavigationListVo.setGame_type(game_type);
                                addData(gameNavigationListVo);
                            }

                            setListNoMore(true);

                            addData(new NoMoreDataVo(Color.parseColor("#f1f1f1")));
                            addData(new AntiAddictionVo());
                        } else {
                            if (isHot) {
                                // Only the cache of the order now shown grows, which is what lets
                                // switchGame redraw each order with its own rows.
                                hotList.addAll(homePageData.getList());
                            } else {
                                newList.addAll(homePageData.getList());
                            }
                        }
                        ArrayList<GameInfoVo> lists = new ArrayList<>();
                        if (homePageData.getList() != null) {
                            lists.addAll(homePageData.getList());
                        }
                        // On the last page lists is empty, so this adds nothing and the end rows
                        // above stay last.
                        setListData(lists, false);
                    }
                } else {
                    //数据为空
                    setPage(-1);

                    //游戏导航
                    if (gameNavigationVoList != null && !gameNavigationVoList.isEmpty()) {
                        GameNavigationListVo gameNavigationListVo = new GameNavigationListVo(gameNavigationVoList);
                        gameNavigationListVo.setGame_type(game_type);
                        addData(gameNavigationListVo);
                    }

                    setListNoMore(true);
                    addData(new NoMoreDataVo(Color.parseColor("#f1f1f1")));
                    addData(new AntiAddictionVo());
                }
                // Runs once for every OK response, after all rows for this page are added.
                notifyData();
            } else {

                ToastUtils.showToast(_mActivity, data.getMsg());
            }
        }
    }

    /**
     * Adds the interstitial ad row from the style config cached as JSON in the menu directory. The
     * directory is created if missing, and any failure in reading or parsing is printed and
     * skipped, so the page still builds without the ad.
     */
    private void setAppAdBanner() {
        //判断广告位
        File file = AppStorage.getMenuDir(_mActivity);
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            FileCacheStore fileCacheStore = FileCacheStore.of(file);
            String jsonStyleVo = fileCacheStore.getString("APP_STYLE_CONFIGS_JSON_KEY");
            Gson gson = new Gson();
            Type type = new TypeToken<SplashVo.AppStyleVo.DataBean>() {
            }.getType();
            // Gson returns null for a null string, so a missing cache entry just skips the ad.
            SplashVo.AppStyleVo.DataBean entity = gson.fromJson(jsonStyleVo, type);
            if (null != entity && entity.getInterstitial() != null) {
                addData(entity.getInterstitial());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds each game according to tp_type: 1, 2 and 3 add the item's figure-push, album or
     * album-list object in its place, and any other value adds the game itself.
     */
    public void setListData(ArrayList<GameInfoVo> listBeans, boolean hasTitle) {
        int index = 0;
        for (GameInfoVo item : listBeans) {
            if (item.getTp_type() == 1) {
                addData(item.getGameFigurePushVo());
            } else if (item.getTp_type() == 2) {
                addData(item.getGameAlbumVo());
            } else if (item.getTp_type() == 3) {
                addData(item.getGameAlbumListVo());
            } else {
                addData(item);
            }
            // index counts from 0, so the title follows the tenth item: a 25-item list gets it
            // after item 10, while a 9-item list gets none.
            if (hasTitle && index == 9) {
                addData(new TitleVo());
            }
            index++;
        }
    }

    public void switchGame(boolean _isHot) {
        // Swaps the page counters only when the order really changes. Example: hot has reached
        // page 3 and newest page 1; switching to newest sets the page to 1 and keeps 3 in
        // otherOrderPage, and switching back restores 3. An ended order keeps its -1.
        if (_isHot != isHot) {
            int shownPage = getPage();
            setPage(otherOrderPage);
            otherOrderPage = shownPage;
        }
        isHot = _isHot;
        // orderType only affects later requests. switchGame itself does not fetch; it redraws from
        // the cached rows and lists, and each order goes on from the page it had reached.
        orderType = isHot ? "hot" : "newest";
        // The header rows are rebuilt from the objects kept by the last first page; any of them
        // missing then is simply left out.
        clearData();
        if (gameSearchVo == null) {
            gameSearchVo = new GameSearchVo(game_type);
        }

        addData(gameSearchVo);
        //轮播广告
        if (bannerListVo != null) {
            addData(bannerListVo);                //轮播广告
        }
        //轮播公告
        if (lunBoGongGaoListVo != null) {
            addData(lunBoGongGaoListVo);    //轮播公告
        }

        if (null != playedVo) {
            //试玩记录
            addData(playedVo);
        }
        if (null != recommendVo) {
            //推荐游戏
            addData(recommendVo);
        }
        addData(new TabGameInfoVo(isHot, game_type, maxGameId));

        if (isHot && hotList != null) {
            setListData(hotList, true);
        } else if (!isHot && newList != null) {
            setListData(newList, true);
        }

        notifyData();
        // A negative page means this order has already reached its end, so the no-more state
        // follows the order now shown.
        setListNoMore(getPage() < 0);
    }

    @Override
    protected String getStateEventTag() {
        // Using game_type as the tag keeps the state events of pages for different game types
        // apart.
        return String.valueOf(game_type);
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.MAIN_GAME;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records who was logged in at creation, so onSupportVisible can tell when the account has
        // changed since then.
        if (UserInfoModel.getInstance().isLogin()) {
            currentUserName = UserInfoModel.getInstance().getUserData().getUsername();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // Only game type 3 reloads straight after a re-login; other types wait for the username
        // check in onSupportVisible.
        if (game_type == 3) {
            getNetData();
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Refreshes when the page becomes visible under a different account, after a login from
        // the logged-out state, or after a logout, then records the current name so the same state
        // doesn't refresh again.
        if (UserInfoModel.getInstance().isLogin()) {
            String userName = UserInfoModel.getInstance().getUserData().getUsername();
            if (!currentUserName.equals(userName)) {
                setRefresh();
            }
            currentUserName = userName;
        } else {
            if (!currentUserName.equals("")) {
                setRefresh();
            }
            currentUserName = "";
        }
    }

    private void getGameNavigationData() {
        mViewModel.getNavigationList(new BaseRequestCallback<GameNavigationListVo>() {
            @Override
            public void onSuccess(GameNavigationListVo data) {
                if (null != data) {
                    // A failed or null response leaves the list null, and the end rows are then
                    // built without navigation.
                    gameNavigationVoList = data.getData();
                }
            }
        });
    }

    /**
     * 获取游戏搜索词热门标题
     */
    private void getSearchGame() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.getSearchData(new BaseRequestCallback<GameSearchDataVo>() {
            @Override
            public void onSuccess(GameSearchDataVo data) {
                if (null != data && data.isStateOK()) {
                    if (null != data.getData()) {
                        //获取到游戏热门标题词
                        data.getData().getS_best_title();
                        // The display title replaces the text of the search row built on the first
                        // page; if that row doesn't exist yet nothing is updated.
                        String tempTitle = data.getData().getS_best_title_show();

                        if (gameSearchVo != null) {
                            gameSearchVo.setGameSearch(tempTitle);
                            notifyData();
                        }
                    }
                }
            }
        });
    }
}
