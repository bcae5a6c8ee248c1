/*
 * Computes an MD5 lowercase hex digest of a string after narrowing each char to its low 8 bits,
 * returning an empty string if MD5 is unavailable.
 */
package com.melvovo.wcjs.utils;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * 获取MD5字符串，每个字符只取低8位
     *
     * @param content
     * @return
     */
    public static String getMD5(String content) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // The cast keeps only each char's low byte, so characters above U+00FF lose their high
        // byte and distinct strings can hash identically; null content throws here.
        char[] charArray = content.toCharArray();
        byte[] byteArray = new byte[charArray.length];
        for (int i = 0; i < (charArray.length); i++) {
            byteArray[i] = (byte) charArray[i];
        }
        byte[] md5Array = messageDigest.digest(byteArray);
        StringBuffer strB = new StringBuffer();
        for (int i = 0; i < md5Array.length; i++) {
            // Masking maps the signed byte to 0..255, and zero-padding below 16 gives exactly two
            // hex digits per byte, e.g. 10 becomes "0a", for 32 characters.
            int number = md5Array[i] & 0xff;
            if (number < 16) {
                strB.append("0");
            }
            strB.append(Integer.toHexString(number));
        }
        return strB.toString();
    }
}
