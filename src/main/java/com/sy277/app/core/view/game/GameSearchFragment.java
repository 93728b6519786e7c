/*
 * Runs a keyword search screen with two faces: before a search it shows local history chips,
 * server-supplied hot-search cards and an ad image, and after a search with results it swaps to a
 * container of four paged lists, one per category chosen by mType 1 to 4. Typing posts
 * searchRunnable through mHandler after a 500 ms pause, and a tab change posts it with the same
 * delay. The search button and a history chip cancel any pending run and post it at once.
 * runSearch resets the current category's page to 1 and calls that category's request method,
 * whose callback fills the matching adapter and switches between results and empty views. History
 * records live in SearchHistoryManager under one type value, and every change rebuilds the chip
 * row through initSearchData.
 */
package com.sy277.app.core.view.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.KeyboardWatcher;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.keyboard.KeyboardUtil;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.game.holder.GameSearchSimpleItemHolder;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app.data.db.history.SearchHistoryManager;
import com.sy277.app.data.db.history.SearchHistoryRecord;
import com.sy277.app1.core.view.game.holder.GameSearchActiveItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchCardItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchServerItemHolder;
import com.sy277.app1.core.view.game.holder.SearchEmptyHolder;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchActiveVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchCardVo;
import com.sy277.app1.model.search.SearchEmptyVo;
import com.sy277.app1.model.search.SearchServerListVo;
import com.sy277.app1.model.search.SearchServerVo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 搜索Fragment
 */

public class GameSearchFragment extends BaseFragment<SearchViewModel> {

    private FrameLayout mLlContentLayout;
    private LinearLayout mLlSearchLayout;
    private LinearLayout mLlSearchHistory;
    private LinearLayout mLlHotSearch;
    private RecyclerView mRecyclerView;
    private ImageView mIvAd;
    private ImageView mIvDeleteSearch;
    private LinearLayout mLlOperationLayout;
    private TextView mTvOperationDeleteAll;
    private TextView mTvOperationComplete;
    private FlexboxLayout mFlexBoxLayout;
    private AppCompatEditText mEtSearch;
    private ImageView mIvClearSearch;
    private TextView mBtnSearch;
    private KeyboardWatcher softKeyBoardListener;
    /**
     * Holds the four result lists; setLayoutSearching always shows exactly one of this container
     * and mLlSearchLayout.
     */
    private FrameLayout mFlSearchContainer;
    /**
     * Shown by searchComplete(false) when a first-page search returns nothing; hidden again by a
     * later result or by emptying the search box.
     */
    private LinearLayout mLlSearchEmpty;
    /**
     * Two-column grid adapter for hot-search cards, refilled by setHotSearch from the page data
     * response.
     */
    private BaseRecyclerAdapter mAdapter;
    // 游戏 卡券 活动 开服 滑动列表
    private XRecyclerView xRlvGame;
    /**
     * Only the list whose index matches mType is made visible, by setRlvVisible after an OK
     * response.
     */
    private XRecyclerView xRlvCard;
    private XRecyclerView xRlvActive;
    private XRecyclerView xRlvServer;

    // 游戏 卡券 活动 开服 tab
    private TextView mTabGame;
    private TextView mTabCard;
    private TextView mTabActive;
    private TextView mTabServer;

    // 游戏 卡券 活动 开服 适配器
    private BaseRecyclerAdapter mXGameAdapter;
    private BaseRecyclerAdapter mXCardAdapter;
    private BaseRecyclerAdapter mXActiveAdapter;
    private BaseRecyclerAdapter mXServerAdapter;

    /**
     * Written onto every history record saved here and passed to every read and delete-all, so
     * this screen only sees records stored under this type value.
     */
    private final int targetSearchType = 1;
    /**
     * SEARCH_HISTORY_STATE picks the chip layout in createSearchItem: in the delete state each
     * chip gets a delete icon and narrower padding. onDeleteIconClick and onOperationCompleteClick
     * switch it.
     */
    private final int SEARCH_HISTORY_STATE_NORMAL = 1;
    private final int SEARCH_HISTORY_STATE_DELETE = 2;
    private int SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_NORMAL;

    /**
     * Queues searchRunnable; the text watcher and searchGameContainsEditHint remove any pending
     * run before posting a new one.
     */
    private Handler mHandler = new Handler();
    /**
     * Server-supplied keyword that searchGameContainsEditHint(true) puts into an empty box before
     * searching; mEditHintShow is only the hint text the user sees.
     */
    private String mEditHint = "";
    private String mEditHintShow = "";
    /**
     * Current category in the order of the list comments: 1 game, 2 card, 3 activity, 4 server.
     * Set from the "type" argument and by tab clicks; read by runSearch, setTabs and
     * setRlvVisible.
     */
    private int mType = 1;
    /**
     * Pause before the watcher's search runs; each edit cancels and re-posts, so typing "abc"
     * quickly gives one search 500 ms after the "c".
     */
    private long delayMillis = 500L;

    /**
     * A null adInfo hides the image. Otherwise the picture is loaded as a Bitmap so its real size
     * is known, and the view is then sized to keep that aspect ratio across the screen width.
     */
    private void setSearchAd(GameSearchDataVo.SearchJumpInfoVo adInfo) {
        if (adInfo != null) {
            mIvAd.setVisibility(View.VISIBLE);
            Glide.with(_mActivity)
                    .asBitmap()
                    .load(adInfo.getPic())
                    .placeholder(R.mipmap.img_placeholder_banner)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                int imgWidth = resource.getWidth();
                                int imgHeight = resource.getHeight();
                                // The cast requires mIvAd's parent to be a LinearLayout.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvAd.getLayoutParams();
                                // Worked example: screen 1080 px with margins of 20 px each gives
                                // 1040; a 750x300 image gives a height of 300*1040/750 = 416.
                                // Multiplying before dividing keeps the integer result exact.
                                int screenWidth = ScreenUtils.getScreenWidth(_mActivity) - layoutParams.leftMargin - layoutParams.rightMargin;
                                int screenHeight = (imgHeight * screenWidth / imgWidth);
                                layoutParams.width = screenWidth;
                                layoutParams.height = screenHeight;
                                mIvAd.setLayoutParams(layoutParams);
                                mIvAd.setImageBitmap(resource);
                            }
                        }
                    });
            // Tapping the ad hands the same jump info to appJumpAction.
            mIvAd.setOnClickListener(v -> onAdClick(adInfo, v));
        } else {
            mIvAd.setVisibility(View.GONE);
        }
    }

    private void onAdClick(GameSearchDataVo.SearchJumpInfoVo adInfo, View v) {
        appJumpAction(adInfo);
    }

    /**
     * Clears before adding, so a repeated load replaces the cards instead of appending; a null or
     * empty list hides the whole hot-search section.
     */
    private void setHotSearch(List<GameSearchDataVo.SearchJumpInfoVo> hotSearchList) {
        if (hotSearchList != null && !hotSearchList.isEmpty()) {
            mLlHotSearch.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.addAllData(hotSearchList);
        } else {
            mLlHotSearch.setVisibility(View.GONE);
        }
    }

    // 弹出软键盘
    private void showKeyboardOnEdit() {
        KeyboardUtil.showSoftInput(_mActivity, mEtSearch);
    }

    /**
     * Keyboard visibility drives focus: when the keyboard shows, the box gains focus and a cursor,
     * and when it hides, focusability and cursor are turned off.
     */
    private void setEditText() {
        softKeyBoardListener = new KeyboardWatcher(_mActivity);
        softKeyBoardListener.setListener(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int i) {
                setEditFocus();
            }

            @Override
            public void keyBoardHide(int i) {
                setEditUnFocus();
            }
        });
        // While focusability is off a tap cannot focus the box by itself, so this listener reopens
        // the keyboard and keyBoardShow then restores focus.
        mEtSearch.setOnClickListener(this::onEditTextClick);
    }

    private void onEditTextClick(View view) {
        KeyboardUtil.showSoftInput(_mActivity, mEtSearch);
    }

    // 设置输入框焦点
    private void setEditFocus() {
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.setCursorVisible(true);
        mEtSearch.requestFocus();
    }

    // 清除输入框焦点
    private void setEditUnFocus() {
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
        mEtSearch.setCursorVisible(false);

    }

    private void onBackClick(View v) {
        pop();
    }

    /**
     * The type is stored under "type" and read in initView with default 1. A value outside 1 to 4
     * clicks no tab in bindViews, and runSearch then does nothing.
     */
    public static GameSearchFragment newInstance(int type) {
        GameSearchFragment fragment = new GameSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saves free text as a record with game id and game type 0, then rebuilds the chips. Empty
     * input is ignored, which covers the search button pressed with no text and no hint.
     */
    private void addSearchData(String gameName) {
        if (TextUtils.isEmpty(gameName)) {
            return;
        }

        SearchHistoryRecord gameSearchInfo = new SearchHistoryRecord();
        gameSearchInfo.setGameId(0);
        gameSearchInfo.setGameType(0);
        gameSearchInfo.setName(gameName);
        gameSearchInfo.setTime(System.currentTimeMillis());
        gameSearchInfo.setType(targetSearchType);

        SearchHistoryManager.getInstance().addRecord(gameSearchInfo);

        initSearchData();
    }

    /**
     * Null is ignored; otherwise the chosen game's id, type and name are saved as a history
     * record.
     */
    public void searchGameItemClick(GameInfoVo gameInfo) {
        if (gameInfo != null) {
            addSearchData(gameInfo);
        }
    }

    private void addSearchData(GameInfoVo gameInfo) {
        SearchHistoryRecord gameSearchInfo = new SearchHistoryRecord();
        gameSearchInfo.setGameId(gameInfo.getGameid());
        gameSearchInfo.setGameType(gameInfo.getGame_type());
        gameSearchInfo.setName(gameInfo.getGamename());
        gameSearchInfo.setTime(System.currentTimeMillis());
        gameSearchInfo.setType(targetSearchType);

        SearchHistoryManager.getInstance().addRecord(gameSearchInfo);

        initSearchData();
    }

    /**
     * Re-saves an existing record with the current time; how a duplicate is handled depends on
     * SearchHistoryManager.addRecord.
     */
    public void searchGameItemClick(SearchHistoryRecord gameSearchInfo) {
        if (gameSearchInfo != null) {
            addSearchData(gameSearchInfo);
        }
    }

    /**
     * Changes the passed record in place: its time and type are overwritten before saving.
     */
    private void addSearchData(SearchHistoryRecord gameSearchInfo) {
        gameSearchInfo.setTime(System.currentTimeMillis());
        gameSearchInfo.setType(targetSearchType);
        SearchHistoryManager.getInstance().addRecord(gameSearchInfo);

        initSearchData();
    }

    /**
     * Removes every record of this screen's type; the rebuild then hides the history section
     * because the list is empty.
     */
    private void deleteAllSearchData() {
        SearchHistoryManager.getInstance().deleteAll(targetSearchType);
        initSearchData();
    }

    private void deleteOneSearchData(SearchHistoryRecord gameSearchInfo, int targetId) {
        SearchHistoryManager.getInstance().deleteRecord(gameSearchInfo);
        initSearchData();
    }

    /**
     * Enters delete mode by swapping the trash icon for the delete-all/done bar, then rebuilds so
     * each chip gets its own delete icon.
     */
    private void onDeleteIconClick(View view) {
        mIvDeleteSearch.setVisibility(View.GONE);
        mLlOperationLayout.setVisibility(View.VISIBLE);
        SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_DELETE;
        initSearchData();
    }

    private void onDeleteAllClick(View view) {
        deleteAllSearchData();
    }

    /**
     * After a tab switch, searches the new category with the current text after the usual delay.
     * An empty box returns early and leaves the layout as it is.
     */
    private void changeTabWithSearch() {
        if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            return;
        }
        mHandler.postDelayed(searchRunnable, delayMillis);
    }

    // 游戏 卡券 活动 开服 tab
    private void onGameTabClick(View view) {
        // mType is set first because setTabs and the later search both read it.
        mType = 1;
        setTabs();
        changeTabWithSearch();
    }

    private void onCardTabClick(View view) {
        mType = 2;
        setTabs();
        changeTabWithSearch();
    }

    private void onActiveTabClick(View view) {
        mType = 3;
        setTabs();
        changeTabWithSearch();
    }

    private void onServerTabClick(View view) {
        mType = 4;
        setTabs();
        changeTabWithSearch();
    }

    /**
     * The selected tab is disabled and the rest enabled; for example mType 3 leaves only
     * mTabActive disabled.
     */
    private void setTabs() {
        mTabGame.setEnabled(mType != 1);
        mTabCard.setEnabled(mType != 2);
        mTabActive.setEnabled(mType != 3);
        mTabServer.setEnabled(mType != 4);
    }

    /**
     * Example: mType 2 shows xRlvCard and hides the other three. Called from response callbacks,
     * so it uses mType as it is when the response arrives.
     */
    private void setRlvVisible() {
        xRlvGame.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        xRlvCard.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        xRlvActive.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        xRlvServer.setVisibility(mType == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * The hint is put into the box first, so the history record stores the text that was actually
     * searched.
     */
    private void onSearchButtonClick(View view) {
        searchGameContainsEditHint(true);
        addSearchData(mEtSearch.getText().toString().trim());
    }

    /**
     * Fills the box with the full name, not the shortened chip label, and puts the cursor at its
     * end. setText makes the watcher post a delayed search; searchGameContainsEditHint(false) then
     * cancels that and searches at once. No history record is added here.
     */
    private void onHistoryItemClick(SearchHistoryRecord gameSearchInfo, View view) {
        mEtSearch.setText(gameSearchInfo.getName());
        mEtSearch.setSelection(mEtSearch.getText().toString().trim().length());
        searchGameContainsEditHint(false);
    }

    private void onHistoryItemDeleteClick(SearchHistoryRecord gameSearchInfo, View view) {
        deleteOneSearchData(gameSearchInfo, 0);
    }

    /**
     * Leaves delete mode and rebuilds the chips without delete icons.
     */
    private void onOperationCompleteClick(View view) {
        mIvDeleteSearch.setVisibility(View.VISIBLE);
        mLlOperationLayout.setVisibility(View.GONE);
        SEARCH_HISTORY_STATE = SEARCH_HISTORY_STATE_NORMAL;
        initSearchData();
    }

    /**
     * Clearing fires afterTextChanged, which hides this icon and returns to the history layout;
     * the keyboard is then shown again.
     */
    private void onClearSearchClick(View view) {
        mEtSearch.getText().clear();
        KeyboardUtil.showSoftInput(_mActivity, mEtSearch);
    }

    /**
     * Every response callback calls this first, before its state check, so the list's refresh or
     * load-more indicator stops even when the response is not OK.
     */
    private void searchComplete(XRecyclerView list, int page) {
        // The list that made the request is told that its refresh or load-more has finished;
        // page 1 also scrolls it back to the top.
        if (page == 1) {
            list.refreshComplete();
            list.scrollToPosition(0);
        } else {
            list.loadMoreComplete();
        }
    }
    /**
     * true switches to the results container and hides the empty view; false shows the history
     * layout with the empty view visible.
     */
    private void searchComplete(boolean hasData) {
        setLayoutSearching(hasData);
        mLlSearchEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    private void setLayoutSearching(boolean searching) {
        if (searching) {
            mLlSearchLayout.setVisibility(View.GONE);
            mFlSearchContainer.setVisibility(View.VISIBLE);
        } else {
            mLlSearchLayout.setVisibility(View.VISIBLE);
            mFlSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * isFull is true only from the search button. With an empty box, a non-empty mEditHint is
     * filled in (its setText triggers a watcher post that the removal below cancels). With no
     * hint, a toast is shown and nothing is searched.
     */
    private void searchGameContainsEditHint(boolean isFull) {
        if (isFull && TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            if (!TextUtils.isEmpty(mEditHint)) {
                mEtSearch.setText(mEditHint);
                mEtSearch.setSelection(mEditHint.length());
            } else {
                ToastUtils.show(getString(R.string.search_input_empty));
                return;
            }
        }

        // Dropping the pending delayed run before posting makes the search run on the next
        // message-loop turn, with no second search from the earlier post.
        mHandler.removeCallbacks(searchRunnable);
        mHandler.post(searchRunnable);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The "type" argument is read before bindViews because bindViews clicks the tab that
        // matches mType; a missing bundle keeps the default of 1.
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type", 1);
        }
        initActionBackBarAndTitle("");
        bindViews();
        initData();
    }

    private void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        mEtSearch = findViewById(R.id.et_search);
        mIvClearSearch = findViewById(R.id.iv_clear_search);

        mBtnSearch = findViewById(R.id.btn_search);

        mLlContentLayout = findViewById(R.id.ll_content_layout);
        mLlSearchLayout = findViewById(R.id.ll_search_layout);
        mLlSearchEmpty = findViewById(R.id.ll_search_empty);

        mLlHotSearch = findViewById(R.id.ll_hot_search);
        mRecyclerView = findViewById(R.id.rl_search);
        mIvAd = findViewById(R.id.iv_ad);

        mLlSearchHistory = findViewById(R.id.ll_search_history);
        mIvDeleteSearch = findViewById(R.id.iv_delete_search);
        mLlOperationLayout = findViewById(R.id.ll_operation_layout);
        mTvOperationDeleteAll = findViewById(R.id.tv_operation_delete_all);
        mTvOperationComplete = findViewById(R.id.tv_operation_complete);

        mFlexBoxLayout = findViewById(R.id.flex_box_layout);
        mFlSearchContainer = findViewById(R.id.fl_search_container);

        this.xRlvGame = findViewById(R.id.xRlvGame);
        this.xRlvActive = findViewById(R.id.xRlvActive);
        this.xRlvCard = findViewById(R.id.xRlvCard);
        this.xRlvServer = findViewById(R.id.xRlvServer);

        this.mTabGame = findViewById(R.id.tab_game);
        this.mTabCard = findViewById(R.id.tab_card);
        this.mTabActive = findViewById(R.id.tab_active);
        this.mTabServer = findViewById(R.id.tab_server);

        this.mTabGame.setOnClickListener(this::onGameTabClick);
        this.mTabCard.setOnClickListener(this::onCardTabClick);
        this.mTabActive.setOnClickListener(this::onActiveTabClick);
        this.mTabServer.setOnClickListener(this::onServerTabClick);

        // performClick goes through the tab handler. While the box is empty, changeTabWithSearch
        // returns early, so this only sets the tab enabled states.
        switch (mType) {
            case 1:
                this.mTabGame.performClick();
                break;
            case 2:
                this.mTabCard.performClick();
                break;
            case 3:
                this.mTabActive.performClick();
                break;
            case 4:
                this.mTabServer.performClick();
                break;
        }

        // The screen opens in the history layout; the results container appears only after a
        // search with results.
        mLlSearchLayout.setVisibility(View.VISIBLE);
        mFlSearchContainer.setVisibility(View.GONE);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels the pending run, so only the last edit within delayMillis
                // leads to a search.
                mHandler.removeCallbacks(searchRunnable);

                // Whitespace-only text such as "   " counts as empty and brings back the history
                // layout.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mIvClearSearch.setVisibility(View.GONE);
                    mLlSearchEmpty.setVisibility(View.GONE);
                    setLayoutSearching(false);
                } else {
                    mIvClearSearch.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(searchRunnable, delayMillis);
                }
            }
        });
        mIvClearSearch.setOnClickListener(this::onClearSearchClick);

        initList();

        mBtnSearch.setOnClickListener(this::onSearchButtonClick);
        // Opens the keyboard 200 ms after binding, through the edit text's own message queue.
        mEtSearch.postDelayed(this::showKeyboardOnEdit, 200);

        initSearchHistory();

        mIvDeleteSearch.setOnClickListener(this::onDeleteIconClick);
        mTvOperationDeleteAll.setOnClickListener(this::onDeleteAllClick);
        mTvOperationComplete.setOnClickListener(this::onOperationCompleteClick);

        // Only the game list has this listener: any change in its scroll state hides the keyboard.
        xRlvGame.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动列表的时候，隐藏软键盘
                hideSoftInput();
            }
        });

        setEditText();
    }
    private void initSearchHistory() {
        initSearchData();
    }

    /**
     * Rebuilds the chip row from stored records each time. Records that are null or have an empty
     * name are skipped, so a non-empty list of only such records shows the section with no chips.
     */
    private void initSearchData() {
        List<SearchHistoryRecord> gameSearchInfoList = SearchHistoryManager.getInstance().getRecords(targetSearchType);

        mFlexBoxLayout.removeAllViews();

        if (gameSearchInfoList != null && !gameSearchInfoList.isEmpty()) {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            for (SearchHistoryRecord info : gameSearchInfoList) {
                if (info != null && !TextUtils.isEmpty(info.getName())) {
                    View itemView = createSearchItem(info);
                    mFlexBoxLayout.addView(itemView);
                }
            }
        } else {
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one pill-shaped chip 32 dp high with a 32 dp corner radius and a 1 dp border. All dp
     * values are multiplied by density to get pixels.
     */
    private View createSearchItem(SearchHistoryRecord gameSearchInfo) {
        LinearLayout itemLayout = new LinearLayout(_mActivity);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (32 * density));
        layoutParams.rightMargin = (int) (10 * density);
        layoutParams.topMargin = (int) (5 * density);
        layoutParams.bottomMargin = (int) (5 * density);
        itemLayout.setLayoutParams(layoutParams);
        itemLayout.setGravity(Gravity.CENTER_VERTICAL);

        itemLayout.setOrientation(LinearLayout.HORIZONTAL);

        if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_NORMAL) {
            // The chip uses 16 dp of side padding normally and 10 dp in delete mode, where the
            // delete icon takes the extra space.
            itemLayout.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        } else if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_DELETE) {
            itemLayout.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(32 * density);
        gradientDrawable.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.color_f2f2f2));

        itemLayout.setBackground(gradientDrawable);

        TextView tvHistoryItem = new TextView(_mActivity);
        tvHistoryItem.setGravity(Gravity.CENTER);
        tvHistoryItem.setTextColor(ContextCompat.getColor(_mActivity, R.color.search_history_text));
        tvHistoryItem.setTextSize(13);
        tvHistoryItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Names longer than six characters are cut: "abcdefghij" shows as "abcdef...", while a
        // six-character name is shown whole.
        String item = gameSearchInfo.getName();
        if (gameSearchInfo != null && gameSearchInfo.getName().length() > 6) {
            item = item.substring(0, 6) + "...";
        }
        tvHistoryItem.setText(item);
        // The listener captures the whole record, so a tap fills the box with the untruncated
        // name.
        tvHistoryItem.setOnClickListener(v -> onHistoryItemClick(gameSearchInfo, v));

        itemLayout.addView(tvHistoryItem);

        // In delete mode an icon with a 6 dp left margin is added; tapping it deletes only this
        // record and rebuilds the row.
        if (SEARCH_HISTORY_STATE == SEARCH_HISTORY_STATE_DELETE) {
            ImageView ivHistoryDel = new ImageView(_mActivity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            ivHistoryDel.setImageResource(R.mipmap.ic_search_history_delete);
            lp.leftMargin = (int) (6 * density);

            int padding = (int) (0 * density);
            ivHistoryDel.setPadding(padding,padding, padding, padding);
            ivHistoryDel.setLayoutParams(lp);
            ivHistoryDel.setVisibility(View.VISIBLE);

            ivHistoryDel.setOnClickListener(v -> onHistoryItemDeleteClick(gameSearchInfo, v));

            itemLayout.addView(ivHistoryDel);
        }
        return itemLayout;
    }

    /**
     * A single shared instance, so handler removeCallbacks can match and cancel pending posts of
     * it.
     */
    Runnable searchRunnable = this::runSearch;

    /**
     * Resets the current category's page to 1, which also clears a -1 end marker, before
     * requesting. Values of mType outside 1 to 4 do nothing.
     */
    private void runSearch() {
        switch (mType) {
            case 1:
                gamePage = 1;
                getSearchGameList();
                break;
            case 2:
                cardPage = 1;
                getSearchCardList();
                break;
            case 3:
                activePage = 1;
                getSearchActiveList();
                break;
            case 4:
                serverPage = 1;
                getSearchServerList();
                break;
        }
    }

    /**
     * Reads the trimmed box text and shows a toast instead of requesting when it is empty. On page
     * 1 it clears the list's no-more flag, so load-more works again after an earlier search
     * reached its end.
     */
    private void getSearchActiveList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.search_input_keyword));
            return;
        }
        if (activePage == 1) {
            xRlvActive.setNoMore(false);
        }
        getSearchActiveList(value, activePage, pageCount);
    }

    /**
     * Same steps as the activity wrapper, using cardPage and xRlvCard.
     */
    private void getSearchCardList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.search_input_keyword));
            return;
        }
        if (cardPage == 1) {
            xRlvCard.setNoMore(false);
        }
        getSearchCardList(value, cardPage, pageCount);
    }

    /**
     * Same steps as the activity wrapper, using gamePage and xRlvGame.
     */
    private void getSearchGameList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.search_input_keyword));
            return;
        }
        if (gamePage == 1) {
            xRlvGame.setNoMore(false);
        }
        getSearchGameList(value, gamePage, pageCount);
    }

    /**
     * Same steps as the activity wrapper, using serverPage and xRlvServer.
     */
    private void getSearchServerList() {
        String value = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(getS(R.string.search_input_keyword));
            return;
        }
        if (serverPage == 1) {
            xRlvServer.setNoMore(false);
        }
        getSearchServerList(value, serverPage, pageCount);
    }

    /**
     * Sets up the hot-search grid and the four result lists; each list's pull-to-refresh and
     * load-more go through the wrapper for its category.
     */
    private void initList() {
        // 搜索卡片适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = (BaseRecyclerAdapter) new BaseRecyclerAdapter
                .Builder<>()
                .bind(GameSearchDataVo.SearchJumpInfoVo.class, new SearchItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView.setAdapter(mAdapter);

        // 游戏列表适配器
        LinearLayoutManager xLayout = new LinearLayoutManager(_mActivity);
        this.xRlvGame.setLayoutManager(xLayout);
        mXGameAdapter = (BaseRecyclerAdapter) new BaseRecyclerAdapter
                .Builder<>()
                .bind(GameSimpleInfoVo.class, new GameSearchSimpleItemHolder(_mActivity))
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        this.xRlvGame.setAdapter(mXGameAdapter);
        // Refresh reloads page 1. Load-more first increments the page, but returns at once while
        // the page is -1: if page 3 came back empty, gamePage becomes -1 and load-more stays inert
        // until a refresh or new search resets it to 1.
        this.xRlvGame.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                gamePage = 1;
                getSearchGameList();
            }

            @Override
            public void onLoadMore() {
                if (gamePage < 0) return;
                gamePage++;
                getSearchGameList();
            }
        });

        // 卡券列表适配器
        LinearLayoutManager xLayoutCard = new LinearLayoutManager(_mActivity);
        this.xRlvCard.setLayoutManager(xLayoutCard);
        mXCardAdapter = (BaseRecyclerAdapter) new BaseRecyclerAdapter
                .Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchCardVo.class, new GameSearchCardItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        this.xRlvCard.setAdapter(mXCardAdapter);
        // Same refresh and load-more rules as the game list, using cardPage.
        this.xRlvCard.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                cardPage = 1;
                getSearchCardList();
            }

            @Override
            public void onLoadMore() {
                if (cardPage < 0) return;
                cardPage++;
                getSearchCardList();
            }
        });

        // 活动列表适配器
        LinearLayoutManager xLayoutActive = new LinearLayoutManager(_mActivity);
        this.xRlvActive.setLayoutManager(xLayoutActive);
        mXActiveAdapter = (BaseRecyclerAdapter) new BaseRecyclerAdapter
                .Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchActiveVo.class, new GameSearchActiveItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        this.xRlvActive.setAdapter(mXActiveAdapter);
        // Same refresh and load-more rules as the game list, using activePage.
        this.xRlvActive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                activePage = 1;
                getSearchActiveList();
            }

            @Override
            public void onLoadMore() {
                if (activePage < 0) return;
                activePage++;
                getSearchActiveList();
            }
        });

        // 开服列表适配器
        LinearLayoutManager xLayoutServer = new LinearLayoutManager(_mActivity);
        this.xRlvServer.setLayoutManager(xLayoutServer);
        mXServerAdapter = (BaseRecyclerAdapter) new BaseRecyclerAdapter
                .Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchServerVo.class, new GameSearchServerItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        this.xRlvServer.setAdapter(mXServerAdapter);
        // Same refresh and load-more rules as the game list, using serverPage.
        this.xRlvServer.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                serverPage = 1;
                getSearchServerList();
            }

            @Override
            public void onLoadMore() {
                if (serverPage < 0) return;
                serverPage++;
                getSearchServerList();
            }
        });
    }

    // 游戏 卡券 活动 开服 页码
    private int pageCount = 24;
    /**
     * One page counter per category. Each starts at 1, is raised by load-more, and set to -1 when
     * a later page comes back empty.
     */
    private int gamePage = 1;
    private int cardPage = 1;
    private int serverPage = 1;
    private int activePage = 1;

    /**
     * Runs once from initView. It calls showSuccess even when data is null, then takes the search
     * hint, hot searches and ad from an OK response, or shows the server message otherwise.
     */
    private void initData() {
        if (null != mViewModel) {
            mViewModel.getSearchPageData(new BaseRequestCallback<GameSearchDataVo>() {
                @Override
                public void onSuccess(GameSearchDataVo data) {
                    showSuccess();
                    if (data == null) {
                        return;
                    }
                    if (data.isStateOK()) {
                        if (data.getData() != null) {
                            mEditHint = data.getData().getS_best_title();
                            mEditHintShow = data.getData().getS_best_title_show();
                            // The visible hint falls back to a default string when mEditHintShow
                            // is empty; mEditHint is kept separately as the keyword to search.
                            mEtSearch.setHint(TextUtils.isEmpty(mEditHintShow) ? getS(R.string.search_hint_default) : mEditHintShow);
                            setHotSearch(data.getData().getS_best());
                            setSearchAd(data.getData().getS_best_pic());
                        }
                    } else {
                        ToastUtils.showError(_mActivity, data.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    /**
     * setClickBlankAreaHideKeyboard gets true when the fragment becomes invisible or its view is
     * destroyed, and false when it becomes visible or starts.
     */
    @Override
    protected void onInVisible() {
        super.onInVisible();
        setClickBlankAreaHideKeyboard(true);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        setClickBlankAreaHideKeyboard(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setClickBlankAreaHideKeyboard(true);
    }

    /**
     * Hides the keyboard before opening another fragment; onSupportInvisible does the same when
     * this one is covered.
     */
    @Override
    public void start(ISupportFragment targetFragment) {
        hideSoftInput();
        super.start(targetFragment);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    @Override
    public void onStart() {
        super.onStart();
        setClickBlankAreaHideKeyboard(false);
    }

    /**
     * Binds one hot-search card: title, second title, a tag chosen by t_type, and a tap that calls
     * appJump with the item. density turns dp sizes into pixels.
     */
    private class SearchItemHolder extends BaseItemHolder<GameSearchDataVo.SearchJumpInfoVo, SearchItemHolder.ViewHolder> {

        private float density;

        public SearchItemHolder(Context context) {
            super(context);
            density = ScreenUtils.getDensity(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_search_hot;
        }

        @Override
        public ViewHolder createViewHolder(View rootView) {
            return new ViewHolder(rootView);
        }

        private void onItemClick(GameSearchDataVo.SearchJumpInfoVo searchJumpInfoVo, View v) {
            appJump(searchJumpInfoVo);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSearchDataVo.SearchJumpInfoVo data) {
            holder.mTvTitle.setText(data.getTitle());
            holder.mTvGameName.setText(data.getTitle2());

            // Visibility is reset on every bind because views are reused, and a previous bind with
            // an unknown t_type may have hidden the tag.
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            // t_type 1 gets a two-color gradient, 2 and 3 each get a solid color, and any other
            // value hides the tag.
            if (data.getT_type() == 1) {
                holder.mTvTag.setText(getS(R.string.search_tag_hot));
                GradientDrawable gradientDrawable = new GradientDrawable();
                int[] colors = new int[]{ContextCompat.getColor(mContext, R.color.search_tag_hot_start), ContextCompat.getColor(mContext, R.color.search_tag_hot_end)};
                gradientDrawable.setColors(colors);
                holder.mTvTag.setBackground(gradientDrawable);
            } else if (data.getT_type() == 2) {
                holder.mTvTag.setText(getS(R.string.search_tag_new));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.search_tag_new_bg));
                holder.mTvTag.setBackground(gradientDrawable);
            } else if (data.getT_type() == 3) {
                holder.mTvTag.setText(getS(R.string.search_tag_recommend));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.search_tag_recommend_bg));
                holder.mTvTag.setBackground(gradientDrawable);
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            holder.mLlItem.setOnClickListener(v -> onItemClick(data, v));
        }

        /**
         * The border drawable, with a 5 dp corner radius and a 1 dp stroke, is created once per
         * view here rather than on every bind.
         */
        public class ViewHolder extends AbsHolder {
            private LinearLayout mLlItem;
            private TextView mTvTitle;
            private TextView mTvTag;
            private TextView mTvGameName;

            public ViewHolder(View itemView) {
                super(itemView);

                mLlItem = findViewById(R.id.ll_item);
                mTvTitle = findViewById(R.id.tv_title);
                mTvTag = findViewById(R.id.tv_tag);
                mTvGameName = findViewById(R.id.tv_game_name);

                //border
                GradientDrawable itemBg = new GradientDrawable();
                itemBg.setCornerRadius(5 * density);
                itemBg.setStroke((int) (1 * density), ContextCompat.getColor(SearchItemHolder.this.mContext, R.color.search_item_border));
                mLlItem.setBackground(itemBg);
            }
        }
    }

    //搜索接口
    public void getSearchActiveList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "activity");
        map.put("more", "1");
        if (null != mViewModel) {
            mViewModel.getSearchActiveList(map, new BaseRequestCallback<SearchActiveListVo>() {
                @Override
                public void onSuccess(SearchActiveListVo data) {
                    searchComplete(xRlvActive, page);
                    if (data != null && data.isStateOK()) {
                        // Runs on any OK response, so the list for the current mType is shown even
                        // when this response turns out to be empty.
                        setRlvVisible();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // A first page replaces the earlier results and switches to the
                            // results layout; later pages are appended.
                            if (page == 1) {
                                mXActiveAdapter.clear();
                                searchComplete(true);
                            }

                            List<Object> searchActiveList = new ArrayList<>();
                            for (SearchActiveVo vo : data.data) {
                                // The searched keyword is stored on each item before it goes to
                                // the adapter.
                                vo.setValue(value);
                                searchActiveList.add(vo);
                            }

                            mXActiveAdapter.addAllData(searchActiveList);
                            mXActiveAdapter.notifyDataSetChanged();

                            // Example with pageCount 24: 24 items keeps load-more open; 10 items
                            // marks the list as finished.
                            xRlvActive.setNoMore(data.getData().size() < pageCount);
                        } else {
                            if (page == 1) {
                                xRlvActive.setVisibility(View.GONE);
                                ToastUtils.showInfo(_mActivity, getS(R.string.search_no_result));
                                searchComplete(false);
                            } else {
                                // Marks the end so onLoadMore stops incrementing and requesting.
                                activePage = -1;
                                xRlvActive.setNoMore(true);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as the activity request, with search_type "card", cardPage, xRlvCard and
     * mXCardAdapter.
     */
    public void getSearchCardList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "card");
        map.put("more", "1");
        if (null != mViewModel) {
            mViewModel.getSearchCardList(map, new BaseRequestCallback<SearchCardListVo>() {
                @Override
                public void onSuccess(SearchCardListVo data) {
                    searchComplete(xRlvCard, page);
                    if (data != null && data.isStateOK()) {
                        setRlvVisible();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            if (page == 1) {
                                mXCardAdapter.clear();
                                searchComplete(true);
                            }

                            List<Object> searchCardList = new ArrayList<>();
                            for (SearchCardVo vo : data.data) {
                                vo.setValue(value);
                                searchCardList.add(vo);
                            }

                            mXCardAdapter.addAllData(searchCardList);
                            mXCardAdapter.notifyDataSetChanged();
                            xRlvCard.setNoMore(data.getData().size() < pageCount);
                        } else {
                            if (page == 1) {
                                xRlvCard.setVisibility(View.GONE);
                                ToastUtils.showInfo(_mActivity, getS(R.string.search_no_result));
                                searchComplete(false);
                            } else {
                                cardPage = -1;
                                xRlvCard.setNoMore(true);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Same flow as the activity request with search_type "game". Each GameInfoVo is first turned
     * into a GameSimpleInfoVo carrying the keyword, since the game adapter binds GameSimpleInfoVo.
     */
    public void getSearchGameList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "game");
        map.put("more", "1");
        if (null != mViewModel) {
            mViewModel.getSearchGameList(map, new BaseRequestCallback<GameListVo>() {
                @Override
                public void onSuccess(GameListVo data) {
                    searchComplete(xRlvGame, page);
                    if (data != null && data.isStateOK()) {
                        setRlvVisible();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            if (page == 1) {
                                mXGameAdapter.clear();
                                searchComplete(true);
                            }

                            List<Object> gameList = new ArrayList<>();
                            for (GameInfoVo vo : data.getData()) {
                                GameSimpleInfoVo infoVo = vo.getGameSimpleVo();
                                infoVo.setSearchValue(value);
                                gameList.add(infoVo);
                            }

                            mXGameAdapter.addAllData(gameList);
                            mXGameAdapter.notifyDataSetChanged();
                            // The no-more check counts raw response items: fewer than pageCount
                            // ends loading.
                            xRlvGame.setNoMore(data.getData().size() < pageCount);
                        } else {
                            if (page == 1) {
                                xRlvGame.setVisibility(View.GONE);
                                ToastUtils.showInfo(_mActivity, getS(R.string.search_no_result));
                                searchComplete(false);
                            } else {
                                gamePage = -1;
                                xRlvGame.setNoMore(true);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as the activity request, with search_type "server", serverPage, xRlvServer and
     * mXServerAdapter.
     */
    public void getSearchServerList(String value, int page, int pageCount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", value);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        map.put("list_type", "search");
        map.put("search_type", "server");
        map.put("more", "1");
        if (null != mViewModel) {
            mViewModel.getSearchServerList(map, new BaseRequestCallback<SearchServerListVo>() {
                @Override
                public void onSuccess(SearchServerListVo data) {
                    searchComplete(xRlvServer, page);
                    if (data != null && data.isStateOK()) {
                        setRlvVisible();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            if (page == 1) {
                                mXServerAdapter.clear();
                                searchComplete(true);
                            }

                            List<Object> searchServerList = new ArrayList<>();
                            for (SearchServerVo vo : data.data) {
                                vo.setValue(value);
                                searchServerList.add(vo);
                            }

                            mXServerAdapter.addAllData(searchServerList);
                            mXServerAdapter.notifyDataSetChanged();
                            xRlvServer.setNoMore(data.getData().size() < pageCount);
                        } else {
                            if (page == 1) {
                                xRlvServer.setVisibility(View.GONE);
                                ToastUtils.showInfo(_mActivity, getS(R.string.search_no_result));
                                searchComplete(false);
                            } else {
                                // An empty later page sets serverPage to -1, so load-more stays
                                // inert until runSearch or refresh resets it to 1.
                                serverPage = -1;
                                xRlvServer.setNoMore(true);
                            }
                        }

                    }
                }
            });
        }
    }
}
