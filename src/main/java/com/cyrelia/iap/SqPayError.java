/*
 * Holds the pay error codes and constructors. Each constant is built from a module (1 SDK, 2 HTTP,
 * 3 third-party store) and an index within it. The factories wrap the SqError that the inherited
 * serverError or httpError helpers build into a SqPayError.
 */
package com.cyrelia.iap;

import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.constants.SqErrorCode;

/**
 * 支付错误
 */
public class SqPayError extends SqError {

    // SDK内部异常(错误码1xx)
    public static final int MODULE_SDK = 1;
    /**
     * Passes 101 to SqErrorCode.code with group 3, since module 1 × 100 + index 1 = 101;
     * ERROR_SDK_INVALID_PAY_TYPE passes 109.
     */
    public static final int ERROR_SDK_PRICE = code(MODULE_SDK, 1);
    public static final int ERROR_SDK_CONFIG_AGE = code(MODULE_SDK, 2);
    public static final int ERROR_SDK_RECHARGE_TIP = code(MODULE_SDK, 3);
    public static final int ERROR_SDK_CONSUME_SUCCESS_AT_PAY = code(MODULE_SDK, 4);
    public static final int ERROR_SDK_UNSUPPORTED = code(MODULE_SDK, 5);
    public static final int ERROR_SDK_USER_ERROR = code(MODULE_SDK, 6);
    public static final int ERROR_SDK_INVALID_PAY_URL = code(MODULE_SDK, 7);
    public static final int ERROR_SDK_INLINE = code(MODULE_SDK, 8);
    public static final int ERROR_SDK_INVALID_PAY_TYPE = code(MODULE_SDK, 9);
    // HTTP网络(错误码2xx)
    public static final int MODULE_HTTP = 2;
    /**
     * HTTP codes pass 201 to 205, one per request: create, confirm, verify, find and the GPP
     * order.
     */
    public static final int ERROR_HTTP_CREATE_ORDER = code(MODULE_HTTP, 1);
    public static final int ERROR_HTTP_CONFIRM_ORDER = code(MODULE_HTTP, 2);
    public static final int ERROR_HTTP_VERIFY = code(MODULE_HTTP, 3);
    public static final int ERROR_HTTP_FIND_ORDER = code(MODULE_HTTP, 4);
    public static final int ERROR_HTTP_GPP_ORDER = code(MODULE_HTTP, 5);
    // 第三方异常(错误码3xx)
    public static final int MODULE_THIRD = 3;
    /**
     * Store-side codes pass 301 to 305: init, product details, purchase query, purchase and
     * consume.
     */
    public static final int ERROR_THIRD_INIT = code(MODULE_THIRD, 1);
    public static final int ERROR_THIRD_QUERY_DETAIL = code(MODULE_THIRD, 2);
    public static final int ERROR_THIRD_QUERY_PURCHASE = code(MODULE_THIRD, 3);
    public static final int ERROR_THIRD_PURCHASE = code(MODULE_THIRD, 4);
    public static final int ERROR_THIRD_CONSUME = code(MODULE_THIRD, 5);

    public SqPayError(SqError origin) {
        super(origin);
    }

    public SqPayError(int code, String msg) {
        super(code, msg);
    }

    public SqPayError(int code, String msg, int originCode, String originMsg) {
        super(code, msg, originCode, originMsg);
    }

    public static SqPayError httpRespError(int code, int originCode, String originMsg) {
        return new SqPayError(serverError(code, originCode, originMsg));
    }

    public static SqPayError httpReqError(int code, VolleyError error) {
        return new SqPayError(httpError(code, error));
    }

    /**
     * Pay errors are group 3 (init 0, login 1, share 2); n stays within 0..99.
     */
    private static int code(int module, int code) {
        return SqErrorCode.code(3, module * 100 + code);
    }
}
