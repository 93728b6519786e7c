/*
 * Encrypts and decrypts a string with AES, keyed by the MD5 digest of a secret, and carries the
 * result as Base64 text. The two methods undo each other for the same secret, and security errors
 * are rethrown as unchecked IllegalStateException.
 */
package com.sy277.app.network.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 会话密钥的包装：AES/ECB/PKCS5Padding，密钥为共享密钥的 MD5（16 字节），输出 Base64 文本
 */
public class EncryptUtils {

    public static String encrypt(String data, String secret) {
        try {
            // ECB takes no IV, so the output depends only on the data and the secret. A
            // 16-character input pads to 32 bytes, which is 44 Base64 characters.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, secret).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return new String(Base64Util.encode(out), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String base64, String secret) {
        try {
            // Bad Base64 throws IllegalArgumentException here, outside the wrapping; a wrong
            // secret fails in doFinal and is wrapped.
            byte[] in = Base64Util.decode(base64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher(Cipher.DECRYPT_MODE, secret).doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String secret) throws GeneralSecurityException {
        // MD5 always yields 16 bytes, so a secret of any length gives an AES-128 key.
        byte[] key = MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
