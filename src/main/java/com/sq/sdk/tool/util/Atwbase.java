package com.sq.sdk.tool.util;

import android.util.Base64;

/**
 * The text encoding SqZipString stores its compressed values in: URL-safe Base64 without padding
 * or line breaks, so a value fits one line of a preferences file. decode reverses encode; a null
 * input gives null.
 */
public class Atwbase {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private Atwbase() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, FLAGS);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, FLAGS);
    }
}
