/*
 * Shows one game's detail screen. Data arrives through AuditGameViewModel callbacks: one request
 * fills the header and the intro tab, and paged requests fill the comment and trade tabs. Those
 * two tabs are built only when the MarketPermissions flags allow them. The bottom button is driven
 * by OkDownload progress looked up by the game's download tag, and a single shared listener keeps
 * the button text in step with the task. Pull-to-refresh, state refresh and event code 30000 all
 * go through getNewWorkData, which resets both list pages to 1 before fetching again.
 */
package com.sy277.app.appstore.audit.view.game;

import com.sy277.app.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import logging.core.output.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentListVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDataVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDesVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameRebateVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameWelfareVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.comment.SubmitCommentFragment;
import com.sy277.app.appstore.audit.view.game.holder.AuditCommentItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameDesItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameRebateItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameWelfareItemHolder;
import com.sy277.app.appstore.audit.view.qa.AuditGameQAListFragment;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.market.config.MarketPermissions;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameExtraVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.util.AppUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.notification.DownloadNotifier;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app.utils.storage.AppStorage;
import com.sy277.app.widget.appbar.AppBarStateChangeListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情页
 */
public class AuditGameDetailInfoFragment extends BaseFragment<AuditGameViewModel> implements View.OnClickListener {
    private String tag = AuditGameDetailInfoFragment.class.getSimpleName();
    /**
     * Taken from the "gameid" argument; it keys every view-model request and the state event tag,
     * so it must be set before any request is made.
     */
    protected int gameId;
    /**
     * Starts as the "game_type" argument and is overwritten by the server value in handleGameData;
     * 3 selects the browser path instead of a download, and 1 and 2 change how labels are drawn.
     */
    protected int gameType;

    //评论、下载、交易模块开关
    private final boolean commentEnabled= MarketPermissions.allowComment;
    /**
     * Only consulted in bindGameDownloadViews, together with gameType, to show or hide the bottom
     * download bar.
     */
    private final boolean downloadEnabled=MarketPermissions.allowDownload;
    /**
     * When false, tradeList and tradeAdapter stay null, and getNewWorkData skips the trade
     * request.
     */
    private final boolean tradeEnabled=MarketPermissions.allowTrading;

    private String gameTitle;
    /**
     * Null until the first successful detail response; the download, favorite and comment paths
     * all return early while it is null.
     */
    private AuditGameInfoVo gameInfo;

    private ImageView iconView;
    private TextView gameNameView;
    private TextView sizeView;
    private TextView summaryView;
    private TextView discountView;
    private TextView playerCountView;
    private TextView questionCountView;

    //评论信息
    private int commentPage;
    private int commentPageSize = 12;

    //交易信息
    private int tradePage;
    private int tradePageSize = 12;

    private FlexboxLayout tagFlexbox;
    private FrameLayout tagLayout;
    private LinearLayout topLabelLayout;

    private SwipeRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private ImageView headerImage;
    private LinearLayout titleBar;
    private TextView titleView;
    private FrameLayout tabContainer;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private SimplePagerAdapter pagerAdapter;

    private BaseRecyclerAdapter detailAdapter;
    private RecyclerView detailList;

    private BaseRecyclerAdapter commentAdapter;
    private XRecyclerView commentList;
    private LinearLayout commentLayout;

    private BaseRecyclerAdapter tradeAdapter;
    private XRecyclerView tradeList;

    private LinearLayout downloadLayout;
    private LinearLayout extraLayout;
    private TextView downloadStatusView;
    private FrameLayout downloadBgLayout;
    private ProgressBar downloadProgress;

    private View summaryLayout;

    private LinearLayout commentEntryLayout;
    private ImageView favoriteView;
    private TextView qaButton;
    /**
     * Mirrors the favorite icon, because it is only changed inside setGameViewFavorite;
     * onFavoriteClick reads it to choose between add and remove.
     */
    boolean isFavorited = false;

    public static AuditGameDetailInfoFragment newInstance(int gameId, int gameType) {
        return newInstance(gameId, gameType, false);
    }

    /**
     * Overload that passes an empty SDK package name.
     */
    public static AuditGameDetailInfoFragment newInstance(int gameId, int gameType, boolean isFromSDK) {
        return newInstance(gameId, gameType, isFromSDK, "");
    }

    /**
     * Packs the values into the argument bundle under the keys that initView reads back, so a key
     * changed here must be changed there too.
     */
    public static AuditGameDetailInfoFragment newInstance(int gameId, int gameType, boolean isFromSDK, String SDKPackageName) {
        AuditGameDetailInfoFragment fragment = new AuditGameDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameId);
        bundle.putInt("game_type", gameType);
        bundle.putBoolean("isFromSDK", isFromSDK);
        bundle.putString("SDKPackageName", SDKPackageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_game_detail_info;
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_GAME_DETAIL;
    }

    /**
     * Returns the game id as text, so the value is only meaningful after initView has copied
     * gameId from the arguments.
     */
    @Override
    protected String getStateEventTag() {
        return String.valueOf(gameId);
    }

    @Override
    public void initView(Bundle state) {
        // The arguments are read before super.initView and bindViews, so gameId and gameType are
        // already set when bindGameDownloadViews decides visibility from gameType.
        if (getArguments() != null) {
            gameId = getArguments().getInt("gameid");
            gameType = getArguments().getInt("game_type");
            getArguments().getBoolean("isFromSDK", false);
            getArguments().getString("SDKPackageName");
            tag = tag + "_" + gameId;
        }
        super.initView(state);

        bindViews();

        // The first load happens right after the views are bound; the callbacks write into
        // adapters that initViewPager created inside bindViews.
        getNewWorkData();
    }

    /**
     * Finds the views, then wires the header, the download bar, swipe refresh and the pager in
     * that order; initViewPager must run last because it creates the adapters that the data
     * callbacks fill.
     */
    private void bindViews() {
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        appBarLayout = findViewById(R.id.appBarLayout);
        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.collapsing);
        headerImage = findViewById(R.id.iv_game_bg);
        titleBar = findViewById(R.id.ll_game_title);
        titleView = findViewById(R.id.tv_detail_title);
        titleView.setVisibility(View.GONE);

        tabContainer = findViewById(R.id.fl_tab_layout);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);

        initActionBackBarAndTitle("");

        bindGameInfoViews();
        bindGameDownloadViews();

        refreshLayout.setColorSchemeResources(R.color.trade_accent,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Lets the refresh spinner travel from 20 px above the top to 100 px down, measured in raw
        // pixels rather than dp.
        refreshLayout.setProgressViewOffset(true, -20, 100);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        initViewPager();
    }

    /**
     * Posting with zero delay runs the expand on a later message-queue pass, after the views
     * changed by the new data have been laid out, rather than in the middle of handleGameData.
     */
    private void forceAppBarExpanded() {
        appBarLayout.postDelayed(this::expandAppBar, 0);
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    private void onPullRefresh() {
        getNewWorkData();
    }

    /**
     * Builds the pages in a fixed order: intro, then comments, then trades. Tab index 1 is
     * therefore the comment tab whenever comments are enabled, which updateCommentBadge depends
     * on.
     */
    private void initViewPager() {
        initList1();

        List<View> viewList = new ArrayList<>();
        viewList.add(detailList);
        List<String> titles = new ArrayList<>();
        titles.add(getS(R.string.string_game_intro));

        if(commentEnabled){
            initList2();

            viewList.add(commentList);
            titles.add(getS(R.string.title_game_comments));
        }

        if(tradeEnabled){
            initList3();
            viewList.add(tradeList);
            titles.add(getS(R.string.string_good_in_trade));
        }

        // Copies the titles into an array for SimplePagerAdapter; the page list and the title list
        // grow together, so their indexes match.
        int size = titles.size();
        String[] tabs = new String[size];
        for (int i = 0; i < size; i++) {
            tabs[i] = titles.get(i);
        }
        pagerAdapter = new SimplePagerAdapter(viewList, tabs);
        tabContainer.setVisibility(View.VISIBLE);
        // With only the intro page the tab strip is hidden; with two or three tabs a fixed tab
        // width is set for that count.
        if (size == 1) {
            tabContainer.setVisibility(View.GONE);
        } else if (size == 2) {
            tabLayout.setTabWidth(82f * 2);
        } else if (size == 3) {
            tabLayout.setTabWidth(54f * 2);
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));

        tabLayout.setViewPager(viewPager);
    }

    /**
     * Plain RecyclerView for the intro tab; it is filled in handleGameData with the description
     * item and a trailing no-more footer.
     */
    private void initList1() {
        detailList = new RecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        detailList.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        detailList.setLayoutManager(layoutManager);

        detailAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameWelfareVo.class, new AuditGameWelfareItemHolder(_mActivity))
                .bind(AuditGameRebateVo.class, new AuditGameRebateItemHolder(_mActivity))
                .bind(AuditGameDesVo.class, new AuditGameDesItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        detailList.setAdapter(detailAdapter);
    }

    /**
     * Comment tab. Pull refresh inside the list is turned off because the outer SwipeRefreshLayout
     * reloads everything; only load-more drives paging.
     */
    private void initList2() {
        commentList = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        commentList.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        commentList.setLayoutManager(layoutManager);

        commentAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditCommentVo.class, new AuditCommentItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        commentList.setAdapter(commentAdapter);
        commentList.setPullRefreshEnabled(false);
        commentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                commentPage = 1;
            }

            @Override
            public void onLoadMore() {
                // A page of -1 means the last response was empty or short, so no further request
                // is made.
                if (commentPage < 0) return;
                commentPage++;
                getCommentList();
            }
        });
    }

    /**
     * Trade tab, set up like the comment tab, with an item click that opens the trade detail
     * screen.
     */
    private void initList3() {
        tradeList = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tradeList.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        tradeList.setLayoutManager(layoutManager);

        tradeAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditTradeGoodInfoVo.class, new AuditTradeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        tradeList.setAdapter(tradeAdapter);
        tradeList.setPullRefreshEnabled(false);
        tradeList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                tradePage = 1;
            }

            @Override
            public void onLoadMore() {
                if (tradePage < 0) return;
                tradePage++;
                getTransactionList();
            }
        });

        tradeAdapter.setOnItemClickListener((view, position, data) -> onTradeItemClick(view, position, data));
    }

    /**
     * Binds the header views and the comment-entry row, sets placeholder counts until data
     * arrives, and attaches the app bar offset listener.
     */
    private void bindGameInfoViews() {
        iconView = findViewById(R.id.gameIconIV);
        gameNameView = findViewById(R.id.tv_game_name);
        topLabelLayout = findViewById(R.id.ll_game_top_labels);
        sizeView = findViewById(R.id.tv_game_size);
        summaryLayout = findViewById(R.id.view_mid_line);
        summaryView = findViewById(R.id.tv_game_intro);
        tagLayout = findViewById(R.id.fl_category_tags);
        tagFlexbox = findViewById(R.id.flex_box_layout);

        FrameLayout discountLayout = findViewById(R.id.fl_discount);
        LinearLayout ll_download = findViewById(R.id.ll_download);
        discountView = findViewById(R.id.tv_game_discount);
        TextView tv_download = findViewById(R.id.tv_download);
        LinearLayout ll_open_la_xiang = findViewById(R.id.ll_open_la_xiang);

        //游戏详情下排布局

        commentEntryLayout = findViewById(R.id.ll_game_comment_entry);
        playerCountView = findViewById(R.id.tv_played_count);
        questionCountView = findViewById(R.id.tv_question_count);

        qaButton = findViewById(R.id.tv_ask_question);
        favoriteView = findViewById(R.id.iv_game_favorite);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // Multiplying by density turns 16 dp into pixels; for example, 16 × 2.0 gives a 32 px
        // corner radius.
        gradientDrawable.setCornerRadius(16f * density);
        gradientDrawable.setColor(Color.parseColor("#FF6C6C"));
        qaButton.setBackground(gradientDrawable);

        playerCountView.setText(getS(R.string.string_0_user_played_the_game));
        questionCountView.setText(getS(R.string.qa_no_question));

        qaButton.setOnClickListener(v -> openQaList(v));

        setAppBarLayout();

        favoriteView.setOnClickListener(v -> onFavoriteClick(v));
        commentEntryLayout.setVisibility(commentEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the bottom bar. Both the rounded background and the progress bar forward clicks to
     * onClick, and the bar is hidden for web games (gameType 3) as judged at bind time.
     */
    private void bindGameDownloadViews() {
        downloadLayout = findViewById(R.id.ll_bottom_download);
        extraLayout = findViewById(R.id.ll_bottom_extra);
        downloadStatusView = findViewById(R.id.tv_download_status);
        downloadBgLayout = findViewById(R.id.fl_download);
        downloadProgress = findViewById(R.id.downloadProgress);

        commentLayout=findViewById(R.id.ll_write_comment);
        commentLayout.setOnClickListener(this);

        if (downloadBgLayout != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(39f * density);
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.game_button_color));
            downloadBgLayout.setBackground(gradientDrawable);
        }

        // Click listeners are set only when both views exist, because onClick treats either id as
        // a download press.
        if (downloadBgLayout != null && downloadProgress != null) {
            downloadBgLayout.setOnClickListener(this);
            downloadProgress.setOnClickListener(this);
        }

        // Uses gameType as read from the arguments; handleGameData changes gameType later but does
        // not run this line again.
        downloadLayout.setVisibility(downloadEnabled &&gameType!=3 ? View.VISIBLE:View.GONE);
        extraLayout.setVisibility(commentEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(ResultEvent event) {
        super.onEvent(event);

        // Event code 20030 redraws the download button from stored progress; any event is then
        // also checked for code 30000 by handleRefreshEvent.
        if (event.getCode() == 20030) {
            refreshDownloadState();
        }

        handleRefreshEvent(event);
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNewWorkData();
    }

    /**
     * Rebuilds the button from the persisted OkDownload record for this game. With no record it
     * shows a fresh "play" or "download" label; otherwise it shows the record's state and
     * re-attaches this fragment's listener to the restored task, so that later progress updates
     * reach this screen.
     */
    private void refreshDownloadState() {
        if (gameInfo == null) return;

        // Returns without touching the button while AuditSession is not enabled, leaving whatever
        // label was shown before.
        if(!AuditSession.getInstance().isEnabled()){

            return;
        }

        Progress progress = DownloadManager.getInstance().get(gameInfo.getGameDownloadTag());
        if (progress == null) {
            downloadProgress.setVisibility(View.GONE);
            if(gameType==3){
                downloadStatusView.setText(getS(R.string.audit_btn_play));
            }else {
                downloadStatusView.setText(getS(R.string.text_download));
            }
        } else {
            refresh(progress);
            // A task restored from the same Progress is registered under the listener's tag, so
            // calling this again after resume or unhide should not stack a second listener with
            // the same tag.
            DownloadTask task = OkDownload.restore(progress);
            if (task != null) {
                task.register(downloadListener);
            }
        }
    }

    private void handleRefreshEvent(ResultEvent event) {
        if (event.getCode() == 30000) {
            getNewWorkData();
        }
    }

    /**
     * Coming back into view redraws the button, because a download may have moved on while the
     * fragment was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshDownloadState();
        }
    }

    /**
     * Sends three independent requests: the detail, then comment page 1, then trade page 1. They
     * may finish in any order. The spinner is stopped and showSuccess called only in the detail
     * callback's onAfter, whether that request succeeded or not.
     */
    private void getNewWorkData() {
        if (mViewModel != null) {
            //游戏详情
            mViewModel.getGameDetail(gameId, new BaseRequestCallback<AuditGameDataVo>() {
                @Override
                public void onSuccess(AuditGameDataVo data) {
                    handleGameData(data);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    showSuccess();
                }
            });

            //评论列表
            if(commentEnabled){
                // Resetting to 1 makes handleCommentList clear the old rows instead of appending
                // to them.
                this.commentPage = 1;
                getCommentList();
            }

            //交易列表
            if(tradeEnabled){
                this.tradePage = 1;
                getTransactionList();
            }
        }
    }

    //获取评论信息
    private void getCommentList() {
        if (mViewModel != null) {
            mViewModel.getCommentList(gameId, commentPage, commentPageSize, new BaseRequestCallback<AuditCommentListVo>() {
                @Override
                public void onSuccess(AuditCommentListVo data) {
                    handleCommentList(data);
                }

                @Override
                public void onFailure(String msg) {
                    if (commentPage > 1) commentPage--;
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    if (commentList != null) {
                        // Called in onAfter so the list's loading footer is released on both
                        // success and failure.
                        commentList.loadMoreComplete();
                    }
                }
            });
        }
    }

    /**
     * Applies one comment page. An empty first page clears the list and shows the empty
     * placeholder; an empty later page appends a no-more footer; a page with fewer than 12 rows
     * ends paging. For example, 5 comments on page 1 clear the old rows, add the 5, then set the
     * page to -1 and append the footer.
     */
    private void handleCommentList(AuditCommentListVo data) {
        if (data != null) {
            if (data.isStateOK()) {
                if (data.getData() == null || data.getData().isEmpty()) {
                    if (commentPage == 1) {
                        commentAdapter.clear();
                        commentAdapter.addData(new EmptyDataVo(R.mipmap.img_empty_list));
                    } else {
                        commentAdapter.addData(new NoMoreDataVo());
                    }
                    // Setting -1 here is what stops onLoadMore from asking again.
                    commentPage = -1;
                    commentList.setNoMore(true);
                } else {
                    if (commentPage == 1) {
                        commentAdapter.clear();
                    }
                    commentAdapter.addAllData(data.getData());
                    if (data.getData().size() < commentPageSize) {
                        commentPage = -1;
                        commentList.setNoMore(true);

                        commentAdapter.addData(new NoMoreDataVo());
                    }
                }
                commentAdapter.notifyDataSetChanged();
            } else {
                // When the response is not OK, only its message is shown; the current rows and
                // page number stay as they were.
                ToastUtils.showError(_mActivity, data.getMsg());
            }
        }
    }

    // 获取交易信息
    private void getTransactionList() {
        if (mViewModel != null) {
            // A request for the first page re-enables load-more, in case an earlier page 1 had
            // marked the list finished.
            if (tradePage == 1) {
                if (tradeList != null) {
                    tradeList.setNoMore(false);
                }
            }
            mViewModel.getTradeGoodList(gameId, tradePage, tradePageSize, new BaseRequestCallback<AuditTradeGoodInfoListVo>() {
                @Override
                public void onSuccess(AuditTradeGoodInfoListVo data) {
                    handleTradeList(data);
                }

                @Override
                public void onFailure(String msg) {
                    if (tradePage > 1) tradePage--;
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    if (tradeList != null) {
                        tradeList.loadMoreComplete();
                    }
                }
            });
        }
    }

    /**
     * Applies one trade page with the same rules as handleCommentList; the empty placeholder here
     * uses layout 2 and a 24 dp top padding.
     */
    private void handleTradeList(AuditTradeGoodInfoListVo data) {
        if (data != null) {
            if (data.isStateOK()) {
                if (data.getData() == null || data.getData().isEmpty()) {
                    if (tradePage == 1) {
                        tradeAdapter.clear();
                        EmptyDataVo emptyDataVo = new EmptyDataVo(R.mipmap.img_empty_list)
                                .setLayout(2)
                                .setPaddingTop((int) (24f * density));
                        tradeAdapter.addData(emptyDataVo);
                    } else {
                        tradeAdapter.addData(new NoMoreDataVo());
                    }
                    tradePage = -1;
                    tradeList.setNoMore(true);
                } else {
                    if (tradePage == 1) {
                        tradeAdapter.clear();
                    }
                    tradeAdapter.addAllData(data.getData());
                    if (data.getData().size() < tradePageSize) {
                        tradePage = -1;
                        tradeList.setNoMore(true);
                        if (tradePage > 1) {
                            tradeAdapter.addData(new NoMoreDataVo());
                        }
                    }
                }
                tradeAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showError(_mActivity, data.getMsg());
            }
        }
    }

    /**
     * On a good response, stores the game, adopts the server's game type, fills the header,
     * replaces the intro tab's content, redraws the download button and expands the app bar. A
     * response with null data changes nothing.
     */
    private void handleGameData(AuditGameDataVo data) {
        if (data != null) {
            if (data.isStateOK()) {
                AuditGameInfoVo gameInfoVo = data.getData();
                if (gameInfoVo != null) {
                    this.gameInfo = gameInfoVo;

                    // Must come before setGameMainInfo, because the label, size and tag logic
                    // there branch on gameType.
                    gameType = gameInfo.getGame_type();
                    setGameMainInfo();

                    detailAdapter.clear();
                    detailAdapter.addData(gameInfo.getGameDesVo());
                    detailAdapter.addData(new NoMoreDataVo());
                    detailAdapter.notifyDataSetChanged();

                    // Needs gameInfo, because the download record is looked up by the game's
                    // download tag.
                    refreshDownloadState();

                    forceAppBarExpanded();
                }
            } else {
                ToastUtils.showError(_mActivity, data.getMsg());
            }
        }
    }

    /**
     * Fills the header from gameInfo. The icon is loaded twice: once into the small icon view, and
     * once as a Bitmap that NumberFormatUtil uses for the header background.
     */
    private void setGameMainInfo() {
        if (gameInfo != null) {
            if (summaryLayout != null) {
                summaryLayout.setVisibility(View.VISIBLE);
            }
            gameTitle = gameInfo.getGamename();
            ImageLoader.loadImage(_mActivity, gameInfo.getGameicon(), iconView);
            Glide
                    .with(_mActivity)
                    .asBitmap()
                    .load(gameInfo.getGameicon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                NumberFormatUtil.setHeaderBitmap(headerImage, resource);
                            }
                        }
                    });

            if (gameNameView != null) {
                gameNameView.setText(gameInfo.getGamename());
            }
            // Top labels are rebuilt for every type except 2.
            if (gameType != 2) {
                setGameTypes();
            }

            if (sizeView != null) {
                sizeView.setText(gameInfo.getClient_size() + "M");
                // The size line and its divider are hidden for web games and when the reported
                // size is 0; otherwise the text is the number followed by "M", such as "128.5M".
                if (gameType==3 || gameInfo.getClient_size() == 0f) {
                    if (summaryLayout != null) {
                        summaryLayout.setVisibility(View.GONE);
                    }
                    sizeView.setVisibility(View.GONE);
                }
            }
            if (summaryView != null) {
                // Wraps the summary in quote marks; an empty summary hides the divider but leaves
                // the text view showing only the two quotes.
                summaryView.setText("\"" + gameInfo.getGame_summary() + "\"");
                if (TextUtils.isEmpty(gameInfo.getGame_summary())) {
                    summaryLayout.setVisibility(View.GONE);
                }
            }

            if (discountView != null) {
                discountView.setText(String.valueOf(gameInfo.getDiscount()));
            }

            //游戏标签
            setBtGameTag();

            // The server reports the favorite flag as 1 for favorited; any other value shows the
            // normal icon.
            boolean favorite = gameInfo.getIs_favorite() == 1;
            setGameViewFavorite(favorite);

            updateCountViews();

            updateCommentBadge();
        }
    }

    /**
     * Shows the played count with the number styled in the accent color and at 17 dp, and the
     * question and answer counts from an HTML string resource. Zero counts fall back to the plain
     * placeholder strings.
     */
    private void updateCountViews() {
        if (gameInfo != null) {
            int playUserCount = gameInfo.getPlay_user_count();
            if (playUserCount == 0) {
                playerCountView.setText(getS(R.string.string_0_user_played_the_game));
            } else {
                String sPlayUserCount = String.valueOf(playUserCount);
                String countDesc = _mActivity.getResources().getString(R.string.audit_played_count, sPlayUserCount);

                SpannableString spannableString = new SpannableString(countDesc);
                ForegroundColorSpan textColor = new ForegroundColorSpan(Color.parseColor("#FF6C6C"));
                AbsoluteSizeSpan textSize = new AbsoluteSizeSpan((int) (17f * density));
                // The span covers indices 1 up to 1 + the length of the digits, so for count 250
                // it styles characters 1 to 3. This lines up with the number only if the formatted
                // resource has exactly one character before the count.
                spannableString.setSpan(textColor, 1, sPlayUserCount.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(textSize, 1, sPlayUserCount.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                playerCountView.setText(spannableString);
            }

            int answerCount = gameInfo.getAnswer_count();
            int questionCount = gameInfo.getQuestion_count();

            if (questionCount == 0) {
                questionCountView.setText(getS(R.string.qa_no_question));
            } else {
                String s = _mActivity.getResources().getString(R.string.qa_count_html, String.valueOf(questionCount), String.valueOf(answerCount));
                questionCountView.setText(Html.fromHtml(s));
            }
        }
    }

    /**
     * Opens the trade detail only for items that are TradeGoodInfoVo, passing the goods id, the
     * game id and the picture.
     */
    private void onTradeItemClick(View view, int position, Object data) {
        if (data != null && data instanceof TradeGoodInfoVo) {
            TradeGoodInfoVo tradeGoodInfoVo = (TradeGoodInfoVo) data;

            start(TransactionGoodDetailFragment.newInstance(tradeGoodInfoVo.getGid(),
                    tradeGoodInfoVo.getGameid(),
                    tradeGoodInfoVo.getGoods_pic()
            ));
        }
    }

    /**
     * Puts the comment count on tab index 1 as a small rounded badge, or hides the badge when the
     * count is 0. The commentEnabled check guarantees that index 1 is the comment tab.
     */
    private void updateCommentBadge() {
        if(gameInfo==null) return;
        if(!commentEnabled) return;
        int commentCount = gameInfo.getComment_count();
        if (commentCount > 0) {
            tabLayout.showMsg(1, commentCount);
            TextView commentBadge = tabLayout.getMsgView(1);
            if (commentBadge != null) {
                commentBadge.setTextColor(Color.parseColor("#FFFFFF"));
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(8f * density);
                gd.setColor(Color.parseColor("#FFE6D9"));
                commentBadge.setBackground(gd);
                commentBadge.setPadding((int) (4f * density), 0, (int) (4f * density), 0);
                commentBadge.setTextSize(9f);
            }
        }else{
            tabLayout.hideMsg(1);
        }
    }

    /**
     * Clears and refills the top label row. Type 1 games get outlined grey labels; other types get
     * filled tags in the label's own color. Each label has a 6 dp right margin.
     */
    private void setGameTypes() {
        topLabelLayout.removeAllViews();
        if (gameInfo.getTop_labels() != null) {
            for (int i = 0; i < gameInfo.getTop_labels().size(); i++) {
                View view;
                if (gameType == 1) {
                    view = createTopLabelView(gameInfo.getTop_labels().get(i));
                } else {
                    view = createTagView(gameInfo.getTop_labels().get(i));
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, 0, (int) (6f * density), 0);
                topLabelLayout.addView(view, marginLayoutParams);
            }
        }
    }

    /**
     * Outlined pill: white fill, a 1 dp border, grey 10 sp text. The second text-color call
     * replaces the white set above it.
     */
    private View createTopLabelView(AuditGameInfoVo.GameLabelsBean bean) {
        TextView tv = new TextView(_mActivity);
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        tv.setPadding((int) (4f * density), (int) (1f * density), (int) (4f * density), (int) (1f * density));
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(bean.getLabel_name());
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.label_text_808080));

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(24f * density);
        gd.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        gd.setStroke((int) (1f * density), ContextCompat.getColor(_mActivity, R.color.border_e5e5e5));
        tv.setBackground(gd);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return tv;
    }

    /**
     * Filled pill whose color is parsed from the label's bgcolor. A value that Color.parseColor
     * rejects falls back to the game button color instead of failing.
     */
    private View createTagView(AuditGameInfoVo.GameLabelsBean bean) {
        TextView tv = new TextView(_mActivity);
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        tv.setPadding((int) (4f * density), (int) (1f * density), (int) (4f * density), (int) (1f * density));
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(bean.getLabel_name());

        GradientDrawable gd = new GradientDrawable();
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        try {
            int color = Color.parseColor(bean.getBgcolor());
            gd.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            gd.setColor(ContextCompat.getColor(_mActivity, R.color.game_button_color));
        }
        gd.setCornerRadius(24f * density);

        tv.setPadding((int) (6f * density), (int) (1f * density), (int) (6f * density), (int) (1f * density));
        tv.setBackgroundDrawable(gd);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (20f * density)));
        return tv;
    }

    /**
     * The flexbox of category tags is shown only for type 1 games that have at least one label;
     * every other type hides it.
     */
    private void setBtGameTag() {
        if (gameType == 1) {
            tagFlexbox.removeAllViews();
            if (tagLayout == null || tagFlexbox == null) {
                return;
            }
            if (gameInfo.getGame_labels() == null || gameInfo.getGame_labels().size() <= 0) {
                tagLayout.setVisibility(View.GONE);
                return;
            } else {
                tagLayout.setVisibility(View.VISIBLE);
            }
            for (int j = 0; j < gameInfo.getGame_labels().size(); j++) {
                AuditGameInfoVo.GameLabelsBean bean = gameInfo.getGame_labels().get(j);
                View v = createTagView(bean);
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(
                        (int) (4f * density),
                        (int) (3f * density),
                        (int) (4f * density),
                        (int) (3f * density)
                );
                tagFlexbox.addView(v, layoutParams);
            }
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The swipe refresh works only while the app bar is fully expanded (offset 0), so pulling down
     * on a collapsed header scrolls it instead of reloading. The title bar's white background
     * fades in with the collapse.
     */
    private void setAppBarLayout() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
                // Maps the collapsed fraction to an alpha from 0 to 255 and then to two hex
                // digits. For example, offset -100 of a range of 200 gives 127.5, rounded to 128,
                // which is "80", so the color is "#80FFFFFF". Offset -2 gives 2.55, rounded to 3,
                // which is padded to "03".
                float alphaPercent = Math.round(Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange() * 255);
                String alpha = Integer.toHexString((int) alphaPercent).toUpperCase();
                // Padding to two digits keeps the string in #AARRGGBB form; without it a single
                // digit would produce a seven-character color string.
                alpha = alpha.length() == 1 ? "0" + alpha : alpha;
                String color = "#" + alpha + "FFFFFF";
                try {
                    titleBar.setBackgroundColor(Color.parseColor(color));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                super.onOffsetChanged(appBarLayout, verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                switch (state) {
                    case EXPANDED:
                        setExpandedTitleView();
                        break;
                    case COLLAPSED:
                        setCollapsedTitleView();
                        break;
                    // In the middle state the title is cleared, so it only shows when the bar is
                    // fully collapsed.
                    case IDLE:
                        setTitle("");
                        break;
                }
            }
        });
        // Applies the expanded look at once, because the listener only reports the state after the
        // first offset change.
        setExpandedTitleView();
    }

    private void setExpandedTitleView() {
        titleBar.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.transparent));
        setActionBackBar(R.mipmap.audit_ic_back_white);
        // Differs from the collapsed value only in the alpha byte: 00 here and FF in
        // setCollapsedTitleView.
        setStatusBar(0xcccccc);
    }

    private void setCollapsedTitleView() {
        titleBar.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.audit_ic_back_black);
        setStatusBar(0xffcccccc);
        setTitle(gameTitle);
    }

    /**
     * Requires login first; the isFavorited flag then decides whether to remove or add the
     * favorite, and nothing is sent before the game data has loaded.
     */
    private void onFavoriteClick(View v) {
        if(!checkAuditLogin()) return;

        if (gameInfo != null) {
            if (isFavorited) {
                setGameUnFavorite(gameInfo.getGameid());
            } else {
                addFavorite(gameInfo.getGameid());
            }
        }
    }

    private void openQaList(View v) {
        if(!checkAuditLogin()) return;

        AuditGameQAListFragment fragment = AuditGameQAListFragment.newInstance(gameId);
        start(fragment);
    }

    /**
     * The button is redrawn on resume as well as on unhide, so a download that finished elsewhere
     * shows the right label.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshDownloadState();
    }

    /**
     * Both the button background and the progress bar start the download action; the comment row
     * opens the comment form.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_download || id == R.id.downloadProgress) {
            clickDownload();
        }else  if(id == R.id.ll_write_comment){
            openCommentSubmit();
        }
    }

    private void openCommentSubmit() {
        if(gameInfo==null) return;
        if(!checkAuditLogin()) return;
        start(SubmitCommentFragment.newInstance(String.valueOf(gameInfo.getGameid()),gameInfo.getGamename()));
    }

    /**
     * Requires login and loaded data. Web games (type 3) open their URL in the in-app browser, and
     * everything else goes through download(). Either path then adds the game to favorites if it
     * is not already one.
     */
    private void clickDownload() {
        if(!checkAuditLogin()) return;
        if (gameInfo == null) return;

        Logger.d(gameInfo.getGame_download_url());
        // type=3网页游戏
        if (gameType == 3) {
            BrowserActivity.newInstance(_mActivity, gameInfo.getGame_download_url(), true, gameInfo.getGamename(), String.valueOf(gameId));
        } else {
            download();
        }

        if (gameInfo.getIs_favorite() == 0) {
            addFavorite(gameInfo.getGameid());
        }
    }

    /**
     * Checks run in this order: download denied, a server error message, then URL validity. Each
     * failure shows a warning and stops. Only then is the stored download record consulted.
     */
    private void download() {
        if (gameInfo.getIs_deny() == 1) {
            ToastUtils.showWarning(_mActivity, getS(R.string.game_download_denied));
            return;
        }

        String gameDownloadError = gameInfo.getGame_download_error();
        if (!TextUtils.isEmpty(gameDownloadError)) {
            ToastUtils.showWarning(_mActivity, gameDownloadError);
            return;
        }

        if (!NumberFormatUtil.isValidUrl(gameInfo.getGame_download_url())) {
            ToastUtils.showWarning(_mActivity, getS(R.string.text_game_download_url_error));
            return;
        }

        Progress progress = DownloadManager.getInstance().get(gameInfo.getGameDownloadTag());
        // With no stored record, a new task is created once checkWiFiType runs its callback.
        if (progress == null) {
            checkWiFiType(() -> {
                startDownloadTask();
            });
        } else {
            if (progress != null) {
                DownloadTask task = OkDownload.restore(progress);
                task.register(downloadListener);
                // The record's status decides the action: paused, idle, failed or waiting tasks
                // are started; a running task is paused; a finished one is opened, installed or
                // fetched again.
                switch (progress.status) {
                    case Progress.PAUSE:
                    case Progress.NONE:
                    case Progress.ERROR:
                    case Progress.WAITING:
                        checkWiFiType(() -> {
                            if (task != null) {
                                task.start();
                            }
                        });
                        break;
                    case Progress.LOADING:
                        if (task != null) {
                            task.pause();
                        }
                        break;
                    // A finished download opens the app when its package is installed. Otherwise
                    // it installs the saved file, or starts the task again if the file has been
                    // removed.
                    case Progress.FINISH:
                        GameExtraVo gameExtraVo = (GameExtraVo) progress.extra1;
                        String clientPackageName = gameExtraVo == null ? "" : gameExtraVo.getClient_package_name();
                        if (!TextUtils.isEmpty(clientPackageName) && AppUtils.isAppInstalled(_mActivity, clientPackageName)) {
                            AppUtils.openApp(_mActivity, clientPackageName);
                        } else {
                            File file = new File(progress.filePath);
                            if (file.exists()) {
                                AppUtils.installApk(_mActivity, file);
                            } else {
                                checkWiFiType(() -> {
                                    resumeDownloadTask(task);
                                });
                                break;
                            }
                        }
                        break;
                }
            }
            // Redraws the button from the record right away, before any listener callback arrives.
            refresh(progress);
        }
    }

    private void startDownloadTask() {
        startGameDownload(gameInfo);
    }

    private void resumeDownloadTask(DownloadTask task) {
        checkWiFiType(() -> {
            if (task != null) {
                task.start();
            }
        });
    }

    /**
     * Maps a download record to the button. Running and waiting show the percentage to two
     * decimals; for example, fraction 0.4567 sets the bar to 45 and the text to the downloading
     * label plus "45.67%". Idle and paused keep the bar at its fraction. Finished hides the bar
     * and shows open, install or download depending on what exists on the device.
     */
    private void refresh(Progress progress) {
        if (progress == null) return;
        switch (progress.status) {
            case Progress.LOADING:
            case Progress.WAITING:
                float fraction = progress.fraction;
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(100);
                downloadProgress.setProgress((int) (fraction * 100));
                DecimalFormat df = new DecimalFormat("#0.00");
                downloadStatusView.setText(getS(R.string.text_downloading) + df.format(fraction * 100) + "%");
                break;
            case Progress.NONE:
                fraction = progress.fraction;
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(100);
                downloadProgress.setProgress((int) (fraction * 100));
                downloadStatusView.setText(getS(R.string.text_waiting_download));
                break;
            case Progress.PAUSE:
                fraction = progress.fraction;
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(100);
                downloadProgress.setProgress((int) (fraction * 100));
                downloadStatusView.setText(getS(R.string.text_continue));
                break;
            // An error leaves the bar at whatever progress it last showed.
            case Progress.ERROR:
                downloadProgress.setVisibility(View.VISIBLE);
                downloadStatusView.setText(getS(R.string.download_retry));
                break;
            case Progress.FINISH:
                GameExtraVo gameExtraVo = (GameExtraVo) progress.extra1;
                String clientPackageName = gameExtraVo == null ? "" : gameExtraVo.getClient_package_name();
                downloadProgress.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(clientPackageName) && AppUtils.isAppInstalled(_mActivity, clientPackageName)) {
                    downloadStatusView.setText(getS(R.string.text_open));
                } else {
                    File file = new File(progress.filePath);
                    if (file.exists()) {
                        downloadStatusView.setText(getS(R.string.text_install));
                    } else {
                        downloadStatusView.setText(getS(R.string.text_download));
                    }
                }
                break;
        }
    }

    /**
     * The icon changes only after the server confirms; a failed or not-OK response leaves both the
     * icon and isFavorited as they were.
     */
    private void setGameUnFavorite(int gameid) {
        if (mViewModel != null) {
            mViewModel.unFavoriteGame(gameid, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.showSuccess(getS(R.string.text_cancel_favorite_success));
                        setGameViewFavorite(false);
                    }
                }
            });
        }
    }

    /**
     * Updates the flag and the icon together, but only once favoriteView is bound, so the two
     * never disagree.
     */
    private void setGameViewFavorite(boolean isFavorite1) {
        if (favoriteView != null) {
            isFavorited = isFavorite1;
            int drawableRes = isFavorite1 ? R.mipmap.ic_audit_game_favorite_selected : R.mipmap.ic_audit_game_favorite_normal;
            favoriteView.setImageResource(drawableRes);
        }
    }

    /**
     * Sends the game id with the fixed value 2 to the view model's favoriteGame; the icon is set
     * only after a confirmed OK response.
     */
    private void addFavorite(int gameid) {
        if (mViewModel != null) {
            mViewModel.favoriteGame(gameid, 2, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.showSuccess(getS(R.string.text_favorite_success));
                        setGameViewFavorite(true);
                    }
                }
            });
        }
    }

    /**
     * One listener shared by every task this fragment starts or restores. Its progress callback
     * redraws the button and updates the notification, and the callbacks read progress.extra1 as
     * the GameExtraVo stored by startGameDownload.
     */
    DownloadListener downloadListener = new DownloadListener("audit_download") {

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            refresh(progress);
            DownloadNotifier.getInstance().updateProgress(_mActivity, progress);
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            throwable.printStackTrace();
            GameExtraVo extraVo = (GameExtraVo) progress.extra1;
            // The notification is keyed by the game id carried in extra1, which the same listener
            // sets up through updateProgress.
            DownloadNotifier.getInstance().cancel(extraVo.getGameid());
            Toast.makeText(_mActivity, R.string.download_error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Installs from the record's saved path, checking first that the file still exists.
            File file1 = new File(progress.filePath);
            if (file1.exists()) {
                AppUtils.installApk(_mActivity, file1);
            }
        }

        @Override
        public void onRemove(Progress progress) {
            GameExtraVo extraVo = (GameExtraVo) progress.extra1;
            DownloadNotifier.getInstance().cancel(extraVo.getGameid());
        }
    };

    /**
     * Creates and persists a download keyed by the game's download tag, so that later
     * DownloadManager lookups with the same tag find it. The file goes to the app's APK folder
     * under a name built from the game name, with the game's extra data attached for the listener
     * callbacks.
     */
    private void startGameDownload(AuditGameInfoVo game) {
        GetRequest<File> request = OkGo.get(game.getGame_download_url());
        OkDownload.request(game.getGameDownloadTag(), request)
                .folder(AppStorage.getInstance().getSaveApkDir().getPath())
                .fileName(toFileName(game.getGamename()))
                .extra1(game.getGameExtraVo())
                .register(downloadListener)
                .save()
                .start();
    }

    /**
     * Builds a file name from the game name. Forward and back slashes become underscores, so "a/b"
     * becomes "a_b". A name that is exactly "." or ".." becomes "_" or "__", and a null name
     * returns null.
     */
    private static String toFileName(String name) {
        if (name == null) {
            return null;
        }
        String fileName = name.replace('/', '_').replace('\\', '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }
}
