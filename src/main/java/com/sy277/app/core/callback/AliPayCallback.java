/*
 * Adapts the generic pay-wait callback to Alipay: success goes to the Alipay-specific hook, and
 * the wait state is swallowed by an empty default.
 */
package com.sy277.app.core.callback;

import com.sy277.app.core.pay.alipay.PayWaitCallback;

/**
 * The result of an Alipay payment, as AlipayManager reports it: success goes to
 * onAliPaySuccess; a result still being processed ("wait") is not reported; cancel and failure
 * come through onCancel and onFailure.
 */
public interface AliPayCallback extends PayWaitCallback {

    void onAliPaySuccess();

    @Override
    default void onSuccess() {
        onAliPaySuccess();
    }

    @Override
    default void onWait() {
    }
}
