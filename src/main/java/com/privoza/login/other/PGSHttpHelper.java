/*
 * Wraps the platform's three PGS endpoints: login, bind check and bind. Each method logs the call,
 * POSTs the token as auth_code, and lets the request parse the reply into the matching
 * PGSLoginManager data class before handing it to the callback.
 */
package com.privoza.login.other;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

/**
 * PGS服务辅助类
 */
class PGSHttpHelper {

    private static final String TAG = "【Login PGS】";

    /**
     * 调用PGS登录接口
     * @param token
     * @param callback
     */
    static void pgsLogin(String token, SqHttpCallback<PGSLoginManager.PGSLoginData> callback) {
        SqLogUtil.d(TAG + "调用PGS登录接口");
        SqRequest.of(UrlSqPlatform.OAUTH_PGS_LOGIN)
                .addParam("auth_code", token)
                .post(callback, PGSLoginManager.PGSLoginData.class);
    }

    /**
     * 调用PGS检查绑定
     * @param token
     * @param callback
     */
    static void pgsCheckBind(String token, SqHttpCallback<PGSLoginManager.PGSCheckBindData> callback) {
        SqLogUtil.d(TAG + "调用PGS检查绑定接口");
        SqRequest.of(UrlSqPlatform.OAUTH_PGS_CHECK_BIND)
                .addParam("auth_code", token)
                .post(callback, PGSLoginManager.PGSCheckBindData.class);
    }

    /**
     * 调用PGS绑定接口
     * @param loginType
     * @param token
     * @param callback
     */
    static void pgsBind(LoginType loginType, String token, SqHttpCallback<PGSLoginManager.PGSBindData> callback) {
        SqLogUtil.d(TAG + "调用PGS绑定接口");
        // Unlike the other two calls, binding also sends login_type, taken from loginType.name
        // rather than the lower-cased form used by the OAuth helper.
        SqRequest.of(UrlSqPlatform.OAUTH_PGS_BIND)
                .addParam("auth_code", token)
                .addParam("login_type", loginType.name)
                .post(callback, PGSLoginManager.PGSBindData.class);
    }
}
