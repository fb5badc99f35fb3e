/*
 * Turns throwables and Volley errors into short text for logs or display, adding the HTTP status
 * when a response exists, and maps errors to SDK error codes through RequestErrorCode.
 */
package com.cyrelia.common.net.sq;

import android.text.TextUtils;

import com.sdk.sq.net.RequestErrorCode;
import com.sqnetwork.voly.VolleyError;

public class VolleyErrorUtil {

    /**
     * Uses the first non-empty of the message, then the cause's message, and finally falls back to
     * the class's simple name.
     */
    public static String simpleErrorMsg(Throwable t) {
        if (t == null) {
            return "";
        }

        String msg = t.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }

        if (t.getCause() != null && !TextUtils.isEmpty(t.getCause().getMessage())) {
            return t.getCause().getMessage();
        }

        return t.getClass().getSimpleName();
    }

    public static String errorMsg(VolleyError volleyError) {
        return errorMsg(httpStatus(volleyError), volleyError);
    }

    /**
     * For example, an IOException with message "timeout" and status 500 gives
     * "IOException:timeout(500)". With no message it gives "IOException(500)", and with neither it
     * falls back to toString().
     */
    public static String errorMsg(int httpStatus, Exception e) {
        if (e == null) {
            return "";
        }

        String errMsg = e.getMessage();
        if ((!TextUtils.isEmpty(errMsg)) && httpStatus > 0) {
            return e.getClass().getSimpleName() + ":" + e.getMessage() + "(" + httpStatus + ")";
        } else if (!TextUtils.isEmpty(errMsg)) {
            return e.getClass().getSimpleName() + ":" + e.getMessage();
        } else if (httpStatus > 0) {
            return e.getClass().getSimpleName() + "(" + httpStatus + ")";
        }

        return e.toString();
    }

    /**
     * Returns -1 when the error has no network response, and errorMsg then leaves the status out.
     */
    public static int httpStatus(VolleyError volleyError) {
        if (volleyError.networkResponse != null) {
            return volleyError.networkResponse.statusCode;
        }
        return -1;
    }

    public static int errorCode(VolleyError error) {
        return RequestErrorCode.of(error);
    }
}
