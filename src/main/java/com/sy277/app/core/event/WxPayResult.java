/*
 * Payload for the WeChat payment broadcast: BaseWxPayReceiver builds it from the intent's return
 * code and message and posts it inside a ResultEvent.
 */
package com.sy277.app.core.event;

import com.sy277.app.core.pay.PayCallback;

public class WxPayResult implements PayCallback {

    private String code;
    private String message;
    public WxPayResult(String tradeNo,String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Raw return_code extra, which may be null when the broadcast lacks it.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    // Only carries the result; the callback methods do nothing.
    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onSuccess() {
    }
}
