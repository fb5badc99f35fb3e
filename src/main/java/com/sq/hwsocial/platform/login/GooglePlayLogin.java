/*
 * Google Sign-In implementation of ILogin. init builds a GoogleSignInClient that requests an ID
 * token for the configured server client id, plus email and id. Every other method uses that
 * client, so init must run first. login launches the sign-in activity and keeps the wrapped
 * callback; onActivityResult, which the host activity must forward, turns the returned intent into
 * success, cancel or error. logout and checkAccessToken go through the client's asynchronous
 * tasks.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.sq.hwsocial.R;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.ScaffoldingUtil;
import com.cyrelia.common.util.SqResUtilEx;

public class GooglePlayLogin implements ILogin {
    static final String NAME = "google";

    /**
     * Computed from a fixed string; onActivityResult ignores any result whose request code
     * differs.
     */
    private static final int REQ_CODE_LOGIN = ScaffoldingUtil.absHashCode("login_code_google");

    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Replaced on every login, so only the latest caller receives the sign-in outcome.
     */
    private LoginCallback mLoginCallback;

    @Override
    public void init(Context context) {
        String clientId = SqResUtilEx.getStringById(R.string.__sq_gp_server_client_id);

        // A missing or invalid client id throws, so the caller of init sees the problem instead of
        // getting a client that cannot request ID tokens.
        if (!ConfigUtil.isValidParameter(clientId)) {
            throw new IllegalArgumentException("没有配置谷歌server client id");
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .requestId()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        SqLogUtil.d("【Login】google调用登录");
        mLoginCallback = new UILoginCallbackWrapper(callback);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, REQ_CODE_LOGIN);
    }

    @Override
    public void logout(LogoutCallback callback) {
        SqLogUtil.d("【Login】google调用退出登录");

        UILogoutCallbackWrapper cb = new UILogoutCallbackWrapper(callback);
        Task<Void> task = mGoogleSignInClient.signOut();
        // The two listeners on the signOut task report either success or failure to the wrapped
        // callback.
        task.addOnSuccessListener(aVoid -> {
            SqLogUtil.d("【Login】google退出登录成功");
            cb.onSuccess(NAME);
        });
        task.addOnFailureListener(e -> {
            SqLogUtil.e("【Login】google退出登录失败, " + e.getMessage());
            cb.onError(NAME, e.getMessage());
        });
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        SqLogUtil.d("【Login】google检查token");
        UIAccessTokenCallbackWrapper cb = new UIAccessTokenCallbackWrapper(callback);
        // silentSignIn reuses a previously signed-in account without showing UI. On success the
        // account id and ID token are reported as valid; any failure is reported as invalid with
        // null values.
        mGoogleSignInClient.silentSignIn().addOnSuccessListener(googleSignInAccount -> {
            String id = googleSignInAccount.getId();
            String token = googleSignInAccount.getIdToken();
            SqLogUtil.i("【Login】google获取token成功: id=" + id);
            cb.onResult(NAME, true, id, token);
        }).addOnFailureListener(e -> {
            SqLogUtil.e("【Login】google获取token失败, " + e.getMessage());
            cb.onResult(NAME, false, null, null);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_LOGIN) {
            SqLogUtil.d("【Login】google登录回调, 开始处理回调结果");
            // A null result means the intent could not be read, which is reported as -3720, the
            // same code FacebookLogin uses for errors.
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (signInResult == null) {
                SqLogUtil.e("【Login】google获取回调结果失败");
                if (mLoginCallback != null) {
                    mLoginCallback.onError(NAME, -3720, "获取回调结果失败");
                }
                return;
            }
            if (signInResult.isSuccess()) {
                GoogleSignInAccount account = signInResult.getSignInAccount();
                // A successful status can still carry no account; that case is reported as error
                // -3721.
                if (account != null) {
                    String id = account.getId();
                    String accessToken = account.getIdToken();
                    SqLogUtil.i("【Login】google登录结果: id=" + id);
                    if (mLoginCallback != null) {
                        mLoginCallback.onSuccess(NAME, id, accessToken);
                    }
                } else {
                    SqLogUtil.e("【Login】google登录成功, 但账号信息为空");
                    if (mLoginCallback != null) {
                        mLoginCallback.onError(NAME, -3721, "账号信息为空");
                    }
                }
            } else if (signInResult.getStatus().getStatusCode() == Status.RESULT_CANCELED.getStatusCode() ||
                    signInResult.getStatus().getStatusCode() == 12501) {
                // Both the generic canceled status and status code 12501 lead to onCancel instead
                // of onError.
                SqLogUtil.w("【Login】google取消登录[" + signInResult.getStatus() + "]"
                        + signInResult.getStatus().getStatusMessage());
                if (mLoginCallback != null) {
                    mLoginCallback.onCancel(NAME);
                }
            } else {
                SqLogUtil.e("【Login】google登录失败[" + signInResult.getStatus() + "]" + signInResult.getStatus().getStatusMessage());
                if (mLoginCallback != null) {
                    // Falls back to the numeric code as text when the status has no message, e.g.
                    // code 7 with an empty message sends "7".
                    String msg = TextUtils.isEmpty(signInResult.getStatus().getStatusMessage()) ?
                            String.valueOf(signInResult.getStatus().getStatusCode()) :
                            signInResult.getStatus().getStatusMessage();
                    mLoginCallback.onError(NAME,
                            signInResult.getStatus().getStatusCode(),
                            msg);
                }
            }
        }
    }
}
