/*
 * Turns alias-named calls into requests to one HTTP endpoint. An alias "remote_<n>" with a
 * positive number n is posted to the dynamic API URL with n as api_type and the parameter map as
 * JSON, and the response body reaches the callback as a String. Any other alias fails at once with
 * code -1. A single lazily created shared instance serves all callers.
 */
package com.cyrelia.function.dynamic;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.util.TypeUtil;

import java.util.Map;

import org.json.JSONObject;

public class SqDynamicFunc {
    private static final String TAG = "【DynamicFunc】";

    private static final String REMOTE_PREFIX = "remote_";

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile SqDynamicFunc sInstance;

    public static SqDynamicFunc getInstance() {
        if (sInstance == null) {
            synchronized (SqDynamicFunc.class) {
                if (sInstance == null) {
                    sInstance = new SqDynamicFunc();
                }
            }
        }
        return sInstance;
    }

    private SqDynamicFunc() {
    }

    public <T> void callDynamicFunction(String aliasKey, Map<String, Object> param, SqSimpleInternalCallback<T> simpleInternalCallback) {
        SqLogUtil.i(TAG + "调用动态接口" + aliasKey + ", param=" + param);
        // aliasKey must not be null. Example: "remote_12" gives "12" and then 12, so the HTTP call
        // is made; "remote_x" parses to the default 0 and falls through to the failure below.
        if (aliasKey.startsWith(REMOTE_PREFIX)) {
            int realApiType = TypeUtil.safeParseInteger(aliasKey.replace(REMOTE_PREFIX, ""), 0);
            if (realApiType > 0) {
                // On this path the result is always a String, so callers using remote aliases must
                // use String as T.
                callHttpFunction(realApiType, param, (SqSimpleInternalCallback<String>) simpleInternalCallback);
                return;
            }
        }
        // The callback must not be null, because both failure and success paths call it directly.
        simpleInternalCallback.onFailed(-1, "Not support " + aliasKey);
    }

    private void callHttpFunction(int apiType, Map<String, Object> param, final SqSimpleInternalCallback<String> callback) {
        SqRequest request = SqRequest.of(UrlSqPlatform.URL_DYNAMIC_API);
        // With a null map only api_type is sent and json_data is left out.
        if (param != null) {
            request.addParam("json_data", new JSONObject(param).toString());
        }
        request.addParam("api_type", apiType).post(new SqHttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null body is mapped to "", so onSuccess never receives null.
                callback.onSuccess(data == null ? "" : data);
            }

            @Override
            public void onSeverError(int state, String msg) {
                // -1 means the server answered with an error state. The unsupported-alias case
                // also uses -1.
                callback.onFailed(-1, msg);
            }

            @Override
            public void onRequestError(int statusCode, String failInfo, VolleyError e) {
                // -2 marks a request that failed before a usable answer came back.
                callback.onFailed(-2, failInfo);
            }
        }, String.class);
    }
}
