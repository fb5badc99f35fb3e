/*
 * Defines the contract each third-party login platform follows: init once, then login, logout and
 * token checks whose results come back through callbacks, and onActivityResult for platforms whose
 * login runs in another activity. Three wrapper classes make sure callback results reach the
 * caller on the main thread, whether the platform finishes on the UI thread or on a background
 * one. LoginErrorCode holds shared negative error values that implementations pass to onError.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sq.sdk.tool.util.ThreadHelper;

/**
 * 登录总接口
 */
public interface ILogin {
    /**
     * Log prefix shared by implementations; as an interface field it is implicitly public static
     * final, and implementations append their platform name to it, e.g. TAG + "line".
     */
    String TAG = "【Login】";

    /**
     * 登录回调
     */
    interface LoginCallback {
        void onSuccess(String platformName, String userId, String token);

        void onCancel(String platformName);

        /**
         * error is either a LoginErrorCode constant or a platform-specific value; LineLogin passes
         * the ordinal of LINE's response code, which is never negative and so cannot clash with
         * the negative constants below.
         */
        void onError(String platformName, int error, String msg);
    }

    /**
     * token 检测回调
     */
    interface AccessTokenCallback {
        /**
         * When isValid is false, userId and token may be null, as LineLogin reports when it has no
         * API client or the SDK calls fail.
         */
        void onResult(String platformName, boolean isValid, String userId, String token);
    }

    /**
     * 注销回调
     */
    interface LogoutCallback {
        void onSuccess(String platformName);
        void onError(String platformName, String msg);
    }

    /**
     * Forwards each login event to the wrapped callback on the main thread: it is called directly
     * if already there, otherwise posted through ThreadHelper, so delivery then happens
     * asynchronously after the caller returns. A null wrapped callback turns every event into a
     * no-op.
     */
    class UILoginCallbackWrapper implements LoginCallback {
        final LoginCallback mCallback;

        public UILoginCallbackWrapper(LoginCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(String platformName, String userId, String token) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onSuccess(platformName, userId, token);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onSuccess(platformName, userId, token));
                }
            }
        }

        @Override
        public void onCancel(String platformName) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onCancel(platformName);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onCancel(platformName));
                }
            }
        }

        @Override
        public void onError(String platformName, int error, String msg) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onError(platformName, error, msg);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onError(platformName, error, msg));
                }
            }
        }

        /**
         * Looper.myLooper() returns null on a thread without a looper, so such background threads
         * compare unequal and take the posting path.
         */
        private boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }

    /**
     * Same main-thread dispatch as UILoginCallbackWrapper, applied to token-check results.
     */
    class UIAccessTokenCallbackWrapper implements AccessTokenCallback {
        final AccessTokenCallback mCallback;

        public UIAccessTokenCallbackWrapper(AccessTokenCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onResult(String platformName, boolean isValid, String userId, String token) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onResult(platformName, isValid, userId, token);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onResult(platformName, isValid, userId, token));
                }
            }
        }

        private boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }

    /**
     * Same main-thread dispatch for logout results; LineLogin relies on it because its logout
     * outcome is produced on a background thread.
     */
    class UILogoutCallbackWrapper implements LogoutCallback {
        final LogoutCallback mCallback;

        public UILogoutCallbackWrapper(LogoutCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(String platformName) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onSuccess(platformName);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onSuccess(platformName));
                }
            }
        }

        @Override
        public void onError(String platformName, String msg) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onError(platformName, msg);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onError(platformName, msg));
                }
            }
        }

        private boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }

    /**
     * Error values passed as the int argument of LoginCallback.onError; every one is negative.
     */
    interface LoginErrorCode {
        /**
         * 参数不合法
         */
        int INVALID_PARAM = -3712;
        /**
         * 未支持
         */
        int UNSUPPORTED = -3711;
        /**
         * 未知错误
         */
        int UNKNOWN = -3710;
        /**
         * 调用服务端失败
         */
        int API_ERROR = -3720;
        /**
         * 登录账号为空
         */
        int NULL_ACCOUNT = -3721;
        /**
         * 未授权
         */
        int AUTH_FAILED = -3722;
        /**
         * 获取token失败
         */
        int TOKEN_FAILED = -3723;
    }

    /**
     * 登录, ui线程调用
     */
    void login(Activity context, LoginCallback callback);

    /**
     * 注销, ui线程调用
     */
    void logout(LogoutCallback callback);

    /**
     * checkToken, ui线程调用
     */
    void checkAccessToken(AccessTokenCallback callback);

    /**
     * 初始化
     */
    void init(Context context);

    /**
     * 登陆回调处理
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
