/*
 * Implements Google sign-in for the ILogin contract through the AndroidX Credential Manager. login
 * and checkAccessToken both build a Sign in with Google request in createCredentialRequest and
 * send it with getCredentialAsync. The outcome goes to handleSignIn on success or to the onError
 * handler, and each reports through whichever callback is non-null. logout clears the stored
 * credential state. The instance shares a lazily created CredentialManager, a cached client ID, a
 * single-thread executor that runs every Credential Manager callback, and the
 * mFilterByAuthorizedAccounts flag, which lets a token check retry once after a
 * NoCredentialException.
 */
package com.cyrelia.login.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.login.base.ILogin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GooglePlayLogin implements ILogin {
    /**
     * Name passed to every callback and put at the front of log lines; getName also returns it.
     */
    static final String NAME = "google";

    private String mClientId;
    private CredentialManager mCredentialManager;
    /**
     * One background thread shared by sign-in and sign-out, so their Credential Manager results
     * are delivered one at a time and off the calling thread.
     */
    private final ExecutorService mCallbackExecutor = Executors.newSingleThreadExecutor();

    /**
     * Creates the manager from the first context it receives and reuses it afterwards, so logout
     * and token checks still get a manager if init was not called.
     */
    private CredentialManager getCredentialManager(Context context) {
        if (mCredentialManager == null) {
            mCredentialManager = CredentialManager.create(context);
        }
        return mCredentialManager;
    }

    /**
     * init calls getClientId only for its check, so a missing or invalid server client ID throws
     * IllegalArgumentException here rather than at the first sign-in.
     */
    @Override
    public void init(Context context) {
        // check
        getClientId();
        // Unlike getCredentialManager, this always replaces the manager with one built from the
        // given context.
        mCredentialManager = CredentialManager.create(context);
    }

    /**
     * Left empty because Credential Manager delivers results through its callbacks, not through
     * onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        SqLogUtil.d("【Login】" + NAME + "调用登录");
        // No token callback is passed here, so only the wrapped login callback hears the result.
        createCredentialRequest(activity, false, new ILogin.UILoginCallbackWrapper(callback), null);
    }

    @Override
    public void logout(LogoutCallback callback) {
        SqLogUtil.d("【Login】" + NAME + "调用退出登录");
        ILogin.LogoutCallback logoutCallback = new UILogoutCallbackWrapper(callback);
        // The current activity from SQContextWrapper supplies the context if the manager has not
        // been created yet.
        Activity activity = SQContextWrapper.getActivity();
        CredentialManager credentialManager = getCredentialManager(activity);
        // The result arrives on the shared single-thread callback executor, not on the calling thread.
        credentialManager.clearCredentialStateAsync(
                new ClearCredentialStateRequest(),
                null, mCallbackExecutor,
                new CredentialManagerCallback<Void, ClearCredentialException>() {
            @Override
            public void onResult(Void result) {
                SqLogUtil.d("【Login】" + NAME + "退出登录成功");
                // After sign-out the flag is false, so a later NoCredentialException ends the
                // request instead of retrying.
                mFilterByAuthorizedAccounts = false;
                logoutCallback.onSuccess(NAME);
            }

            @Override
            public void onError(ClearCredentialException e) {
                SqLogUtil.e("【Login】" + NAME + "退出登录失败, " + e.getMessage());
                logoutCallback.onError(NAME, e.getMessage());
            }
        });
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        SqLogUtil.d("【Login】" + NAME + "检查token");
        AccessTokenCallback accessTokenCallback = new UIAccessTokenCallbackWrapper(callback);
        // Setting the flag before the request means that if no authorized account is found,
        // onError clears it and sends one more request; a second failure then reports false.
        mFilterByAuthorizedAccounts = true;
        createCredentialRequest(SQContextWrapper.getActivity(), true, null, accessTokenCallback);
    }

    @Override
    public String getName() {
        return NAME;
    }


    /**
     * Set by checkAccessToken and read by onError to allow one retry after a
     * NoCredentialException; the retry itself and a successful logout clear it.
     */
    private boolean mFilterByAuthorizedAccounts = false;
    private void createCredentialRequest(Activity activity, boolean filterAccount, LoginCallback loginCallback, AccessTokenCallback accessTokenCallback) {
        // The request holds only the Sign in with Google option built from the configured server
        // client ID.
        GetSignInWithGoogleOption signInWithGoogleOption =
                new GetSignInWithGoogleOption.Builder(getClientId())
                .build();
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build();

        CancellationSignal cancellationSignal = new CancellationSignal();
        // Only the login callback is told about cancellation; a token check has no cancel path.
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                SqLogUtil.w("【Login】" + NAME + "取消登录");
                if (loginCallback != null) { loginCallback.onCancel(NAME); }
            }
        });

        CredentialManager credentialManager = getCredentialManager(activity);
        getCredentialAsync(credentialManager, activity, request, cancellationSignal, loginCallback, accessTokenCallback);
    }

    private void getCredentialAsync(CredentialManager credentialManager, Activity activity, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                    LoginCallback loginCallback, AccessTokenCallback accessTokenCallback) {
        // Each request uses the shared single-thread executor for the callback.
        credentialManager.getCredentialAsync(activity, request, cancellationSignal, mCallbackExecutor,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
            @Override
            public void onResult(GetCredentialResponse result) {
                GooglePlayLogin.this.handleSignIn(result, loginCallback, accessTokenCallback);
            }

            @Override
            public void onError(GetCredentialException e) {
                if (e instanceof NoCredentialException) {
                    SqLogUtil.e("【Login】" + NAME + "登录失败[NoCredentialException]" + (e.getMessage() != null ? e.getMessage() : ""));
                    // Clearing the flag before re-sending the request limits the retry to one,
                    // because a repeated failure lands in the else branch below.
                    if (mFilterByAuthorizedAccounts) { // no credential by filter, try retry without filter
                        mFilterByAuthorizedAccounts = false;
                        createCredentialRequest(activity, false, loginCallback, accessTokenCallback);
                    } else {
                        // With the flag already false, a login is reported as cancelled with just
                        // the name, and a token check as failed with no ID or token.
                        if (loginCallback != null) {
                            String message = TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
                            loginCallback.onCancel(NAME);
                        }
                        if (accessTokenCallback != null) {
                            accessTokenCallback.onResult(NAME, false, null, null);
                        }
                    }
                } else {
                    // Any other error is also reported to login as a cancellation, with the
                    // exception message (or its toString when the message is empty) appended
                    // directly after the name.
                    if (loginCallback != null) {
                        String message = TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
                        loginCallback.onCancel(NAME + message);
                    }
                    if (accessTokenCallback != null) {
                        accessTokenCallback.onResult(NAME, false, null, null);
                    }
                }
            }
        });
    }

    /**
     * Both callbacks are checked independently, so the same path serves login and token checks;
     * each shown caller passes exactly one of them as non-null.
     */
    private void handleSignIn(GetCredentialResponse result, LoginCallback loginCallback, AccessTokenCallback accessTokenCallback) {
        // Handle the returned credential.
        Credential credential = result.getCredential();
        if (credential instanceof CustomCredential) {
            // Only a custom credential of the Google ID token type is accepted; its data is parsed
            // into the account ID and the ID token string that the callbacks receive.
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
                GoogleIdTokenCredential googleIdTokenCredential =
                        GoogleIdTokenCredential.createFrom(credential.getData());
                String id = googleIdTokenCredential.getId();
                String token = googleIdTokenCredential.getIdToken();
                if (loginCallback != null) {
                    SqLogUtil.i("【Login】" + NAME + "登录结果: id=" + id);
                    loginCallback.onSuccess(NAME, id, token);
                }
                if (accessTokenCallback != null) {
                    SqLogUtil.i("【Login】" + NAME + "登录结果: id=" + id);
                    accessTokenCallback.onResult(NAME, true, id, token);
                }
            } else {
                // A custom credential of any other type is an error: login gets code -3710 with
                // the credential type as message, and a token check gets false with nulls.
                SqLogUtil.e("【Login】" + NAME + "登录失败[" + credential.getType() + "]" + credential.getData());
                if (loginCallback != null) {
                    loginCallback.onError(NAME, -3710, credential.getType());
                }
                if (accessTokenCallback != null) {
                    SqLogUtil.e("【Login】" + NAME + "获取token失败, " + credential.getData());
                    accessTokenCallback.onResult(NAME, false, null, null);
                }
            }
        } else {
            // Catch any unrecognized credential type here.
            SqLogUtil.e("【Login】", "Unexpected type of credential");
            // A non-custom credential takes the same -3710 path as an unknown custom type.
            if (loginCallback != null) {
                loginCallback.onError(NAME, -3710, credential.getType());
            }
            if (accessTokenCallback != null) {
                SqLogUtil.e("【Login】" + NAME + "获取token失败, Unexpected");
                accessTokenCallback.onResult(NAME, false, null, null);
            }
        }
    }

    /**
     * Reads the client ID resource once and caches it; the first read throws
     * IllegalArgumentException if ConfigUtil.isValidParameter rejects the value.
     */
    private String getClientId() {
        if (mClientId == null) {
            mClientId = SqResUtilEx.getStringById(R.string.__sq_gp_server_client_id);
            if (ConfigUtil.isValidParameter(mClientId)) {
                return mClientId;
            } else {
                throw new IllegalArgumentException("没有配置谷歌server client id");
            }
        }
        return mClientId;
    }
}
