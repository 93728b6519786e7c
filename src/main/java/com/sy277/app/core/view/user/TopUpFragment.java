/*
 * Lets the user choose a top-up amount, either from a preset grid or by typing it, choose a
 * payment method, and start payment. The field amount holds the preset value; focusing the text
 * field releases the preset, and at submit a non-empty typed value wins. Submit requires an amount
 * of at least 10 and real-name status, then asks the view model to create an order. The returned
 * pay data goes to AlipayManager or WxPayHelper according to paytype, and the order is reported.
 * Alipay results arrive through a callback and WeChat results as a main-thread ResultEvent; a
 * success clears the input and refreshes the user data.
 */
package com.sy277.app.core.view.user;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.CoinChooseAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.AliPayCallback;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.event.WxPayResult;
import com.sy277.app.core.pay.BaseWxPayReceiver;
import com.sy277.app.core.pay.alipay.AlipayManager;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.user.TopUpViewModel;
import com.sy277.app.config.AppConfig;
import com.sy277.app.report.PayReporter;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.pay.WxPayHelper;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopUpFragment extends BaseFragment<TopUpViewModel> implements View.OnClickListener {

    /**
     * These codes are also the pay type sent to the server through String.valueOf(paytype), so
     * Alipay goes out as "3".
     */
    private static final int TOP_UP_TYPE_WECHAT = 5;      //微信充值
    private static final int TOP_UP_TYPE_ALIPAY = 3;      //支付宝充值

    private TextView mTvAccount;
    private TextView mTvPtbCount;
    private RecyclerView mRecyclerViewCoin;
    private EditText mEtPtbCount;
    private RadioGroup mRgRecharge;
    private RadioButton mTabWechatRecharge;
    private RadioButton mTabAlipayRecharge;
    private Button mBtnRecharge;
    private View mViewSpace;
    private LinearLayout mLlEtAmount;

    private CoinChooseAdapter coinsAdapter;

    private String amount;
    /**
     * Set only by onRechargeTypeChanged.
     */
    private int paytype;//充值方式 3:支付宝充值 5:微信充值

    public static TopUpFragment newInstance() {
        TopUpFragment fragment = new TopUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentResId() {
        return R.id.fragment_content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_top_up;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.string_recharge));
        bindView();
        refreshUser();
    }

    private void bindView() {
        initViews();
        initList();
        mRgRecharge.setOnCheckedChangeListener(this::onRechargeTypeChanged);// 充值方式
        // The WeChat tab and its spacer are shown or hidden together, so that no gap is left when
        // WeChat is off.
        if (AppConfig.isWechatPayEnabled()) {
            mTabWechatRecharge.setVisibility(View.VISIBLE);
            mViewSpace.setVisibility(View.VISIBLE);
        } else {
            mTabWechatRecharge.setVisibility(View.GONE);
            mViewSpace.setVisibility(View.GONE);
        }
        // This runs after the listener is attached, so paytype becomes 3 even if the user never
        // taps a tab.
        mRgRecharge.check(R.id.tab_alipay_recharge);
    }

    private void initViews() {
        mTvAccount = findViewById(R.id.tv_account);
        mTvPtbCount = findViewById(R.id.tv_ptb_count);
        mRecyclerViewCoin = findViewById(R.id.recycler_view_coin);
        mLlEtAmount = findViewById(R.id.ll_et_amount);
        mEtPtbCount = findViewById(R.id.et_ptb_count);
        mRgRecharge = findViewById(R.id.rg_recharge);
        mTabWechatRecharge = findViewById(R.id.tab_wechat_recharge);
        mTabAlipayRecharge = findViewById(R.id.tab_alipay_recharge);
        mBtnRecharge = findViewById(R.id.btn_recharge);
        mViewSpace = findViewById(R.id.view_space);

        // Must come after the views are found, because it writes to the account and balance text
        // views.
        setUserGold();                       //用户信息

        mEtPtbCount.setOnFocusChangeListener(this::onPtbFocusChange);
        setPtbEditBackground(false);

        mEtPtbCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the typed text resets amount, so an earlier typed value copied into
                // amount at submit is not reused; an empty field with no preset then gets the
                // "select amount" warning.
                if (TextUtils.isEmpty(mEtPtbCount.getText().toString().trim())) {
                    amount = "";
                }
            }

        });
        mBtnRecharge.setOnClickListener(this);
    }

    private void initList() {
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 3);
        mRecyclerViewCoin.setLayoutManager(layoutManager);

        String[] coins = getActivity().getResources().getStringArray(R.array.pay_coin);
        coinsAdapter = new CoinChooseAdapter(getActivity(), Arrays.asList(coins));
        mRecyclerViewCoin.setAdapter(coinsAdapter);

        coinsAdapter.setOnItemClickListener((view, position, data) -> onCoinItemClick(coins, view, position, data));

        // amount is set to "100" directly rather than read from coins[3], so the two agree only
        // while that array entry starts with 100.
        coinsAdapter.selectPosition(3);
        amount = "100";
    }

    private void onPtbFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus blanks amount and releases the preset highlight, so the typed text
            // becomes the only source of the amount.
            if (coinsAdapter != null) {
                amount = "";
                coinsAdapter.releaseSelected();
            }
        }
        setPtbEditBackground(hasFocus);
    }

    private void onRechargeTypeChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.tab_wechat_recharge:
                paytype = TOP_UP_TYPE_WECHAT;
                break;
            case R.id.tab_alipay_recharge:
                paytype = TOP_UP_TYPE_ALIPAY;
                break;
        }
    }


    private void onCoinItemClick(String[] coins, View view, int position, Object data) {
        // Clearing the text fires afterTextChanged, which blanks amount, and clearing focus
        // restores the unfocused border; amount is assigned after both, so neither step overwrites
        // the picked value.
        mEtPtbCount.getText().clear();
        mEtPtbCount.clearFocus();
        // 每项格式为 "金额@..."，取 @ 前的金额
        amount = coins[position].split("@")[0];
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_recharge) {
            String etPtbNumber = mEtPtbCount.getText().toString().trim();
            // Example: preset "100" with an empty field gives 100; typing "5" fails the
            // at-least-10 check; text that cannot be parsed, such as "abc", throws, is caught and
            // shows nothing.
            if (TextUtils.isEmpty(amount) && TextUtils.isEmpty(etPtbNumber)) {
                ToastUtils.showWarning(_mActivity, getS(R.string.string_select_recharge_amount));
                return;
            }
            if (!TextUtils.isEmpty(etPtbNumber)) {
                amount = etPtbNumber;
            }

            try {
                float money = Float.parseFloat(amount);
                if (money <= 0) {
                    ToastUtils.showWarning(_mActivity, getS(R.string.string_top_up_amount_limit));
                    return;
                }
                if (money < 10) {
                    ToastUtils.showWarning(_mActivity, getS(R.string.string_top_up_value_error));
                    return;
                }
                // The order is created only when checkUserHasRealName() returns true.
                if (checkUserHasRealName()) {
                    doRecharge(String.valueOf(paytype), money);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void doRecharge(final String payType, final float amount) {
        if (mViewModel != null) {
            // The amount is sent as the float's string, so 100 goes out as "100.0".
            mViewModel.recharge(payType, String.valueOf(amount), new BaseRequestCallback<PayInfoVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    loading();
                }

                @Override
                public void onSuccess(PayInfoVo data) {
                    // A non-OK state shows the server message; an OK reply with no data, or a null
                    // reply, does nothing.
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                doPay(data.getData(), amount);
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }

            });
        }
    }

    private void doPay(PayInfoVo.DataBean body, float amount) {
        // Stays null when paytype matches neither type, and the report is still sent with it.
        String wPayType = null;
        if (paytype == TOP_UP_TYPE_ALIPAY) {
            AliPayCallback aliPayCallback = new AliPayCallback() {

                @Override
                public void onAliPaySuccess() {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.string_order_pay_success));
                    onTopUpSuccess();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showInfo(_mActivity, getS(R.string.string_order_pay_cancel));
                    onTopUpSuccess();
                }

                @Override
                public void onFailure(String resultCode) {
                    ToastUtils.showInfo(_mActivity, getS(R.string.string_order_pay_fail));
                }
            };
            // A version other than v1 or v2 starts no Alipay call, but the method still sets
            // "alipay" and reports the order.
            if ("v1".equalsIgnoreCase(body.getVersion())) {//旧版本
                AlipayManager.getInstance().pay2(_mActivity, body.getPay_str(), aliPayCallback);
            } else if ("v2".equalsIgnoreCase(body.getVersion())) {//新版本
                AlipayManager.getInstance().payV22(_mActivity, body.getPay_str(), aliPayCallback);
            }
            wPayType = "alipay";
        } else if (this.paytype == TOP_UP_TYPE_WECHAT) {
            WxPayHelper.getInstance().pay(_mActivity, body);
            wPayType = "wechat";
        }
        try {
            // The amount is cut to an int for the report, so 99.9 becomes 99; a failure here is
            // caught so it cannot affect the payment already started.
            PayReporter.report(body.getOut_trade_no(), (int) amount, wPayType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshUser() {
        if (mViewModel != null) {
            mViewModel.refreshUserData();
        }
    }

    private void onTopUpSuccess() {
        // Clears the typed amount and drops focus before reloading the user data.
        if (mEtPtbCount != null) {
            mEtPtbCount.getText().clear();
            mEtPtbCount.clearFocus();
        }
        refreshUser();
    }

    /**
     * Draws the field border: 5 density-scaled units of corner radius and a 1-unit stroke, purple
     * when focused and translucent otherwise.
     */
    private void setPtbEditBackground(boolean isFocus) {
        if (mLlEtAmount != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(5 * density);
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.white_color_dd));
            if (isFocus) {
                gradientDrawable.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.btn_bg_purple));
            } else {
                gradientDrawable.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.transparent_color_b3));
            }
            mLlEtAmount.setBackground(gradientDrawable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ResultEvent event) {
        super.onEvent(event);
        // Only events from the WeChat pay receiver are handled here; the result code is compared
        // ignoring case, and any code other than SUCCESS, FAIL or CANCEL is ignored.
        if (event.getCode() == BaseWxPayReceiver.eventCode) {
            WxPayResult wxPayResult = (WxPayResult) event.getData();
            if ("SUCCESS".equalsIgnoreCase(wxPayResult.getCode())) {
                ToastUtils.showSuccess(_mActivity, getS(R.string.string_order_pay_success));
                onTopUpSuccess();
            } else if ("FAIL".equalsIgnoreCase(wxPayResult.getCode())) {
                ToastUtils.showInfo(_mActivity, getS(R.string.string_order_pay_fail));
            } else if ("CANCEL".equalsIgnoreCase(wxPayResult.getCode())) {
                ToastUtils.showInfo(_mActivity, getS(R.string.string_order_pay_cancel));
            }
        }
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        setUserGold();
    }

    public void setUserGold() {
        UserInfoVo.DataBean userVo = UserInfoModel.getInstance().getUserInfo();
        // When no user info is cached, the account and balance texts keep what they showed before.
        if (userVo == null)
            return;
        mTvAccount.setText(userVo.getUsername());
        mTvPtbCount.setText(String.valueOf(userVo.getPingtaibi()));
    }
}
