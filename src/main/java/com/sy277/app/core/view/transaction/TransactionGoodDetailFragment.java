/*
 * Loads one trade listing by its id and binds it into fixed views. initView reads the gid, gameid
 * and good_pic arguments, looks up the views, and calls getGoodDetail. On success, getGoodDetail
 * stores the DataBean in detail and fills the views through bindDetail, bindPictures and
 * statusText. The buy button uses that stored detail to start AuditTransactionBuyFragment for a
 * result. A RESULT_OK answer is passed on to this screen's caller and triggers a reload, so the
 * state and the buy button reflect the purchase.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.appstore.audit.view.transaction.buy.AuditTransactionBuyFragment;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import page.state.view.ErrorStateView;

/**
 * 商品详情: one trade listing. Its game (with a link to the game's page), title, price and state,
 * the sub-account's name, server and recharge, when it was listed (or sold), the seller's text
 * and pictures (tap to enlarge). A listing on sale that is not the user's own can be bought
 * (login needed); after a purchase the page loads again and the caller gets RESULT_OK.
 */
public class TransactionGoodDetailFragment extends BaseFragment<TransactionViewModel> {

    /**
     * Request code that pairs the buy screen's result with the check in onFragmentResult.
     */
    private static final int REQUEST_BUY = 29777;
    /**
     * goods_status of a listing on sale.
     */
    private static final int STATUS_SELLING = 1;

    private String goodId;
    private String gameId;
    /**
     * Only passed on to the buy screen; this page does not display it.
     */
    private String goodPic;
    /**
     * Null until the first successful load. While it is null, buy() does nothing, so a tap before
     * the data arrives is ignored.
     */
    private AuditTradeGoodDetailInfoVo.DataBean detail;

    private ImageView ivGameIcon;
    private TextView tvGameName;
    private TextView tvGameGenre;
    private TextView tvGameDetail;
    private TextView tvGoodTitle;
    private TextView tvGoodPrice;
    private TextView tvGoodStatus;
    private TextView tvXhShowname;
    private TextView tvServerInfo;
    private TextView tvPaySummary;
    private TextView tvTime;
    private TextView tvGoodDescription;
    private LinearLayout llGoodPics;
    private Button btnBuy;

    /**
     * The arguments keep the ids. gameid is the fallback buy() uses when the loaded detail has no
     * game id.
     */
    public static TransactionGoodDetailFragment newInstance(String gid, String gameid, String goodsPic) {
        TransactionGoodDetailFragment fragment = new TransactionGoodDetailFragment();
        Bundle args = new Bundle();
        args.putString("gid", gid);
        args.putString("gameid", gameid);
        args.putString("good_pic", goodsPic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_good_detail;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            goodId = getArguments().getString("gid");
            gameId = getArguments().getString("gameid");
            goodPic = getArguments().getString("good_pic");
        }
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.title_good_detail));
        ivGameIcon = findViewById(R.id.iv_game_icon);
        tvGameName = findViewById(R.id.tv_game_name);
        tvGameGenre = findViewById(R.id.tv_game_genre);
        tvGameDetail = findViewById(R.id.tv_game_detail);
        tvGoodTitle = findViewById(R.id.tv_good_title);
        tvGoodPrice = findViewById(R.id.tv_good_price);
        tvGoodStatus = findViewById(R.id.tv_good_status);
        tvXhShowname = findViewById(R.id.tv_xh_showname);
        tvServerInfo = findViewById(R.id.tv_server_info);
        tvPaySummary = findViewById(R.id.tv_pay_summary);
        tvTime = findViewById(R.id.tv_time);
        tvGoodDescription = findViewById(R.id.tv_good_description);
        llGoodPics = findViewById(R.id.ll_good_pics);
        btnBuy = findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(v -> buy());
        // Shows the loading state until the first answer. The callback then switches to content,
        // the empty state or the error view.
        showLoading();
        getGoodDetail();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // The retry from the state view reloads the same listing by goodId.
        getGoodDetail();
    }

    private void getGoodDetail() {
        if (mViewModel == null) return;
        mViewModel.getTradeGoodDetail(goodId, new BaseRequestCallback<AuditTradeGoodDetailInfoVo>() {
            @Override
            public void onSuccess(AuditTradeGoodDetailInfoVo vo) {
                // Content is shown only for a successful answer that carries data. Anything else
                // shows the empty state and, if the server sent a message, a toast with it.
                if (vo != null && vo.isStateOK() && vo.getData() != null) {
                    showSuccess();
                    bindDetail(vo.getData());
                } else {
                    showEmptyData();
                    if (vo != null && !TextUtils.isEmpty(vo.getMsg())) {
                        ToastUtils.showError(_mActivity, vo.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A failed request, as opposed to a bad answer, shows ErrorStateView instead of
                // the empty state.
                showError(ErrorStateView.class, "1");
            }
        });
    }

    private void bindDetail(AuditTradeGoodDetailInfoVo.DataBean data) {
        // Kept for buy(), which needs the title, price, game id and game type.
        detail = data;
        ImageLoader.loadIcon(_mActivity, data.getGameicon(), ivGameIcon, R.mipmap.ic_placeholder);
        tvGameName.setText(data.getGamename());
        tvGameGenre.setText(data.getGenre_list());
        // A closed game has no page to open.
        tvGameDetail.setVisibility(data.getGame_is_close() == 1 ? View.GONE : View.VISIBLE);
        // The listener is set even when the view is hidden; a hidden view cannot be tapped.
        tvGameDetail.setOnClickListener(v -> openGame(data));

        tvGoodTitle.setText(data.getGoods_title());
        tvGoodPrice.setText(data.getGoods_price());
        tvGoodStatus.setText(statusText(data.getGoods_status()));
        tvXhShowname.setText(data.getXh_showname());
        tvServerInfo.setText(data.getServer_info());
        // Built from resource pieces placed around the day count and the formatted total recharge,
        // in that order.
        tvPaySummary.setText(getS(R.string.listvalue_zxgm) + data.getCdays() + getS(R.string.listvalue_tfcz)
                + NumberFormatUtil.formatAmount(data.getXh_pay_total()) + getS(R.string.listvalue_ljxh));
        // Times are in seconds; a sold listing shows when it was bought.
        boolean sold = data.getGoods_status() == 10 || data.getTrade_time() > 0;
        // For example, status 10 or any positive trade_time uses the buy-time label with
        // trade_time. Otherwise the listed-time label is shown with verify_time. Multiplying by
        // 1000L turns seconds into milliseconds as a long.
        tvTime.setText(getS(sold ? R.string.listvalue_buytime : R.string.listvalue_time) + ": "
                + NumberFormatUtil.formatTime((sold ? data.getTrade_time() : data.getVerify_time()) * 1000L, "yyyy-MM-dd HH:mm"));
        // The same view is reused across reloads, so it is hidden or shown again on every bind.
        // This avoids an empty block when a listing has no description.
        if (TextUtils.isEmpty(data.getGoods_description())) {
            tvGoodDescription.setVisibility(View.GONE);
        } else {
            tvGoodDescription.setVisibility(View.VISIBLE);
            tvGoodDescription.setText(data.getGoods_description());
        }
        bindPictures(data.getPic_list());

        // Only someone else's listing that is still on sale can be bought.
        boolean canBuy = data.getIs_seller() != 1 && data.getGoods_status() == STATUS_SELLING && data.getGame_is_close() != 1;
        // Also hidden for a closed game. This is worked out again on every load, so after a
        // purchase the reload hides the button once the status is no longer 1.
        btnBuy.setVisibility(canBuy ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns goods_status into its label. Unknown codes give an empty label instead of a number.
     */
    private String statusText(int status) {
        switch (status) {
            case -2:
                return getS(R.string.tv_trade_sale_review);
            case -1:
                return getS(R.string.tv_trade_review_failed);
            case 1:
                return getS(R.string.tv_trade_selling);
            case 2:
                return getS(R.string.tv_trade_sold_already);
            case 3:
                return getS(R.string.tv_trade_offshelf);
            case 4:
                return getS(R.string.tv_trade_buying);
            case 5:
                return getS(R.string.tv_trade_buyed);
            case 10:
                return getS(R.string.tv_trade_received_funds);
            default:
                return "";
        }
    }

    private void bindPictures(List<AuditTradeGoodDetailInfoVo.PicListBean> pics) {
        // bindDetail runs again on every reload. Without removing the old views first, the
        // pictures would be added a second time.
        llGoodPics.removeAllViews();
        if (pics == null || pics.isEmpty()) {
            llGoodPics.setVisibility(View.GONE);
            return;
        }
        llGoodPics.setVisibility(View.VISIBLE);
        // One Image per picture, in list order, so the tap index below points at the same picture
        // in the viewer.
        ArrayList<Image> images = new ArrayList<>();
        for (AuditTradeGoodDetailInfoVo.PicListBean pic : pics) {
            Image image = new Image();
            image.setType(1);
            image.setPath(pic.getPic_path());
            image.setHighPath(pic.getPic_path());
            images.add(image);
        }
        // Content width is the screen width minus 32 dp of margins. For example, 1080 px at
        // density 3.0 gives 1080 - 96 = 984 px.
        int width = getResources().getDisplayMetrics().widthPixels - (int) (32 * density());
        for (int i = 0; i < pics.size(); i++) {
            AuditTradeGoodDetailInfoVo.PicListBean pic = pics.get(i);
            ImageView view = new ImageView(_mActivity);
            // The picture keeps its own shape at the page's width.
            int height = pic.getPic_width() > 0 ? (int) (width * pic.getPic_height() / pic.getPic_width()) : LinearLayout.LayoutParams.WRAP_CONTENT;
            // For example, a 1000×500 picture at a width of 984 px gets a height of 492 px. A
            // picture whose width is 0 or less falls back to WRAP_CONTENT, so there is never a
            // division by zero.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            // Leaves a 12 dp gap above each picture.
            params.setMargins(0, (int) (12 * density()), 0, 0);
            view.setLayoutParams(params);
            view.setAdjustViewBounds(true);
            ImageLoader.loadImage(_mActivity, pic.getPic_path(), view, R.mipmap.ic_placeholder);
            // Copied into an effectively final local so the click lambda can capture this index.
            int position = i;
            view.setOnClickListener(v -> showPicListDetail(images, position));
            llGoodPics.addView(view);
        }
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private void openGame(AuditTradeGoodDetailInfoVo.DataBean data) {
        try {
            // Both ids arrive as strings. A null or non-numeric value throws
            // NumberFormatException, which is caught, so the tap does nothing.
            goGameDetail(Integer.parseInt(data.getGameid()), Integer.parseInt(data.getGame_type()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void buy() {
        // Nothing starts before the detail has loaded. When checkLogin returns false, the buy
        // screen is not opened.
        if (detail == null || !checkLogin()) return;
        // Uses the gameid argument when the loaded detail has an empty game id.
        startForResult(AuditTransactionBuyFragment.newInstance(goodId, goodPic, detail.getGoods_title(), detail.getGamename(),
                detail.getGoods_price(), TextUtils.isEmpty(detail.getGameid()) ? gameId : detail.getGameid(), detail.getGame_type()), REQUEST_BUY);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a completed purchase from this request code matters; other results are ignored.
        if (requestCode == REQUEST_BUY && resultCode == RESULT_OK) {
            // Tells this screen's own caller that the listing changed, then reloads so the status
            // and the buy button are up to date.
            setFragmentResult(RESULT_OK, null);
            getGoodDetail();
        }
    }
}
