/*
 * Volley request interceptor that turns an HTTP 401 on any failed request into an app-wide
 * broadcast. The broadcast carries action sy_error_code_action and the code in
 * sy_error_code_extra, and the log marks it as the trigger for a silent re-login. Responses pass
 * through unchanged.
 */
package com.cyrelia.common.net.sq;

import android.content.Context;
import android.content.Intent;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.RequestInterceptor;
import com.sqnetwork.voly.Response;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.util.SQContextWrapper;

/**
 * token失效处理(资源拦截)
 */
public class TokenInvalidRequestInterceptor implements RequestInterceptor {
    //Token过期, 要刷新token了
    public static final int TOKEN_INVALID_CODE = 401;
    public static final String SY_ERROR_CODE_ACTION = "sy_error_code_action";
    public static final String SY_ERROR_CODE_EXTRA = "sy_error_code_extra";

    @Override
    public void interceptError(Request<?> request, VolleyError volleyError) {
        // Errors without a networkResponse give -1 and are ignored; when several requests fail
        // with 401, each one sends its own broadcast.
        if (getStatusCode(volleyError) == TOKEN_INVALID_CODE) {
            SqLogUtil.e("【Http】token过期，要刷新token了，静默重新登录");
            Intent intent = new Intent();
            intent.setAction(SY_ERROR_CODE_ACTION);
            intent.putExtra(SY_ERROR_CODE_EXTRA, TOKEN_INVALID_CODE);

            Context context = SQContextWrapper.getApplicationContext();
            // Sent through the application context, so no Activity is needed.
            context.sendBroadcast(intent);
        }
    }

    @Override
    public Response<?> interceptResponse(Request<?> request, NetworkResponse networkResponse,
                                         Response<?> response) {
        return response;
    }

    //获取状态码
    private int getStatusCode(VolleyError volleyError) {
        // -1 lies outside the HTTP status range, so it can never equal TOKEN_INVALID_CODE.
        if (volleyError == null || volleyError.networkResponse == null) {
            return -1;
        }
        return volleyError.networkResponse.statusCode;
    }
}
