/*
 * Wraps Base64Util; the encoded bytes become a String in the platform's default charset.
 */
package com.sy277.app.common.sign;

import com.sy277.app.network.crypto.Base64Util;

/**
 * 评论等文本内容的编码：Base64
 */
public class ContentCodec {

    public static String encode(byte[] content) {
        return new String(Base64Util.encode(content));
    }
}
