/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and passes ciphertext around as an
 * uppercase hex string. Both public methods derive the key the same way: pad it with '0'
 * characters to 16, keep the first 16 characters, and use those same bytes as the IV. So
 * aesDecrypt reverses aesEncrypt only with a key string yielding the same 16 characters. Any error
 * is caught, printed, and answered with null.
 */
package com.cyrelia.common.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SqPwdAesUtil {

    private static final String CHARSET_NAME = "utf-8";

    /**
     * byte 转 HexString
     * @param b bytes
     * @return 结果
     */
    private static String byte2HexStr(byte[] b) {
        StringBuilder sb = new StringBuilder();
        String stmp;
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and prints as
            // "FF" rather than "ffffffff". A single digit gets a leading zero, so 10 becomes "0A".
            stmp = (Integer.toHexString(b[i] & 0XFF));
            if (stmp.length() == 1)
                sb.append("0");
            sb.append(stmp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * HexString 转 byte数组
     * @param str str
     * @return 结果
     */
    private static byte[] str2ByteArray(String str) {
        // Reads two hex characters per byte in either case, so "ff" gives 255, stored as byte -1.
        // A trailing odd character is dropped, and a non-hex pair throws NumberFormatException,
        // which aesDecrypt catches.
        int byteArrayLength = str.length() / 2;
        byte[] byteArray = new byte[byteArrayLength];
        for (int i = 0; i < byteArray.length; i++) {
            byte byteValue = (byte) Integer.valueOf(str.substring(2 * i, 2 * i + 2), 16).intValue();
            byteArray[i] = byteValue;
        }
        return byteArray;
    }

    /**
     * AES 加密
     * @param sSrc sSrc
     * @param sKey sKey
     * @return 结果
     */
    public static String aesEncrypt(String sSrc, String sKey) {
        try {
            // A short key is padded with '0', so "abc" becomes "abc0000000000000". A longer key is
            // cut to its first 16 characters, so keys sharing those characters act the same.
            if(sKey.length() < 16){
                int len = 16 - sKey.length();
                for(int i=0; i<len; i++){
                    sKey = sKey + "0";
                }
            }
            sKey = sKey.substring(0, 16);
            // getBytes uses the default charset. The IV is 16 bytes only when these 16 characters
            // encode to one byte each; otherwise init throws and the method returns null.
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // The plaintext is encoded as UTF-8, and padding rounds the output up to the next
            // multiple of 16 bytes. A 5-byte text gives 16 bytes (32 hex characters); a 16-byte
            // text gives 32 bytes.
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(CHARSET_NAME));
            return byte2HexStr(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES 解密
     * @param sSrc sSrc
     * @param sKey sKey
     * @return 结果
     */
    public static String aesDecrypt(String sSrc, String sKey) {
        try {
            if(sKey.length() < 16){
                int len = 16 - sKey.length();
                for(int i=0; i<len; i++){
                    sKey = sKey + "0";
                }
            }
            sKey = sKey.substring(0, 16);
            // sSrc must be hex output from aesEncrypt. A wrong key or altered input typically
            // fails the padding check in doFinal and yields null.
            byte[] encrypted1 = str2ByteArray(sSrc);
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(encrypted1);
            // Decoded as UTF-8 to match the encoding used in aesEncrypt.
            return new String(original, CHARSET_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
