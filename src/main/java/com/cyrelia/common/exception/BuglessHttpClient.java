/*
 * Carries Bugless HTTP posts over the SDK's own request queue, adapting its callbacks to Bugless's
 * success and failure interface; failures report code -1 with the throwable's message.
 */
package com.cyrelia.common.exception;

import com.sqnetwork.voly.toolbox.StringRequest;
import com.sqwan.bugless.net.IHttpCallback;
import com.sqwan.bugless.net.IHttpClient;
import com.cyrelia.common.net.SqHttpUtil;

import java.util.Collections;
import java.util.Map;

/**
 * 用于Bugless请求的HttpClient实现函数
 */
class BuglessHttpClient implements IHttpClient {

    @Override
    public void postString(String url, final String body, final Map<String, String> headers, final IHttpCallback callback) {
        // A null body returns without invoking the callback at all.
        if (body == null) {
            return;
        }
        // 1 为 POST 请求
        StringRequest request = new StringRequest(1, url,
                (s1, s) -> callback.onSuccess(s),
                throwable -> callback.onFail(-1, throwable.getMessage())) {

            @Override
            public Map<String, String> getHeaders() {
                return headers == null ? Collections.emptyMap() : headers;

            }

            @Override
            public byte[] getBody() {
                // Encodes with the platform default charset, which is UTF-8 on Android.
                return body.getBytes();
            }
        };
        SqHttpUtil.getInstance().enqueue(request);
    }
}
