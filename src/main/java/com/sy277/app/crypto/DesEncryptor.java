/*
 * Encrypts strings or bytes with DES in CBC mode with PKCS5 padding and returns the ciphertext as
 * Base64 text.
 */
package com.sy277.app.crypto;

import android.annotation.SuppressLint;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesEncryptor {
    public static String encryptString(String str) {
        String returnStr = "";
        // Any failure, including a null str, is printed and yields an empty string instead of an
        // exception; getBytes uses the platform default charset.
        try {
            return encryptBytes(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return returnStr;
        }
    }

    @SuppressLint({"TrulyRandom"})
    public static String encryptBytes(byte[] data) throws Exception {
        try {
            // The bytes of one fixed string serve as both key and IV, so equal input always gives
            // equal output.
            DESKeySpec keySpec = new DESKeySpec("CHANGEME".getBytes());
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            instance.init(1, secretKey, new IvParameterSpec("CHANGEME".getBytes()));
            return Base64.encode(instance.doFinal(data));
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
