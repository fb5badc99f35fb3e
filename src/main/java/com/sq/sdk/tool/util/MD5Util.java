/*
 * Hashes text with MD5 and returns it as lowercase hex, the form SqHttpDns uses for its request
 * signatures.
 */
package com.sq.sdk.tool.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes, as 32 lowercase hex digits.
 */
public class MD5Util {

    private MD5Util() {
    }

    /**
     * A null input is hashed as "".
     */
    public static String encode(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((source == null ? "" : source).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte becomes two hex digits, high nibble first; masking with 0xf drops the
                // sign bits, so byte 0xA5 (-91) gives (-91 >> 4) & 0xf = 10, which is 'a', then 5,
                // which is '5'.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
