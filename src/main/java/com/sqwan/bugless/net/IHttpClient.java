package com.sqwan.bugless.net;

import java.util.Map;

/**
 * The host app's HTTP transport, which Bugless posts its reports through.
 */
public interface IHttpClient {

    void postString(String url, String body, Map<String, String> headers, IHttpCallback callback);
}
