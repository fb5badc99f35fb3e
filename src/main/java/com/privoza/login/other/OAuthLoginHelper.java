/*
 * Sends a third-party login token to the platform's OAuth login endpoint and parses the reply.
 * oauthLogin first maps the LoginType through getLoginType; an unsupported type fails the callback
 * at once and no request is sent. Otherwise a POST carries login_type and access_token, and the
 * response is turned into an OAuthData through its transform method. Callers then read isValid and
 * needRefreshToken on the parsed data.
 */
package com.privoza.login.other;

import android.text.TextUtils;

import com.sdk.sq.net.SqRequestCallback;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

import org.json.JSONObject;

/**
 * 第三方登录后辅助接口
 *
 */
class OAuthLoginHelper {

    private static final String TAG = "【Login Oauth】";

    private OAuthLoginHelper() {}

    /**
     * 第三方登录后, 请求后台接口
     * @param type
     * @param token
     * @param callback
     */
    static void oauthLogin(LoginType type, String token, SqHttpCallback<OAuthData> callback) {
        SqLogUtil.d(TAG + "开始鉴权, type=" + type);
        String loginType = getLoginType(type);
        if (loginType == null) {
            SqLogUtil.e(TAG + "不支持类型" + type);
            // Reports through onRequestError with code -1 and a locally built error, so the caller
            // handles an unsupported type the same way as a failed request.
            callback.onRequestError(-1,"不支持类型" + type, new VolleyError("不支持类型" + type));
            return;
        }
        SqRequest.of(UrlSqPlatform.OAUTH_LOGIN)
                .addParam("login_type", loginType)
                .addParam("access_token", token)
                .post(callback, OAuthData.class);
    }

    /**
     * 支持列表
     * @param type
     * @return
     */
    private static String getLoginType(LoginType type) {
        // Only GOOGLE, FACEBOOK, LINE and HUAWEI map to a value, type.lowerCase(); every other
        // constant, PGS among them, yields null, which oauthLogin treats as unsupported.
        switch (type) {
            case GOOGLE:
            case FACEBOOK:
            case LINE:
            case HUAWEI:
                return type.lowerCase();
            default:
                return null;
        }
    }

    /**
     * OAuth接口返回
     */
    static class OAuthData implements SqRequestCallback.JsonTransformer {

        private static final int KEY_TOKEN_ERROR = 401;

        /**
         * 是否需要更换token
         */
        private boolean refreshToken;

        /**
         * 是否是第一次登录
         */
        boolean firstLogin;

        /**
         * 状态
         */
        int status;

        /**
         * uid
         */
        long uid;

        /**
         * 第三方昵称
         */
        String nickname;

        /**
         * 第三方头像
         */
        String avatar;

        /**
         * Token
         */
        String token;

        @Override
        public String toString() {
            return "refreshToken=" + refreshToken
                    + ", firstLogin=" + firstLogin
                    + ", status=" + status
                    + ", uid=" + uid
                    + ", nickname=" + nickname
                    + ", avatar=" + avatar
                    + ", token=" + token;
        }

        /**
         * 是否正确
         * @return
         */
        boolean isValid() {
            // Valid only with a nonzero uid and a non-empty token. Because transform uses optLong
            // and optString, a reply missing uid or token gives 0 or an empty string and fails
            // here.
            return uid != 0 && !TextUtils.isEmpty(token);
        }

        /**
         * 是否Token异常
         * @return
         */
        private boolean isTokenError() {
            return status == KEY_TOKEN_ERROR;
        }

        /**
         * 是否需要获取Token
         * @return
         */
        boolean needRefreshToken() {
            // True when the status is 401 or the server set should_refresh_token; for example,
            // status=401 with should_refresh_token=false still returns true.
            return isTokenError() || refreshToken;
        }

        @Override
        public void transform(JSONObject dataJson) {
            // Missing keys fall back to defaults: false for the two flags, 0 for uid and status,
            // and an empty string for token.
            firstLogin = dataJson.optBoolean("is_first_login", false);
            refreshToken = dataJson.optBoolean("should_refresh_token", false);
            token = dataJson.optString("token");
            uid = dataJson.optLong("uid");
            status = dataJson.optInt("status");
            JSONObject oauthJson = dataJson.optJSONObject("oauth");
            // nickname and avatar are filled only from a nested oauth object; when that object is
            // absent they stay null.
            if (oauthJson != null) {
                nickname = oauthJson.optString("nickname");
                avatar = oauthJson.optString("avatar");
            }
        }
    }
}
