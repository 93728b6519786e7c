/*
 * Shows one trade good (picture, title, game name and price), lets the user choose between two
 * payment options, and submits the purchase through the view model. initView reads the arguments
 * written by newInstanceWithBuyAgain, binds and styles the views, fills them and selects option 1
 * by default. The buy button sends the chosen pay type to buyTradeGood. A good type-1 response
 * hands the pay string to AlipayManager. Success then sets RESULT_OK and pops the fragment, while
 * cancel or failure calls cancelBuyingGood with the stored out trade number.
 */
package com.sy277.app.appstore.audit.view.transaction.buy;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.AliPayCallback;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.transaction.PayBeanVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.pay.alipay.AlipayManager;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.glide.ImageLoader;

public class AuditTransactionBuyFragment extends BaseFragment<AuditTransactionViewModel>
        implements View.OnClickListener {
    /**
     * Passed to buyTradeGood as the good being bought; null if the fragment was created without
     * arguments.
     */
    private String goodsId;
    private String goodsPicUrl;
    private String goodsTitle;
    private String gameName;
    private String goodsPrice;
    private ImageView goodsPicView;
    private TextView goodsTitleView;
    private TextView gameNameView;
    private TextView priceView;
    private LinearLayout option1Layout;
    private TextView option1PriceView;
    private ImageView option1CheckView;
    private LinearLayout option3Layout;
    private TextView option3PriceView;
    private ImageView option3CheckView;
    private TextView agreementView;
    private Button buyButton;
    /**
     * Set only when a type-1 payment starts, so that the cancel and failure callbacks can pass the
     * same order number to cancelBuyingGood.
     */
    private String outTradeNo;
    /**
     * The selected option, 1 or 3, set by clicking layout1 or layout3; setGoodInfo sets it back to
     * 1 each time the views are filled.
     */
    private int payType = 1;

    public static AuditTransactionBuyFragment newInstance(
            String goodId,
            String goodPic,
            String goodTitle,
            String gameName,
            String goodPrice,
            String gameId,
            String inputPlayerId
    ) {
        // Same as newInstanceWithBuyAgain with buyAgain set to 0.
        return newInstanceWithBuyAgain(goodId, goodPic, goodTitle, gameName, goodPrice, gameId, inputPlayerId, 0);
    }

    public static AuditTransactionBuyFragment newInstanceWithBuyAgain(
            String goodId,
            String goodPic,
            String goodTitle,
            String gameName,
            String goodPrice,
            String gameId,
            String inputPlayerId,
            int buyAgain
    ) {
        // The bundle keys here must match the keys initView reads back; inputPlayerId is stored
        // under "game_type".
        AuditTransactionBuyFragment fragment = new AuditTransactionBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", goodId);
        bundle.putString("good_pic", goodPic);
        bundle.putString("good_title", goodTitle);
        bundle.putString("gamename", gameName);
        bundle.putString("good_price", goodPrice);
        bundle.putString("gameid", gameId);
        bundle.putString("game_type", inputPlayerId);
        bundle.putInt("buyAgain", buyAgain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments the goods fields stay null and the views are filled from nulls.
        if (this.getArguments() != null) {
            this.goodsId = this.getArguments().getString("gid");
            this.goodsPicUrl = this.getArguments().getString("good_pic");
            this.goodsTitle = this.getArguments().getString("good_title");
            this.gameName = this.getArguments().getString("gamename");
            this.goodsPrice = this.getArguments().getString("good_price");
            String gameId = this.getArguments().getString("gameid");
            String inputPlayerId = this.getArguments().getString("game_type");
            int buyAgain = this.getArguments().getInt("buyAgain");
        }

        super.initView(savedInstanceState);
        this.initActionBackBarAndTitle(this.getS(R.string.good_buy));
        this.showSuccess();
        // bindViews must run before setGoodInfo, which writes into the view fields bindViews
        // assigns and would otherwise hit null references.
        this.bindViews();
        this.setGoodInfo();
    }

    private void bindViews() {
        this.goodsPicView = this.findViewById(R.id.im_good_pic);
        this.goodsTitleView = this.findViewById(R.id.tv_good_title);
        this.gameNameView = this.findViewById(R.id.texture_tag);
        this.priceView = this.findViewById(R.id.tv_price);
        this.option1Layout = this.findViewById(R.id.layout1);
        this.option1PriceView = this.findViewById(R.id.tv_price1);
        this.option1CheckView = this.findViewById(R.id.sy_pay_checked1);
        this.option3Layout = this.findViewById(R.id.layout3);
        this.option3PriceView = this.findViewById(R.id.tv_price3);
        this.option3CheckView = this.findViewById(R.id.sy_pay_checked3);
        this.agreementView = this.findViewById(R.id.tv_agree);
        this.buyButton = this.findViewById(R.id.btn_buy);
        this.setLayoutViews();
        this.setListeners();
        // The agreement string resource is parsed as HTML, so its markup renders as styled text.
        this.agreementView.setText(Html.fromHtml(this._mActivity.getResources().getString(R.string.text_agree_context)));
    }

    private void setLayoutViews() {
        GradientDrawable drawable = new GradientDrawable();
        // Sizes scale with screen density: at density 3 the corner radius is 48 px and the stroke
        // (int)(3 × 0.5) = 1 px.
        drawable.setCornerRadius(16.0F * this.density);
        drawable.setStroke((int) ((double) this.density * 0.5D), ContextCompat.getColor(this._mActivity, R.color.color_008bfd));
        this.gameNameView.setBackground(drawable);
    }

    private void setListeners() {
        // The fragment handles all three clicks itself; onClick tells them apart by view id.
        this.option1Layout.setOnClickListener(this);
        this.option3Layout.setOnClickListener(this);
        this.buyButton.setOnClickListener(this);
    }

    private void setGoodInfo() {
        ImageLoader.loadImage(
                this._mActivity,
                this.goodsPicUrl,
                this.goodsPicView,
                R.mipmap.ic_placeholder
        );
        this.gameNameView.setText(this.gameName);
        this.goodsTitleView.setText(this.goodsTitle);
        this.priceView.setText(this.goodsPrice);
        // Both option rows show the same price with a leading minus, e.g. "12.00" becomes
        // "-12.00".
        this.option3PriceView.setText("-" + this.goodsPrice);
        this.option1PriceView.setText("-" + this.goodsPrice);
        // Calling onClick directly selects option 1 on first display: its price shows, its check
        // icon is set and payType becomes 1.
        this.onClick(this.option1Layout);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three handled below fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_buy:
                if (this.payType == 0) {
                    ToastUtils.warning(this._mActivity, this.getS(R.string.good_please_choose_a_payment_method));
                    return;
                }

                this.actionBuyTradeGood(this.payType);
                break;
            case R.id.layout1:
                // The two options are exclusive: choosing one shows its price and checked icon and
                // hides or unchecks the other.
                this.option1PriceView.setVisibility(View.VISIBLE);
                this.option3PriceView.setVisibility(View.GONE);
                this.option1CheckView.setImageResource(R.mipmap.ic_checked);
                this.option3CheckView.setImageResource(R.mipmap.ic_unchecked);
                this.payType = 1;
                break;
            case R.id.layout3:
                this.option1PriceView.setVisibility(View.GONE);
                this.option3PriceView.setVisibility(View.VISIBLE);
                this.option1CheckView.setImageResource(R.mipmap.ic_unchecked);
                this.option3CheckView.setImageResource(R.mipmap.ic_checked);
                this.payType = 3;
        }

    }

    private void actionBuyTradeGood(final int type) {
        // No request is sent if the view model has not been created.
        if (this.mViewModel != null) {
            ((AuditTransactionViewModel) this.mViewModel).buyTradeGood(this.goodsId, type, new BaseRequestCallback<PayBeanVo>() {
                @Override
                public void onSuccess(PayBeanVo vo) {
                    // The type is passed on as a string, so handlePayResult compares it with "1".
                    AuditTransactionBuyFragment.this.handlePayResult(String.valueOf(type), vo);
                }
            });
        }

    }

    private void handlePayResult(String payType, PayBeanVo vo) {
        // A failed state or a missing data block only shows the server message.
        if (!vo.isStateOK() || vo.getData() == null) {
            ToastUtils.show(this._mActivity, vo.getMsg());
        } else {
            PayInfoVo.DataBean data = vo.getData();
            // Only pay type "1" starts an Alipay payment here
            if (payType.equals("1")) {
                // Stored before pay2 is called, so the failure callbacks below see this order's
                // number.
                this.outTradeNo = data.getOut_trade_no();
                AlipayManager.getInstance().pay2(this._mActivity, data.getPay_str(), new AliPayCallback() {
                    @Override
                    public void onAliPaySuccess() {
                        ToastUtils.success(AuditTransactionBuyFragment.this._mActivity, AuditTransactionBuyFragment.this.getS(R.string.pay_success));
                        AuditTransactionBuyFragment.this.onAlipaySuccess();
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.error(AuditTransactionBuyFragment.this._mActivity, AuditTransactionBuyFragment.this.getS(R.string.tv_user_tx_fail));
                        AuditTransactionBuyFragment.this.onAlipayFail();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.error(AuditTransactionBuyFragment.this._mActivity, AuditTransactionBuyFragment.this.getS(R.string.pay_error));
                        AuditTransactionBuyFragment.this.onAlipayFail();
                    }
                });
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_buy_activity_pay;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    private void onAlipaySuccess() {
        Toast.makeText(this._mActivity, this.getS(R.string.pay_success), Toast.LENGTH_SHORT).show();
        // RESULT_OK with no extras tells the caller the purchase went through; pop then closes
        // this screen.
        this.setFragmentResult(RESULT_OK, (Bundle) null);
        this.pop();
    }

    private void buyingGoodCancelAction(String outTradeNo) {
        // Cancelling is skipped when there is no view model.
        if (this.mViewModel != null) {
            ((AuditTransactionViewModel) this.mViewModel).cancelBuyingGood(outTradeNo);
        }
    }

    private void onAlipayFail() {
        Toast.makeText(this._mActivity, this.getS(R.string.pay_error), Toast.LENGTH_SHORT).show();
        // Shows the error toast, then asks the view model to cancel the order saved when the
        // payment began.
        this.buyingGoodCancelAction(this.outTradeNo);
    }

    @Override
    public int getContentResId() {
        return R.id.fl_content;
    }
}
