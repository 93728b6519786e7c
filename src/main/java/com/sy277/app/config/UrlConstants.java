package com.sy277.app.config;

/**
 * 页面地址等常量（页面由服务器提供）
 */
public class UrlConstants {

    public static final String USER_AGREEMENT_URL = ApiUrls.getBaseUrl() + "page/agreement";

    public static final String PRIVACY_POLICY_URL = ApiUrls.getBaseUrl() + "page/privacy";

    public static String userAgreementUrl = USER_AGREEMENT_URL;

    public static String privacyPolicyUrl = PRIVACY_POLICY_URL;

    /**
     * 应用启动时间
     */
    public static long startTime;
}
