/*
 * Eager singleton whose pay call never opens a payment screen. It builds a WxPayResult holding the
 * order's trade number, a FAIL status and a message, then posts it through the default EventBus
 * under the receiver's event code.
 */
package com.sy277.app.utils.pay;

import android.app.Activity;

import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.event.WxPayResult;
import com.sy277.app.core.pay.BaseWxPayReceiver;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay for an order. The WeChat SDK is not part of this build, so no payment can start:
 * pay() answers at once with the result a failed WeChat payment gives, a "FAIL" WxPayResult
 * posted on EventBus under BaseWxPayReceiver.eventCode, which the pay screens already handle.
 */
public class WxPayHelper {

    private static final WxPayHelper INSTANCE = new WxPayHelper();

    private WxPayHelper() {
    }

    public static WxPayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, PayInfoVo.DataBean order) {
        // A null order still posts the failure, with a null trade number, so subscribers always
        // get an answer.
        String tradeNo = order != null ? order.getOut_trade_no() : null;
        WxPayResult result = new WxPayResult(tradeNo, "FAIL", "WeChat Pay is not available");
        EventBus.getDefault().post(new ResultEvent<WxPayResult>(BaseWxPayReceiver.eventCode, result));
    }
}
