package com.sy277.app.network.crypto;

/**
 * 加密常量
 */
public class CryptoConstants {

    /**
     * 与服务端共享的密钥，用来包装每次启动生成的会话密钥（占位值）
     */
    public static final String SECRET_KEY = "SECRET_KEY_PLACEHOLDER";
}
