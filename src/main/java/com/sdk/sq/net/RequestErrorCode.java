package com.sdk.sq.net;

import com.sqnetwork.voly.BadUrlError;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * One number for a failed request: the HTTP status when the server answered with an error status,
 * otherwise a negative code for the kind of failure.
 */
public class RequestErrorCode {

    public static final int UNKNOWN = -1;
    public static final int TIMEOUT = -2;
    public static final int NO_CONNECTION = -3;
    public static final int BAD_URL = -4;
    public static final int PARSE = -5;
    public static final int VERIFY = -6;

    private RequestErrorCode() {
    }

    public static int of(VolleyError error) {
        if (error == null) {
            return UNKNOWN;
        }
        if (error instanceof SqVerifyError) {
            return VERIFY;
        }
        if (error instanceof ParseError) {
            return PARSE;
        }
        if (error instanceof BadUrlError) {
            return BAD_URL;
        }
        if (error.networkResponse != null) {
            return error.networkResponse.statusCode;
        }
        Throwable cause = error.getCause();
        if (cause instanceof SocketTimeoutException) {
            return TIMEOUT;
        }
        if (cause instanceof IOException) {
            return NO_CONNECTION;
        }
        return UNKNOWN;
    }
}
