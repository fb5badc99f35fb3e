/*
 * Login-specific error type built on SqError, with codes grouped by module: internal 1xx, HTTP
 * 2xx, third-party 3xx and age verification 4xx. The factory methods wrap the generic SqError
 * builders so callers always receive an SqLoginError.
 */
package com.privoza.login;

import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.constants.SqErrorCode;

/**
 * 账号操作错误
 */
public class SqLoginError extends SqError {

    // 内部异常(错误码1xx)
    public static final int MODULE_INTERNAL = 1;// 内部异常
    /**
     * code(MODULE_INTERNAL, 1) passes 101 as the second argument of SqErrorCode.code; how that
     * combines with the leading 1 is decided there.
     */
    public static final int CANCEL = code(MODULE_INTERNAL, 1);
    public static final int UNSUPPORTED = code(MODULE_INTERNAL, 2);
    public static final int ERROR_UNAME_PWD = code(MODULE_INTERNAL, 3);
    public static final int ERROR_OTHER = code(MODULE_INTERNAL, 99);
    // HTTP网络(错误码2xx)
    public static final int MODULE_HTTP = 2;// HTTP网络
    public static final int ACCOUNT_BANNED = code(MODULE_HTTP, 1);
    public static final int API_REQ_ERROR = code(MODULE_HTTP, 2);
    public static final int API_RESP_ERROR = code(MODULE_HTTP, 3);
    // THIRD_ERROR第三方异常(错误码3xx)
    public static final int MODULE_THIRD = 3;// 第三方异常
    public static final int ERROR_THIRD = code(MODULE_THIRD, 1);
    public static final int ERROR_THIRD_TOKEN = code(MODULE_THIRD, 2);
    public static final int ERROR_PGS_UNBIND = code(MODULE_THIRD, 3);
    // AUTH防沉迷认证异常(错误码4xx)
    public static final int MODULE_AUTH = 4;// 防沉迷认证异常
    public static final int ERROR_AUTH_OTHER = code(MODULE_AUTH, 1);
    public static final int ERROR_AGE_VERIFICATION = code(MODULE_AUTH, 2);
    public static final int ERROR_AUTH_WEB_LOAD = code(MODULE_AUTH, 3);

    public SqLoginError(SqError origin) {
        super(origin);
    }

    public SqLoginError(int code, String msg) {
        super(code, msg);
    }

    public SqLoginError(int code, String msg, int originCode, String originMsg) {
        super(code, msg, originCode, originMsg);
    }

    public static SqLoginError notSupport(LoginType type) {
        return new SqLoginError(UNSUPPORTED, "Not support " + type);
    }

    /**
     * serverError builds the base error from the given codes and message, and the copy constructor
     * rewraps it so it carries this type and can be checked against the constants here.
     */
    public static SqLoginError httpRespError(int code, int originCode, String originMsg) {
        SqError origin = serverError(code, originCode, originMsg);
        return new SqLoginError(origin);
    }

    public static SqLoginError httpReqError(int flag, VolleyError error) {
        SqError origin = httpError(flag, error);
        return new SqLoginError(origin);
    }

    /**
     * module * 100 + code keeps each module's sub-codes in one hundred: MODULE_THIRD with 3 gives
     * 303, while a sub-code of 100 or more would fall into the next module's range.
     */
    private static int code(int module, int code) {
        return SqErrorCode.code(1, module * 100 + code);
    }
}
