/*
 * Turns a payment-result broadcast into an EventBus event: the intent's trade number, return code
 * and message go into a WxPayResult, which is posted in a ResultEvent tagged with eventCode.
 */
package com.sy277.app.core.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.event.WxPayResult;

import org.greenrobot.eventbus.EventBus;

public class BaseWxPayReceiver extends BroadcastReceiver {

    /**
     * Subscribers match getCode() against this value.
     */
    public static int eventCode = 10003;

    protected String returnCode;

    @Override
    public void onReceive(Context context, Intent intent) {
        String tradeNo = intent.getStringExtra("out_trade_no");
        String returnCode = intent.getStringExtra("return_code");
        String returnMsg = intent.getStringExtra("return_msg");

        // Kept on the instance so subclasses can read the latest code.
        this.returnCode = returnCode;
        WxPayResult wxPayResult = new WxPayResult(tradeNo,returnCode, returnMsg);
        EventBus.getDefault().post(new ResultEvent<WxPayResult>(eventCode, wxPayResult));
    }
}
