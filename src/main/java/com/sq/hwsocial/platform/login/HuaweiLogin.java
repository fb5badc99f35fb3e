/*
 * Huawei account implementation of ILogin. The constructor throws UnsupportedOperationException
 * when the Huawei account classes cannot be loaded. init makes sure AGConnect is initialised from
 * an assets config file, then creates an AccountAuthService that requests an authorization code.
 * login starts the sign-in activity and waits for the host to forward onActivityResult. logout
 * revokes authorization and checkAccessToken tries a silent sign-in, both reporting through UI
 * wrapper callbacks. On success the callbacks receive the union id as the id and the authorization
 * code as the token.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.ScaffoldingUtil;

import java.io.IOException;

public class HuaweiLogin implements ILogin {
    static final String NAME = "huawei";
    /**
     * Computed from a fixed string; onActivityResult ignores results carrying any other request
     * code.
     */
    private static final int REQ_CODE_LOGIN = ScaffoldingUtil.absHashCode("login_code_huawei");
    private AccountAuthService mAccountAuthService;

    /**
     * Overwritten by each login; results before the first login are only logged.
     */
    private LoginCallback mLoginCallback;

    public HuaweiLogin() {
        try {
            // Referencing the class forces it to load now. A class-loading error is therefore
            // raised during construction and rethrown as UnsupportedOperationException, which the
            // creator can catch.
            AccountAuthManager.class.getCanonicalName();
        } catch (Throwable e) {
            SqLogUtil.e("【Login】不支持华为登录");
            throw new UnsupportedOperationException(e);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void init(Context context) {
        // AGConnect is set up only when no instance exists yet, so an instance already initialised
        // keeps its own configuration.
        if (AGConnectInstance.getInstance() == null) {
            AGConnectOptionsBuilder builder = new AGConnectOptionsBuilder();
            try {
                builder.setInputStream(context.getAssets().open("agconnect-services.json"));
                AGConnectInstance.initialize(context, builder);
            } catch (IOException e) {
                // A missing config file is only logged, and getService below still runs with
                // whatever AGConnect state exists.
                SqLogUtil.e("【Login】缺少assets/agconnect-services.json文件");
            }
        }

        // Requests an authorization code, which the success paths hand on as the token.
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setAuthorizationCode()
                .createParams();
        mAccountAuthService = AccountAuthManager.getService(context, authParams);
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        SqLogUtil.d("【Login】huawei调用登录");
        mLoginCallback = new UILoginCallbackWrapper(callback);
        activity.startActivityForResult(mAccountAuthService.getSignInIntent(), REQ_CODE_LOGIN);
    }

    @Override
    public void logout(LogoutCallback callback) {
        SqLogUtil.d("【Login】huawei调用退出登录");

        UILogoutCallbackWrapper cb = new UILogoutCallbackWrapper(callback);
        // Logout goes through cancelAuthorization, and its listeners report either success or
        // failure.
        mAccountAuthService.cancelAuthorization()
                .addOnSuccessListener(aVoid -> {
                    SqLogUtil.d("【Login】huawei退出登录成功");
                    cb.onSuccess(NAME);
                })
                .addOnFailureListener(e -> {
                    SqLogUtil.w("【Login】huawei退出登录失败, " + e.getMessage());
                    cb.onError(NAME, e.getMessage());
                });
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        SqLogUtil.d("【Login】huawei检查token");

        UIAccessTokenCallbackWrapper cb = new UIAccessTokenCallbackWrapper(callback);
        mAccountAuthService.silentSignIn()
                .addOnSuccessListener(authAccount -> {
                    String id = authAccount.getUnionId();
                    String token = authAccount.getAuthorizationCode();
                    SqLogUtil.d("【Login】huawei静默登录成功, userId=" + id);
                    cb.onResult(NAME, true, id, token);
                })
                .addOnFailureListener(e -> {
                    // A failure that is not an ApiException keeps code -1 and the exception
                    // message. Code and message are only logged; the caller just sees invalid with
                    // null values.
                    int code = -1;
                    String msg = e.getMessage();
                    if (e instanceof ApiException) {
                        code = ((ApiException) e).getStatusCode();
                        msg = ((ApiException) e).getStatusMessage();
                    }
                    SqLogUtil.d("【Login】huawei静默登录异常, code=" + code + ", msg=" + msg);
                    cb.onResult(NAME, false, null, null);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, so the host can forward every activity
        // result here.
        if (requestCode == REQ_CODE_LOGIN) {
            SqLogUtil.d("【Login】huawei登录回调, 开始处理回调结果");
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);

            if (authAccountTask.isSuccessful()) {
                AuthAccount authAccount = authAccountTask.getResult();
                String id = authAccount.getUnionId();
                String accessToken = authAccount.getAuthorizationCode();
                SqLogUtil.i("【Login】huawei登录结果: id=" + id);
                if (mLoginCallback != null) {
                    mLoginCallback.onSuccess(NAME, id, accessToken);
                }
            } else {
                Exception exception = authAccountTask.getException();
                int code;
                String msg;
                // ApiException supplies the real status code and message; any other exception is
                // mapped to -1 with its own message.
                if (exception instanceof ApiException) {
                    code = ((ApiException) exception).getStatusCode();
                    msg = ((ApiException) exception).getStatusMessage();
                } else {
                    code = -1;
                    msg = exception.getMessage();
                }
                if (code == 2012) {
                    // 取消登录的错误码
                    SqLogUtil.w("【Login】huawei取消登录: code=" + code);
                    if (mLoginCallback != null) {
                        mLoginCallback.onCancel(NAME);
                    }
                } else {
                    // Every code except 2012 is passed through to onError, including -1 for
                    // failures that are not API exceptions.
                    SqLogUtil.e("【Login】huawei登录失败: code=" + code + ", msg=" + msg);
                    if (mLoginCallback != null) {
                        mLoginCallback.onError(NAME, code, msg);
                    }
                }
            }
        }
    }
}
