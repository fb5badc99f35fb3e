package com.sqnetwork.voly;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * A raw HTTP answer: status, body bytes and headers. Header names are looked up ignoring case.
 */
public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data == null ? new byte[0] : data;
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers != null) {
            map.putAll(headers);
        }
        this.headers = Collections.unmodifiableMap(map);
    }
}
