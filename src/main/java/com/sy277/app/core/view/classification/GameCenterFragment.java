/*
 * Shows a paged game list for one game type, with up to three top tabs that switch the type and a
 * side list of genre tabs that picks the filter. initView works out the game type and an optional
 * preferred genre from the arguments. bindView builds the top tabs from AppModel's frame list and
 * selects the starting type, and the genre navigation request later rebuilds the side list with
 * the server's genres. Every tab choice goes through onGameTabSelect, which resets the four filter
 * fields, sets the one its tab type uses and refreshes the list. The refresh listener then
 * rebuilds treeParams and pages through getGameList, twelve games per request, while the chosen
 * genre id and name sit in static fields shared by every instance.
 */
package com.sy277.app.core.view.classification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.adapter.RecyclerAdapterBuilder;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.classification.GameTabVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GameNavigationVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app.databinding.FragmentGameCenterBinding;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.game.GenreAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏
 */
public final class GameCenterFragment extends BaseFragment<SearchViewModel> {
    /**
     * Genre id from the "default_genre_id" argument, or empty; selectGenre writes it into the
     * static selection once the genre list arrives.
     */
    private String defaultGenreId = "0";
    /**
     * Sent as "game_type" on every list request and used as the key into mapV; initView replaces
     * null or "0" with firstGT, and onTabClick replaces it with the clicked tab's frame id.
     */
    private String gameType = "0";
    /**
     * AppModel's first game type as a string, the fallback when the arguments give no type or "0".
     */
    private String firstGT = "1";

    /**
     * Top tab containers keyed by frame id as a string, filled in bindView only when AppModel
     * reports more than one frame.
     */
    private final TreeMap<String, FrameLayout> mapFL = new TreeMap<>();
    /**
     * Underline views keyed the same way; restoreTabs highlights the tab whose underline is mapped
     * to the current gameType, so a type missing from this map leaves every tab unhighlighted.
     */
    private final TreeMap<String, View> mapV = new TreeMap<>();

    /**
     * Server genres, null until the navigation request succeeds, so setTabLayoutData builds only
     * the fixed tabs before then.
     */
    @Nullable
    private List<? extends GameNavigationVo> gameNavigationListVo;
    /**
     * Numeric preferred genre id: -1 means none was given or it was not a number, and initTabs
     * sets it to -99 once the preferred tab has been selected.
     */
    private int recommendGenre = -1;
    /**
     * Side-list position to scroll to after a rebuild: the preferred genre's position when one was
     * found, otherwise 0 because initTabs resets it.
     */
    private int tabIndex;
    /**
     * Tab title to side-list position, refilled by initTabs on each rebuild.
     */
    private final TreeMap<String, Integer> keys = new TreeMap<>();
    @NotNull
    private TreeMap<String, String> treeParams = new TreeMap<>();
    private BaseRecyclerAdapter<Object> mAdapter;
    /**
     * The four filter fields: onGameTabSelect clears all of them and sets at most one, and
     * createTreeParams sends only those that are not empty.
     */
    @NotNull
    private String order = "";
    @NotNull
    private String genre_id = "";
    @NotNull
    private String kw = "";
    @NotNull
    private String has_hd = "";
    /**
     * Preferred genre tab found by setTabLayoutData, used once and nulled by initTabs.
     */
    private GameTabVo recommendGenreVo;
    /**
     * Sent as "pagecount"; a page returning fewer items than this ends paging.
     */
    private final int pageCount = 12;
    /**
     * One-based page number; -1 marks the last page, which makes onLoadMore ignore further calls
     * until onRefresh sets it back to 1.
     */
    private int page = 1;
    private GenreAdapter genreAdapter;
    public FragmentGameCenterBinding vb;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_center;
    }

    @Override
    public int getContentResId() {
        return R.id.abl_header;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        vb = FragmentGameCenterBinding.bind(getRootView());
        // The "game_type" argument wins when present, and null or "0" are replaced by AppModel's
        // first type, so no "0" type leaves this method.
        this.firstGT = String.valueOf(AppModel.INSTANCE.getFirstGameType());
        this.gameType = getArguments() != null ? getArguments().getString("game_type", firstGT) : firstGT;
        if (this.gameType == null) {
            this.gameType = firstGT;
        }
        if (this.gameType.equals("0")) {
            this.gameType = firstGT;
        }
        this.defaultGenreId = getArguments() != null ? getArguments().getString("default_genre_id", "") : "";
        if (this.defaultGenreId == null) {
            this.defaultGenreId = "";
        }
        // Empty or non-numeric ids give null here, leaving recommendGenre at -1 so no genre is
        // preselected; "12" gives 12.
        Integer integer = StringsKt.toIntOrNull(this.defaultGenreId);
        if (null == integer) {
            recommendGenre = -1;
        } else {
            recommendGenre = integer;
        }
        // bindView runs first because it creates the adapters and selects the default tab, so the
        // later navigation response rebuilds a side list that already exists.
        bindView();
        getGameClassificationList();
    }

    /**
     * Only a response that is present, OK and carries data is used: it is stored, the side list is
     * rebuilt (selecting the preferred genre if present), and then the static genre id is set from
     * defaultGenreId. Any other response leaves the fixed tabs as they are.
     */
    private void getGameClassificationList() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.getGameNavigationList(new BaseRequestCallback<GameNavigationListVo>() {
            @Override
            public void onSuccess(GameNavigationListVo vo) {
                if (vo == null || !vo.isStateOK()) {
                    return;
                }
                List<GameNavigationVo> gamelist = vo.getData();
                if (gamelist == null) return;
                gameNavigationListVo = gamelist;
                setTabLayoutData();
                selectGenre();
            }
        });
    }

    /**
     * Fetches one page for the current filters and page number; it is called only from the refresh
     * and load-more listeners, and the top tabs are disabled while it runs.
     */
    private void getGameList() {
        if (mViewModel == null) return;
        createTreeParams();
        mViewModel.getGameList(treeParams, new BaseRequestCallback<GameListVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                onNetBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                onNetAfter();
            }

            @Override
            public void onSuccess(GameListVo gameListVo) {
                if (gameListVo == null) return;
                if (gameListVo.isStateOK()) {
                    if ((null != gameListVo.getData()) && (!gameListVo.getData().isEmpty())) {
                        // The first page replaces the list; later pages append to it.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        if (mAdapter != null) {
                            mAdapter.addAllData(gameListVo.getData());
                        }
                        // A short page means there is no more data: 7 items when 12 were asked
                        // sets page to -1 and shows the no-more footer.
                        if (gameListVo.getData().size() < pageCount) {
                            page = -1;
                            vb.recyclerView.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty placeholder; an empty later page
                        // only ends paging.
                        if (page == 1 && mAdapter != null) {
                            mAdapter.clear();
                            mAdapter.addData(new EmptyDataVo(R.mipmap.img_empty_common));
                        }
                        page = -1;
                        vb.recyclerView.setNoMore(true);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a non-OK state the server message is toasted and the list and page are
                    // left unchanged.
                    ToastUtils.show(_mActivity, gameListVo.getMsg());
                }
            }
        });
    }

    private void bindView() {
        vb.btnSearch.setOnClickListener((View v) -> start(GameSearchFragment.newInstance(1)));
        // With more than one frame id, the three preset tabs are hidden and then shown in order
        // for each frame id except 1234. With exactly one, the tab row is hidden. With none, the
        // row and all three tabs are shown but get no frame id tag, so onTabClick ignores their
        // clicks.
        List<Integer> frames = AppModel.INSTANCE.getFrame();
        if (null != frames && !frames.isEmpty()) {
            vb.fl1.setVisibility(View.GONE);
            vb.fl2.setVisibility(View.GONE);
            vb.fl3.setVisibility(View.GONE);
            if ((null != frames) && (frames.size() > 1)) {
                vb.trTab.setVisibility(View.VISIBLE);
                int tabSize = 0;
                for (int gid : frames) {
                    // frame 1234 gets no tab
                    if (gid == 1234) continue;
                    FrameLayout fl = getFL(tabSize);
                    View v = getV(tabSize);
                    setTabName(tabSize, String.valueOf(gid));
                    fl.setVisibility(View.VISIBLE);
                    mapFL.put(String.valueOf(gid), fl);
                    mapV.put(String.valueOf(gid), v);
                    // onTabClick reads this tag back as the new game type.
                    fl.setTag(R.id.tag_frame_id, gid);
                    tabSize++;
                }
            } else {
                vb.trTab.setVisibility(View.GONE);
            }
        } else {
            vb.trTab.setVisibility(View.VISIBLE);
            vb.fl1.setVisibility(View.VISIBLE);
            vb.fl2.setVisibility(View.VISIBLE);
            vb.fl3.setVisibility(View.VISIBLE);
        }

        initGenreList();
        initList();

        vb.fl1.setOnClickListener(this::onTabClick);
        vb.fl2.setOnClickListener(this::onTabClick);
        vb.fl3.setOnClickListener(this::onTabClick);

        vb.iBtnDownload.setOnClickListener(v ->
                FragmentHolderActivity.startFragmentInActivity(_mActivity, new GameDownloadManagerFragment()));
        vb.iBtnBack.setOnClickListener(v -> pop());
        // Has to follow initGenreList and initList, since selecting the default tab fills the
        // genre adapter and triggers a list refresh.
        defaultTab();
    }

    private void onNetBefore() {
        vb.fl1.setEnabled(false);
        vb.fl2.setEnabled(false);
        vb.fl3.setEnabled(false);
    }

    /**
     * page decides whether the refresh or the load-more footer is closed; it is read when the
     * callback runs.
     */
    private void onNetAfter() {
        vb.fl1.setEnabled(true);
        vb.fl2.setEnabled(true);
        vb.fl3.setEnabled(true);
        if (page == 1) {
            vb.recyclerView.refreshComplete();
        } else {
            vb.recyclerView.loadMoreComplete();
        }
    }

    /**
     * Tapping the newest tab on type "2" at page 1 gives game_type=2, list_type=game_list,
     * order=newest, page=1, pagecount=12.
     */
    private void createTreeParams() {
        StringBuilder sb = new StringBuilder();
        treeParams.clear();
        treeParams.put("game_type", gameType);
        if (!TextUtils.isEmpty(order)) {
            treeParams.put("order", order);
        }
        if (!TextUtils.isEmpty(genre_id)) {
            treeParams.put("genre_id", genre_id);
        }
        if (!TextUtils.isEmpty(kw)) {
            treeParams.put("kw", kw);
        }
        if (!TextUtils.isEmpty(has_hd)) {
            treeParams.put("has_hd", has_hd);
        }
        treeParams.put("page", String.valueOf(page));
        treeParams.put("pagecount", String.valueOf(pageCount));
        treeParams.put("list_type", "game_list");
        for (String key : treeParams.keySet()) {
            sb.append(key).append("=").append(treeParams.get(key)).append("\n");
        }
    }

    private void clearParamValue() {
        order = "";
        genre_id = "";
        kw = "";
        has_hd = "";
    }

    /**
     * Index 0, and any index other than 1 or 2, maps to the first slot.
     */
    private FrameLayout getFL(int index) {
        FrameLayout fl;
        switch (index) {
            case 0:
            default:
                fl = vb.fl1;
                break;
            case 1:
                fl = vb.fl2;
                break;
            case 2:
                fl = vb.fl3;
                break;
        }
        return fl;
    }

    /**
     * Same slot mapping as getFL, for the underline views.
     */
    private View getV(int index) {
        View v;
        switch (index) {
            case 0:
            default:
                v = vb.v1;
                break;
            case 1:
                v = vb.v2;
                break;
            case 2:
                v = vb.v3;
                break;
        }
        return v;
    }

    /**
     * Labels a slot with the name getTabName gives for the frame id, using the same slot mapping.
     */
    private void setTabName(int index, String gameType) {
        TextView tv;
        switch (index) {
            case 0:
            default:
                tv = vb.tv1;
                break;
            case 1:
                tv = vb.tv2;
                break;
            case 2:
                tv = vb.tv3;
                break;
        }
        tv.setText(getTabName(gameType));
    }

    /**
     * "2" and "3" have their own labels; "1" and any other value share the first label.
     */
    private String getTabName(String gameType) {
        String tabName;
        switch (gameType) {
            case "1":
            default:
                tabName = getS(R.string.jingpingfuli);
                break;
            case "2":
                tabName = getS(R.string.baolizhekou);
                break;
            case "3":
                tabName = getS(R.string.h5youxi);
                break;
        }
        return tabName;
    }

    /**
     * Only views tagged in bindView with an Integer frame id react; the instanceof check also
     * rejects a null tag.
     */
    private void onTabClick(View v) {
        if (v == null) return;
        Object tag = v.getTag(R.id.tag_frame_id);
        if ((tag != null) && (tag instanceof Integer)) {
            String key = String.valueOf(tag);
            selectTab(key);
        }
    }

    private void defaultTab() {
        selectTab(gameType);
    }

    /**
     * The fixed tabs differ by type, so switching type rebuilds the side list, and the rebuild
     * selects a tab, which refreshes the list.
     */
    private void selectTab(String gameType) {
        this.gameType = gameType;
        restoreTabs();
        setTabLayoutData();

    }

    /**
     * Each underline is shown, and its label gets the main color, only when it is the view mapped
     * to the current gameType.
     */
    private void restoreTabs() {
        vb.v1.setVisibility(vb.v1 == mapV.get(gameType) ? View.VISIBLE : View.GONE);
        vb.v2.setVisibility(vb.v2 == mapV.get(gameType) ? View.VISIBLE : View.GONE);
        vb.v3.setVisibility(vb.v3 == mapV.get(gameType) ? View.VISIBLE : View.GONE);

        vb.tv1.setTextColor(vb.v1 == mapV.get(gameType) ? getResources().getColor(R.color.app_main_color) : getResources().getColor(R.color.sy_black101825_2));
        vb.tv2.setTextColor(vb.v2 == mapV.get(gameType) ? getResources().getColor(R.color.app_main_color) : getResources().getColor(R.color.sy_black101825_2));
        vb.tv3.setTextColor(vb.v3 == mapV.get(gameType) ? getResources().getColor(R.color.app_main_color) : getResources().getColor(R.color.sy_black101825_2));
    }

    /**
     * Server genres become tab-type-1 entries and fixed tabs are prepended, giving hot, newest,
     * VIP, GM, genres for type "1"; hot, newest, discount, activity, genres for "2" or "3"; and
     * hot, newest, discount, genres for any other type.
     */
    private void setTabLayoutData() {
        List<Object> keys = new ArrayList<>();
        tabIndex = 0;
        if (gameNavigationListVo != null) {
            boolean recommendedFound = false;
            for (GameNavigationVo g : gameNavigationListVo) {
                GameTabVo vo = new GameTabVo(1);
                vo.setGenre_name(g.getGenre_name());
                vo.setType(g.getType());
                vo.setGenre_id(g.getGenre_id());
                keys.add(vo);
                if (recommendGenre != -1) {
                    if (recommendGenre == vo.getGenre_id()) {
                        this.recommendGenreVo = vo;
                        recommendedFound = true;
                    }
                }
                // tabIndex counts the genres before the preferred one, and each prepend adds one.
                // For type "2" with genres 5 and 7 and preferred 7, the loop leaves 1 and four
                // prepends make 5, which is genre 7's position in hot, newest, discount, activity,
                // 5, 7.
                if (!recommendedFound) {
                    tabIndex++;
                }
            }
        }
        GameTabVo hotGTV = getHotGameTabVo();
        GameTabVo newGTV = getNewGameTabVo();
        GameTabVo activityGTV = getActivityGameTabVo();
        boolean isH5Show = "2".equals(gameType) || "3".equals(gameType);
        boolean isVipShow = "1".equals(gameType);
        if (isH5Show) {
            keys.add(0, activityGTV);
            tabIndex++;
        }

        if (isVipShow) {
            GameTabVo vipGTV = getVipGameTabVo();
            GameTabVo gmGTV = getGmGameTabVo();
            keys.add(0, gmGTV);
            tabIndex++;
            keys.add(0, vipGTV);
            tabIndex++;

        } else {
            GameTabVo discountGTV = getDiscountGameTabVo();
            keys.add(0, discountGTV);
            tabIndex++;
        }

        keys.add(0, newGTV);
        tabIndex++;
        keys.add(0, hotGTV);
        tabIndex++;
        if (genreAdapter != null) {
            genreAdapter.setData(keys);
        }
        // initTabs selects a tab and, when no preferred genre was found, resets tabIndex to 0, so
        // the scroll below goes to the top rather than to the list's size.
        initTabs(keys);
        if (genreAdapter != null) {
            genreAdapter.notifyDataSetChanged();
        }
        vb.rlvGenre.smoothScrollToPosition(tabIndex);
    }

    private void initGenreList() {
        vb.rlvGenre.setLayoutManager(new LinearLayoutManager(_mActivity));
        genreAdapter = new GenreAdapter();
        genreAdapter.setOnItemClickListener((adapter, view, position) -> {
            GameNavigationVo vo = (GameTabVo) adapter.getData().get(position);
            // The tapped tab goes into the static selection and its filter is applied;
            // notifyDataSetChanged then redraws the genre list.
            sGenreId = vo.getGenre_id();
            sGenreName = vo.getGenre_name();
            onGameTabSelect(vo);
            adapter.notifyDataSetChanged();
        });
        vb.rlvGenre.setAdapter(genreAdapter);
    }

    private void initList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);

        vb.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is tagged with this fragment under R.id.tag_fragment.
        mAdapter = RecyclerAdapterBuilder.getInstance()
                .build(_mActivity)
                .setTag(R.id.tag_fragment, this);

        vb.recyclerView.setAdapter(mAdapter);
        vb.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh, and the refresh() call at the end of onGameTabSelect, restart
                // at the first page.
                page = 1;
                getGameList();
            }

            @Override
            public void onLoadMore() {
                // After the last page (page -1), load-more requests do nothing.
                if (page < 0) return;
                page++;
                getGameList();
            }
        });
        vb.recyclerView.setRefreshTimeVisible(true);
    }

    /**
     * Puts the parsed defaultGenreId into the static selection and redraws the side list; a
     * non-numeric id throws NumberFormatException, which is printed and leaves the selection
     * unchanged.
     */
    private void selectGenre() {
        if (!TextUtils.isEmpty(defaultGenreId)) {
            try {
                sGenreId = Integer.parseInt(defaultGenreId);
                if (genreAdapter != null) {
                    genreAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed tabs: hot, newest and discount set an order, GM and VIP set a keyword, and activity
     * sets has_hd to "1". Each gets its own first argument from -1 to -6, and onGameTabSelect
     * copies its value into the filters according to its tab type.
     */
    private GameTabVo getHotGameTabVo() {
        GameTabVo tabVo = new GameTabVo(-1, 2);
        tabVo.setGenre_name(App.getResString(R.string.remianbankuai));
        tabVo.setOrder("hot");
        tabVo.addGameType("1");
        tabVo.addGameType("2");
        tabVo.addGameType("3");
        tabVo.addGameType("4");
        return tabVo;
    }

    private GameTabVo getNewGameTabVo() {
        GameTabVo tabVo = new GameTabVo(-2, 2);
        tabVo.setGenre_name(App.getResString(R.string.zuixinbankuai));
        tabVo.setOrder("newest");
        tabVo.addGameType("1");
        tabVo.addGameType("2");
        tabVo.addGameType("3");
        tabVo.addGameType("4");
        return tabVo;
    }

    private GameTabVo getDiscountGameTabVo() {
        GameTabVo tabVo = new GameTabVo(-5, 2);
        tabVo.setGenre_name(App.getResString(R.string.remenzhekou));
        tabVo.setOrder("discount");
        tabVo.addGameType("2");
        tabVo.addGameType("3");
        tabVo.addGameType("4");
        return tabVo;
    }

    private GameTabVo getGmGameTabVo() {
        GameTabVo tabVo = new GameTabVo(-6, 3);
        tabVo.setGenre_name("GM");
        tabVo.setKw("GM");
        tabVo.addGameType("1");
        return tabVo;
    }

    private GameTabVo getVipGameTabVo() {
        GameTabVo tabVo = new GameTabVo(-4, 3);
        tabVo.setGenre_name(App.getResString(R.string.manV));
        tabVo.setKw("满V");
        tabVo.addGameType("1");
        return tabVo;
    }

    private GameTabVo getActivityGameTabVo() {
        GameTabVo tabVo = new GameTabVo(-3, 4);
        tabVo.setGenre_name(App.getResString(R.string.youxihuodong));
        tabVo.setHas_hd("1");
        tabVo.addGameType("2");
        tabVo.addGameType("3");
        return tabVo;
    }

    /**
     * Records each tab's title with its position, then selects the preferred genre once, or else
     * the first tab. keys is never empty, since the hot and newest tabs are always prepended. The
     * local tabIndex shadows the field.
     */
    private void initTabs(List<?> keys) {
        this.keys.clear();
        List<String> values = new ArrayList<>();
        int tabIndex = 0;
        for (Object o : keys) {
            GameTabVo g = (GameTabVo) o;
            this.keys.put(g.getTabTitle(), tabIndex);
            values.add("");
            tabIndex++;
        }
        if (recommendGenreVo != null) {
            //选中推荐的游戏类别
            onGameTabSelect(recommendGenreVo);
            // With the preferred tab used, later rebuilds such as a top-tab switch select the
            // first tab, unless a genre's id equals -99.
            recommendGenreVo = null;
            recommendGenre = -99;
        } else {
            this.tabIndex = 0;
            onGameTabSelect(keys.get(0));
        }
    }



    /**
     * Clears all four filters, records the tab in the static selection and sets the single filter
     * its tab type uses: 2 sets order, 1 genre_id, 3 kw and 4 has_hd. The refresh still runs for
     * null or non-GameTabVo input, and then keeps the previous filters.
     */
    void onGameTabSelect(Object v) {
        if (null != v) {
            if (v instanceof GameTabVo) {
                clearParamValue();
                GameTabVo vo = (GameTabVo) v;
                sGenreId = vo.getGenre_id();
                sGenreName = vo.getGenre_name();
                switch (vo.getTab_type()) {
                    case 2:
                        order = vo.getOrder();
                        break;
                    case 1:
                        genre_id = String.valueOf(vo.getGenre_id());
                        break;
                    case 3:
                        kw = vo.getKw();
                        break;
                    case 4:
                        has_hd = vo.getHas_hd();
                        break;
                }
            }

        }
        vb.recyclerView.refresh();
    }

    /**
     * The setters change the filters used by the next createTreeParams call; the next tab choice
     * overwrites them.
     */
    @NotNull
    public String getOrder() {
        return order;
    }

    public void setOrder(@NotNull String order) {
        this.order = order;
    }

    @NotNull
    public String getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(@NotNull String genre_id) {
        this.genre_id = genre_id;
    }

    @NotNull
    public String getKw() {
        return kw;
    }

    public void setKw(@NotNull String kw) {
        this.kw = kw;
    }

    @NotNull
    public String getHas_hd() {
        return has_hd;
    }

    public void setHas_hd(@NotNull String has_hd) {
        this.has_hd = has_hd;
    }

    /**
     * setTreeParams swaps the map, but createTreeParams clears and refills whichever map is held
     * before each request.
     */
    @NotNull
    public TreeMap<String, String> getTreeParams() {
        return treeParams;
    }

    public void setTreeParams(@NotNull TreeMap<String, String> treeParams) {
        this.treeParams = treeParams;
    }

    /**
     * Unchecked cast of the stored wildcard list to List<GameNavigationVo>.
     */
    @Nullable
    public List<GameNavigationVo> getGameNavigationListVo() {
        return (List<GameNavigationVo>) gameNavigationListVo;
    }

    public void setGameNavigationListVo(@Nullable List<? extends GameNavigationVo> list) {
        this.gameNavigationListVo = list;
    }

    @NotNull
    public FragmentGameCenterBinding getVb() {
        return vb;
    }

    public void setVb(@NotNull FragmentGameCenterBinding binding) {
        this.vb = binding;
    }

    /**
     * Holds the factories, which put "game_type" and optionally "default_genre_id" into the
     * arguments that initView reads, plus accessors for the static genre selection shared by all
     * instances.
     */
    public static final class Companion {
        @NotNull
        public final GameCenterFragment newInstance(@NotNull String game_type) {
            GameCenterFragment fragment = new GameCenterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("game_type", game_type);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final int getSGenreId() {
            return sGenreId;
        }

        public final void setSGenreId(int id) {
            sGenreId = id;
        }

        @NotNull
        public final String getSGenreName() {
            return sGenreName;
        }

        public final void setSGenreName(@NotNull String name) {
            sGenreName = name;
        }

        @NotNull
        public final GameCenterFragment newInstance(@NotNull String game_type, @NotNull String defaultGenreId) {
            GameCenterFragment fragment = new GameCenterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("game_type", game_type);
            bundle.putString("default_genre_id", defaultGenreId);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    /** Static form of Companion.newInstance(game_type, defaultGenreId), for the Kotlin callers. */
    @NotNull
    public static GameCenterFragment newInstance(@NotNull String game_type, @NotNull String defaultGenreId) {
        return Companion.newInstance(game_type, defaultGenreId);
    }
    /**
     * Shared by every instance; written on each tab selection and by selectGenre, and -99 and ""
     * until the first write.
     */
    private static int sGenreId = -99;
    @NotNull
    private static String sGenreName = "";

}
