/*
 * Delegates to ResponseCodec.decode, returning and throwing exactly what it does.
 */
package com.sy277.app.utils;

import com.sy277.app.network.ResponseCodec;

/**
 * 仓库接口返回值解码（同 ResponseCodec）
 */
public class CryptoUtil {

    public static String decode(String json) {
        return ResponseCodec.decode(json);
    }
}
