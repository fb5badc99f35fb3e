/*
 * Checks every network response before it is delivered: the response must echo the request's id in
 * a Req-Id header and carry a "Sign" header matching an MD5 over body, request id and app key.
 * interceptResponse runs the id check first and the signature check only after it passes. Either
 * failure throws SqVerifyError with a localized message; otherwise the already parsed response is
 * returned unchanged. Errors go through interceptError without any handling.
 */
package com.cyrelia.common.net.sq;

import com.sdk.sq.net.SqVerifyError;
import com.sq.sdk.tool.util.MD5Util;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.RequestInterceptor;
import com.sqnetwork.voly.Response;
import com.sqnetwork.voly.VolleyError;
import com.sqnetwork.voly.VolleyLog;
import com.sqnetwork.voly.toolbox.HttpHeaderParser;
import com.cyrelia.common.R;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.util.SqResUtilEx;

import java.io.UnsupportedEncodingException;

public class VerifyRequestInterceptor implements RequestInterceptor {

    private static final String TAG = "【Http】";

    /**
     * Decodes the body with the charset from the headers, or the platform default if that charset
     * is unsupported. It appends the response's Req-Id and the app key, hashes the result and
     * compares it to the "Sign" header. A missing Sign header gives false.
     */
    private boolean verifyResponse(NetworkResponse networkResponse) {
        String appKey = SqSdkCommonDataRam.getInstance().getAppKey();

        String json;
        try {
            json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            json = new String(networkResponse.data);
        }
        String reqId = getReqId(networkResponse);
        String sign = json + reqId + appKey;
        if (VolleyLog.VERBOSE) {
            // appKey is not written to the log
            SqLogUtil.v(TAG + "签名原串为: " + json + reqId);
        }
        sign = MD5Util.encode(sign);
        String getSign = networkResponse.headers.get("Sign");
        boolean ret = sign.equals(getSign);
        if (VolleyLog.VERBOSE && !ret) {
            SqLogUtil.e(TAG + "签名检测不通过, 实际" + getSign + ", 期望" + sign);
        }
        return ret;
    }

    @Override
    public Response<?> interceptResponse(Request<?> request, NetworkResponse networkResponse, Response<?> response)
            throws VolleyError {
        String reqId = getReqId(request);
        String resReqId = getReqId(networkResponse);
        // A null request id fails even when the response has no id either, so two missing ids
        // never count as a match.
        if (reqId == null || !reqId.equals(resReqId)) {
            SqLogUtil.e(TAG + "响应id校验失败, 实际" + resReqId + ", 期望" + reqId);
            throw new SqVerifyError(SqResUtilEx.getStringById(R.string.str_sy37_response_id_error));
        } else if (!verifyResponse(networkResponse)) {
            throw new SqVerifyError(SqResUtilEx.getStringById(R.string.str_sy37_response_sign_error));
        }
        return response;
    }

    @Override
    public void interceptError(Request<?> request, VolleyError volleyError) {
    }

    /**
     * Any exception from getRequestId becomes null, which interceptResponse treats as an id
     * mismatch.
     */
    private String getReqId(Request<?> request) {
        try {
            return request.getRequestId();
        } catch (Exception e) {
            return null;
        }
    }

    private String getReqId(NetworkResponse response) {
        if (response == null || response.headers == null) {
            return null;
        }
        // Header names match case-insensitively as "Req-Id" or "Req_Id". The first non-empty value
        // found wins, and empty values are skipped.
        for (String key : response.headers.keySet()) {
            if ("Req-Id".equalsIgnoreCase(key) || "Req_Id".equalsIgnoreCase(key)) {
                String val = response.headers.get(key);
                if (val != null && !val.isEmpty()) {
                    return val;
                }
            }
        }
        return null;
    }
}
