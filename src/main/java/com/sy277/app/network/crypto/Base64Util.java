/*
 * Thin wrappers over java.util.Base64; decode throws IllegalArgumentException for input that is
 * not valid Base64.
 */
package com.sy277.app.network.crypto;

import java.util.Base64;

/**
 * Base64（标准字母表，带填充）编解码
 */
public class Base64Util {

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return Base64.getDecoder().decode(data);
    }
}
