/*
 * A points mall screen: a grid of VIP-membership and coupon items sits under a header that shows
 * the user's point balance, and the user can spend points on one item. initView builds the title
 * bar, header and grid, shows the locally stored balance, then asks the view model for mall data.
 * That response rebuilds the list, overwrites the balance and sets the grid's column count.
 * Tapping an item opens a bottom dialog for a coupon or a VIP item; each dialog is built once and
 * reused, and its confirm button is enabled by comparing the shared userIntegralCount with the
 * item's cost. A successful exchange reloads the mall and asks the view model to refresh user
 * data.
 */
package com.sy277.app.core.view.community.integral;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.integral.holder.IntegralMallItemHolder;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.databinding.LayoutDialogIntegralMallVipBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.widget.DividerGridItemDecoration;
import com.sy277.app1.core.holder.integral.IntegralMallVipItemHolder;

public class CommunityIntegralMallFragment
        extends BaseListFragment<CommunityViewModel>
        implements View.OnClickListener {

    /**
     * Set up in addHeaderView, which initView runs before any balance is written, because
     * setUserIntegral writes straight into this view; tapping it fetches a fresh balance from the
     * server.
     */
    private TextView myIntegral;
    private TextView mTvIntegralDetail, mTvUserMineCoupon;

    /**
     * Last known balance, written only by setUserIntegral from the mall response, the balance
     * request or stored user info; it stays 0 until one of them runs, so before that any item with
     * a positive cost shows as unaffordable.
     */
    private int userIntegralCount;

    /**
     * 拿积分弹窗
     */
    private CenterDialog integralMallExchangeDialog;
    /**
     * These coupon dialog views are looked up once, when the dialog is first built, and then
     * refilled for every coupon shown afterwards.
     */
    private ImageView mIvGoodImage;
    private TextView mTvGoodTitle, mTvGoodIntegral, mTvCouponDenomination, mTvCouponPeriod, mTvCouponTime;
    private TextView mTvCouponFitForGames, mTvCouponInventory;
    private Button mBtnCancel, mBtnConfirm;
    private LinearLayout mLlNotEnoughPoints;
    private FrameLayout mFlCoupon;
    private TextView mTvTips1, mTvTips2;
    /**
     * Created together on the first VIP tap; setVipDialogViewData does nothing while vipBinding is
     * still null.
     */
    private CenterDialog vipDlg=null;
    private LayoutDialogIntegralMallVipBinding vipBinding=null;

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Starts at two columns; getIntegralMallData later switches between one and two columns
        // through setLayoutSpanCount.
        return new GridLayoutManager(_mActivity, 2);
    }

    private void addHeaderView() {
        // Inflated with no parent, so the root's XML layout params are not applied; the explicit
        // full-width, wrap-height params below make up for that.
        View headerView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_integral_mall_header, null);
        myIntegral = headerView.findViewById(R.id.my_integral_tv);
        mTvIntegralDetail = headerView.findViewById(R.id.tv_integral_detail);
        mTvUserMineCoupon = headerView.findViewById(R.id.tv_user_mine_coupon);

        myIntegral.setOnClickListener(this);
        mTvIntegralDetail.setOnClickListener(this);
        mTvUserMineCoupon.setOnClickListener(this);

        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        addHeaderView(headerView);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter picks a holder by item class, so the list can mix VIP items, coupon items
        // and the single empty-data placeholder.
        return new BaseRecyclerAdapter.Builder()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(IntegralMallListVo.CouponInfoVo.class, new IntegralMallItemHolder(_mActivity))
                .bind(IntegralMallListVo.VipInfoVo.class, new IntegralMallVipItemHolder(_mActivity))
                .build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initActionBackBarAndTitle(getS(R.string.page_title_name_integral_mall));
        ImageView iv_right = mLlRootview.findViewById(R.id.righticon);
        iv_right.setImageResource(R.mipmap.ic_question_mark);
        iv_right.setVisibility(View.VISIBLE);
        // The question-mark icon in the title bar opens the points rules page in the in-app
        // browser.
        iv_right.setOnClickListener(this::openIntegralWebPage);

        setTitleBottomLine(8);
        addHeaderView();
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(_mActivity, ContextCompat.getColor(_mActivity, R.color.color_0174)));
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.color_f9ca23));
        }

        // The whole mall arrives in one response, so paging is off and only pull-to-refresh
        // reloads it.
        setLoadingMoreEnabled(false);
        setOnItemClickListener(this::onItemClicked);

        // The mall request is asynchronous, so setUserIntegralCount first shows the stored
        // balance; the server's value replaces it when the response arrives.
        initData();
        setUserIntegralCount();
    }

    private void initData() {
        getIntegralMallData();
    }

    private void openIntegralWebPage(View view) {
        String url = "http://app.example/index.php/gf/integral";
        BrowserActivity.newInstance(_mActivity, url);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Re-runs the same mall request; onSuccess clears the list and rebuilds it.
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each header action is guarded by checkLogin; the balance tap refetches points instead of
        // opening a page.
        if (id == R.id.my_integral_tv) {
            if (checkLogin()) getCurrentUserIntegral();
        } else if (id == R.id.tv_integral_detail) {
            if (checkLogin()) start(new IntegralDetailFragment());
        } else if (id == R.id.tv_user_mine_coupon) {
            if (checkLogin()) start(new MyCouponsListFragment());
        }
    }

    private void getCurrentUserIntegral() {
        if (mViewModel != null) {
            mViewModel.getUserIntegral(new BaseRequestCallback<UserIntegralVo>() {

                @Override
                public void onBefore() {
                    super.onBefore();
                    // A loading indicator covers the balance request and onAfter removes it; the
                    // balance changes only on an OK response with data, otherwise the old value
                    // stays without any message.
                    loading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserIntegralVo vo) {
                    if (vo != null && vo.isStateOK() && vo.getData() != null) {
                        setUserIntegral(vo.getData().getIntegral());
                    }
                }
            });
        }
    }

    /**
     * 获取积分商城数据
     */
    private void getIntegralMallData() {
        if (mViewModel != null) {
            mViewModel.getIntegralMallData(new BaseRequestCallback<IntegralMallListVo>() {

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Ends the loading state and the pull-to-refresh animation here, because
                    // onSuccess does nothing at all on a null response.
                    showSuccess();
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(IntegralMallListVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            // The list is cleared only on an OK state, so a failed response keeps
                            // the old items and only shows the server message.
                            clearData();
                            if (vo.getData() != null) {
                                setUserIntegral(vo.getData().getIntegral());
                                // VIP items are added before coupons. The last call decides the
                                // span: it ends at 2 when coupon_list is non-null and at 1 when it
                                // is null, in which case a full-width placeholder is appended. A
                                // non-null but empty coupon list keeps 2 columns and adds no
                                // placeholder.
                                if (vo.getData().getVip_list() != null) {
                                    setLayoutSpanCount(2);
                                    addAllData(vo.getData().getVip_list());
                                }
                                if (vo.getData().getCoupon_list() != null) {
                                    setLayoutSpanCount(2);
                                    addAllData(vo.getData().getCoupon_list());
                                } else {
                                    setLayoutSpanCount(1);
                                    addData(new EmptyDataVo(R.mipmap.empty_data_img));
                                }
                                // A single notify after every add redraws the list once.
                                notifyData();
                            }
                        } else {
                            ToastUtils.error(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void onItemClicked(View view, int position, Object item) {
        // Placeholders and any other item class match neither branch, so tapping them does
        // nothing.
        if (item == null) return;
        if (item instanceof IntegralMallListVo.CouponInfoVo) {
            IntegralMallListVo.CouponInfoVo infoVo = (IntegralMallListVo.CouponInfoVo) item;
            // The tapped card's coupon frame is captured as a bitmap; the coupon dialog shows it
            // as the goods image for goods types 1 and 2.
            FrameLayout frameLayout = view.findViewById(R.id.fl_coupon);
            Bitmap viewBitmap = getViewBitmap(frameLayout);
            showIntegralMallExchangeDialog(viewBitmap, infoVo);
        } else if (item instanceof IntegralMallListVo.VipInfoVo) {
            IntegralMallListVo.VipInfoVo infoVo = (IntegralMallListVo.VipInfoVo) item;
            FrameLayout frameLayout = view.findViewById(R.id.fl_coupon);
            Bitmap viewBitmap = getViewBitmap(frameLayout);
            showVipMallExchangeDialog(viewBitmap, infoVo);
        }
    }

    /**
     * 从视图的绘制缓存中截取位图
     */
    private Bitmap getViewBitmap(View view) {
        // Focus and pressed state are cleared so the snapshot does not capture a highlight.
        // Caching is then forced on with a transparent background; a cache built with a non-zero
        // background colour is destroyed first so it gets rebuilt.
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // A copy is taken because destroyDrawingCache on the next line frees the cache bitmap; the
        // view's original cache settings are restored afterwards.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }


    /**
     * 折扣券积分兑换
     */
    private void showIntegralMallExchangeDialog(Bitmap bitmap, final IntegralMallListVo.CouponInfoVo infoVo) {
        // Built lazily once and kept in a field. The cancel listener is set here only once, while
        // the confirm listener is reset for each item in setDialogViewData because it captures
        // that item.
        if (integralMallExchangeDialog == null) {
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_integral_mall_exchange, null);
            integralMallExchangeDialog = new CenterDialog(_mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            mIvGoodImage = integralMallExchangeDialog.findViewById(R.id.iv_good_img);
            mTvGoodTitle = integralMallExchangeDialog.findViewById(R.id.tv_good_title);
            mTvGoodIntegral = integralMallExchangeDialog.findViewById(R.id.tv_good_integral);
            mLlNotEnoughPoints = integralMallExchangeDialog.findViewById(R.id.ll_not_enough_points);
            mBtnCancel = integralMallExchangeDialog.findViewById(R.id.btn_cancel);
            mBtnConfirm = integralMallExchangeDialog.findViewById(R.id.btn_confirm);
            mFlCoupon = integralMallExchangeDialog.findViewById(R.id.fl_coupon_layout);
            mTvCouponDenomination = integralMallExchangeDialog.findViewById(R.id.tv_coupon_denomination);
            mTvCouponPeriod = integralMallExchangeDialog.findViewById(R.id.tv_coupon_period);
            mTvCouponTime = integralMallExchangeDialog.findViewById(R.id.tv_coupon_time);
            mTvCouponFitForGames = integralMallExchangeDialog.findViewById(R.id.tv_coupon_fit_for_games);
            mTvCouponInventory = integralMallExchangeDialog.findViewById(R.id.tv_coupon_inventory);
            mTvTips1 = integralMallExchangeDialog.findViewById(R.id.tv_tips1);
            mTvTips2 = integralMallExchangeDialog.findViewById(R.id.tv_tips2);
            mBtnCancel.setOnClickListener(this::onCouponCancelClick);

            GradientDrawable bg = new GradientDrawable();
            bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_cccccc));
            // density scales the 48 radius to screen pixels, giving pill-shaped corners.
            bg.setCornerRadius(48 * density);
            mBtnCancel.setBackground(bg);

            GradientDrawable bg1 = new GradientDrawable();
            bg1.setColor(ContextCompat.getColor(_mActivity, R.color.color_f9ca23));
            bg1.setCornerRadius(48 * density);
            mLlNotEnoughPoints.setBackground(bg1);
        }

        // The image source depends on goods_type: 1 and 2 show the card snapshot, 3 and 4 load
        // goods_pic. Any other type leaves the image from the previously shown item, since the
        // dialog is reused.
        if (infoVo.getGoods_type() == 1 || infoVo.getGoods_type() == 2) {
            mIvGoodImage.setImageBitmap(bitmap);
        } else if (infoVo.getGoods_type() == 3 || infoVo.getGoods_type() == 4) {
            ImageLoader.load(_mActivity, infoVo.getGoods_pic(), mIvGoodImage);
        }
        setDialogViewData(infoVo);
        integralMallExchangeDialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void setDialogViewData(IntegralMallListVo.CouponInfoVo infoVo) {
        mTvGoodTitle.setText(infoVo.getCoupon_name());
        // Reads as the exchange label, then the cost, then the points label, e.g. label + 200 +
        // label.
        mTvGoodIntegral.setText(getS(R.string.exchange) + String.valueOf(infoVo.getIntegral()) + getS(R.string.integral));
        if (infoVo.getGoods_type() == 4) {
            //商品类型为4时隐藏优惠券信息，显示提示
            mFlCoupon.setVisibility(View.GONE);
            mTvTips1.setVisibility(View.VISIBLE);
        } else {
            mFlCoupon.setVisibility(View.VISIBLE);
            mTvTips1.setVisibility(View.GONE);

            mTvCouponDenomination.setText(infoVo.getUse_cdt());
            mTvCouponPeriod.setText(infoVo.getExpiry());
            // A limit of 0 means no per-user limit; a limit of 3 gives the only-receive label + 3
            // + the once label.
            if (infoVo.getUser_limit_count() == 0) {
                mTvCouponTime.setText(getS(R.string.unlimited_times));
            } else {
                mTvCouponTime.setText(getS(R.string.only_receive) + String.valueOf(infoVo.getUser_limit_count()) + getS(R.string.once));
            }
            mTvCouponFitForGames.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_3064F2));
            if (infoVo.getGoods_type() == 2 || infoVo.getGoods_type() == 1) {
                // For goods types 1 and 2 a clickable label is appended after the range text. The
                // span runs from range.length()+1 to string.length()-1; with a 3-character range
                // and a 6-character label the string has 9 characters and the span covers indices
                // 4 to 8.
                String range = infoVo.getRange();
                String string = range + getS(R.string.view_not_available_games);
                SpannableString spannableString = new SpannableString(string);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        getUnEnableGames();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(_mActivity, R.color.color_3064F2));
                        super.updateDrawState(ds);
                    }
                }, range.length() + 1, string.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // A plain colour span over the same range is added as well, so those characters
                // get the blue colour from this span too.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_3064F2)), range.length() + 1, string.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                mTvCouponFitForGames.setMovementMethod(LinkMovementMethod.getInstance());
                mTvCouponFitForGames.setText(spannableString);
            } else {
                mTvCouponFitForGames.setText(infoVo.getRange());
            }
            // A total of 0 means unlimited stock; otherwise the remaining count is total minus
            // claimed, e.g. 100 - 37 shows 63.
            if (infoVo.getTotal_count() == 0) {
                mTvCouponInventory.setText(getS(R.string.unlimited));
            } else {
                mTvCouponInventory.setText(String.valueOf(infoVo.getTotal_count() - infoVo.getGet_count()));
            }
        }

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(48 * density);

        // Type 4 counts as costing 0, so its confirm button is always enabled. For other types, a
        // balance of 50 against a cost of 80 shows the not-enough banner and greys out and
        // disables confirm.
        int needExchangeIntegralCount = infoVo.getGoods_type() == 4 ? 0 : infoVo.getIntegral();

        if (userIntegralCount < needExchangeIntegralCount) {
            mLlNotEnoughPoints.setVisibility(View.VISIBLE);
            bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_cccccc));
            mBtnConfirm.setEnabled(false);
        } else {
            mLlNotEnoughPoints.setVisibility(View.GONE);
            bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_3399ff));
            mBtnConfirm.setEnabled(true);
        }
        mBtnConfirm.setBackground(bg);
        // Replaced on every show so that confirm acts on the item now displayed, not on one shown
        // earlier.
        mBtnConfirm.setOnClickListener(v -> onCouponConfirmClick(infoVo, v));
    }

    protected void getUnEnableGames() {
        // The message is a fixed string resource, the same for every coupon.
        showUnEnableGamesDialog(_mActivity.getResources().getString(R.string.current_coupon_does_not_support_games));
    }

    private void showUnEnableGamesDialog(String txt) {
        View unAvailbleView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_un_available_games, null);
        // Unlike the exchange dialogs, this one is created anew on every tap and is not cached.
        CenterDialog unAvailableGamesDlg = new CenterDialog(_mActivity, unAvailbleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ImageView iv_close = unAvailableGamesDlg.findViewById(R.id.iv_close);
        TextView tv_content = unAvailableGamesDlg.findViewById(R.id.tv_content);
        iv_close.setOnClickListener(v -> {
            if (unAvailableGamesDlg != null && unAvailableGamesDlg.isShowing()) {
                unAvailableGamesDlg.dismiss();
            }
        });
        tv_content.setText(txt);
        unAvailableGamesDlg.show();
    }

    /**
     * VIP积分兑换
     */
    private void showVipMallExchangeDialog(Bitmap bitmap, final IntegralMallListVo.VipInfoVo infoVo) {
        if (vipDlg == null) {
            // View binding replaces the findViewById lookups used by the coupon dialog; the views
            // are reached through vipBinding from then on.
            vipBinding = LayoutDialogIntegralMallVipBinding.inflate(getLayoutInflater());
            vipDlg = new CenterDialog(_mActivity, vipBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            vipBinding.btnCancel.setOnClickListener(this::onVipCancelClick);

            GradientDrawable bg = new GradientDrawable();
            bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_cccccc));
            bg.setCornerRadius(48 * density);
            vipBinding.btnCancel.setBackground(bg);

            GradientDrawable bg1 = new GradientDrawable();
            bg1.setColor(ContextCompat.getColor(_mActivity, R.color.color_f9ca23));
            bg1.setCornerRadius(48 * density);
            vipBinding.llNotEnoughPoints.setBackground(bg1);
        }

        // VIP items always load their image from goods_pic; the bitmap parameter is not read here.
        ImageLoader.load(_mActivity, infoVo.getGoods_pic(), vipBinding.ivGoodImage);
        setVipDialogViewData(infoVo);
        vipDlg.show();

    }

    @SuppressLint("SetTextI18n")
    private void setVipDialogViewData(IntegralMallListVo.VipInfoVo infoVo) {
        if(vipBinding!=null) {
            vipBinding.flCoupon.setVisibility(View.VISIBLE);
            // The title is the day count followed by the days label; the period line uses the same
            // count with another label.
            vipBinding.tvGoodTitle.setText(infoVo.getDays()+getS(R.string.txt_vip_days));
            vipBinding.tvGoodIntegral.setText(getS(R.string.exchange) + infoVo.getIntegral() + getS(R.string.integral));
            vipBinding.tvCouponPeriod.setText(infoVo.getDays()+ getS(R.string.txt_use_cdt_days));

            if (infoVo.getTotal_count() == 0) {
                vipBinding.tvCouponInventory.setText(getS(R.string.unlimited));
            } else {
                // Same stock rule as for coupons: 0 shows unlimited, otherwise total minus
                // claimed.
                vipBinding.tvCouponInventory.setText(String.valueOf(infoVo.getTotal_count() - infoVo.getGet_count()));
            }

            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(48 * density);

            // Unlike coupons, a VIP item's cost is never treated as zero.
            int needExchangeIntegralCount = infoVo.getIntegral();

            if (userIntegralCount < needExchangeIntegralCount) {
                vipBinding.llNotEnoughPoints.setVisibility(View.VISIBLE);
                bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_cccccc));
                vipBinding.btnConfirm.setEnabled(false);
            } else {
                vipBinding.llNotEnoughPoints.setVisibility(View.GONE);
                bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_3399ff));
                vipBinding.btnConfirm.setEnabled(true);
            }
            vipBinding.btnConfirm.setBackground(bg);
            vipBinding.btnConfirm.setOnClickListener(v -> onVipConfirmClick(infoVo, v));
        }
    }



    /**
     * 兑换优惠券
     */
    private void exchangeCoupon(int coupon_id) {
        if (mViewModel != null) {
            mViewModel.exchangeCoupon(coupon_id, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            ToastUtils.success(_mActivity, getS(R.string.text_exchange_success));
                            // After a successful exchange the mall is reloaded, which also resets
                            // the balance from the response, and the view model refreshes user
                            // data. A failed state shows the server message, and a null response
                            // does nothing.
                            initData();
                            mViewModel.refreshUserData();
                        } else {
                            ToastUtils.show(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void exchangeVip(int g_id) {
        if(mViewModel!=null) {
            mViewModel.exchangeVip(g_id, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if(vo!=null) {
                        if(vo.isStateOK()) {
                            ToastUtils.success(_mActivity, getS(R.string.text_exchange_success));
                            // Same success path as coupons: reload the mall, then refresh user
                            // data through the view model.
                            initData();
                            mViewModel.refreshUserData();
                        }else{
                            ToastUtils.show(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void onCouponCancelClick(View view) {
        if (integralMallExchangeDialog != null && integralMallExchangeDialog.isShowing()) {
            integralMallExchangeDialog.dismiss();
        }
    }

    private void onCouponConfirmClick(IntegralMallListVo.CouponInfoVo infoVo, View view) {
        if (integralMallExchangeDialog != null && integralMallExchangeDialog.isShowing()) {
            integralMallExchangeDialog.dismiss();
        }
        // The dialog is closed first in every case, but a type 4 item sends no exchange request.
        if (infoVo.getGoods_type() != 4) exchangeCoupon(infoVo.getCoupon_id());
    }

    private void onVipCancelClick(View view) {
        if (vipDlg != null && vipDlg.isShowing()) {
            vipDlg.dismiss();
        }
    }

    private void onVipConfirmClick(IntegralMallListVo.VipInfoVo infoVo, View view) {
        if (vipDlg != null && vipDlg.isShowing()) {
            vipDlg.dismiss();
        }
        // VIP exchanges are keyed by g_id, where coupons use coupon_id.
        exchangeVip(infoVo.getG_id());
    }

    /**
     * 设置布局列数
     */
    private void setLayoutSpanCount(int spanCount) {
        // The cast relies on createLayoutManager always returning a GridLayoutManager.
        if (mRecyclerView != null) {
            ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    private void setUserIntegralCount() {
        // When not logged in the balance is left untouched, so userIntegralCount stays 0 and the
        // header keeps its inflated text until the mall response arrives.
        if (UserInfoModel.getInstance().isLogined()) {
            setUserIntegral(UserInfoModel.getInstance().getUserInfo().getIntegral());
        }
    }

    /**
     * 设置积分
     *
     * @param integral 积分
     */
    private void setUserIntegral(int integral) {
        userIntegralCount = integral;
        // The header shows the my-points label followed by the number, e.g. label + 120.
        myIntegral.setText(getS(R.string.my_integral) + userIntegralCount);
    }

}
