/*
 * Outcome callbacks for a payment; AlipayManager calls one of these per result.
 */
package com.sy277.app.core.pay;

public interface PayCallback {
    void onCancel();
    void onFailure(String msg);
    void onSuccess();
}
