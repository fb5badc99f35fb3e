/*
 * Parses text to an int or float and returns the caller's default whenever parsing throws, as for
 * null, empty or non-numeric text.
 */
package com.cyrelia.common.util;

public class TypeUtil {

    /**
     * 字符串转换为Integer, 失败时返回默认值
     */
    public static int safeParseInteger(String valueStr, int defaultValue) {
        try {
            // Text beyond int's range, such as "2147483648", also throws and falls through to the
            // default.
            return Integer.parseInt(valueStr);
        } catch (Exception e) {
            //ignore
        }
        return defaultValue;
    }

    /**
     * 字符串转换为float, 失败时返回默认值
     */
    public static float safeParseFloat(String valueStr, float defaultValue) {
        try {
            return Float.parseFloat(valueStr);
        } catch (Exception e) {
            //ignore
        }
        return defaultValue;
    }
}
