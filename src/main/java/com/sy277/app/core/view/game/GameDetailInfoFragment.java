/*
 * Shows one game's detail screen: a collapsing header with icon, tags, discount and Q&A counts,
 * three swipeable pages (intro sections, paged comments, paged trade listings) and a download
 * button whose label follows the game's download task. getNewWorkData sends the game-info, trade
 * and comment requests together. The game-info callback stores gameInfoVo, fills the header
 * through setGameMainInfo, rebuilds the intro list and then reattaches download state. Download
 * state is looked up on a worker thread that registers a listener with DownloadTaskManager, and
 * each listener call is posted back to the UI thread to relabel the button. Both paged lists use a
 * counter that is reset to 1, increased on load-more and set to -1 once a short or empty page
 * arrives.
 */
package com.sy277.app.core.view.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import logging.core.output.Logger;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Progress;
import com.sy277.app.R;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.ShareUtils2;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameExtraVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.util.AppUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.comment.holder.CommentItemHolder;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.game.dialog.CardDialogHelper;
import com.sy277.app.core.view.game.holder.GameActivityItemHolder;
import com.sy277.app.core.view.game.holder.GameCardItemHolder;
import com.sy277.app.core.view.game.holder.GameDesItemHolder;
import com.sy277.app.core.view.game.holder.GameLikeItemHolder;
import com.sy277.app.core.view.game.holder.GameRebateItemHolder;
import com.sy277.app.core.view.game.holder.GameServerItemHolder;
import com.sy277.app.core.view.game.holder.GameTryItemHolder;
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.download.DownloadDatabase;
import com.sy277.app.download.DownloadListener2;
import com.sy277.app.download.DownloadTask2;
import com.sy277.app.download.DownloadTaskManager;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app.utils.PayAppChecker;
import com.sy277.app.utils.prefs.PrefsHelper;
import com.sy277.app.widget.appbar.AppBarStateChangeListener;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The GameViewModel type argument supplies mViewModel, which carries every network call made here.
 * The fragment is also the click listener for the download frame, its progress bar and the
 * ask-questions view, and onClick tells them apart by view id.
 */
public class GameDetailInfoFragment extends BaseFragment<GameViewModel> implements View.OnClickListener {
    /**
     * Log tag; initView appends the game id, so game 1024 logs as GameDetailInfoFragment_1024.
     */
    private String TAG = GameDetailInfoFragment.class.getSimpleName();
    /**
     * Game id read from the arguments and sent with the info, comment, trade and card requests; it
     * is also the state-event tag.
     */
    protected int gameid;
    /**
     * Starts as the argument value but is overwritten with the server's value once game info
     * loads. Value 1 selects the label cloud, outlined top tags, the trial item and no discount
     * badge; value 3 turns the download button into a browser link and hides the size.
     */
    protected int game_type;
    /**
     * isFromSDK and SDKPackageName are passed unchanged to CardDialogHelper whenever a card dialog
     * is shown.
     */
    protected boolean isFromSDK;
    protected String SDKPackageName;

    private FrameLayout mFlCloudLayout;
    private FlexboxLayout mFlexboxLayout;
    private TextView mTvUserCountPlayedGame;
    private TextView mTvQuestionCountSolved;
    private TextView mTvAskQuestions;
    private TextView mTvGameDetailFavorite;
    private LinearLayout mLlGameDetailQa;

    private ImageView mIvShare;
    /**
     * Indicator in the title bar that onEvent shows for code 20020 and hides for code 20021.
     */
    private View mViewDownloadTip;
    private TextView mTvGameIntro;
    private TextView mTvGameSize;
    private TextView mTvGameName;
    private TextView mTvGameDiscount;
    private TextView mTvStrDiscount;

    private FrameLayout mFlWriteCommentTips;
    private FrameLayout mFlDiscount;
    private TextView mTitleBottomLine;

    private FrameLayout mFlTabLayout;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewpager;
    private SimplePagerAdapter mViewAdapter;

    /**
     * Request codes checked in onFragmentResult; a RESULT_OK result for either one reloads page 1
     * of the matching list.
     */
    private final int ACTION_TRANSACTION_GOOD_DETAIL = 1382;
    private final int ACTION_WRITE_COMMENT = 1092;

    /**
     * mAdapter1 holds the intro sections, mAdapter2 the comments and mAdapter3 the trade goods,
     * shown on the first, second and third ViewPager pages.
     */
    private BaseRecyclerAdapter mAdapter1;
    private BaseRecyclerAdapter mAdapter2;
    private BaseRecyclerAdapter mAdapter3;

    private XRecyclerView mRecyclerView2;
    private XRecyclerView mRecyclerView3;

    /**
     * commentPage is the next comment page to fetch, starting at 1; -1 marks that the last page
     * has arrived and makes onLoadMore do nothing. commentPageCount (12) is the page size sent
     * with each request.
     */
    private int commentPage, commentPageCount = 12;
    /**
     * Preference key in the SP_COMMON_NAME file, set to true once the write-comment tip is tapped.
     */
    private final String SP_GAME_DETAIL_WRITE_COMMENT_TIPS = "SP_GAME_DETAIL_WRITE_COMMENT_TIPS";

    /**
     * Created on the first successful card lookup and then reused by both getCardInfo and
     * getTaoCardInfo.
     */
    private CardDialogHelper cardDialogHelper;
    private LinearLayout mLlLayoutGameDiscount;
    private LinearLayout mLlLayoutGameRecycleDiscount;

    /**
     * Progress bar behind the download label; refresh and updateDownloadState show it while a
     * transfer is running and hide it in the finished or error states.
     */
    private ProgressBar mDownloadProgress;
    private TextView mTvDownload, mTvGameDetailShare;
    private ImageView mIvDownload;
    private FrameLayout mFlDownload;
    private LinearLayout mLlGameTitle;
    private FrameLayout mFlTopDownload;
    private ImageView mIvDownloadManager;

    //简介点赞
    boolean isGameFavorite = false;

    /**
     * Time in milliseconds of the last accepted download click; download drops any click within
     * 500 ms of it.
     */
    private long lastClick = 0;

    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsing;
    private LinearLayout mLlGameType;
    private View mViewMidLine;
    private ImageView mIvGameBg;
    private ImageView mGameIconIV;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Game name, used as the toolbar title only while the app bar is fully collapsed.
     */
    private String mGameTitle;

    /**
     * Same scheme as commentPage for the trade list: 1 for a fresh load, -1 once the last page
     * arrived, 12 items per request.
     */
    private int transactionPage, transactionPageCount = 12;

    /**
     * Tab indices whose badge margin showTabCount has already set, so setMsgMargin runs once per
     * tab.
     */
    private SparseArray<Boolean> mInitSetMap = new SparseArray<>();

    private RecyclerView mRecyclerView1;
    /**
     * Latest game info from the server; null until the first successful load, and the favorite,
     * comment and download handlers return early while it is null.
     */
    private GameInfoVo gameInfoVo;

    /**
     * Whether the pending favorite request should toast its result. It is kept in a field so the
     * callback can read it, which means a later call replaces the flag for any request still in
     * flight.
     */
    private boolean isShowGameFavoriteTips;

    /**
     * Builds a NewGameDetailInfoFragment, not an instance of this class, with isFromSDK false and
     * an empty package name.
     */
    public static NewGameDetailInfoFragment newInstance(int gameid, int game_type) {
        return newInstance(gameid, game_type, false);
    }

    public static NewGameDetailInfoFragment newInstance(int gameid, int game_type, boolean isFromSDK) {
        return newInstance(gameid, game_type, isFromSDK, "");
    }

    /**
     * The argument keys written here must match the keys initView reads back.
     */
    public static NewGameDetailInfoFragment newInstance(int gameid, int game_type, boolean isFromSDK, String SDKPackageName) {
        NewGameDetailInfoFragment fragment = new NewGameDetailInfoFragment();
        Bundle args = new Bundle();
        args.putInt("gameid", gameid);
        args.putInt("game_type", game_type);
        args.putBoolean("isFromSDK", isFromSDK);
        args.putString("SDKPackageName", SDKPackageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_game_new_detail_info_other;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_layout_main_content;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.initView and the view binding, so game_type already
        // holds the argument value when bindGameDownloadViews picks the button label.
        if (getArguments() != null) {
            gameid = getArguments().getInt("gameid");
            game_type = getArguments().getInt("game_type");
            isFromSDK = getArguments().getBoolean("isFromSDK", false);
            SDKPackageName = getArguments().getString("SDKPackageName");

            TAG = TAG + "_" + gameid;
        }
        super.initView(savedInstanceState);
        // Views are bound before getNewWorkData because its callbacks write into them.
        bindViews();
        getNewWorkData();
    }

    @SuppressLint({"CommitPrefEdits", "UseCompatLoadingForDrawables"})
    private void bindViews() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_refresh_layout);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.id_app_bar);

        mCollapsing = (CollapsingToolbarLayout) findViewById(R.id.id_collapsing_toolbar);

        mIvGameBg = (ImageView) findViewById(R.id.id_iv_game_bg);

        mLlGameTitle = (LinearLayout) findViewById(R.id.id_ly_title);
        mTitleBottomLine = (TextView) findViewById(R.id.id_tv_title_bottom_line);
        // The title bottom line is hidden here and never shown again in this class.
        mTitleBottomLine.setVisibility(View.GONE);
        mFlTabLayout = (FrameLayout) findViewById(R.id.id_fl_tab_layout);
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.id_sliding_tab_layout);
        mViewpager = (ViewPager) findViewById(R.id.id_viewpager);
        mFlWriteCommentTips = (FrameLayout) findViewById(R.id.id_fl_write_comment_tips);
        // Sets up the back bar with an empty title; setCollapsedTitleView later puts the game name
        // there.
        initActionBackBarAndTitle("");

        //游戏标题
        bindGameTitleViews();
        //游戏信息
        bindGameInfoViews();
        //游戏下载
        bindGameDownloadViews();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.c_ff8400,
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The refresh spinner starts at -20 px and settles at 100 px, scaling as it appears.
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        // A pull reloads game info and page 1 of both lists through getNewWorkData.
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefreshData);

        // Runs last because it builds the three list pages and links them to the tab layout and
        // ViewPager found above.
        initViewPager();
    }

    /**
     * 游戏标题
     */
    private void bindGameTitleViews() {
        mFlTopDownload = (FrameLayout) findViewById(R.id.id_fl_top_download);
        mIvDownloadManager = (ImageView) findViewById(R.id.id_iv_download_manager);
        mViewDownloadTip = findViewById(R.id.id_view_download_tip);
        mIvShare = (ImageView) findViewById(R.id.id_iv_share);
        if (mIvShare != null) {
            mIvShare.setOnClickListener(this::onShareClick);
        }
        mIvShare.setVisibility(View.GONE);
        if (mIvDownloadManager != null) {
            // Opening the download manager requires login, checked in onDownloadManagerClick.
            mIvDownloadManager.setOnClickListener(this::onDownloadManagerClick);
        }
    }

    /**
     * 游戏信息
     */
    private void bindGameInfoViews() {
        mGameIconIV = (ImageView) findViewById(R.id.id_iv_game_icon);
        mTvGameName = (TextView) findViewById(R.id.id_tv_game_name);
        mLlGameType = (LinearLayout) findViewById(R.id.id_ll_game_type);
        mTvGameSize = (TextView) findViewById(R.id.id_tv_game_size);
        mViewMidLine = findViewById(R.id.id_view_midline);
        mTvGameIntro = (TextView) findViewById(R.id.id_tv_game_intro);

        // mFlCloudLayout wraps the flexbox of label tags; setBtGameTag shows it only for game_type
        // 1 with at least one label.
        mFlCloudLayout = (FrameLayout) findViewById(R.id.id_fl_cloud_layout);
        mFlexboxLayout = (FlexboxLayout) findViewById(R.id.id_flexbox_layout);

        mFlDiscount = (FrameLayout) findViewById(R.id.id_fl_discount);
        mLlLayoutGameDiscount = (LinearLayout) findViewById(R.id.id_ll_layout_game_discount);

        mTvGameDiscount = (TextView) findViewById(R.id.id_tv_game_discount);
        mTvStrDiscount = (TextView) findViewById(R.id.id_tv_str_discount);
        mLlLayoutGameRecycleDiscount = (LinearLayout) findViewById(R.id.id_ll_layout_game_recycle_discount);

        mLlGameDetailQa = (LinearLayout) findViewById(R.id.id_ll_game_detail_qa);
        mTvUserCountPlayedGame = (TextView) findViewById(R.id.id_tv_user_count_played_game);
        mTvQuestionCountSolved = (TextView) findViewById(R.id.id_tv_question_count_solved);
        mTvAskQuestions = (TextView) findViewById(R.id.id_tv_ask_questions);

        // Placeholder Q&A texts and the app bar listener are set now; setGameQa replaces the texts
        // once game info arrives.
        setQaLayoutView();
        setAppBarLayout();
        setCommentTipsView();
    }

    /**
     * 游戏下载 相关
     */
    private void bindGameDownloadViews() {
        mTvGameDetailFavorite = (TextView) findViewById(R.id.id_tv_game_detail_favorite);
        mFlDownload = (FrameLayout) findViewById(R.id.id_fl_download);
        mDownloadProgress = (ProgressBar) findViewById(R.id.id_pb_download_progress);
        mIvDownload = (ImageView) findViewById(R.id.id_iv_download);
        mTvDownload = (TextView) findViewById(R.id.id_tv_download);
        mTvGameDetailShare = (TextView) findViewById(R.id.id_tv_game_detail_share);

        if (mFlDownload != null) {
            GradientDrawable drawable = new GradientDrawable();
            // A corner radius of 39 times density gives the download button its pill shape, filled
            // with the c_ff8400 color.
            drawable.setCornerRadius((float) (density * 39));
            drawable.setColor(ContextCompat.getColor(_mActivity, R.color.c_ff8400));
            mFlDownload.setBackground(drawable);
        }
        //下载按钮事件监听
        if (mFlDownload != null && mDownloadProgress != null) {
            mFlDownload.setOnClickListener(this);
            mDownloadProgress.setOnClickListener(this);
        }

        if (mTvDownload != null) {
            // Browser games (game_type 3) get the browser label; all others get the
            // immediate-download label from setGameTag.
            if (game_type == 3) {
                mTvDownload.setText(getS(R.string.string_to_browser));
            } else
                setGameTag();
        }

        mTvGameDetailFavorite.setOnClickListener(this::onFavoriteClick);
        // Draws the not-favorited state until game info supplies is_favorite.
        setGameViewFavorite(isGameFavorite);
        // Although the view id mentions sharing, this view opens the write-comment screen.
        mTvGameDetailShare.setOnClickListener(this::onWriteCommentClick);
    }

    /**
     * 重置 TabView
     */
    private void restoreTab() {
        // Resets every tab badge to the unselected colors. It runs once after the pager is wired,
        // so no tab shows the selected colors until a page change calls onPageSelected.
        if (mSlidingTabLayout != null) {
            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                MsgView tabView = mSlidingTabLayout.getMsgView(i);
                if (tabView != null) {
                    setMsgViewBg(tabView, false);
                }
            }
        }
    }

    /**
     * 设置 Tab标题背景颜色
     */
    private void setMsgViewBg(MsgView tabView, boolean isSelected) {
        if (tabView != null) {
            // Selected tabs get orange text on pale orange; unselected tabs get gray text on light
            // gray.
            if (isSelected) {
                tabView.setBackgroundColor(Color.parseColor("#FFE6D9"));
                tabView.setTextColor(Color.parseColor("#FF5400"));
            } else {
                tabView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                tabView.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * 设置选中的Tab标题
     */
    private void setSelectTab(int posTab) {
        if (mSlidingTabLayout != null) {

            // Recolors all tabs on each call so only posTab shows the selected colors; a posTab
            // outside the range leaves all tabs unselected.
            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                MsgView tabView = mSlidingTabLayout.getMsgView(i);
                if (tabView != null) {
                    setMsgViewBg(tabView, i == posTab);
                }
            }
        }
    }

    private void initViewPager() {
        // Page order fixes the tab indices: 0 intro, 1 comments, 2 trades. setTabCount relies on
        // this when it badges tabs 1 and 2.
        List<View> list = new ArrayList<>();

        //简介 评论 交易
        initList1();
        list.add(mRecyclerView1);

        initList2();
        list.add(mRecyclerView2);

        initList3();
        list.add(mRecyclerView3);

        // Titles are listed in the same order as the views added above.
        mViewAdapter = new SimplePagerAdapter(list, new String[]{getS(R.string.string_game_intro),
                getS(R.string.title_game_comments), getS(R.string.string_good_in_trade)});
        mViewpager.setAdapter(mViewAdapter);
        // The tab layout is bound after the adapter is set so it can read the page titles from it.
        mSlidingTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters here; the scroll callbacks are left empty.
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        restoreTab();
    }

    private void initList1() {
        // The intro page is a plain RecyclerView without paging; getGameInfoData rebuilds its
        // whole content on each load.
        mRecyclerView1 = new RecyclerView(_mActivity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView1.setLayoutParams(lp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        // Each data class is mapped to the holder that draws it, so the order in which
        // getGameInfoData adds items decides the section order, not the order of these bindings.
        // The adapter also carries this fragment under the R.id.tag_fragment key.
        mAdapter1 = new BaseRecyclerAdapter.Builder()
                .bind(GameWelfareVo.class, new GameWelfareItemHolder(_mActivity))
                .bind(GameRebateVo.class, new GameRebateItemHolder(_mActivity))
                .bind(GameActivityVo.class, new GameActivityItemHolder(_mActivity))
                .bind(GameDesVo.class, new GameDesItemHolder(_mActivity))
                .bind(GameServerListVo.class, new GameServerItemHolder(_mActivity))
                .bind(GameCardListVo.class, new GameCardItemHolder(_mActivity))
                .bind(GameLikeListVo.class, new GameLikeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))//无更多数据
                .bind(TryGameItemVo.DataBean.class, new GameTryItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView1.setAdapter(mAdapter1);
    }


    private void initList2() {
        // Comments use XRecyclerView for load-more; its own pull refresh is turned off, and
        // refreshing comes from the outer SwipeRefreshLayout instead.
        mRecyclerView2 = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView2.setLayoutParams(lp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mAdapter2 = new BaseRecyclerAdapter.Builder()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(CommentInfoVo.DataBean.class, new CommentItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))//无更多数据
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView2.setAdapter(mAdapter2);
        mRecyclerView2.setPullRefreshEnabled(false);
        mRecyclerView2.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                commentPage = 1;
            }

            @Override
            public void onLoadMore() {
                // -1 means the last page was already received, so no request is sent and no page
                // number is skipped.
                if (commentPage < 0) return;
                // The page is increased before the request: after page 1 returns 12 items,
                // scrolling to the end fetches page 2.
                commentPage += 1;
                getCommentList();
            }
        });
    }

    private void initList3() {
        // Trade page, built like the comment page but bound to TradeGoodInfoVo and paged through
        // transactionPage.
        mRecyclerView3 = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView3.setLayoutParams(lp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView3.setLayoutManager(linearLayoutManager);
        mAdapter3 = new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))//无更多数据
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView3.setAdapter(mAdapter3);
        mRecyclerView3.setPullRefreshEnabled(false);
        mRecyclerView3.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                transactionPage = 1;
            }

            @Override
            public void onLoadMore() {
                // Stops at -1 after the final trade page; otherwise it fetches the next one.
                if (transactionPage < 0) return;
                transactionPage++;
                getTransactionList();
            }
        });
        // Item taps go to onTradeItemClick, which acts only on trade goods.
        mAdapter3.setOnItemClickListener((android.view.View view, int position, java.lang.Object item)
                -> onTradeItemClick(view, position, item));
    }

    private void onTradeItemClick(View view, int position, Object item) {
        if (item != null) {
            // Only TradeGoodInfoVo items open the goods detail; taps on the empty or no-more
            // placeholder items do nothing.
            if (item instanceof TradeGoodInfoVo) {
                TradeGoodInfoVo vo = (TradeGoodInfoVo) item;
                start(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()));
            }
        }
    }

    private void setCommentTipsView() {
        // The tip flag lives in the SP_COMMON_NAME preferences file.
        PrefsHelper prefsHelper = new PrefsHelper(_mActivity, "SP_COMMON_NAME");
        prefsHelper.getBooleanOr(SP_GAME_DETAIL_WRITE_COMMENT_TIPS, false);
        // The tip starts hidden; tapping it stores true under the key and hides it.
        mFlWriteCommentTips.setVisibility(View.GONE);
        mFlWriteCommentTips.setOnClickListener(v -> onWriteCommentTipClick(prefsHelper, v));
    }

    /**
     * 发表評論Click
     *
     * @param view View
     */
    private void onWriteCommentClick(View view) {
        // checkLogin gates the action, and the comment screen also needs the game name, so nothing
        // opens before game info has loaded.
        if (checkLogin()) {
            if (gameInfoVo == null) {
                return;
            }
            // Started for a result so that a RESULT_OK return reloads the comments from page 1 in
            // onFragmentResult.
            startForResult(WriteCommentsFragment.newInstance(String.valueOf(gameid), gameInfoVo.getGamename()), ACTION_WRITE_COMMENT);
        }
    }

    /**
     * 获取游戏详情数据
     */
    private void getGameInfoData() {
        // Nothing is requested while the view model is not ready.
        if (mViewModel != null) {
            mViewModel.getGameInfo(gameid, new BaseRequestCallback<GameDataVo>() {

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Stops the spinner left running by a pull-to-refresh.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(GameDataVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // A success response with no game data leaves the header and the intro
                            // list unchanged.
                            GameInfoVo gameInfoVo = data.getData();
                            if (gameInfoVo == null) {
                                return;
                            }

                            GameDetailInfoFragment.this.gameInfoVo = gameInfoVo;
                            // The server's game_type replaces the argument value before
                            // setGameMainInfo, which branches on it.
                            game_type = GameDetailInfoFragment.this.gameInfoVo.getGame_type();
                            setGameMainInfo();

                            // The intro list is cleared and rebuilt in a fixed order: trial info
                            // (game_type 1 only), welfare, rebate, activities, description,
                            // servers, cards, liked games, then a closing no-more item.
                            mAdapter1.clear();
                            if (game_type == 1 && GameDetailInfoFragment.this.gameInfoVo.getTrial_info() != null) {
                                mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getTrial_info());
                            }
                            // Welfare is added only when benefit text exists; rebate when either
                            // the normal or the flash rebate text exists.
                            if (!TextUtils.isEmpty(GameDetailInfoFragment.this.gameInfoVo.getBenefit_content())) {
                                //游戏福利
                                mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getGameWelfareVo());
                            }
                            if (!TextUtils.isEmpty(GameDetailInfoFragment.this.gameInfoVo.getRebate_content()) ||
                                    !TextUtils.isEmpty(GameDetailInfoFragment.this.gameInfoVo.getRebate_flash_content())) {
                                //游戏返利
                                mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getGameRebateVo());
                            }
                            GameActivityVo activityVo = GameDetailInfoFragment.this.gameInfoVo.getGameActivityVo();
                            // The activity section is added only when it holds at least one item.
                            if (activityVo.getItemCount() > 0) {
                                mAdapter1.addData(activityVo);
                            }

                            // Description, server list and card list are added on every successful
                            // load.
                            mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getGameDesVo());
                            mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getGameServerListVo());
                            mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getGameCardListVo());

                            if (GameDetailInfoFragment.this.gameInfoVo.getLike_game_list() != null && !GameDetailInfoFragment.this.gameInfoVo.getLike_game_list().isEmpty()) {
                                //游戏猜你喜欢
                                mAdapter1.addData(GameDetailInfoFragment.this.gameInfoVo.getGameLikeListVo());
                            }

                            // A NoMoreDataVo always closes the intro list.
                            mAdapter1.addData(new NoMoreDataVo());
                            mAdapter1.notifyDataSetChanged();

                            //恢复下载列表
                            resumeDownloadTask();
                            // Expanding after the list changes brings the whole header back into
                            // view.
                            forceAppBarExpanded();
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void expandAppBar() {
        // Animated expansion, called through forceAppBarExpanded.
        mAppBarLayout.setExpanded(true, true);
    }

    /**
     * 获取远程的评论数据列表
     */
    private void getCommentList() {
        if (mViewModel != null) {
            // Loading page 1 clears the no-more state left by an earlier final page so load-more
            // works again.
            if (commentPage == 1 && mRecyclerView2 != null) {
                mRecyclerView2.setNoMore(false);
            }
            mViewModel.getCommentList(gameid, commentPage, commentPageCount, new BaseRequestCallback<CommentListVo>() {

                @Override
                public void onAfter() {
                    super.onAfter();

                    if (mRecyclerView2 != null) {
                        // Ends the load-more footer's loading state; setCommentList decides
                        // whether more pages remain.
                        mRecyclerView2.loadMoreComplete();
                    }
                }

                @Override
                public void onSuccess(CommentListVo data) {
                    // Parsing and paging bookkeeping happen in setCommentList.
                    setCommentList(data);
                }
            });
        }
    }

    private void setBtGameTag() {
        // Only game_type 1 shows the flexbox tag cloud; each label becomes a filled tag with side
        // margins of 4 and vertical margins of 3, times density.
        if (game_type == 1) {
            mFlexboxLayout.removeAllViews();
            if (mFlCloudLayout == null || mFlexboxLayout == null) {
                return;
            }
            if (gameInfoVo.getGame_labels() != null && gameInfoVo.getGame_labels().size() > 0) {
                mFlCloudLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < gameInfoVo.getGame_labels().size(); i++) {
                    View mView = createTagView(gameInfoVo.getGame_labels().get(i));
                    ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins((int) (4 * density), (int) (3 * density), (int) (4 * density), (int) (3 * density));
                    mFlexboxLayout.addView(mView, params);
                }
            } else {
                mFlCloudLayout.setVisibility(View.GONE);
            }
        } else {
            mFlCloudLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Outlined tag: gray text on white with a stroke one density wide in c_ffcb99 and corners
     * rounded by 24 times density; setGameTypes uses it for top labels when game_type is 1.
     */
    private View createBTTypeTags(GameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView mTypeTV = new TextView(_mActivity);
        mTypeTV.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        mTypeTV.setPadding((int) (4 * density), (int) (density), (int) (4 * density), (int) (density));
        mTypeTV.setIncludeFontPadding(false);
        mTypeTV.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        String typeName = gameLabelsBean.getLabel_name();
        mTypeTV.setText(typeName);
        // Replaces the white text color set above, so the final text color is gray.
        mTypeTV.setTextColor(ContextCompat.getColor(_mActivity, R.color.label_text_808080));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius((float) (24 * density));
        drawable.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        drawable.setStroke((int) (density * 1), ContextCompat.getColor(_mActivity, R.color.c_ffcb99));
        mTypeTV.setBackground(drawable);
        mTypeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return mTypeTV;
    }

    /**
     * 设置 游戏标签
     */
    private View createTagView(GameInfoVo.GameLabelsBean labelsBean) {
        // Filled tag in the label's own background color with white text, 20 times density tall;
        // used for the flexbox labels and for top labels when game_type is not 1.
        TextView mTagTV = new TextView(_mActivity);

        mTagTV.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));

        mTagTV.setPadding((int) (4 * density), (int) (density), (int) (4 * density), (int) (density));
        mTagTV.setIncludeFontPadding(false);
        mTagTV.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);

        String tagName = labelsBean.getLabel_name();
        mTagTV.setText(tagName);

        GradientDrawable drawable = new GradientDrawable();
        mTagTV.setTextColor(Color.parseColor("#FFFFFF"));
        // bgcolor comes from the server; if Color.parseColor rejects it, the tag falls back to the
        // c_ff8400 color.
        try {
            drawable.setColor(Color.parseColor(labelsBean.getBgcolor()));
        } catch (Exception e) {
            e.printStackTrace();
            drawable.setColor(ContextCompat.getColor(_mActivity, R.color.c_ff8400));
        }
        drawable.setCornerRadius((float) (density * 24));
        // Replaces the padding set earlier with 6 times density on each side.
        mTagTV.setPadding((int) (density * 6), (int) (density * 1), (int) (density * 6), (int) (density * 1));
        mTagTV.setBackgroundDrawable(drawable);
        mTagTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTagTV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (density * 20)));

        return mTagTV;
    }

    /**
     * Gives the ask button a rounded orange background and sets placeholder texts until setGameQa
     * runs; the ask button routes through onClick to the Q&A list.
     */
    private void setQaLayoutView() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius((float) (density * 16));
        drawable.setColor(Color.parseColor("#FFA200"));
        mTvAskQuestions.setBackground(drawable);
        mTvUserCountPlayedGame.setText(getS(R.string.string_59999_user_played_the_game));
        mTvQuestionCountSolved.setText(getS(R.string.qa_no_question));
        mTvAskQuestions.setOnClickListener(this);
    }

    /**
     * 设置收藏图片状态
     *
     * @param isGameFavorite 是否收藏该游戏
     */
    private void setGameViewFavorite(boolean isGameFavorite) {
        // The field is updated only when the view exists, which keeps the field and the icon in
        // step; onFavoriteClick reads the field to choose between favorite and unfavorite.
        if (mTvGameDetailFavorite != null) {
            this.isGameFavorite = isGameFavorite;
            int drawableRes = this.isGameFavorite ?
                    R.mipmap.game_detail_great :
                    R.mipmap.game_detail_great_no;
            Drawable mDrawable = _mActivity.getResources().getDrawable(drawableRes);
            mTvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(null, mDrawable, null, null);
            mTvGameDetailFavorite.setText(getS(this.isGameFavorite ? R.string.string_have_favorited : R.string.string_favorite));
        }
    }

    private void onRefreshData() {
        getNewWorkData();
    }

    private void setAppBarLayout() {
        // The listener drives three things: the title style for each collapse state,
        // pull-to-refresh only while the header is fully open, and a title bar background that
        // fades from transparent to white as the bar collapses.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The partly collapsed state clears the title; only the fully collapsed state
                // shows the game name.
                if (state == State.EXPANDED) {
                    setExpandedTitleView();
                } else if (state == State.COLLAPSED) {
                    setCollapsedTitleView();
                } else if (state == State.IDLE) {
                    setTitle("");
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and negative while collapsing, so
                // pull-to-refresh is allowed only with the header fully open.
                if (verticalOffset >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }

                float totalRange = appBarLayout.getTotalScrollRange();
                int verticalOffsetInt = Math.abs(verticalOffset);
                // Alpha grows with collapse: with a 300 px scroll range and an offset of -150, 150
                // / 300 * 255 = 127.5 rounds to 128, which is hex 80 and gives #80FFFFFF; an
                // offset of 0 gives #00FFFFFF, fully transparent. A zero range gives NaN, which
                // Math.round turns into 0.
                int baseAlpha = Math.round((verticalOffsetInt / totalRange) * 255);
                String hexString = Integer.toHexString(baseAlpha);
                // Pads a single hex digit so the color keeps eight digits; for example 10 becomes
                // 0A.
                String alpha = hexString.length() == 1 ? "0" + hexString : hexString;
                alpha = alpha.toUpperCase();
                String color = "#" + alpha + "FFFFFF";
                try {
                    mLlGameTitle.setBackgroundColor(Color.parseColor(color));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                super.onOffsetChanged(appBarLayout, verticalOffset);
            }
        });
        // Applies the expanded look at once, before any offset callback arrives.
        setExpandedTitleView();
    }

    @SuppressLint("RestrictedApi")
    private void setExpandedTitleView() {
        // Expanded look: transparent bar with white back, share and download-manager icons over
        // the header image.
        mLlGameTitle.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.transparent));
        setActionBackBar(R.mipmap.ic_back_white);
        mIvShare.setImageResource(R.mipmap.ic_share_white);
        mIvDownloadManager.setImageResource(R.mipmap.ic_download_manager_white);
        setStatusBar(0xcccccc);
    }

    @Override
    public void setInviteData(InviteDataVo.DataBean vo) {
        super.setInviteData(vo);
    }

    @SuppressLint("RestrictedApi")
    private void setCollapsedTitleView() {
        // Collapsed look: white bar, black icons and the game name as the title.
        mLlGameTitle.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.ic_back_black);
        mIvShare.setImageResource(R.mipmap.ic_share_black);
        mIvDownloadManager.setImageResource(R.mipmap.ic_download_manager_black);
        setStatusBar(0xFFCCCCCC);
        setTitle(mGameTitle);
    }

    /**
     * type is sent to favoriteGame as given: onFavoriteClick passes 1 with tips shown, and
     * clickDownload passes 2 without tips.
     */
    private void setGameFavorite(boolean showTips, final int mGameID, int type) {
        if (mViewModel != null) {
            isShowGameFavoriteTips = showTips;
            mViewModel.favoriteGame(mGameID, type, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // On success both the icon and the cached is_favorite flag change, so
                            // a later download click does not favorite the game again.
                            setGameViewFavorite(true);
                            if (gameInfoVo != null) {
                                gameInfoVo.setIs_favorite(1);
                            }
                            if (isShowGameFavoriteTips) {
                                ToastUtils.showSuccess(_mActivity, R.string.string_favorite_game);
                            }
                        } else {
                            if (isShowGameFavoriteTips) {
                                ToastUtils.showError(_mActivity, data.getMsg());
                            }
                        }
                    }
                }
            });
        }
    }

    private void setGameUnFavorite(int mGameID) {
        if (mViewModel != null) {
            // Unlike setGameFavorite, unfavoriting always toasts its result.
            mViewModel.unFavoriteGame(mGameID, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            setGameViewFavorite(false);
                            if (gameInfoVo != null) {
                                gameInfoVo.setIs_favorite(0);
                            }
                            ToastUtils.showSuccess(_mActivity, R.string.string_cancel_favorite_game);
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void setGameDiscount() {
        // The recycle-discount row is always hidden. The discount badge is hidden for game_type 1;
        // otherwise showDiscount decides: 0 hides it, 1 shows the plain discount, 2 shows flash
        // pricing.
        mLlLayoutGameRecycleDiscount.setVisibility(View.GONE);
        if (1 == game_type) {
            mFlDiscount.setVisibility(View.GONE);
        } else {
            mFlDiscount.setVisibility(View.VISIBLE);
            mLlLayoutGameDiscount.setVisibility(View.VISIBLE);
            try {
                // Any exception inside this block hides the badge instead of leaving it half
                // filled.
                if (gameInfoVo.showDiscount() == 0) {
                    mFlDiscount.setVisibility(View.GONE);
                } else if (gameInfoVo.showDiscount() == 1) {
                    mTvGameDiscount.setText(String.valueOf(gameInfoVo.getDiscount()));
                    mTvStrDiscount.setVisibility(View.VISIBLE);
                    mFlDiscount.setBackgroundResource(R.mipmap.game_icon_label_discount);
                } else if (gameInfoVo.showDiscount() == 2) {
                    mTvStrDiscount.setVisibility(View.GONE);
                    mFlDiscount.setBackgroundResource(R.mipmap.ic_label_flash);
                    // Builds two lines: the flash price first at 17 dip, then a newline and the
                    // normal price at 12 dip with a strikethrough. The spans split at
                    // flashPrice.length(), so the newline falls in the smaller struck-through
                    // part.
                    String originalPrice = gameInfoVo.getDiscount() + getS(R.string.string_93);
                    String flashPrice = gameInfoVo.getFlash_discount() + getS(R.string.string_93);
                    String priceString = flashPrice + "\n" + originalPrice;
                    SpannableString spannableString = new SpannableString(priceString);
                    spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, flashPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), flashPrice.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StrikethroughSpan(), flashPrice.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvGameDiscount.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvGameDiscount.setText(spannableString);
                }
                // Centering applies to every branch that leaves the badge visible; showDiscount
                // values other than 0, 1 and 2 keep the discount1 text set by setGameMainInfo.
                mTvGameDiscount.setGravity(Gravity.CENTER);
            } catch (Exception e) {
                e.printStackTrace();
                mFlDiscount.setVisibility(View.GONE);
            }
        }
    }

    private void setGameMainInfo() {
        // Every header view is filled from gameInfoVo, so nothing happens before the first
        // successful load.
        if (gameInfoVo == null) return;
        if (mViewMidLine != null) {
            // The mid line is shown first and then hidden below if the size or the summary is
            // missing.
            mViewMidLine.setVisibility(View.VISIBLE);
        }
        mGameTitle = gameInfoVo.getGamename();
        Log.e("EEE", "" + gameInfoVo.getNeed_split_apk());
        Log.e("EEE", "" + gameInfoVo.getGame_download_url());
        //游戏图标
        ImageLoader.loadImage(_mActivity, gameInfoVo.getGameicon(), mGameIconIV);
        //游戏默认背景
        if (!_mActivity.isDestroyed()) {
            // The icon is loaded a second time as a bitmap and handed to
            // NumberFormatUtil.setBackgroundBitmap with the header background view; this is
            // skipped once the activity is destroyed, since Glide.with refuses a destroyed
            // activity.
            com.bumptech.glide.Glide.with(_mActivity)
                    .asBitmap()
                    .load(gameInfoVo.getGameicon())
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            if (resource != null)
                                NumberFormatUtil.setBackgroundBitmap(mIvGameBg, resource);
                        }

                    });
        }

        if (mTvGameName != null) {
            mTvGameName.setText(gameInfoVo.getGamename());
        }

        setGameTypes();

        if (mTvGameSize != null) {
            // The size is shown as the raw client_size followed by M, so 256.5 reads 256.5M.
            mTvGameSize.setText(gameInfoVo.getClient_size() + "M");
            // Browser games and a size of zero hide both the size and the mid line.
            if (game_type == 3 || gameInfoVo.getClient_size() == 0F) {
                if (mViewMidLine != null) {
                    mViewMidLine.setVisibility(View.GONE);
                }
                mTvGameSize.setVisibility(View.GONE);
            }
        }

        if (mTvGameIntro != null) {
            // The summary is wrapped in double quotes; an empty summary leaves the quotes in the
            // text but hides the mid line.
            mTvGameIntro.setText("\"" + gameInfoVo.getGame_summary() + "\"");
            if (TextUtils.isEmpty(gameInfoVo.getGame_summary())) {
                mViewMidLine.setVisibility(View.GONE);
            }
        }

        if (mTvGameDiscount != null) {
            // Preset from discount1; setGameDiscount may then replace it with the discount or the
            // flash pricing.
            mTvGameDiscount.setText(String.valueOf(gameInfoVo.getDiscount1()));
        }

        //游戏折扣
        setGameDiscount();

        //游戏标签
        setBtGameTag();

        //是否收藏
        setGameViewFavorite(gameInfoVo.getIs_favorite() == 1);

        //评论数量
        setTabCount();

        //问答
        setGameQa();
    }

    private void setGameQa() {
        // Zero plays uses a fixed string; otherwise the text is a prefix, the formatted count and
        // a suffix, with only the count colored and enlarged.
        if (gameInfoVo.getPlay_count() == 0) {
            mTvUserCountPlayedGame.setText(getS(R.string.string_0_user_played_the_game));
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            int start1, end1;
            String playCountStr = gameInfoVo.getPlayCountStr();

            stringBuilder.append(getS(R.string.string_59));
            // start1 and end1 mark where the count sits inside the built string, so the spans
            // cover only the count.
            start1 = stringBuilder.toString().length();
            stringBuilder.append(playCountStr);
            end1 = stringBuilder.toString().length();

            stringBuilder.append(getS(R.string.string_user_played_the_game));

            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA200")), start1, end1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // When the count ends with the string_10_thousand text, the size span stops one
            // character before end1, so that last character keeps the normal size while the color
            // still covers it.
            if (playCountStr.endsWith(getS(R.string.string_10_thousand))) {
                spannableString.setSpan(new AbsoluteSizeSpan((int) (17 * density)), start1, end1 - 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan((int) (17 * density)), start1, end1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mTvUserCountPlayedGame.setText(spannableString);
        }

        int totalCount = gameInfoVo.getAnswer_count();
        int questionCount = gameInfoVo.getQuestion_count();

        // Zero questions shows the no-question text; otherwise qa_count_html is filled with the
        // question and answer counts from NumberFormatUtil.formatCount and rendered as HTML.
        if (questionCount == 0) {
            mTvQuestionCountSolved.setText(getS(R.string.qa_no_question));
        } else {
            String htmlText = _mActivity.getResources().getString(R.string.qa_count_html,
                    NumberFormatUtil.formatCount(questionCount),
                    NumberFormatUtil.formatCount(totalCount));
            mTvQuestionCountSolved.setText(Html.fromHtml(htmlText));
        }
    }

    private void setGameTypes() {
        // Cleared first because setGameMainInfo runs again on every reload.
        mLlGameType.removeAllViews();

        for (int i = 0; i < gameInfoVo.getTop_labels().size(); i++) {
            View v = null;
            // game_type 1 uses outlined tags and other types filled colored tags; each tag gets a
            // right margin of 6 times density.
            if (game_type == 1) {
                v = createBTTypeTags(gameInfoVo.getTop_labels().get(i));
            } else {
                v = createTagView(gameInfoVo.getTop_labels().get(i));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, (int) (density * 6), 0);
            mLlGameType.addView(v, params);
        }
    }

    /**
     * 查询游戏各类card详情
     */
    public void getCardInfo(int cardId) {
        // Looks up one card of the current game by id and shows it in the gift dialog. A failed
        // state toasts the server message; a response with no data shows nothing.
        if (mViewModel != null) {
            mViewModel.getCardInfo(gameid, cardId, new BaseRequestCallback<GetCardInfoVo>() {
                @Override
                public void onSuccess(GetCardInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = new CardDialogHelper(GameDetailInfoFragment.this);
                                }
                                cardDialogHelper.showGiftDialog(data.getData().getCard(), isFromSDK, SDKPackageName);
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 查询折扣游戏 礼包详情
     */
    public void getTaoCardInfo(int cardId) {
        // Same flow as getCardInfo, but it calls getTaoCardInfo and shows the search-card dialog.
        if (mViewModel != null) {
            mViewModel.getTaoCardInfo(gameid, cardId, new BaseRequestCallback<GetCardInfoVo>() {
                @Override
                public void onSuccess(GetCardInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = new CardDialogHelper(GameDetailInfoFragment.this);
                                }
                                cardDialogHelper.showSearchCardDialog(data.getData().getCard(), isFromSDK, SDKPackageName);
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the pay-card screen only after game info has loaded; the card bean itself comes from
     * the caller.
     */
    public void payCardInfo(GameInfoVo.CardlistBean cardlistBean) {
        if (gameInfoVo != null) {
            start(PayCardInfoFragment.newInstance(cardlistBean));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setGameTag() {
        // Default label for non-browser games, until download state replaces it.
        if (mTvDownload != null)
            mTvDownload.setText("" + getS(R.string.string_immediately));
    }

    /**
     * 获取游戏评论数据
     *
     * @param commentListVo CommentListVo
     */
    private void setCommentList(@Nullable CommentListVo commentListVo) {
        if (commentListVo != null) {
            if (commentListVo.isStateOK()) {
                if (commentListVo.getData() != null && !commentListVo.getData().isEmpty()) {
                    // Only page 1 clears the old items, so later pages are appended.
                    if (commentPage == 1) mAdapter2.clear();
                    mAdapter2.addAllData(commentListVo.getData());

                    // A page shorter than transactionPageCount (12) counts as the last one:
                    // commentPage becomes -1 and the footer switches to no-more. A page of 12
                    // keeps paging, while a page of 7 ends it.
                    if (commentListVo.getData().size() < transactionPageCount) {
                        commentPage = -1;
                        mRecyclerView2.setNoMore(true);
                        if (commentPage > 1) {
                            mAdapter2.addData(new NoMoreDataVo());
                        }
                    }
                } else {
                    // An empty first page replaces the list with the empty-state image (layout 2,
                    // top padding 24 times density); an empty later page appends a no-more item
                    // instead.
                    if (commentPage == 1) {
                        mAdapter2.clear();
                        EmptyDataVo emptyVo = new EmptyDataVo(R.mipmap.img_no_comment)
                                .setLayout(2)
                                .setPaddingTop((int) (24 * density));
                        mAdapter2.addData(emptyVo);
                    } else {
                        mAdapter2.addData(new NoMoreDataVo());
                    }
                    // Either way an empty page ends paging.
                    commentPage = -1;
                    mRecyclerView2.setNoMore(true);
                }

                // A full refresh, because items may have been cleared, appended or replaced.
                mAdapter2.notifyDataSetChanged();
            } else {
                ToastUtils.showError(_mActivity, commentListVo.getMsg());
            }
        }
    }

    /**
     * Records that the tip was seen so the flag persists, then hides it.
     */
    private void onWriteCommentTipClick(PrefsHelper prefsHelper, View v) {
        prefsHelper.putBoolean(SP_GAME_DETAIL_WRITE_COMMENT_TIPS, true);
        mFlWriteCommentTips.setVisibility(View.GONE);
    }

    /**
     * 获取远程的交易数据
     */
    private void getTransactionList() {
        if (mViewModel != null) {
            // Loading page 1 clears any no-more state left by an earlier final trade page.
            if (transactionPage == 1 && mRecyclerView3 != null) {
                mRecyclerView3.setNoMore(false);
            }
            mViewModel.getTradeGoodList(gameid, transactionPage, transactionPageCount, new BaseRequestCallback<TradeGoodInfoListVo>() {

                @Override
                public void onAfter() {
                    super.onAfter();
                    if (mRecyclerView3 != null) {
                        mRecyclerView3.loadMoreComplete();
                    }
                }

                @Override
                public void onSuccess(TradeGoodInfoListVo data) {
                    // Paging bookkeeping for trades happens in setTransactionList.
                    setTransactionList(data);
                }
            });
        }
    }

    /**
     * 数据赋值到相应的控件上面
     *
     * @param tradeGoodInfoListVo TradeGoodInfoListVo
     */
    private void setTransactionList(@Nullable TradeGoodInfoListVo tradeGoodInfoListVo) {
        // Follows the same rules as setCommentList, but for the trade page, mAdapter3 and
        // transactionPage.
        if (tradeGoodInfoListVo != null) {
            if (tradeGoodInfoListVo.isStateOK()) {
                if (tradeGoodInfoListVo.getData() != null && !tradeGoodInfoListVo.getData().isEmpty()) {
                    if (transactionPage == 1) mAdapter3.clear();
                    mAdapter3.addAllData(tradeGoodInfoListVo.getData());

                    // A short page ends paging: 12 goods keep transactionPage as it is, while 5
                    // set it to -1.
                    if (tradeGoodInfoListVo.getData().size() < transactionPageCount) {
                        transactionPage = -1;
                        mRecyclerView3.setNoMore(true);
                        //不是第一页才加noMore
                        if (transactionPage > 1) {
                            mAdapter3.addData(new NoMoreDataVo());
                        }
                    }
                } else {
                    // An empty first page shows the empty-state image; an empty later page appends
                    // a no-more item; both end paging.
                    if (transactionPage == 1) {
                        mAdapter3.clear();
                        EmptyDataVo emptyVo = new EmptyDataVo(R.mipmap.img_no_comment)
                                .setLayout(2)
                                .setPaddingTop((int) (density * 24));
                        mAdapter3.addData(emptyVo);
                    } else {
                        mAdapter3.addData(new NoMoreDataVo());
                    }
                    transactionPage = -1;
                    mRecyclerView3.setNoMore(true);
                }

                mAdapter3.notifyDataSetChanged();
            } else {
                ToastUtils.showError(_mActivity, tradeGoodInfoListVo.getMsg());
            }
        }
    }

    /**
     * 显示数字类型的tab
     *
     * @param index 位置
     * @param num   数量
     */
    private void showTabCount(int index, int num) {
        // Puts a number badge on tab index. An index past the last tab is clamped to the last one,
        // so index 5 with 3 tabs badges tab 2. Any exception, such as a tab row with an unexpected
        // structure, is swallowed and leaves the badge unchanged.
        try {
            if (mSlidingTabLayout != null) {
                int tabCount = mSlidingTabLayout.getTabCount();
                if (index >= tabCount) {
                    index = tabCount - 1;
                }
                // The first child of SlidingTabLayout is treated as the row of tab views, and each
                // tab's badge is the rtv_msg_tip MsgView inside it.
                LinearLayout llTab = (LinearLayout) mSlidingTabLayout.getChildAt(0);
                if (llTab != null) {
                    View tabView = llTab.getChildAt(index);
                    MsgView rtv = tabView.findViewById(R.id.rtv_msg_tip);
                    if (rtv != null) {
                        showCount(rtv, num);//显示数字

                        // The count text updates on every call, but the badge margin (4, 2) is
                        // applied only the first time for each index, as tracked in mInitSetMap.
                        if (mInitSetMap.get(index) != null && mInitSetMap.get(index)) {
                            return;
                        }
                        mSlidingTabLayout.setMsgMargin(index, 4, 2);
                        mInitSetMap.put(index, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the badge by num: 0 or less gives a blank dot 5 dp wide; 1 to 9 an 18 dp circle with
     * the digit; 10 to 999 an 18 dp high pill with 6 dp side padding; 1000 and up shows 999+. So 7
     * gives a circle, 42 a pill and 1500 the 999+ pill. The badge's layout params must be
     * RelativeLayout.LayoutParams for the cast to succeed.
     */
    public static void showCount(MsgView rtv, int num) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        DisplayMetrics dm = rtv.getResources().getDisplayMetrics();
        // The badge is always made visible here; setTabCount hides badges through hideMsg.
        rtv.setVisibility(View.VISIBLE);
        if (num <= 0) {
            //圆点,设置默认宽高
            rtv.setStrokeWidth(0);
            rtv.setText("");
            rlp.width = (int) (5 * dm.density);
            rlp.height = (int) (5 * dm.density);
            rtv.setLayoutParams(rlp);
        } else {
            rlp.height = (int) (18 * dm.density);
            if (num > 0 && num < 10) {//圆
                rlp.width = (int) (18 * dm.density);
                rtv.setText(num + "");
            } else if (num > 9 && num < 1000) {//圆角矩形,设置默认padding
                rlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                rtv.setText(num + "");
            } else {//数字超过999,显示999+
                rlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                rtv.setText("999+");
            }
            rtv.setLayoutParams(rlp);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setTabCount() {
        if (gameInfoVo == null) return;
        if (mSlidingTabLayout == null) return;
        int commentCount = gameInfoVo.getComment_count();
        if (commentCount > 0) {
            showTabCount(1, commentCount);
        } else {
            mSlidingTabLayout.hideMsg(1);
        }
        int goodsCount = gameInfoVo.getGoods_count();
        if (goodsCount > 0) {
            showTabCount(2, goodsCount);
        } else {
            mSlidingTabLayout.hideMsg(2);
        }
    }

    private void onShareClick(View view) {
        // Requires login. When sharing is enabled, cached invite data opens the invite dialog at
        // once; otherwise a loading indicator appears and share data is requested under the
        // GAME_DETAIL key. When sharing is disabled, the invite-friend screen opens instead.
        if (checkLogin()) {
            if (ShareUtils2.isShareEnabled()) {
                if (mShareHelper != null && inviteDataInfoVo != null) {
                    mShareHelper.showInviteDialog(inviteDataInfoVo);
                } else if (mViewModel != null) {
                    loading();
                    mViewModel.getShareData((String) getStateEventKey());
                }
            } else {
                start(new InviteFriendFragment());
            }
        }
    }

    private void onDownloadManagerClick(View view) {
        if (checkLogin()) {
            start(new GameDownloadManagerFragment());
        }
    }

    /**
     * Ignored until game info loads; it toggles on the current isGameFavorite value, favoriting
     * with type 1 and tips shown.
     */
    private void onFavoriteClick(View view) {
        if (checkLogin()) {
            if (gameInfoVo == null) return;
            if (isGameFavorite) {
                setGameUnFavorite(gameid);
            } else {
                setGameFavorite(true, gameid, 1);
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        // Only the download frame, its progress bar and the ask-questions view use this listener;
        // other ids are ignored.
        int id = view.getId();
        if (id == R.id.id_fl_download || id == R.id.id_pb_download_progress) {
            clickDownload();
        } else if (id == R.id.id_tv_ask_questions) {
            start(GameQaCollListFragment.newInstance(gameid));
        }
    }

    /**
     * Requires login and loaded game info. Browser games open the download URL in BrowserActivity
     * and other games go through download(). Either way a game that is not yet favorited is
     * favorited without tips, with type 2, using the server's game id.
     */
    private void clickDownload() {
        if (checkLogin()) {
            if (gameInfoVo == null) return;
            Logger.d(gameInfoVo.getGame_download_url());
            if (game_type == 3) {
                BrowserActivity.newInstance(_mActivity, gameInfoVo.getGame_download_url(), true,
                        gameInfoVo.getGamename(), String.valueOf(gameid));
            } else {
                download();
            }
            if (gameInfoVo.getIs_favorite() == 0) {
                setGameFavorite(false, gameInfoVo.getGameid(), 2);
            }
        }
    }

    private void forceAppBarExpanded() {
        // A zero delay still moves the expansion to a later pass of the main looper, after the
        // current layout work.
        mAppBarLayout.postDelayed(this::expandAppBar, 0);
    }

    /**
     * Runs on the worker thread started by download, so the 500 ms sleep does not block the UI;
     * afterwards it reattaches the listener for the task just resumed. An interruption skips the
     * reattach.
     */
    private void delayResumeDownload() {
        try {
            Thread.sleep(500);
            //恢复下载列表
            resumeDownloadTask();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载
     */
    private void download() {
        // Debounce: a click at 1000 ms is accepted, one at 1400 ms is dropped and one at 1600 ms
        // is accepted; dropped clicks do not move lastClick.
        long now = System.currentTimeMillis();
        if (now - lastClick <= 500) return;
        lastClick = now;

        // The checks run in order and the first one that fails shows its tip and stops: denied
        // game, iOS-only game, download error text from the server, then an invalid URL.
        if (gameInfoVo.getIs_deny() == 1) {
            ToastUtils.showTip(_mActivity, getS(R.string.string_download_game_tips9));
            return;
        }

        if (gameInfoVo.isIOSGameOnly()) {
            ToastUtils.showTip(_mActivity, getS(R.string.string_download_game_tips10));
            return;
        }

        String game_download_error = gameInfoVo.getGame_download_error();
        if (!TextUtils.isEmpty(game_download_error)) {
            ToastUtils.showTip(_mActivity, game_download_error);
            return;
        }

        if (!NumberFormatUtil.isValidUrl(gameInfoVo.getGame_download_url())) {
            ToastUtils.showTip(_mActivity, getS(R.string.string_download_game_tips12));
            return;
        }


        DownloadTaskManager downloadTaskManager = DownloadTaskManager.INSTANCE;
        // Tasks are keyed by the server game id as a string. An existing task keeps its name, icon
        // and URL, but its package name, split-APK flag and game type are refreshed and saved back
        // to DownloadDatabase.
        DownloadTask2 task = downloadTaskManager.getTaskById(String.valueOf(gameInfoVo.getGameid()));
        if (task == null) {
            task = new DownloadTask2();
            task.gameId = String.valueOf(gameInfoVo.getGameid());
            task.gameName = gameInfoVo.getGamename();
            task.gameIcon = gameInfoVo.getGameicon();
            String packageName = gameInfoVo.getClient_package_name();
            String versionName = gameInfoVo.getClient_version_name();
            PayAppChecker appChecker = PayAppChecker.INSTANCE;
            // The stored package name is whatever PayAppChecker.checkPackageName returns for the
            // client package and version.
            task.packageName = appChecker.checkPackageName(packageName, versionName);
            task.downloadUrl = gameInfoVo.getGame_download_url();
            task.gameType = gameInfoVo.getGame_type();
            task.needSplitApk = gameInfoVo.getNeed_split_apk();
        } else {
            String packageName = gameInfoVo.getClient_package_name();
            String versionName = gameInfoVo.getClient_version_name();
            task.packageName = PayAppChecker.INSTANCE.checkPackageName(packageName, versionName);
            task.needSplitApk = gameInfoVo.getNeed_split_apk();
            task.gameType = gameInfoVo.getGame_type();
            DownloadDatabase.getInstance().updateTask(task);
        }

        // resumeTask is called for both a new task and a saved one.
        downloadTaskManager.resumeTask(task);

        // After a 500 ms pause on a new thread, resumeDownloadTask looks the task up again and
        // attaches the UI listener.
        new Thread(this::delayResumeDownload).start();
    }

    /***
     * 恢复下载
     */
    private void resumeDownloadTask() {
        // Needs gameInfoVo because restoreDownloadState reads it; the lookup itself runs on a new
        // thread, off the UI thread.
        if(gameInfoVo == null) return;
        new Thread(this::restoreDownloadState).start();
    }

    @Override
    public Object getStateEventKey() {
        // The GAME_DETAIL key and the game-id tag name this screen's state events; onShareClick
        // also sends this key with the share-data request.
        return StateEventKeys.GAME_DETAIL;
    }

    @Override
    protected String getStateEventTag() {
        return String.valueOf(gameid);
    }

    /**
     * 状态刷新时重新加载数据
     */
    @Override
    protected void onStateRefresh() {
        // A state refresh reloads game info and page 1 of both lists.
        super.onStateRefresh();
        getNewWorkData();
    }

    @Override
    protected void onUserReLogin() {
        // After a new login, game info (including favorite state) and download state reload;
        // comments and trades are not fetched again.
        super.onUserReLogin();
        getGameInfoData();
        resumeDownloadTask();
    }

    private void getNewWorkData() {
        // Three independent requests with no set order between their callbacks; both pages are
        // reset to 1 so the list callbacks clear the old items.
        getGameInfoData();

        transactionPage = 1;
        getTransactionList();


        commentPage = 1;
        getCommentList();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, and only the list that matches the request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_TRANSACTION_GOOD_DETAIL) {
                transactionPage = 1;
                getTransactionList();
            } else if (requestCode == ACTION_WRITE_COMMENT) {
                commentPage = 1;
                getCommentList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reattaches download state whenever the fragment is shown again after being hidden.
        if (!hidden) {
            resumeDownloadTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the download listener each time the screen resumes, pairing with the release
        // in onStop.
        resumeDownloadTask();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the download manager when the screen stops; onResume then calls
        // resumeDownloadTask to look the task up and attach a listener again.
        DownloadTaskManager.INSTANCE.release();
    }

    @Override
    public void onShareSuccess() {
        super.onShareSuccess();
        if (mViewModel != null) {
            // Reports a completed share to the server with the argument 1.
            mViewModel.reportShare(1);
        }
    }

    @Override
    public void onEvent(ResultEvent event) {
        super.onEvent(event);
        // Code 20020 shows the download tip view and 20021 hides it; code 20030, checked
        // separately, reattaches download state.
        if (event.getCode() == 20020) {
            if (mViewDownloadTip != null) {
                mViewDownloadTip.setVisibility(View.VISIBLE);
            }
        } else if (event.getCode() == 20021) {
            if (mViewDownloadTip != null) {
                mViewDownloadTip.setVisibility(View.GONE);
            }
        }

        if (event.getCode() == 20030) {
            resumeDownloadTask();
        }
    }

    /**
     * 评论点赞
     */
    public void setCommentLike(int cid) {
        // A successful like updates the matching comment in place through refreshCommentList
        // instead of reloading the page; a failed state toasts the server message.
        if (mViewModel != null) {
            mViewModel.setCommentLike(cid, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            refreshCommentList(cid, 1);
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 回复评论
     */
    public void setCommentReply(Dialog mDialog, View clickView, String strContent, String replyTo, int cid) {
        // clickView is disabled and a loading indicator shown while the request runs, and both are
        // restored in onAfter. On success the dialog is dismissed if it is still showing, and the
        // reply is inserted locally at the top of that comment's replies.
        if (mViewModel != null) {
            mViewModel.replyComment(cid, strContent, replyTo, new BaseRequestCallback() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    clickView.setEnabled(false);
                    GameDetailInfoFragment.this.loading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    clickView.setEnabled(true);
                    GameDetailInfoFragment.this.loadingComplete();
                }

                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            ToastUtils.showSuccessMsg(_mActivity, getS(R.string.string_52));
                            refreshCommentReply(strContent, cid);
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 点赞成功后刷新对应评论
     */
    private void refreshCommentList(int cid, int meLike) {
        // Runs only for a logged-in user and walks mAdapter2's items as comment beans. position
        // counts from 1, so a match on the first bean calls notifyItemChanged(1). The like count
        // always rises by one and me_like is set to meLike. A placeholder item reached in the loop
        // raises ClassCastException, which is caught and leaves the list as it was.
        if (mAdapter2 != null && UserInfoModel.getInstance().isLogined()) {
            try {
                List data = mAdapter2.getData();
                int position = 0;
                for (CommentInfoVo.DataBean bean : (List<CommentInfoVo.DataBean>) data) {
                    position++;
                    if (bean.getCid() == cid) {
                        bean.setMe_like(meLike);
                        bean.setLike_count(bean.getLike_count() + 1);
                        mAdapter2.notifyItemChanged(position);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 回复成功后把回复插入对应评论
     */
    private void refreshCommentReply(String content, int cid) {
        // Builds the reply from the current user's uid, nickname and icon. It goes to index 0 of
        // reply_list, or into a new list if none exists, and reply_count rises by one. Position
        // counting and exception handling match refreshCommentList.
        if (mAdapter2 != null && UserInfoModel.getInstance().isLogined()) {
            int uid = UserInfoModel.getInstance().getUserInfo().getUid();
            String userNickname = UserInfoModel.getInstance().getUserInfo().getUser_nickname();
            String userIcon = UserInfoModel.getInstance().getUserInfo().getUser_icon();
            try {
                Iterator iterator = mAdapter2.getData().iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    CommentInfoVo.DataBean bean = (CommentInfoVo.DataBean) iterator.next();
                    position++;
                    if (bean.getCid() == cid) {
                        CommentInfoVo.ReplyInfoVo replyInfoVo = new CommentInfoVo.ReplyInfoVo();
                        replyInfoVo.setCid(cid);
                        replyInfoVo.setContent(content);
                        replyInfoVo.setUid(uid);
                        CommunityInfoVo communityInfoVo = new CommunityInfoVo();
                        communityInfoVo.setUser_id(uid);
                        communityInfoVo.setUser_nickname(userNickname);
                        communityInfoVo.setUser_icon(userIcon);
                        replyInfoVo.setCommunity_info(communityInfoVo);
                        bean.setReply_count(bean.getReply_count() + 1);
                        if (bean.getReply_list() == null) {
                            List<CommentInfoVo.ReplyInfoVo> replyList = new ArrayList<>();
                            replyList.add(replyInfoVo);
                            bean.setReply_list(replyList);
                        } else {
                            bean.getReply_list().add(0, replyInfoVo);
                        }
                        mAdapter2.notifyItemChanged(position);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据下载进度刷新下载按钮
     */
    private void refresh(Progress progress) {
        // Maps Progress.status to the button. Statuses 1 and 2 show a percentage with two
        // decimals, so fraction 0.4567 gives 45.67% and a bar at 45. Status 0 shows installing, 3
        // continue and 4 retry. Status 5 picks open, install or download-now, depending on whether
        // the package is installed or the file at filePath exists.
        if (progress == null) {
            return;
        }
        int status = progress.status;
        if (status == 2 || status == 1) {
            float fraction = progress.fraction;
            mDownloadProgress.setVisibility(View.VISIBLE);
            mDownloadProgress.setMax(100);
            float percent = fraction * 100.0F;
            mDownloadProgress.setProgress((int) percent);
            DecimalFormat format = new DecimalFormat("#0.00");
            mTvDownload.setText(getS(R.string.downloading) + format.format(percent) + "%");
        } else if (status == 0) {
            mDownloadProgress.setVisibility(View.VISIBLE);
            mDownloadProgress.setMax(100);
            mDownloadProgress.setProgress((int) (progress.fraction * 100.0F));
            mTvDownload.setText(getS(R.string.string_installing));
        } else if (status == 3) {
            mDownloadProgress.setVisibility(View.VISIBLE);
            mDownloadProgress.setMax(100);
            mDownloadProgress.setProgress((int) (progress.fraction * 100.0F));
            mTvDownload.setText(getS(R.string.text_continue));
        } else if (status == 4) {
            mDownloadProgress.setVisibility(View.VISIBLE);
            mTvDownload.setText(getS(R.string.download_retry));
        } else if (status == 5) {
            // extra1 is cast to GameExtraVo; null gives an empty package name, which skips the
            // installed check.
            GameExtraVo extraVo = (GameExtraVo) progress.extra1;
            String packageName;
            if (extraVo == null) {
                packageName = "";
            } else {
                packageName = extraVo.getClient_package_name();
            }
            mDownloadProgress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(_mActivity, packageName)) {
                mTvDownload.setText(getS(R.string.text_open));
            } else if (new File(progress.filePath).exists()) {
                mTvDownload.setText(getS(R.string.text_install));
            } else {
                mTvDownload.setText(getS(R.string.string_immediately));
            }
        }
    }

    /**
     * Runs on a worker thread. An existing task is added to the active ids and gets a listener
     * under its taskId that posts every state change to the UI thread. Without a task, an
     * installed client package gives the open label and a missing one the download-now label, both
     * posted to the UI thread; an empty package name leaves the button unchanged.
     */
    private void restoreDownloadState() {
        String gameId = gameInfoVo.getGameid() != 0 ? String.valueOf(gameInfoVo.getGameid()) : "0";

        DownloadTaskManager manager = DownloadTaskManager.INSTANCE;
        DownloadTask2 task = manager.getTaskById(gameId);

        if (task != null) {
            manager.getActiveIds().add(task.taskId);
            manager.getListeners().put(
                    task.taskId,
                    (DownloadListener2) (state, current, total) -> postDownloadStateChange(task, state, current, total)
            );
        } else if (!TextUtils.isEmpty(gameInfoVo.getClient_package_name())) {
            if (com.blankj.utilcode.util.AppUtils.isAppInstalled(gameInfoVo.getClient_package_name())) {
                _mActivity.runOnUiThread(this::showDownloadPending);
            } else {
                _mActivity.runOnUiThread(this::showDownloadStart);
            }
        }
    }

    private void postDownloadStateChange(DownloadTask2 t, int state, int current, int total) {
        // Posts to the UI thread so that views are only touched there.
        _mActivity.runOnUiThread(() -> updateDownloadState(state, t, current, total));
    }

    private void updateDownloadState(int state, DownloadTask2 mTask, int current, int total) {
        // State values 2, 1, 4, 8 and 16 each set the bar and the label; any other value changes
        // nothing.
        switch (state) {
            case 2:
                mDownloadProgress.setVisibility(View.VISIBLE);
                // 万分比转为两位小数的百分比文本
                String per = String.valueOf(current * 10000L / total);
                String percent;
                // current * 10000 / total gives hundredths of a percent as a long, and the switch
                // places the decimal point by digit count: 5 gives 0.05, 37 gives 0.37, 370 gives
                // 3.70, 1234 gives 12.34, and five digits, such as 10000 when current equals
                // total, give 100.
                switch (per.length()) {
                    case 1:
                        percent = "0.0" + per;
                        break;
                    case 2:
                        percent = "0." + per;
                        break;
                    case 3:
                        percent = new StringBuffer(per).insert(1, ".").toString();
                        break;
                    case 4:
                        percent = new StringBuffer(per).insert(2, ".").toString();
                        break;
                    default:
                        percent = "100";
                }
                mTvDownload.setText(getS(R.string.downloading) + percent + "%");
                // The bar uses the raw current and total values as progress and max, unlike
                // refresh, which scales to 100.
                mDownloadProgress.setMax(total);
                mDownloadProgress.setProgress(current);
                break;
            case 1:
                mDownloadProgress.setVisibility(View.GONE);
                mTvDownload.setText(getS(R.string.download_error));
                break;
            case 4:
                mDownloadProgress.setVisibility(View.GONE);
                mTvDownload.setText(getS(R.string.string_installing));
                break;
            case 8:
                mDownloadProgress.setVisibility(View.GONE);
                // A finished task whose package is installed offers to open the app; otherwise the
                // label offers the new-version update.
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled(mTask.packageName)) {
                    mTvDownload.setText(R.string.openApp);
                } else {
                    mTvDownload.setText(getS(R.string.string_new_version_update));
                }
                break;
            case 16:
                mDownloadProgress.setVisibility(View.GONE);
                mTvDownload.setText(getS(R.string.string_immediately));
                break;
        }
    }

    /**
     * Shown when no task exists and the client package is not installed: no bar and the
     * download-now label.
     */
    private void showDownloadStart() {
        mDownloadProgress.setVisibility(View.GONE);
        mTvDownload.setText(getS(R.string.string_immediately));
    }

    /**
     * Shown when no task exists but the client package is installed: no bar and the open-app
     * label.
     */
    private void showDownloadPending() {
        mDownloadProgress.setVisibility(View.GONE);
        mTvDownload.setText(getS(R.string.openApp));
    }

}
