/*
 * Drives third-party sign-in for one LoginType by wrapping a ThirdLoginEx, which the constructor
 * creates and initialises, and turns the platform token into a server login. login and
 * changeAccount get a token from the platform SDK, or from its cached token when
 * SqThirdLoginPassBean enables fallback for this type. They pass that token to oauthLogin, which
 * calls OAuthLoginHelper, stores the user in UserInfoManager and reports a register or a login.
 * autoLogin and unBind fetch a token with getToken instead of the SDK flow, and loginAndBind and
 * unBind send a token to the bind endpoints in SqLoginHttpUtil.
 */
package com.privoza.login.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sq.hwsocial.platform.login.ILogin;
import com.sq.hwsocial.platform.login.LoginInfoCache;
import com.sq.hwsocial.platform.login.ThirdLoginEx;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.data.bean.SqThirdLoginPassBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.ServerState;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.privoza.login.LoginContext;
import com.privoza.login.SqLoginError;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.base.IBindListener;
import com.privoza.login.base.ILoginListener;
import com.privoza.login.base.IUnBindListener;

public class ThirdLoginManager {
    private static final String TAG = "【Login M】";

    private final LoginType mLoginType;
    private final ThirdLoginEx mLogin;

    public ThirdLoginManager(Context context, LoginType type) {
        mLoginType = type;
        // The wrapped SDK object is initialised here, once per manager, before any method below
        // can use it.
        mLogin = new ThirdLoginEx(type);
        mLogin.init(context);
    }

    public void login(final Activity activity, LoginContext ctx, final ILoginListener l) {
        SqLogUtil.d(TAG + mLoginType + "登录");
        // The wrapper is built and reportInvoke is called before any branch, so the invoke report
        // happens once per call, whichever of the cached-token, success, cancel or error paths
        // follows.
        final ILoginListener.ReportLoginListener listener = new ILoginListener.ReportLoginListener(l);
        listener.reportInvoke(ctx);

        // 登录降级: 优先使用本地缓存的token
        if (SqThirdLoginPassBean.getInstance().isEnable(mLoginType)) {
            // When fallback is enabled and a cached token exists, the SDK sign-in is skipped and
            // the cached token goes straight to the server. The return keeps mLogin.login from
            // also starting and delivering a second result. A null cache falls through to the
            // normal SDK flow.
            final LoginInfoCache cacheToken = mLogin.getCacheToken();
            if (cacheToken != null) {
                SqLogUtil.i(TAG + mLoginType + "登录降级, 使用本地token登录");
                oauthLogin(ctx, cacheToken.token, listener);
                return;
            }
        }

        // Each SDK outcome leads to one listener call. Success forwards the fresh token to
        // oauthLogin, which answers later, while cancel and error fail at once.
        mLogin.login(activity, new ILogin.LoginCallback() {
            @Override
            public void onSuccess(String loginType, String userId, String token) {
                oauthLogin(ctx, token, listener);
            }

            @Override
            public void onCancel(String loginType) {
                // Cancel maps to SqLoginError.CANCEL rather than ERROR_THIRD, so a user abort
                // stays distinguishable from an SDK failure.
                listener.onFail(ctx, mLoginType, new SqLoginError(SqLoginError.CANCEL, "cancel"));
            }

            @Override
            public void onError(String loginType, int errorCode, String errorMsg) {
                // The SDK's errorCode and errorMsg are carried into the error, with errorMsg
                // passed both as the message and next to the code.
                listener.onFail(ctx, mLoginType, new SqLoginError(SqLoginError.ERROR_THIRD, errorMsg, errorCode, errorMsg));
            }
        });
    }

    /**
     * Same flow as login, including the cached-token fallback and the invoke report, but the SDK
     * step is mLogin.changeAccount instead of mLogin.login. Results are mapped the same way.
     */
    public void changeAccount(final Activity activity, LoginContext ctx, final ILoginListener l) {
        SqLogUtil.d(TAG + mLoginType + "切换账号");
        ILoginListener.ReportLoginListener listener = new ILoginListener.ReportLoginListener(l);
        listener.reportInvoke(ctx);

        // 登录降级: 优先使用本地缓存的token
        if (SqThirdLoginPassBean.getInstance().isEnable(mLoginType)) {
            final LoginInfoCache cacheToken = mLogin.getCacheToken();
            if (cacheToken != null) {
                SqLogUtil.i(TAG + mLoginType + "登录降级, 使用本地token切换账号");
                // With fallback on, switching account also reuses the cached token, so no SDK
                // account step runs on this path.
                oauthLogin(ctx, cacheToken.token, listener);
                return;
            }
        }

        mLogin.changeAccount(activity, new ILogin.LoginCallback() {
            @Override
            public void onSuccess(String loginType, String userId, String token) {
                oauthLogin(ctx, token, listener);
            }

            @Override
            public void onCancel(String loginType) {
                listener.onFail(ctx, mLoginType, new SqLoginError(SqLoginError.CANCEL, "cancel"));
            }

            @Override
            public void onError(String loginType, int errorCode, String errorMsg) {
                listener.onFail(ctx, mLoginType, new SqLoginError(SqLoginError.ERROR_THIRD, errorMsg, errorCode, errorMsg));
            }
        });
    }

    // 使用第三方token登录服务器
    private void oauthLogin(final LoginContext ctx, String token, final ILoginListener l) {
        // Shared by login, changeAccount and autoLogin. Each request ends in one listener call:
        // either onSuccess, or onFail with ACCOUNT_BANNED, API_RESP_ERROR or API_REQ_ERROR.
        OAuthLoginHelper.oauthLogin(mLoginType, token, new SqHttpCallback<OAuthLoginHelper.OAuthData>() {
            @Override
            public void onSuccess(OAuthLoginHelper.OAuthData data) {
                // The server uid is turned into a String, so 12345 becomes "12345". The
                // server-issued data.token, not the platform token, is stored in the user info.
                UserInfo.ThirdUserInfo userInfo = new UserInfo.ThirdUserInfo(mLoginType, String.valueOf(data.uid), data.token);
                userInfo.nickname = data.nickname;
                userInfo.avatar = data.avatar;

                // 通知上层
                UserInfoManager.getInstance().setLoginUser(userInfo);
                // setLoginUser above runs before this report and before the listener call, so code
                // reached from l.onSuccess already sees the new user. A firstLogin of true reports
                // a registration and false reports a login, and the same flag goes to the
                // listener.
                if (data.firstLogin) {
                    MediaReporter.getInstance().reportRegister();
                } else {
                    MediaReporter.getInstance().reportLogin();
                }
                l.onSuccess(ctx, userInfo, data.firstLogin);
            }

            @Override
            public void onSeverError(int state, String msg) {
                // 账号被封禁
                if (ServerState.isAccountBanned(state)) {
                    // Banned accounts fail with ACCOUNT_BANNED and are only logged, while every
                    // other server state is also sent to BuglessAction.
                    SqLogUtil.e(TAG + mLoginType + "账号被封禁, state=" + state);
                    l.onFail(ctx, mLoginType, SqLoginError.httpRespError(SqLoginError.ACCOUNT_BANNED, state, msg));
                } else { // 其他错误
                    // A new RequestException is created only to carry the state and message into
                    // the exception report under LOGIN.
                    BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.LOGIN);
                    l.onFail(ctx, mLoginType, SqLoginError.httpRespError(SqLoginError.API_RESP_ERROR, state, msg));
                }
            }

            @Override
            public void onRequestError(int code, String msg, VolleyError error) {
                // Transport failures report the VolleyError itself and wrap it in API_REQ_ERROR.
                // The code argument is not used.
                BuglessAction.reportCatchException(error, msg, BuglessActionType.LOGIN);
                l.onFail(ctx, mLoginType, SqLoginError.httpReqError(SqLoginError.API_REQ_ERROR, error));
            }
        });
    }

    /**
     * 登录绑定账号
     *
     * @param activity     当前activity
     * @param bindListener 登录绑定回调结果(请求绑定, 绑定完成, 所有结果集都在里面)
     */
    public void loginAndBind(final Activity activity, final IBindListener bindListener) {
        // Binding always goes through mLogin.changeAccount, never the cached-token fallback. The
        // listener is not wrapped in ReportLoginListener, so no login events are reported.
        // Failures use SqError rather than SqLoginError.
        SqLogUtil.d(TAG + mLoginType + "账号绑定");
        mLogin.changeAccount(activity, new ILogin.LoginCallback() {
            @Override
            public void onSuccess(String loginType, String userId, String token) {
                SqLogUtil.i(TAG + mLoginType + "切换账号成功, 准备绑定, userId=" + userId);
                // The platform SDK token is sent with mLoginType.name to the bind endpoint, and
                // userId is only logged.
                SqLoginHttpUtil.bind(mLoginType.name, token, new SqHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        SqLogUtil.i(TAG + mLoginType + "绑定回调成功");
                        bindListener.onSuccess();
                    }

                    @Override
                    public void onSeverError(int state, String msg) {
                        SqLogUtil.e(TAG + mLoginType + "绑定回调失败：" + msg);
                        // Server failures keep their state and message under API_RESP_ERROR, while
                        // transport failures below carry the VolleyError under API_REQ_ERROR.
                        bindListener.onFail(SqError.serverError(SqLoginError.API_RESP_ERROR, state, msg));
                    }

                    @Override
                    public void onRequestError(int code, String msg, VolleyError error) {
                        SqLogUtil.e(TAG + mLoginType + "绑定接口失败：" + msg);
                        bindListener.onFail(SqError.httpError(SqLoginError.API_REQ_ERROR, error));
                    }
                });
            }

            @Override
            public void onError(String loginType, int errorCode, String errorMsg) {
                SqLogUtil.e(TAG + mLoginType + "切换账号失败：" + errorMsg);
                bindListener.onFail(new SqError(SqLoginError.ERROR_THIRD, errorMsg, errorCode, errorMsg));
            }

            @Override
            public void onCancel(String loginType) {
                // A cancelled account switch ends the bind with CANCEL, and the bind request is
                // never sent.
                SqLogUtil.e(TAG + mLoginType + "切换账号过程取消了登录");
                bindListener.onFail(new SqError(SqLoginError.CANCEL, "cancel"));
            }
        });
    }

    public void unBind(final IUnBindListener unBindListener) {
        SqLogUtil.d(TAG + mLoginType + "进行解绑");
        // The current platform token is fetched without the sign-in flow. If that fails, the
        // unbind endpoint is never called and the listener gets a fixed message.
        mLogin.getToken((loginType, success, userId, token) -> {
            if (success) {
                SqLogUtil.d(TAG + mLoginType + "调用解绑接口");
                SqLoginHttpUtil.unBind(mLoginType.name, token, new SqHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        SqLogUtil.i(TAG + mLoginType + "解绑成功");
                        unBindListener.onSuccess();
                    }

                    @Override
                    public void onSeverError(int state, String msg) {
                        SqLogUtil.e(TAG + mLoginType + "解绑失败, " + msg);
                        // Server failures pass only msg to the listener, and the state is dropped.
                        unBindListener.onFail(msg);
                    }

                    @Override
                    public void onRequestError(int code, String msg, VolleyError error) {
                        // Request failures also pass only msg, so code and the VolleyError never
                        // reach the listener.
                        unBindListener.onFail(msg);
                    }
                });
            } else {
                SqLogUtil.e(TAG + mLoginType + "获取token失败, 无法进行解绑");
                unBindListener.onFail("获取token失败");
            }
        });
    }

    // 自动登录
    public void autoLogin(final LoginContext ctx, final ILoginListener l) {
        SqLogUtil.d(TAG + mLoginType + "自动登录");
        final ILoginListener.ReportLoginListener listener = new ILoginListener.ReportLoginListener(l);
        listener.reportInvoke(ctx);
        // Unlike login, no cached-token fallback check is made. The token comes from
        // mLogin.getToken, and a failed fetch ends in ERROR_THIRD_TOKEN instead of starting an SDK
        // flow.
        mLogin.getToken((loginType, success, userId, token) -> {
            if (success) {
                oauthLogin(ctx, token, listener);
            } else {
                SqLogUtil.e(TAG + mLoginType + "获取token失败, 无法自动登录");
                listener.onFail(ctx, mLoginType, new SqLoginError(SqLoginError.ERROR_THIRD_TOKEN, "invalid token"));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are passed straight to the wrapped ThirdLoginEx, with no other handling
        // here.
        mLogin.onActivityResult(requestCode, resultCode, data);
    }
}
