package com.bytedance.applog;

/**
 * Stand-in for ByteDance (Ocean Engine) AppLog's GameReportHelper (analytics service, not on the
 * registry). The app reports logins, registrations and purchases through it; here nothing is sent.
 * Written from the app's calls.
 */
public class GameReportHelper {

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) {
    }

    public static void onEventLogin(String method, boolean isSuccess) {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
