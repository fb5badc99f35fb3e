/*
 * Persists one user id and token per login type through SpUtils under the store name
 * "sq_prefs_sea" and reads them back as an immutable pair. Keys exist only for FACEBOOK, LINE,
 * GOOGLE and HUAWEI; for any other type save and clear do nothing and get returns null.
 */
package com.sq.hwsocial.platform.login;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;

import java.util.Locale;

public class LoginInfoCache {

    private static final String TAG = "【Login Cache】";

    public final String userId;
    public final String token;

    /**
     * Private so instances come only from get, which builds one only when both values are
     * non-empty.
     */
    private LoginInfoCache(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    static void save(LoginType type, String userId, String token) {
        String keyUserId = userKey(type);
        String keyToken = tokenKey(type);
        if (!TextUtils.isEmpty(keyUserId) && !TextUtils.isEmpty(keyToken)) {
            SqLogUtil.i(TAG + type + "缓存token: id=" + userId);
            SpUtils.getInstance().putString("sq_prefs_sea", keyToken, token);
            SpUtils.getInstance().putString("sq_prefs_sea", keyUserId, userId);
        }
    }

    static void clear(LoginType type) {
        String keyUserId = userKey(type);
        String keyToken = tokenKey(type);
        if (!TextUtils.isEmpty(keyUserId) && !TextUtils.isEmpty(keyToken)) {
            SqLogUtil.w(TAG + type + "清空token");
            SpUtils.getInstance().putString("sq_prefs_sea", keyToken, null);
            SpUtils.getInstance().putString("sq_prefs_sea", keyUserId, null);
        }
    }

    static LoginInfoCache get(LoginType type) {
        String keyUserId = userKey(type);
        String keyToken = tokenKey(type);
        if (!TextUtils.isEmpty(keyUserId) && !TextUtils.isEmpty(keyToken)) {
            String token = SpUtils.getInstance().getString("sq_prefs_sea", keyToken);
            String userId = SpUtils.getInstance().getString("sq_prefs_sea", keyUserId);
            SqLogUtil.d(TAG + type + "获取token缓存: id=" + userId);
            // Returns null unless both the token and the user id are non-empty, so a half-written
            // pair counts as no cache at all.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                return new LoginInfoCache(userId, token);
            }
        }
        return null;
    }

    private static String userKey(LoginType type) {
        switch (type) {
            case FACEBOOK:
                // FACEBOOK's user-id key is the fixed "fb_user_id", while its token key follows
                // the lower-cased-name pattern in tokenKey.
                return "fb_user_id";
            case LINE:
            case GOOGLE:
            case HUAWEI:
                // Locale.US keeps the lower-casing independent of the device locale, so the same
                // type always maps to the same key.
                return type.name.toLowerCase(Locale.US) + "_user_id";
            default:
                return null;
        }
    }

    private static String tokenKey(LoginType type) {
        switch (type) {
            case FACEBOOK:
            case LINE:
            case GOOGLE:
            case HUAWEI:
                return type.name.toLowerCase(Locale.US) + "_token";
            default:
                return null;
        }
    }
}
