/*
 * Facebook implementation of ILogin built on the LoginManager singleton. init registers one
 * callback on a fresh CallbackManager. login stores the caller's callback wrapped in
 * UILoginCallbackWrapper and starts the login. The result reaches the registered callback only
 * after the host activity forwards its result through onActivityResult. logout and
 * checkAccessToken answer at once from the SDK's cached state.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.sq.sdk.tool.util.SqLogUtil;

import java.util.Collections;

public class FacebookLogin implements ILogin {
    static final String NAME = "facebook";

    /**
     * Created in init; onActivityResult drops results while it is still null.
     */
    private CallbackManager mFbCallbackManager;

    /**
     * Replaced on every login call, so only the most recent caller hears the outcome.
     */
    private LoginCallback mLoginCallback;

    @Override
    public void init(Context context) {
        mFbCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mFbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                SqLogUtil.i("【Login】facebook登录成功");
                AccessToken accessToken = loginResult.getAccessToken();
                String token = accessToken.getToken();
                String userId = accessToken.getUserId();
                SqLogUtil.i("【Login】facebook登录结果: id=" + userId);
                // Null until the first login call, so a result arriving earlier is only logged.
                if (mLoginCallback != null) {
                    mLoginCallback.onSuccess(NAME, userId, token);
                }
            }

            @Override
            public void onCancel() {
                SqLogUtil.w("【Login】facebook取消登录");
                if (mLoginCallback != null) {
                    mLoginCallback.onCancel(NAME);
                }
            }

            @Override
            public void onError(FacebookException error) {
                SqLogUtil.e("【Login】facebook登录失败," + error);
                if (mLoginCallback != null) {
                    // Every SDK error is reported with the fixed code -3720 and the exception
                    // message.
                    mLoginCallback.onError(NAME,
                            -3720, error.getMessage());
                }
            }
        });
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        SqLogUtil.d("【Login】facebook调用登录");
        mLoginCallback = new UILoginCallbackWrapper(callback);
        // Asks for publish permissions with an empty list. The outcome arrives only through the
        // callback registered in init, so init must have run before this.
        LoginManager.getInstance().logInWithPublishPermissions(activity, Collections.emptyList());
    }

    @Override
    public void logout(LogoutCallback callback) {
        SqLogUtil.d("【Login】facebook调用退出登录");
        LogoutCallback cb = new UILogoutCallbackWrapper(callback);
        LoginManager.getInstance().logOut();
        SqLogUtil.d("【Login】facebook退出登录成功");
        // Success is reported right after logOut returns, with no asynchronous confirmation and no
        // failure path.
        cb.onSuccess(NAME);
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        SqLogUtil.d("【Login】facebook检查token");
        AccessTokenCallback cb = new UIAccessTokenCallbackWrapper(callback);
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        String token = null;
        String userId = null;
        // The cached token counts only if present and unexpired; otherwise userId and token are
        // passed on as null.
        boolean valid = accessToken != null && !accessToken.isExpired();
        if (valid) {
            token = accessToken.getToken();
            userId = accessToken.getUserId();
            SqLogUtil.d("【Login】facebook检查缓存, id=" + userId);
        } else {
            SqLogUtil.d("【Login】facebook sdk内部token无效");
        }
        SqLogUtil.d("【Login】facebook检查token, valid=" + valid);
        cb.onResult(NAME, valid, userId, token);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mFbCallbackManager != null) {
            mFbCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
