/*
 * Builds every request address from a base that is read again on each call, so a change to the
 * system property applies to the next request.
 */
package com.sy277.app.config;

import android.net.Uri;

import com.sy277.app.App;

import java.util.Map;

/**
 * 接口地址。服务器地址是一个设置：系统属性 sy277.server（不带结尾的 /），默认为本机；
 * 启动命令和测试用它把应用指向自己的服务器
 */
public class ApiUrls {

    public static final String SERVER_PROPERTY = "sy277.server";

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8277";

    /**
     * 服务器根地址（以 / 结尾）
     */
    public static String getBaseUrl() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + "/";
    }

    /**
     * 审核模式接口地址，带上包装后的会话密钥，服务器用它解开 data
     */
    public static String getAuditUrl() {
        // Uri.encode escapes characters such as +, / and = in the key, so it reaches the server
        // unchanged inside the query.
        return getBaseUrl() + "audit?aes_key_token=" + Uri.encode(App.getInstance().getAppKey());
    }

    /**
     * 仓库接口的完整地址，接口名在 query 中
     */
    public static String buildUrl(Map<String, String> map) {
        return getBaseUrl() + buildQuery(map);
    }

    /**
     * 仓库接口相对服务器根地址的路径，接口名在 query 中
     */
    public static String buildQuery(Map<String, String> map) {
        // Only the "api" entry is used; a map without it gives the text api?api=null.
        return "api?api=" + map.get("api");
    }
}
