/*
 * Logs in with the LINE SDK. init reads the channel id from a string resource and builds the
 * LineApiClient only when ConfigUtil accepts it; login then launches LINE's login activity with
 * PROFILE and OPENID_CONNECT scopes and keeps a UI-thread wrapper of the caller's callback, and
 * onActivityResult turns the returned intent into success with user id and access token, cancel,
 * or error. logout and checkAccessToken run the client's synchronous calls on a ThreadHelper
 * background thread and report through UI-thread wrappers. Without a successful init, login,
 * logout and checkAccessToken report an error or an invalid token at once.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.sq.hwsocial.R;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.ScaffoldingUtil;
import com.cyrelia.common.util.SqResUtilEx;

import java.util.Arrays;

public class LineLogin implements ILogin {

    static final String NAME = "line";

    /**
     * Request code for LINE's login activity, derived from the fixed string "login_code_line";
     * onActivityResult handles only results carrying this same code, so the two must stay in step.
     */
    private static final int REQ_CODE_LOGIN = ScaffoldingUtil.absHashCode("login_code_" + NAME);
    private static final String INVALID_ID_MSG = "Invalid channel id";

    private String mChannelId;
    private LoginCallback mLoginCallback;
    /**
     * Stays null when init finds no valid channel id; logout and checkAccessToken then answer
     * immediately without touching the SDK.
     */
    private LineApiClient mLineApiClient;

    @Override
    public void init(Context context) {
        mChannelId = SqResUtilEx.getStringById(R.string.__sq_line_channel_id);
        if (ConfigUtil.isValidParameter(mChannelId)) {
            mLineApiClient = new LineApiClientBuilder(context, mChannelId).build();
        } else {
            SqLogUtil.w(TAG + NAME + "没有配置channel id, 无法使用line登录");
        }

    }

    @Override
    public void login(Activity context, LoginCallback callback) {
        SqLogUtil.d(TAG + NAME + "调用登录");
        // Stored before the validity check so the later onActivityResult can reach it; each login
        // call replaces the callback of the previous one.
        mLoginCallback = new UILoginCallbackWrapper(callback);
        if (!ConfigUtil.isValidParameter(mChannelId) || mLineApiClient == null) {
            mLoginCallback.onError(NAME, LoginErrorCode.INVALID_PARAM, INVALID_ID_MSG);
            return;
        }

        Intent intent = LineLoginApi.getLoginIntent(
                context, mChannelId,
                new LineAuthenticationParams.Builder()
                        .scopes(Arrays.asList(Scope.PROFILE, Scope.OPENID_CONNECT))
                        .botPrompt(LineAuthenticationParams.BotPrompt.normal)
                        .build());

        // The outcome arrives only through onActivityResult, which the host activity must forward
        // with the same request code.
        context.startActivityForResult(intent, REQ_CODE_LOGIN);
    }

    @Override
    public void logout(LogoutCallback callback) {
        SqLogUtil.d(TAG + NAME + "调用退出登录");
        LogoutCallback wrapper = new UILogoutCallbackWrapper(callback);
        if (mLineApiClient == null) {
            wrapper.onError(NAME, INVALID_ID_MSG);
        } else {
            // verifyToken and logout are synchronous SDK calls, so they run off the UI thread; the
            // wrapper moves the result back to the main thread.
            ThreadHelper.getInstance().postThread(() -> {
                LineApiResponse apiResponse = mLineApiClient.verifyToken();
                // A failed verification is treated as already logged out, so the caller gets
                // success without logout being called.
                if (!apiResponse.isSuccess()) {
                    SqLogUtil.d(TAG + NAME + "未登录, 直接返回退出成功");
                    wrapper.onSuccess(NAME);
                    return;
                }

                apiResponse = mLineApiClient.logout();
                if (apiResponse.isSuccess()) {
                    SqLogUtil.d(TAG + NAME + "退出登录成功");
                    wrapper.onSuccess(NAME);
                } else {
                    SqLogUtil.w(TAG + NAME + "退出登录失败, " + apiResponse.getErrorData());
                    wrapper.onError(NAME, apiResponse.getErrorData().toString());
                }
            });
        }
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        SqLogUtil.d(TAG + NAME + "检查token");
        AccessTokenCallback wrapper = new UIAccessTokenCallbackWrapper(callback);
        if (mLineApiClient == null) {
            wrapper.onResult(NAME, false, null, null);
        } else {
            ThreadHelper.getInstance().postThread(() -> {
                boolean isValid = false;
                String endpoint = null;
                String userId = null;
                LineApiResponse tokenResult = mLineApiClient.getCurrentAccessToken();
                // Both the cached token and the profile must be fetched successfully; if either
                // fails the result is invalid with null userId and endpoint. endpoint carries the
                // access token string passed as the token argument.
                LineApiResponse profileResult = mLineApiClient.getProfile();

                if (tokenResult.isSuccess() && profileResult.isSuccess()) {
                    isValid = true;
                    endpoint = ((LineAccessToken) tokenResult.getResponseData()).getTokenString();
                    userId = ((LineProfile) profileResult.getResponseData()).getUserId();
                    SqLogUtil.d(TAG + NAME + "检查缓存, id=" + userId);
                } else {
                    SqLogUtil.d(
                            TAG + NAME +
                                    "sdk内部token无效, "
                                    + tokenResult.getErrorData()
                                    + ", " + profileResult.getErrorData());
                }
                SqLogUtil.d(TAG + NAME + "检查token, valid=" + isValid);
                wrapper.onResult(NAME, isValid, userId, endpoint);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_LOGIN) {
            SqLogUtil.d(TAG + NAME + "登录回调, 开始处理回调结果");
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {
                case SUCCESS: {
                    // A SUCCESS code that lacks profile or credential is reported as NULL_ACCOUNT
                    // instead of success.
                    if (result.getLineProfile() == null
                            || result.getLineCredential() == null) {
                        SqLogUtil.e(TAG + NAME + "登录成功, 但账号信息为空");
                        // mLoginCallback is null if no login call preceded this result, in which
                        // case the outcome is only logged.
                        if (mLoginCallback != null) {
                            mLoginCallback.onError(
                                    NAME, LoginErrorCode.NULL_ACCOUNT, "账号信息为空");
                        }
                    } else {
                        String userId = result.getLineProfile().getUserId();
                        String token = result.getLineCredential().getAccessToken().getTokenString();
                        SqLogUtil.i(
                                TAG +
                                        NAME +
                                        "登录结果: id=" + userId);
                        if (mLoginCallback != null) {
                            mLoginCallback.onSuccess(NAME, userId, token);
                        }
                    }
                    break;
                }

                case CANCEL: {
                    SqLogUtil.w(TAG + NAME + "取消登录" + result);
                    if (mLoginCallback != null) {
                        mLoginCallback.onCancel(NAME);
                    }
                    break;
                }

                default: {
                    SqLogUtil.e(TAG + NAME + "登录失败" + result);
                    if (mLoginCallback != null) {
                        // Any code other than SUCCESS or CANCEL lands here; the ordinal of the
                        // response code becomes the error value and the SDK's error data becomes
                        // the message.
                        mLoginCallback.onError(
                                NAME, result.getResponseCode().ordinal(), result.getErrorData().toString());
                    }
                }
            }
        }
    }
}
