/*
 * Holds the raw encrypted envelope as private fields only, with no accessors or constructors of
 * its own.
 */
package com.sy277.app.core.data.model;

/**
 * 仓库接口的原始返回：state、msg 为明文，data 为用会话密钥加密的完整返回 JSON（Base64 文本），
 * 由 ResponseCodec / CryptoUtil 解码后再解析为 T
 */
public class BaseResponseVo<T> {

    private String state;

    private String msg;

    private String data;
}
