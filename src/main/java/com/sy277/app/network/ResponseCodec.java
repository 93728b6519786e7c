/*
 * Unwraps a repository response. The data field is decrypted with CryptoHelper's session key, and
 * on any failure the caller gets the outer JSON instead.
 */
package com.sy277.app.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy277.app.network.crypto.CryptoHelper;

/**
 * 仓库接口返回值解码：BaseResponseVo 的 data 是用会话密钥加密的完整返回 JSON（state、msg、data）
 */
public class ResponseCodec {

    /**
     * @param json BaseResponseVo 序列化后的 JSON
     * @return 解密后的返回 JSON；data 缺失或无法解密时，返回去掉 data 的外层 JSON（state、msg）
     */
    public static String decode(String json) {
        JsonObject outer = JsonParser.parseString(json).getAsJsonObject();
        // remove both reads and strips data, so the fallback never includes the encrypted text. A
        // JSON null, object or array in data skips decryption, and input that is not a JSON object
        // throws above, uncaught.
        JsonElement data = outer.remove("data");
        if (data != null && data.isJsonPrimitive()) {
            try {
                return CryptoHelper.getInstance().decrypt(data.getAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outer.toString();
    }
}
