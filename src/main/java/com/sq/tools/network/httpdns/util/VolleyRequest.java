/*
 * Wraps an HttpClient so SqHttpDns can send GET requests and get string replies or errors through
 * callbacks.
 */
package com.sq.tools.network.httpdns.util;

import com.sdk.sq.net.HttpClient;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.Response;
import com.sqnetwork.voly.toolbox.StringRequest;

/**
 * How SqHttpDns reaches its server: plain GETs through the app's HttpClient.
 */
public class VolleyRequest {

    private final HttpClient mHttpClient;

    public VolleyRequest(HttpClient httpClient) {
        mHttpClient = httpClient;
    }

    public void get(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The call only enqueues; the listener or the error listener runs later, when the client
        // delivers the reply.
        mHttpClient.enqueue(new StringRequest(Request.Method.GET, url, listener, errorListener));
    }
}
