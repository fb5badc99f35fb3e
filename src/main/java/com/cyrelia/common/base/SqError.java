package com.cyrelia.common.base;

import com.cyrelia.common.net.sq.VolleyErrorUtil;
import com.sqnetwork.voly.VolleyError;

/**
 * An SDK error: code is the SDK's own code, originCode and originMsg what the cause (server, HTTP
 * stack or third-party SDK) gave.
 */
public class SqError {

    public final int code;
    public final String msg;
    public final int originCode;
    public final String originMsg;

    public SqError(int code, String msg) {
        this(code, msg, code, msg);
    }

    public SqError(int code, String msg, int originCode, String originMsg) {
        this.code = code;
        this.msg = msg;
        this.originCode = originCode;
        this.originMsg = originMsg;
    }

    public SqError(SqError origin) {
        this(origin.code, origin.msg, origin.originCode, origin.originMsg);
    }

    /**
     * The server answered with an error state (errcode/errmsg).
     */
    public static SqError serverError(int code, int errCode, String errMsg) {
        return new SqError(code, errMsg, errCode, errMsg);
    }

    /**
     * The request failed before a valid answer arrived.
     */
    public static SqError httpError(int code, VolleyError error) {
        String msg = error == null ? "" : VolleyErrorUtil.errorMsg(error);
        int originCode = error == null ? -1 : VolleyErrorUtil.errorCode(error);
        return new SqError(code, msg, originCode, msg);
    }

    /**
     * The answer arrived but could not be read.
     */
    public static SqError parseError(int code, Exception e) {
        String msg = VolleyErrorUtil.simpleErrorMsg(e);
        return new SqError(code, msg, -1, msg);
    }

    @Override
    public String toString() {
        return "SqError{code=" + code + ", msg=" + msg + ", originCode=" + originCode
                + ", originMsg=" + originMsg + "}";
    }
}
