package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (payment service, not on the registry; it needs the Alipay
 * app). Here nothing is ever paid: every payment answers resultStatus 6001, the user cancelled.
 * Written from AlipayManager's calls.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={};result={}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }

    /**
     * Always returns an empty string here, where the Alipay SDK returns its own version string.
     */
    public String getVersion() {
        return "";
    }
}
