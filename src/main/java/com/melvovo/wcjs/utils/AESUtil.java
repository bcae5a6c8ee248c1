/*
 * Encrypts and decrypts with AES through javax.crypto and carries the ciphertext as Base64 text.
 * The String methods pass the class's fixed transformation, key and IV constants to the byte-array
 * methods. As a result, encrypt returns Base64 of the ciphertext, and decrypt expects that same
 * Base64 form back. The class keeps no mutable state and cannot be instantiated.
 */
package com.melvovo.wcjs.utils;

import android.util.Base64;

import java.security.InvalidParameterException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @描述：Android AES加密/解密
 */
public class AESUtil {

    private static final String transformation = "AES/CBC/PKCS5Padding";
    private static final String key = "1234567890ABCDEF";
    private static final String iv = "0123456789ABCDEF";

    private AESUtil() {
    }

    /**
     * Base64解码并解密
     *
     * @param data           解码前数据
     * @param key            密钥
     * @param iv             初始向量
     * @param transformation 加密解密方式
     * @return 解密后的数据
     */
    public static byte[] decryptBase64EncodeData(byte[] data, byte[] key, byte[] iv, String transformation)
            throws Exception {
        // Keys or IVs shorter than 16 bytes are rejected up front, while other lengths that AES or
        // CBC do not accept still fail later in cipher.init.
        if (data == null || data.length == 0 || key == null || key.length < 16 || iv == null || iv.length < 16
                || transformation == null || transformation.length() == 0) {
            throw new InvalidParameterException();
        }

        //取得Base64解码
        data = android.util.Base64.decode(data, Base64.DEFAULT);

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // doFinal strips the PKCS5 padding, so a wrong key, a wrong IV or corrupted input usually
        // surfaces here as a padding exception.
        return cipher.doFinal(data);

    }

    /**
     * 加密并Base64编码
     */
    public static byte[] encryptAndBase64Encode(byte[] data, byte[] key, byte[] iv, String transformation)
            throws Exception {
        // Only null or empty arguments are rejected here, so a key or IV of an unusable length
        // fails in cipher.init instead.
        if (data == null || data.length == 0 || key == null || key.length == 0 || iv == null || iv.length == 0
                || transformation == null || transformation.length() == 0) {
            throw new InvalidParameterException();
        }

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        data = cipher.doFinal(data);

        // DEFAULT encoding wraps the output at 76 characters and ends it with a newline, so the
        // returned text contains line breaks.
        return android.util.Base64.encode(data, Base64.DEFAULT);

    }

    public static String decrypt(String str) throws Exception {
        // getBytes and new String both use the platform default charset, for the Base64 text as
        // well as the decrypted plaintext.
        byte[] bytes = decryptBase64EncodeData(str.getBytes(), key.getBytes(), iv.getBytes(), transformation);
        return new String(bytes);
    }

    public static String encrypt(String str) throws Exception {
        byte[] bytes = encryptAndBase64Encode(str.getBytes(), key.getBytes(), iv.getBytes(), transformation);
        return new String(bytes);
    }

}
