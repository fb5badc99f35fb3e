/*
 * Helpers for a non-negative string hash and a blocking image download.
 */
package com.cyrelia.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Useful utility methods for general Java programming.
 */
public final class ScaffoldingUtil {
    private ScaffoldingUtil () {
    }

    public static int absHashCode(String src) {
        int code = src.hashCode();
        // Math.abs(Integer.MIN_VALUE) overflows and stays negative, so that single value is first
        // raised by one and gives 2147483647.
        if (code == Integer.MIN_VALUE) {
            return Math.abs(code + 1);
        } else {
            return Math.abs(code);
        }
    }

    /**
     * Runs on the calling thread and throws on a malformed URL or connection failure; returns null
     * when the bytes do not decode as an image.
     */
    public static Bitmap downloadBitmap(String imgUrl) throws Exception {
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            URL url = new URL(imgUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30000);
            connection.setDoInput(true);
            connection.connect();
            // 获取到服务端的输入流
            is = connection.getInputStream();
            return BitmapFactory.decodeStream(is);
        } finally {
            // Close errors are swallowed so they cannot replace the returned bitmap or the
            // original exception.
            try {
                if (is != null) {
                    is.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                        // Ignore.
            }
        }
    }
}
