/*
 * Adds onWait, which AlipayManager calls when the status is 8000.
 */
package com.sy277.app.core.pay.alipay;

import com.sy277.app.core.pay.PayCallback;

public interface PayWaitCallback extends PayCallback {
    void onWait();
}
