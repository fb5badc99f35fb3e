/*
 * OkHttp interceptor that copies the request id of the Volley request, carried as the OkHttp tag,
 * into a Req-Id header.
 */
package com.cyrelia.common.net.sq;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求id放header
 */
public class RequestIdOkInterceptor implements Interceptor {

    private static final String KEY_REQ_ID = "Req-Id";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request okRequest = chain.request();
        Headers.Builder builderHeaders = okRequest.headers().newBuilder();
        // 获取原来的请求, 将ID转换为自己的header放进去
        com.sqnetwork.voly.Request volleyRequest = okRequest.tag(com.sqnetwork.voly.Request.class);
        // Every call through this interceptor must carry a com.sqnetwork.voly.Request tag; without
        // one it throws IllegalArgumentException instead of proceeding.
        if (volleyRequest == null) {
            throw new IllegalArgumentException("缺少request id");
        }
        // add appends, so any Req-Id value already present stays next to the new one.
        builderHeaders.add(KEY_REQ_ID, volleyRequest.getRequestId());
        okRequest = okRequest.newBuilder().headers(builderHeaders.build()).build();
        return chain.proceed(okRequest);
    }
}
