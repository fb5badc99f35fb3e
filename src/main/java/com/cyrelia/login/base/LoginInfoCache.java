/*
 * Persists and reads one user ID and token pair per LoginType in the "sq_prefs_sea" SpUtils store.
 * The package-level save, clear and get methods are the entry points, and a LoginInfoCache
 * instance is only the read-only result of get. Key names come from userKey and tokenKey, so all
 * three methods address the same two entries for a given type.
 */
package com.cyrelia.login.base;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;

public class LoginInfoCache {
    private static final String TAG = "【Login Cache】";

    public final String userId;
    public final String token;
    private LoginInfoCache(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /**
     * True only when both fields are non-empty; any instance returned by get already passes this
     * check.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    /** ignore if parameter invalid */
    static void save(LoginType loginType, String usedId, String token) {
        // For a type whose lowerCase() is "google", the keys are "google_user_id" and
        // "google_token".
        String userKey = userKey(loginType);
        String tokenKey = tokenKey(loginType);
        if (TextUtils.isEmpty(userKey) || TextUtils.isEmpty(tokenKey)) { return; }
        // Only the ID is logged; the token is written but not logged.
        SqLogUtil.i(TAG + loginType + "缓存token: id=" + usedId);
        SpUtils.getInstance().putString("sq_prefs_sea", tokenKey, token, true);
        SpUtils.getInstance().putString("sq_prefs_sea", userKey, usedId, true);
    }

    static void clear(LoginType loginType) {
        String userKey = userKey(loginType);
        String tokenKey = tokenKey(loginType);
        if (TextUtils.isEmpty(userKey) || TextUtils.isEmpty(tokenKey)) { return; }
        SqLogUtil.w(TAG + loginType + "清空token");
        SpUtils.getInstance().putString("sq_prefs_sea", tokenKey, null, false);
        SpUtils.getInstance().putString("sq_prefs_sea", userKey, null, false);
    }

    /** return null if parameter invalid */
    static LoginInfoCache get(LoginType loginType) {
        String userKey = userKey(loginType);
        String tokenKey = tokenKey(loginType);
        if (TextUtils.isEmpty(userKey) || TextUtils.isEmpty(tokenKey)) { return null; }
        String token = SpUtils.getInstance().getString("sq_prefs_sea", tokenKey);
        String userId = SpUtils.getInstance().getString("sq_prefs_sea", userKey);
        SqLogUtil.d(TAG + loginType + "获取token缓存: id=" + userId);
        // A cache with only one of the two values stored counts as absent, so callers receive
        // either null or an instance whose isValid is true.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) { return null; }
        return new LoginInfoCache(userId, token);
    }

    private static String userKey(LoginType loginType) {
        // Facebook keeps the fixed "fb_user_id" key for its user ID, while its token key still
        // follows the lowerCase() pattern in tokenKey.
        if (LoginType.FACEBOOK.equals(loginType)) {
            return "fb_user_id";
        }
        return loginType.lowerCase() + "_user_id";
    }

    private static String tokenKey(LoginType loginType) {
        return loginType.lowerCase() + "_token";
    }

}
