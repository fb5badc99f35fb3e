/*
 * Hashes the string's UTF-8 bytes with SHA-256 and writes each of the 32 digest bytes as two hex
 * digits, giving 64 characters.
 */
package com.cyrelia.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-256 of a UTF-8 string, as lowercase hex (the request signature's outer hash).
 */
public class ShaEncodeUtil {

    public static String encode(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff
                // instead of a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
