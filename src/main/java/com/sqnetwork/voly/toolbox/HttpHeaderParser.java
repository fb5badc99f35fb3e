/*
 * Pulls the charset parameter out of a response's Content-Type header.
 */
package com.sqnetwork.voly.toolbox;

import java.util.Map;

public class HttpHeaderParser {

    private HttpHeaderParser() {
    }

    /**
     * The charset named in the Content-Type header, or defaultCharset when there is none.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = null;
        if (headers != null) {
            // Header names are matched ignoring case; if several match, the last one seen wins.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                    contentType = entry.getValue();
                }
            }
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    // For example, 'text/html; Charset="UTF-8"' gives UTF-8 with the quotes
                    // stripped; a parameter without '=' is skipped.
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return defaultCharset;
    }
}
