/*
 * Builds strings of random letters and digits with SecureRandom, drawing each character evenly
 * from the 62 in CHARS.
 */
package com.sy277.app.network.crypto;

import java.security.SecureRandom;

/**
 * 随机字符串（字母和数字）
 */
public class RandomStrUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 会话密钥
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        // Length 0 gives an empty string; a negative length throws NegativeArraySizeException from
        // the StringBuilder.
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 客服会话等使用的随机 id
     */
    public static String randomString(int length) {
        return getRandomString(length);
    }
}
