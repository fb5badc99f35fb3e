package com.sq.tools.network.httpdns.util;

import okhttp3.HttpUrl;

public class HttpDnsUtil {

    private HttpDnsUtil() {
    }

    /**
     * The host of an http(s) URL, or null when the text is no such URL.
     */
    public static String getHost(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        return httpUrl == null ? null : httpUrl.host();
    }
}
