/*
 * Reports a payment by passing its pay channel to ReportManager.reportPurchase. reportOrder takes
 * the same three arguments and simply calls report.
 */
package com.sy277.app.report;

import com.sy277.app.analytics.ReportManager;

/**
 * Reports a started payment to the app's purchase analytics (ReportManager), with the pay
 * channel ("alipay", "wechat", ...) as the source.
 */
public class PayReporter {

    /**
     * @param orderId the order's out_trade_no
     * @param amount  the amount paid, whole units (0 when the page does not tell)
     * @param payType the pay channel
     */
    public static void report(String orderId, int amount, String payType) {
        ReportManager.getInstance().reportPurchase(payType);
    }

    public static void reportOrder(String orderId, int amount, String payType) {
        report(orderId, amount, payType);
    }
}
