/*
 * Encrypts and decrypts text with one AES key held by the shared INSTANCE. setKey must run before
 * either call, because cipher reads the key field each time. decrypt reads the same layout that
 * encrypt writes, so each undoes the other for the same key.
 */
package com.sy277.app.network.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 会话加密：AES/CBC/PKCS5Padding，密钥为每次启动生成的 16 位随机串；
 * 密文前放随机 IV，整体输出 Base64 文本
 */
public class CryptoHelper {

    private static final CryptoHelper INSTANCE = new CryptoHelper();

    public static CryptoHelper getInstance() {
        return INSTANCE;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Its UTF-8 bytes become the AES key, so it must be 16, 24 or 32 bytes long; a null key fails
     * with NullPointerException in cipher.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    public String encrypt(String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Example: 5 bytes of text pad to one 16-byte block, giving 16 + 16 = 32 bytes, which is
        // 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return new String(Base64Util.encode(out), StandardCharsets.UTF_8);
    }

    public String decrypt(String base64) throws GeneralSecurityException {
        byte[] in = Base64Util.decode(base64.getBytes(StandardCharsets.UTF_8));
        // Fewer than 16 bytes cannot even hold the IV. A wrong key or damaged text fails later in
        // doFinal with a GeneralSecurityException subclass, while bad Base64 throws
        // IllegalArgumentException instead.
        if (in.length < 16) {
            throw new GeneralSecurityException("short cipher text");
        }
        byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        // A new Cipher is made for every call, so no cipher state carries over between calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
