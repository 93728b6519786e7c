/*
 * Holds relative page paths with no leading slash, so joining one to the base address, which ends
 * in /, gives a single slash. The mutable copies start as the fixed paths, and startTime stays 0
 * until it is set.
 */
package com.sy277.app.config;

/**
 * 页面地址等常量（页面由服务器提供）。页面地址是服务器上的路径：BrowserActivity 打开时才在前面加上
 * 当时设置的服务器地址（ApiUrls.getBaseUrl()），不在类加载时固定
 */
public class UrlConstants {

    public static final String USER_AGREEMENT_URL = "page/agreement";

    public static final String PRIVACY_POLICY_URL = "page/privacy";

    public static String userAgreementUrl = USER_AGREEMENT_URL;

    public static String privacyPolicyUrl = PRIVACY_POLICY_URL;

    /**
     * 应用启动时间
     */
    public static long startTime;
}
