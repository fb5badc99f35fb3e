/*
 * OkHttp interceptor that signs requests whose Volley request carries a Sign tag, as SqRequest
 * sets, and lets any request without one through unsigned. The signature hashes the path, the pid
 * and gid headers, the bare token, the body text and the app key, and is sent in a Sign header.
 */
package com.cyrelia.common.net.sq;

import com.sq.sdk.tool.util.MD5Util;
import com.sqnetwork.voly.VolleyLog;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.util.ShaEncodeUtil;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 签名处理
 *
 */
public class SignInterceptor implements Interceptor {

    private static final String PARAM_NAME = "Sign";

    /**
     * 签名版本规则
     */
    public enum Sign {
        V1
    }

    public SignInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request okRequest = chain.request();
        com.sqnetwork.voly.Request volleyRequest = okRequest.tag(com.sqnetwork.voly.Request.class);
        // A missing Volley tag or a missing Sign tag both mean no signing; the tag's value is not
        // inspected, so the V1 scheme is applied to every tagged request.
        boolean empty = volleyRequest == null || volleyRequest.getTag(Sign.class) == null;
        if (empty) {
            //找不到指定Sign签名的版本号说明不需要签名校验
            return chain.proceed(okRequest);
        }
        String path = okRequest.url().encodedPath();
        String gameKey = SqSdkCommonDataRam.getInstance().getAppKey();
        String pid = okRequest.header("pid");
        String gid = okRequest.header("gid");
        String token = getToken(okRequest.headers());
        String bodyString = bodyToString(okRequest.body());
        // A missing pid or gid aborts the call with IllegalArgumentException, while a missing
        // token just contributes an empty string.
        if (pid == null) {
            throw new IllegalArgumentException("Header中pid字段不能为空");
        }
        if (gid == null) {
            throw new IllegalArgumentException("Header中gid字段不能为空");
        }
        // Plain concatenation with no separators, e.g. path /api/login, pid 1, gid 2, empty token,
        // body {} and key K give "/api/login12{}K"; that string is MD5-encoded and the result is
        // passed to ShaEncodeUtil.
        String sourceSignStr = path + pid + gid + token + bodyString + gameKey;
        String sig = ShaEncodeUtil.encode(MD5Util.encode(sourceSignStr));

        if (VolleyLog.VERBOSE) {
            VolleyLog.i("%s\n签名结果: %s", okRequest.url(), sig);
        }

        okRequest = okRequest.newBuilder().addHeader(PARAM_NAME, sig).build();
        return chain.proceed(okRequest);
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8; a null body or a write failure
     * gives "", and signing still goes ahead.
     */
    private static String bodyToString(final RequestBody request) {
        if (request == null) {
            return "";
        }
        try {
            final Buffer buffer = new Buffer();
            request.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "";
        }
    }

    private String getToken(Headers headers) {
        String authorization = headers.get("Authorization");
        if (authorization == null || authorization.isEmpty()) {
            return "";
        }
        // Removes every "Bearer " occurrence, e.g. "Bearer abc" becomes "abc", undoing what
        // AuthHeaderTransformer added.
        return authorization.replace("Bearer ", "");
    }
}
