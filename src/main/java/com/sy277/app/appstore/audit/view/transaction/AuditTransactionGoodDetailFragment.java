/*
 * Loads one trade listing by its id through the view model and shows it as a detail page: game
 * header, listing info, pictures and a bottom bar that depends on whether the viewer is the seller
 * and on the listing status. newInstance packs the listing id and picture into arguments, and
 * initView reads them, looks up the views, styles them once and starts the first request. Each
 * successful response goes through bindGoodDetail, which rewrites every view and keeps the data in
 * goodDetail for the buy button. Pull-to-refresh and every successful listing operation re-run the
 * same request, so the screen is always redrawn from fresh data rather than patched.
 */
package com.sy277.app.appstore.audit.view.transaction;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.imageselector.entry.Image;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.appstore.audit.view.transaction.buy.AuditTransactionBuyFragment;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseFragment for findViewById, density, getS string lookup, startForResult navigation
 * and mViewModel; it acts as its own click listener only for the views registered in setListeners.
 */
public class AuditTransactionGoodDetailFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {

    /**
     * Read from the "goodid" argument; it is the key for the detail request and is passed on to
     * the buy page.
     */
    private String goodId;
    /**
     * Read from the "good_pic" argument and handed unchanged to the buy page in both onClick and
     * onPayClick.
     */
    private String goodPic;

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout contentLayout;

    private ImageView gameIcon;
    private TextView gameNameTop;
    private TextView sizeText;
    private View sizeLayout;
    private TextView genreText;
    private TextView gameDetailButton;

    private LinearLayout actionLayout;

    private TextView timeLabel;
    private TextView timeText;
    private TextView tipText;
    private TextView showNameText;
    private TextView serverText;
    private TextView priceText;
    private TextView paySummaryText;

    private TextView statusTag;
    private TextView titleText;
    private TextView descriptionText;

    private LinearLayout passwordLayout;
    private TextView passwordText;
    private LinearLayout picLayout;

    private TextView gameNameText;
    private LinearLayout buyLayout;

    private FrameLayout buyContainer;
    private Button buyButton;
    private FrameLayout sellerContainer;

    private TextView statusText;
    private TextView primaryActionText;
    private TextView secondaryActionText;

    private FrameLayout failContainer;
    private TextView failReasonText;
    /**
     * Holds the last non-null data bound; it stays null until the first response, and onClick does
     * nothing while it is null. A later null response does not clear it.
     */
    private AuditTradeGoodDetailInfoVo.DataBean goodDetail;
    /**
     * Set to true after any successful operation in submitGoodOperation; nothing in this class
     * sets it back to false.
     */
    private boolean needRefresh;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are read before super.initView; without arguments goodId and goodPic stay null
        // and the request is made with a null id.
        if (getArguments() != null) {
            goodId = getArguments().getString("goodid");
            getArguments().getString("gameid");
            goodPic = getArguments().getString("good_pic");
        }
        // bindViews must run before initData so that every field the response callback writes to
        // is already assigned.
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.trade_good_detail_title));
        showSuccess();
        bindViews();
        initData();
    }

    private void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);

        gameIcon = (ImageView) findViewById(R.id.gameIcon);
        gameNameTop = (TextView) findViewById(R.id.gameName);
        sizeText = (TextView) findViewById(R.id.sizeText);
        sizeLayout = findViewById(R.id.sizeLayout);
        genreText = (TextView) findViewById(R.id.genreText);
        gameDetailButton = (TextView) findViewById(R.id.gameDetailButton);

        actionLayout = (LinearLayout) findViewById(R.id.actionLayout);

        timeLabel = (TextView) findViewById(R.id.timeLabel);
        timeText = (TextView) findViewById(R.id.timeText);
        tipText = (TextView) findViewById(R.id.tipText);
        showNameText = (TextView) findViewById(R.id.showNameText);
        serverText = (TextView) findViewById(R.id.serverText);
        priceText = (TextView) findViewById(R.id.priceText);
        paySummaryText = (TextView) findViewById(R.id.paySummaryText);

        statusTag = (TextView) findViewById(R.id.statusTag);
        titleText = (TextView) findViewById(R.id.titleText);
        descriptionText = (TextView) findViewById(R.id.descriptionText);

        passwordLayout = (LinearLayout) findViewById(R.id.passwordLayout);
        passwordText = (TextView) findViewById(R.id.passwordText);
        picLayout = (LinearLayout) findViewById(R.id.picLayout);
        LinearLayout extraLayout = (LinearLayout) findViewById(R.id.ll_more_game);

        gameNameText = (TextView) findViewById(R.id.gameNameText);

        buyLayout = (LinearLayout) findViewById(R.id.buyLayout);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.more_recycler);
        FrameLayout extraFrame = (FrameLayout) findViewById(R.id.fl_good_bottom_view);

        // bottom containers
        FrameLayout buyFrame = (FrameLayout) findViewById(R.id.buy);
        // Three bottom frames share the footer: buyContainer for a buyer who can still buy,
        // sellerContainer for the seller and for a buyer with a paid or pending order, and
        // failContainer for a review failure reason.
        this.buyContainer = buyFrame;
        this.buyButton = (Button) findViewById(R.id.buyButton);

        FrameLayout sellerFrame = (FrameLayout) findViewById(R.id.seller);
        this.sellerContainer = sellerFrame;
        this.statusText = (TextView) findViewById(R.id.statusText);
        this.primaryActionText = (TextView) findViewById(R.id.primaryAction);
        this.secondaryActionText = (TextView) findViewById(R.id.secondaryAction);

        FrameLayout failFrame = (FrameLayout) findViewById(R.id.failLayout);
        this.failContainer = failFrame;
        this.failReasonText = (TextView) findViewById(R.id.failReasonText);

        // Setup swipe refresh
        refreshLayout.setColorSchemeResources(R.color.trade_accent, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner scales in, starting at -20 and resting at 100; these are raw pixels, not
        // multiplied by density like the other sizes here.
        refreshLayout.setProgressViewOffset(true, -20, 100);
        // A pull calls onRefresh, which repeats the detail request; the spinner is cleared in the
        // request's onAfter.
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // Listeners and styling come last because both dereference fields assigned above.
        setListeners();
        setLayoutViews();
    }

    /**
     * Stores the three values under the keys initView reads, so the keys here and there must
     * match.
     */
    public static AuditTransactionGoodDetailFragment newInstance(String goodid, String gameid, String pic) {
        AuditTransactionGoodDetailFragment fragment = new AuditTransactionGoodDetailFragment();
        Bundle args = new Bundle();
        args.putString("goodid", goodid);
        args.putString("gameid", gameid);
        args.putString("good_pic", pic);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the whole screen from one response. Views are reused across refreshes, so every
     * view touched by any branch is either set in each branch or reset in the common block further
     * down. A null response only re-applies the bottom padding and leaves the previous content on
     * screen.
     */
    private void bindGoodDetail(AuditTradeGoodDetailInfoVo.DataBean data) {
        if (data == null) {
            setBottomViewPadding();
            return;
        }
        this.goodDetail = data;
        String gameName = data.getGamename();
        String gameId = data.getGameid();

        // Icon
        ImageLoader.loadIcon(_mActivity, data.getGameicon(), gameIcon, R.mipmap.ic_placeholder);
        gameNameTop.setText(data.getGamename());
        gameNameText.setText(data.getGamename());

        // A package size of exactly 0 hides the size row and shows the h5youxi label in a rounded
        // outline; any other size shows the number with "M", so 125.5 becomes "125.5M". Padding is
        // cleared and an empty drawable is set in that case, so an outline from an earlier bind
        // does not remain.
        GradientDrawable size_bg = new GradientDrawable();
        if (data.getPackage_size() == 0f) {
            sizeLayout.setVisibility(View.GONE);
            // Sizes are in dp multiplied by density and truncated to int: at density 2.0 the
            // radius is 24 px and the 0.8 dp stroke becomes 1 px, while at density 1.0 the stroke
            // truncates to 0.
            size_bg.setCornerRadius(12f * density);
            size_bg.setStroke((int) (0.8 * density), ContextCompat.getColor(_mActivity, R.color.border_e5e5e5));
            sizeText.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
            sizeText.setBackground(size_bg);
            sizeText.setText(getS(R.string.h5youxi));
        } else {
            sizeLayout.setVisibility(View.VISIBLE);
            sizeText.setText(data.getPackage_size() + "M");
            sizeText.setPadding(0, 0, 0, 0);
            sizeText.setBackground(size_bg);
        }

        genreText.setText(data.getGenre_list());

        // The listener is set before the visibility check; for a closed game the button is hidden,
        // and onGameDetailClick returns early anyway.
        gameDetailButton.setOnClickListener(v -> onGameDetailClick(data, v));
        if (data.getGame_is_close() == 1) {
            gameDetailButton.setText(getS(R.string.tv_trade_sale_review));
            gameDetailButton.setVisibility(View.GONE);
        } else {
            gameDetailButton.setText(getS(R.string.trade_game_detail));
            gameDetailButton.setVisibility(View.VISIBLE);
        }

        timeLabel.setText(getS(R.string.listvalue_time));
        // verify_time holds seconds and formatTime takes milliseconds. The L suffix makes the
        // product long, since for example 1,700,000,000 s × 1000 is far above the int limit of
        // 2,147,483,647.
        timeText.setText(NumberFormatUtil.formatTime(data.getVerify_time() * 1000L, "MM-dd HH:mm"));
        showNameText.setText(data.getXh_showname());
        serverText.setText(data.getServer_info());
        priceText.setText(data.getGoods_price() + "");
        // The summary is three string pieces with cdays and xh_pay_total placed between them.
        paySummaryText.setText(getS(R.string.trade_pay_summary_1) + data.getCdays() + getS(R.string.trade_pay_summary_2) + data.getXh_pay_total() + getS(R.string.trade_pay_summary_3));
        paySummaryText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_text_666666));
        // The status tag is shown only for status 3, 4, 5 and 10, and status 10 gets its own
        // label. It starts hidden in setLayoutViews and is hidden again here for other statuses.
        if (data.getGoods_status() == 3 || data.getGoods_status() == 4 || data.getGoods_status() == 5 || data.getGoods_status() == 10) {
            String statusTagText = getS(R.string.trade_status_trading);
            if (data.getGoods_status() == 10) statusTagText = getS(R.string.trade_status_done);
            statusTag.setText(statusTagText);
            statusTag.setVisibility(View.VISIBLE);
        } else {
            statusTag.setVisibility(View.GONE);
        }
        // The title is wrapped in brackets, so "Level 60" shows as "[Level 60]"; by string
        // concatenation a null title shows as "[null]".
        titleText.setText("[" + data.getGoods_title() + "]");
        if (TextUtils.isEmpty(data.getGoods_description())) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(data.getGoods_description());
        }

        // Old pictures are removed first so that a refresh does not append a second copy.
        picLayout.removeAllViews();
        List<AuditTradeGoodDetailInfoVo.PicListBean> picList = data.getPic_list();
        if (picList != null && picList.size() != 0) {
            picLayout.setVisibility(View.VISIBLE);
            // One Image list is built per bind and shared by every picture's click listener. Its
            // index i matches picList index i, so tapping the third picture opens the viewer at
            // position 2.
            ArrayList<Image> list = new ArrayList<>();
            for (AuditTradeGoodDetailInfoVo.PicListBean bean : picList) {
                Image img = new Image();
                img.setType(1);
                img.setPath(bean.getPic_path());
                list.add(img);
            }

            for (int i = 0; i < picList.size(); i++) {
                AuditTradeGoodDetailInfoVo.PicListBean imgBean = picList.get(i);
                ImageView imgView = createPicView(imgBean);
                picLayout.addView(imgView);
                // Copied into a local because the lambda can only capture an effectively final
                // value, not the loop counter.
                int num = i;
                imgView.setOnClickListener(v -> onPicClick(list, num, v));
            }
        } else {
            picLayout.setVisibility(View.GONE);
        }

        // Baseline for every bind: both action texts and the fail frame hidden, default status
        // colour, actionLayout shown, tip hidden and no status click listener. The branches below
        // turn on only what their status needs, so a status change between refreshes leaves no
        // stale buttons.
        primaryActionText.setVisibility(View.GONE);
        secondaryActionText.setVisibility(View.GONE);
        failContainer.setVisibility(View.GONE);
        statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_default));
        actionLayout.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.GONE);
        // The row shows a placeholder whenever has_xh_passwd is 1; the real password replaces it
        // only for the seller, or for a buyer with status 5, and only when non-empty.
        if (data.getHas_xh_passwd() == 1) {
            passwordLayout.setVisibility(View.VISIBLE);
            passwordText.setText(getS(R.string.trade_password_placeholder));
        } else {
            passwordLayout.setVisibility(View.GONE);
        }
        statusText.setOnClickListener(null);

        // 卖家视角
        if (data.getIs_seller() == 1) {
            buyContainer.setVisibility(View.GONE);
            sellerContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getXh_passwd())) {
                passwordText.setText(data.getXh_passwd());
            }
            // This local shadows the TextView field, which is therefore written as this.statusText
            // in the switch. The text is collected here and set once after the switch, so a status
            // with no case shows an empty string.
            String statusText = "";
            switch (data.getGoods_status()) {
                // Status -2 shows in grey, and its off-shelf action goes to onWithdrawClick.
                case -2:
                    statusText = getS(R.string.tv_trade_sale_review);
                    this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_grey));
                    primaryActionText.setVisibility(View.VISIBLE);
                    primaryActionText.setText(getS(R.string.trade_action_off_shelf));
                    primaryActionText.setOnClickListener(v -> onWithdrawClick(data, v));
                    break;
                // Status -1 underlines the status text and makes it a toggle: each tap shows or
                // hides the fail frame holding fail_reason. The frame starts hidden on every bind.
                case -1:
                    statusText = getS(R.string.tv_trade_review_failed);
                    this.statusText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    failContainer.setVisibility(View.GONE);
                    failReasonText.setText(data.getFail_reason());
                    this.statusText.setOnClickListener(v -> {
                        failContainer.setVisibility(failContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    });

                    this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_red));
                    primaryActionText.setVisibility(View.VISIBLE);
                    primaryActionText.setText(getS(R.string.trade_action_off_shelf));
                    primaryActionText.setOnClickListener(v -> onAppealClick(data, v));
                    break;
                // Status 1 swaps the action row for the tip text and offers off-shelf through
                // onCancelSaleClick and cancel-deal through a confirmation dialog. If the game is
                // closed, the status reads game-closed in blue and only cancel-deal remains.
                case 1:
                    statusText = getS(R.string.tv_trade_selling);
                    actionLayout.setVisibility(View.GONE);
                    tipText.setVisibility(View.VISIBLE);
                    primaryActionText.setVisibility(View.VISIBLE);
                    primaryActionText.setText(getS(R.string.trade_action_off_shelf));
                    primaryActionText.setOnClickListener(v -> onCancelSaleClick(data, v));
                    secondaryActionText.setVisibility(View.VISIBLE);
                    secondaryActionText.setText(getS(R.string.trade_action_cancel_deal));
                    secondaryActionText.setOnClickListener(v -> onCloseDealClick(data, v));
                    if (data.getGame_is_close() == 1) {
                        statusText = getS(R.string.trade_status_game_closed);
                        this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_blue));
                        primaryActionText.setVisibility(View.GONE);
                    }
                    break;
                // Status 2 shows in grey. Only when the game is closed does it get a cancel-deal
                // button, drawn with an accent outline of 32 dp radius and 0.5 dp stroke that
                // replaces the background from setLayoutViews.
                case 2:
                    statusText = getS(R.string.tv_trade_sold_already);
                    this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_grey));
                    actionLayout.setVisibility(View.GONE);
                    tipText.setVisibility(View.VISIBLE);
                    if (data.getGame_is_close() == 1) {
                        statusText = getS(R.string.trade_status_game_closed);
                        this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_blue));
                        primaryActionText.setVisibility(View.VISIBLE);
                        primaryActionText.setText(getS(R.string.trade_action_cancel_deal));
                        primaryActionText.setOnClickListener(v -> onCloseDealFromPendingClick(data, v));
                        GradientDrawable bgDrawable = new GradientDrawable();
                        bgDrawable.setCornerRadius(32f * density);
                        bgDrawable.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.trade_accent));
                        primaryActionText.setBackground(bgDrawable);
                        primaryActionText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_accent));
                    }
                    break;
                // For status 3 the secondary cancel-deal action opens the refund dialog instead of
                // the plain cancel dialog.
                case 3:
                    statusText = getS(R.string.tv_trade_offshelf);
                    primaryActionText.setVisibility(View.VISIBLE);
                    primaryActionText.setText(getS(R.string.trade_action_relist));
                    primaryActionText.setVisibility(View.GONE);
                    primaryActionText.setOnClickListener(v -> onRenewClick(data, v));
                    secondaryActionText.setVisibility(View.VISIBLE);
                    secondaryActionText.setText(getS(R.string.trade_action_cancel_deal));
                    secondaryActionText.setOnClickListener(v -> onRefundClick(data, v));
                    if (data.getGame_is_close() == 1) {
                        statusText = getS(R.string.trade_status_game_closed);
                        this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_blue));
                        primaryActionText.setVisibility(View.GONE);
                    }
                    break;
                // For status 4 seen by the seller, the text is grey-666. A closed game adds a
                // cancel-deal button styled like the one for status 2, leading to the cancel
                // dialog.
                case 4:
                    statusText = getS(R.string.tv_trade_buying);
                    this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_text_666666));
                    if (data.getGame_is_close() == 1) {
                        statusText = getS(R.string.trade_status_game_closed);
                        this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_blue));
                        primaryActionText.setVisibility(View.VISIBLE);
                        primaryActionText.setText(getS(R.string.trade_action_cancel_deal));
                        primaryActionText.setOnClickListener(v -> onCloseDealFromTransferClick(data, v));
                        GradientDrawable bgDrawable = new GradientDrawable();
                        bgDrawable.setCornerRadius(32f * density);
                        bgDrawable.setStroke((int) (0.5 * density), ContextCompat.getColor(_mActivity, R.color.trade_accent));
                        primaryActionText.setBackground(bgDrawable);
                        primaryActionText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_accent));
                    }
                    break;
                // For status 10 the time row is relabelled and shows trade_time instead of
                // verify_time, again converted from seconds to milliseconds.
                case 10:
                    statusText = getS(R.string.trade_status_done);
                    this.statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_red));
                    timeLabel.setText(getS(R.string.trade_deal_time_label));
                    timeText.setText(NumberFormatUtil.formatTime(data.getTrade_time() * 1000L, "MM-dd HH:mm"));
                    break;
            }
            this.statusText.setText(statusText);
            //买方视角
        } else {
            // A buyer with status 5 gets the seller footer with the bought text, the real password
            // if present and the deal time. The contact action is configured but left hidden.
            if (data.getGoods_status() == 5) {
                buyContainer.setVisibility(View.GONE);
                sellerContainer.setVisibility(View.VISIBLE);
                statusText.setText(getS(R.string.tv_trade_buyed));
                if (!TextUtils.isEmpty(data.getXh_passwd())) {
                    passwordText.setText(data.getXh_passwd());
                }
                primaryActionText.setVisibility(View.GONE);
                primaryActionText.setText(getS(R.string.trade_action_contact));
                primaryActionText.setOnClickListener(v -> onContactClick(v));
                timeLabel.setText(getS(R.string.trade_deal_time_label));
                timeText.setText(NumberFormatUtil.formatTime(data.getTrade_time() * 1000L, "MM-dd HH:mm"));
            } else if (data.getGoods_status() == 4) {
                buyContainer.setVisibility(View.GONE);
                sellerContainer.setVisibility(View.VISIBLE);
                statusText.setText(getS(R.string.tv_trade_buying));
                statusText.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_text_666666));
                primaryActionText.setVisibility(View.VISIBLE);
                primaryActionText.setText(getS(R.string.trade_action_pay));
                primaryActionText.setOnClickListener(v -> onPayClick(data, v));
            } else {
                sellerContainer.setVisibility(View.GONE);
                buyContainer.setVisibility(View.VISIBLE);
                if (data.getGoods_status() == 10) {
                    buyButton.setEnabled(false);
                    GradientDrawable disabledBg = new GradientDrawable();
                    // A 45 dp radius pill filled with the border grey marks the button as sold.
                    disabledBg.setCornerRadius(45 * density);
                    disabledBg.setColor(ContextCompat.getColor(_mActivity, R.color.border_e5e5e5));
                    buyButton.setBackground(disabledBg);
                    buyButton.setText(getS(R.string.sold));
                    timeLabel.setText(getS(R.string.trade_deal_time_label));
                    timeText.setText(NumberFormatUtil.formatTime(data.getTrade_time() * 1000L, "MM-dd HH:mm"));
                } else {
                    buyButton.setEnabled(true);
                    buyButton.setBackgroundResource(R.drawable.shape_trade_buy_button);
                    buyButton.setText(getS(R.string.trade_action_buy));
                }
            }
        }
        // Padding is recomputed only after the footer frame has been chosen, because it reads
        // their visibility.
        setBottomViewPadding();
    }

    /**
     * Does nothing when mViewModel is null, and then onAfter does not run either. A null response
     * is ignored, and a response that is not OK shows its message as a toast.
     */
    private void getGoodDetailData() {
        if (mViewModel != null) {
            mViewModel.getTradeGoodDetail(goodId, "", new BaseRequestCallback<AuditTradeGoodDetailInfoVo>() {
                @Override
                public void onSuccess(AuditTradeGoodDetailInfoVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            bindGoodDetail(vo.getData());
                        } else {
                            ToastUtils.showMessage(vo.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Stops the spinner only if a pull gesture started it, so the initial load is
                    // unaffected.
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Single entry point for the first load, pull-to-refresh and reloads after an operation.
     */
    private void initData() {
        getGoodDetailData();
    }

    /**
     * Reserves space at the bottom of contentLayout that matches the footer shown: 80 dp for the
     * buy frame and 60 dp for the seller frame, which is 240 or 180 px at density 3. If neither
     * state matches, for example both frames visible, the padding is left unchanged.
     */
    private void setBottomViewPadding() {
        if (buyContainer.getVisibility() == View.VISIBLE && sellerContainer.getVisibility() == View.GONE) {
            contentLayout.setPadding(0, 0, 0, (int) (80 * density));
        } else if (buyContainer.getVisibility() == View.GONE && sellerContainer.getVisibility() == View.VISIBLE) {
            contentLayout.setPadding(0, 0, 0, (int) (60 * density));
        }
    }

    /**
     * One-time styling applied before any data arrives. Each view gets its own GradientDrawable
     * because a Drawable holds its own bounds and state, so one instance should not back two
     * views.
     */
    private void setLayoutViews() {
        GradientDrawable detailBg = new GradientDrawable();
        detailBg.setCornerRadius(54f * density);
        detailBg.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        detailBg.setStroke((int) (0.8 * density), ContextCompat.getColor(_mActivity, R.color.border_e5e5e5));
        gameDetailButton.setBackground(detailBg);
        gameDetailButton.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_accent));
        GradientDrawable iconBg = new GradientDrawable();
        iconBg.setCornerRadius(25f * density);
        iconBg.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        iconBg.setStroke((int) (0.8 * density), ContextCompat.getColor(_mActivity, R.color.trade_text_666666));
        statusTag.setBackground(iconBg);
        statusTag.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_text_666666));
        statusTag.setVisibility(View.GONE);
        GradientDrawable actionBg0 = new GradientDrawable();
        actionBg0.setCornerRadius(25f * density);
        actionBg0.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        actionBg0.setStroke((int) (0.8 * density), ContextCompat.getColor(_mActivity, R.color.border_e5e5e5));
        primaryActionText.setBackground(actionBg0);
        GradientDrawable actionBg1 = new GradientDrawable();
        actionBg1.setCornerRadius(25f * density);
        actionBg1.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        actionBg1.setStroke((int) (0.8 * density), ContextCompat.getColor(_mActivity, R.color.border_e5e5e5));
        secondaryActionText.setBackground(actionBg1);
    }

    /**
     * Both views route to onClick, but onClick acts only on the buyButton id, so taps on buyLayout
     * reach it and do nothing.
     */
    private void setListeners() {
        buyButton.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
    }

    @Override
    public int getContentResId() {
        return R.id.xgFrameLayout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_good_detail;
    }

    /**
     * Height is 328 dp scaled by the picture's height-to-width ratio. With float dimensions 600 by
     * 800 at density 2, that is 0.75 × 656 = 492 px. The margin can be set after setLayoutParams
     * because the view keeps the same params object.
     */
    private ImageView createPicView(AuditTradeGoodDetailInfoVo.PicListBean bean) {
        int picHeight = (int) (bean.getPic_height() / bean.getPic_width() * (328 * density));
        ImageView view = new ImageView(_mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, picHeight);
        view.setLayoutParams(params);
        params.setMargins(0, (int) (24 * density), 0, 0);
        ImageLoader.loadImage(_mActivity, bean.getPic_path(), view, R.mipmap.ic_placeholder);
        view.setAdjustViewBounds(true);
        return view;
    }

    private void onRefresh() {
        initData();
    }

    /**
     * 游戏详情
     */
    private void onGameDetailClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        if (data.getGame_is_close() == 1) return;
        if (data.getClient_type() == 2) {
            ToastUtils.showInfo(_mActivity, getS(R.string.text_ios_game_only));
        } else {
            try {
                goAuditGameDetail(Integer.parseInt(data.getGameid()), Integer.parseInt(data.getGame_type()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Passes only the listing gid on; the rest of the data is not used.
     */
    private void onAppealClick(AuditTradeGoodDetailInfoVo.DataBean data, View v) {
        onCancelOrder(data.getGid());
    }

    public void onCancelOrder(String goodid) {

    }

    public void onRenew(String goodid, String price) {

    }

    /**
     * Dismisses first and then submits the operation for the gid the dialog was built with.
     */
    private void onCancelDialogConfirm(String goodid, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        submitGoodOperation(goodid);
    }

    /**
     * Performs the same operation as the cancel confirmation; the two dialogs differ only in their
     * text.
     */
    private void onRefundDialogConfirm(String goodid, DialogInterface dialog, int which) {
        dialog.dismiss();
        submitGoodOperation(goodid);
    }

    /**
     * 提交商品操作，成功后刷新详情
     */
    private void submitGoodOperation(String gid) {
        if (mViewModel == null) return;
        mViewModel.operateTradeGood(gid, new BaseRequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo != null) {
                    if (vo.isStateOK()) {
                        ToastUtils.showSuccess(_mActivity, getS(R.string.opt_success));
                        initData();
                        needRefresh = true;
                    } else {
                        ToastUtils.showError(_mActivity, vo.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Needs both a logged-in state from checkAuditLogin and loaded detail data; it then opens the
     * buy page for a result with request code 29777, the same code onPayClick uses.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buyButton) {
            if (checkAuditLogin()) {
                if (goodDetail != null) {
                    startForResult(AuditTransactionBuyFragment.newInstance(this.goodId, goodPic, goodDetail.getGoods_title(), goodDetail.getGamename(), goodDetail.getGoods_price(), goodDetail.getGameid(), goodDetail.getGame_type()), 29777);
                }
            }
        }
    }

    private void onWithdrawClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        onCancelOrder(data.getGid());
    }

    private void onContactClick(View view) {
        onContact();
    }

    public void onContact() {

    }

    /**
     * Uses the buy-again factory with a trailing 1, and takes gid from the response rather than
     * from goodId.
     */
    private void onPayClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        String gid = data.getGid();
        String goodsName = data.getGoods_title();
        String gameName = data.getGamename();
        String price = data.getGoods_price();
        String gameId = data.getGameid();
        String gameType = data.getGame_type();
        AuditTransactionBuyFragment fragment = AuditTransactionBuyFragment.newInstanceWithBuyAgain(gid, goodPic, goodsName, gameName, price, gameId, gameType, 1);
        startForResult(fragment, 29777);
    }

    /**
     * 查看图片详情
     */
    private void onPicClick(ArrayList<Image> imageList, int pos, View view) {
        showPicListDetail(imageList, pos);
    }

    private void onCancelSaleClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        onCancelOrder(data.getGid());
    }

    /**
     * Cancel-deal for status 1, and the closed-game buttons for statuses 2 and 4, all lead to the
     * same confirmation dialog.
     */
    private void onCloseDealClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        showCancelDialog(data.getGid());
    }

    private void onCloseDealFromPendingClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        showCancelDialog(data.getGid());
    }

    private void onRenewClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        onRenew(data.getGid(), data.getGoods_price());
    }

    /**
     * Only status 3 routes here, to the refund-worded dialog.
     */
    private void onRefundClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        showRefundDialog(data.getGid());
    }

    private void onCloseDealFromTransferClick(AuditTradeGoodDetailInfoVo.DataBean data, View view) {
        showCancelDialog(data.getGid());
    }

    /**
     * The negative button carries the destructive cancel and the positive button only dismisses.
     * Colours are set after show() because AlertDialog.getButton returns null until the dialog has
     * been shown.
     */
    public void showCancelDialog(String gid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        AlertDialog dialog = builder.create();
        dialog.setTitle(getS(R.string.hints));
        dialog.setMessage(getS(R.string.trade_cancel_confirm));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getS(R.string.trade_action_cancel_deal), (dialogInterface, i) -> onCancelDialogConfirm(gid, dialogInterface, i));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getS(R.string.trade_think_again), (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        setDefaultSystemDialogTextSize(dialog);
    }

    /**
     * The title reuses the cancel-confirmation string, and the message joins the two refund tips
     * with a newline. Confirming runs the same submitGoodOperation as the cancel dialog, with the
     * same button order and post-show colouring.
     */
    public void showRefundDialog(String gid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        AlertDialog dialog = builder.create();
        dialog.setTitle(getS(R.string.trade_cancel_confirm));
        String message = getS(R.string.trade_refund_tip_1) +
                '\n' +
                getS(R.string.trade_refund_tip_2);

        dialog.setMessage(message);

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getS(R.string.trade_action_cancel_deal), (dialogInterface, i) -> onRefundDialogConfirm(gid, dialogInterface, i));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getS(R.string.trade_think_again), (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        setDefaultSystemDialogTextSize(dialog);
    }
}
