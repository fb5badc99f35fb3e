/*
 * Wraps a single third-party login provider picked by `LoginType`. It keeps the provider's results
 * in `LoginInfoCache` under that type. `getToken` answers from a valid cache entry and asks the
 * provider only when there is none. Successful logins and token checks both write back to the
 * cache, so later calls can skip the provider. `changeAccount` chains logout into `login`.
 * `onActivityResult` is relayed from the host Activity to the provider.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.hwsocial.platform.login.ILogin.AccessTokenCallback;
import com.sq.hwsocial.platform.login.ILogin.LoginCallback;
import com.sq.hwsocial.platform.login.ILogin.LogoutCallback;
import com.sq.hwsocial.platform.login.ILogin.UIAccessTokenCallbackWrapper;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginEx {
    private static final String TAG = "【Login】";
    private final LoginType mPlatform;
    private ILogin mLogin;
    private String mName;

    /**
     * The constructor catches any Throwable, including the IllegalArgumentException thrown for an
     * unsupported type. In that case it installs a `FakeLogin` and takes its name, so `mLogin` is
     * never null once construction returns.
     */
    public ThirdLoginEx(LoginType name) {
        this.mPlatform = name;
        try {
            switch (name) {
                case GOOGLE:
                    mLogin = new GooglePlayLogin();
                    mName = "google";
                    break;
                case FACEBOOK:
                    mLogin = new FacebookLogin();
                    mName = "facebook";
                    break;
                case LINE:
                    mLogin = new LineLogin();
                    mName = "line";
                    break;
                case HUAWEI:
                    mLogin = new HuaweiLogin();
                    mName = "huawei";
                    break;
                default:
                    throw new IllegalArgumentException("不支持" + name);
            }
        } catch (Throwable ignored) {
            SqLogUtil.w(TAG + "创建实例异常, 使用FakeLogin替代" + name);
            final FakeLogin fakeLogin = new FakeLogin(name);
            // The name is read from the fake provider so that log lines and callbacks still carry
            // some platform name.
            mName = fakeLogin.getName();
            mLogin = fakeLogin;
        }
    }

    /**
     * Only passes the application context on to the selected provider.
     */
    public void init(@NonNull Context applicationContext) {
        mLogin.init(applicationContext);
    }

    @Nullable
    public LoginInfoCache getCacheToken() {
        final LoginInfoCache infoCache = LoginInfoCache.get(mPlatform);
        if (infoCache != null && infoCache.isValid()) {
            return infoCache;
        }
        return null;
    }

    public void getToken(@NonNull AccessTokenCallback callback) {
        SqLogUtil.i(TAG + mName + "获取token");
        // Both the cache-hit branch and the provider branch report through this one wrapper, so
        // the caller gets the same delivery path either way.
        final AccessTokenCallback uiCallback = new UIAccessTokenCallbackWrapper(callback);
        final LoginInfoCache infoCache = LoginInfoCache.get(mPlatform);
        if (infoCache != null && infoCache.isValid()) {
            SqLogUtil.i(TAG + mName + "使用本地token");
            uiCallback.onResult(mName, true, infoCache.userId, infoCache.token);
        } else {
            SqLogUtil.w(TAG + mName + "本地token无效, 请求第三方平台");
            // A result is saved only when `success` is true. A failed check leaves whatever
            // invalid entry was stored before, and the next call asks the provider again.
            mLogin.checkAccessToken((name, success, userId, token) -> {
                if (success) {
                    LoginInfoCache.save(mPlatform, userId, token);
                }
                uiCallback.onResult(name, success, userId, token);
            });
        }
    }

    /**
     * 先退出登录, 无论退出成功与否都会重新登录
     */
    public void changeAccount(@NonNull Activity activity, @Nullable LoginCallback callback) {
        SqLogUtil.d(TAG + mName + "调用切换账号");
        mLogin.logout(new LogoutCallback() {
            @Override
            public void onSuccess(String name) {
                SqLogUtil.i(TAG + mName + "退出登录成功, 重新登录");
                login(activity, callback);
            }

            @Override
            public void onError(String name, String msg) {
                SqLogUtil.w(TAG + mName + "退出登录失败, 重新登录");
                login(activity, callback);
            }
        });
    }

    public void login(@NonNull Activity activity, @Nullable LoginCallback callback) {
        mLogin.login(activity, new LoginCallback() {
            @Override
            public void onSuccess(String name, String userId, String token) {
                // The token is cached before the caller is told, so a `getToken` call made from
                // inside `onSuccess` already finds it.
                LoginInfoCache.save(mPlatform, userId, token);
                if (callback != null) {
                    callback.onSuccess(name, userId, token);
                }
            }

            @Override
            public void onCancel(String name) {
                if (callback != null) {
                    callback.onCancel(name);
                }
            }

            @Override
            public void onError(String name, int code, String message) {
                // Name, code and message are packed into a JSON string and reported together with
                // a fresh `ThirdLoginException` under `THIRD_LOGIN`. The caller is then notified
                // unchanged.
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("code", String.valueOf(code));
                params.put("error", message);
                BuglessAction.reportCatchException(new ThirdLoginException(),
                        JsonUtil.mapToJson(params).toString(),
                        BuglessActionType.THIRD_LOGIN);
                if (callback != null) {
                    callback.onError(name, code, message);
                }
            }
        });
    }

    /**
     * The host Activity has to forward its results here so that the provider can see the outcome
     * of screens it launched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mLogin.onActivityResult(requestCode, resultCode, data);
    }
}
