// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login; Facebook cannot
// be reached here). A login answers the registered callback at once: success with the account the
// run setting -Dstub.signin.facebook=<account> names (token "stub-facebook:<account>"), or cancel
// when none is set.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        if (callback == null) {
            return;
        }
        String account = System.getProperty("stub.signin.facebook");
        if (account == null || account.isEmpty()) {
            callback.onCancel();
            return;
        }
        AccessToken token = new AccessToken("stub-facebook:" + account, account);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
