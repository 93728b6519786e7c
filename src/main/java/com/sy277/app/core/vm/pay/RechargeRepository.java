/*
 * Builds the store request and the recharge order, and turns one order answer into exactly one of
 * five callback methods. createOrder gives one parameter map both to its BaseApiCallback and to
 * send. That callback's onSuccess decodes the body once and then reads the result twice: first as
 * a BaseVo for the ID-check state, then as the Vo of the chosen channel.
 */
package com.sy277.app.core.vm.pay;

import com.google.gson.Gson;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.view.pay.RechargePayCallback;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app.utils.CryptoUtil;
import com.sy277.app.utils.network.BaseApiCallback;

import java.util.TreeMap;

/**
 * Recharge (platform coins) calls:
 *   recharge_store  -                                                    StoreDataVo (amounts per currency)
 *   user_recharge   paytype, paytype_code, amount, currency_code, wx_pay_type, ali_pay_type   PayInfoVo / PayUrlVo
 * An order's answer goes to the callback in the form of its channel: the SDK order for WeChat and
 * Alipay paid in the app, the H5 link for WeChat H5 (or those two when not paid in the app), the
 * GASH form for GASH and GASH telecom, a pay page for the others; "empty_idcard" as a refusal.
 */
public class RechargeRepository extends BaseRepository {

    public void loadStoreData(RequestCallback<StoreDataVo> callback) {
        post(map("recharge_store"), StoreDataVo.class, callback);
    }

    public void createOrder(String wxPayType, String aliPayType, int payType, int payTypeCodeId, String amount, String currency, RechargePayCallback callback) {
        TreeMap<String, String> map = map("user_recharge", "paytype", payType, "paytype_code", payTypeCodeId, "amount", amount, "currency_code", currency,
                "wx_pay_type", wxPayType, "ali_pay_type", aliPayType);
        // The same map object is handed to BaseApiCallback and to send, so both see identical
        // parameters.
        BaseApiCallback<BaseResponseVo> callBack = new BaseApiCallback<BaseResponseVo>(map) {
            @Override
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                // The response object is turned back into JSON and passed through
                // CryptoUtil.decode, and every Vo below is parsed from this one result.
                String text = CryptoUtil.decode(gson.toJson(cur));
                BaseVo vo = gson.fromJson(text, BaseVo.class);
                // && binds tighter than ||. For example, payType 3 with wxPayType "h5" gives true
                // and goes to onCNH5Pay, while payType 3 with "app" gives false and reaches
                // onCNPay. payType 8 is H5 whatever the two pay types are.
                boolean h5 = payType == 8 || payType == 3 && !"app".equals(wxPayType) || payType == 2 && !"app".equals(aliPayType);
                // The ID check is tested before any channel, so a refusal wins even for an H5 or
                // GASH order.
                if (vo.isStateIDCheck()) {
                    callback.onPayFailed("empty_idcard");
                } else if (h5) {
                    callback.onCNH5Pay(gson.fromJson(text, PayH5UrlVo.class));
                } else if (payType == 2 || payType == 3) {
                    callback.onCNPay(gson.fromJson(text, PayInfoVo.class));
                } else if (payType == 6 || payType == 301) {
                    callback.onGashPay(gson.fromJson(text, PayUrlVo.class));
                } else {
                    callback.onURLPay(gson.fromJson(text, PayUrlVo.class));
                }
            }

            @Override
            public void onFailure(String error) {
            }
        }.addListener(callback);
        send(map, callBack);
    }
}
