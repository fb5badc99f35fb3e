/*
 * Handles self-run account registration, name and password login, automatic login from stored
 * credentials, and unbinding. Register and login each mark the LoginContext with the action kind,
 * wrap the caller's listener in a ReportLoginListener, report the invocation, and send one request
 * through LoginHttpHelper. On success they build a SelfUserInfo holding the hashed password, store
 * it as the logged-in user in UserInfoManager and report to MediaReporter. A banned-account server
 * state yields an ACCOUNT_BANNED error with no bug report; other server and request errors are
 * reported to BuglessAction and mapped to SqLoginError codes.
 */
package com.privoza.login.self;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.ServerState;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.user.GuestAccount;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.PwdHashUtil;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.privoza.login.LoginContext;
import com.privoza.login.SqLoginError;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.base.ILoginListener;
import com.privoza.login.base.IUnBindListener;

/**
 * 标准账号登录管理
 */
public class StandardLoginManager {

    private static final String TAG = "【Login Standard】";

    /**
     * 自营账号注册
     *
     * @param ctx      登录参数
     * @param uname    用户名
     * @param pwd      密码
     * @param listener 登录回调
     */
    public void register(LoginContext ctx, final String uname, final String pwd, final ILoginListener listener) {
        // Marks this attempt as a registration so the wrapped listener and its reports can tell it
        // from a login.
        ctx.setRegisterAction(true);
        SqLogUtil.d(TAG + "调用自营注册, " + ctx);
        final ILoginListener.ReportLoginListener reportListener = new ILoginListener.ReportLoginListener(listener);
        reportListener.reportInvoke(ctx);
        // Hash input and request both use the lowercased name, so a later login with any casing of
        // the name produces the same hash.
        final String hashPwd = PwdHashUtil.getHashPwd(uname.toLowerCase(), pwd);
        LoginHttpHelper.register(uname.toLowerCase(), hashPwd, new SqHttpCallback<LoginHttpHelper.RegisterData>() {
            @Override
            public void onSuccess(LoginHttpHelper.RegisterData data) {
                MediaReporter.getInstance().reportRegister();
                // Uid, token and name come from the server reply; only the hash is kept from local
                // input.
                UserInfo.SelfUserInfo user = new UserInfo.SelfUserInfo(data.uid, data.token, data.uname, hashPwd);

                //直接更新当前用户登录信息
                UserInfoManager.getInstance().setLoginUser(user);
                // The true flag tells the listener this success came from registration.
                reportListener.onSuccess(ctx, user, true);
            }

            @Override
            public void onSeverError(int state, String errorMsg) {
                // A banned account is handed to the listener as its own error kind and is not sent
                // to BuglessAction.
                if (ServerState.isAccountBanned(state)) {
                    SqLogUtil.w(TAG + "封禁玩家,提供官网客服入口");
                    reportListener.onFail(ctx, LoginType.STANDARD, SqLoginError.httpRespError(SqLoginError.ACCOUNT_BANNED, state, errorMsg));
                    return;
                }
                SqLogUtil.e(TAG + "其他原因导致注册失败." + errorMsg);
                BuglessAction.reportCatchException(new RequestException(), wrapStr(state, errorMsg), BuglessActionType.ACCOUNT_REG);
                reportListener.onFail(ctx, LoginType.STANDARD, SqLoginError.httpRespError(SqLoginError.API_RESP_ERROR, state, errorMsg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                BuglessAction.reportCatchException(exception, errorMsg, BuglessActionType.ACCOUNT_REG);
                reportListener.onFail(ctx, LoginType.STANDARD, SqLoginError.httpReqError(SqLoginError.API_REQ_ERROR, exception));
            }
        });
    }

    /**
     * 用户名登录
     *
     * @param uname    用户名
     * @param pwd      密码
     * @param listener 登录回调
     */
    public void login(LoginContext ctx, final String uname, String pwd, ILoginListener listener) {

        // Only null is rejected here; empty strings still go to the server.
        if (uname == null || pwd == null) {
            listener.onFail(ctx, LoginType.STANDARD, new SqLoginError(SqLoginError.ERROR_UNAME_PWD, "uname or pwd empty"));
            return;
        }

        // autoLogin skips this step because it already holds a hash; both paths meet in
        // loginInternal.
        final String hashPwd = PwdHashUtil.getHashPwd(uname.toLowerCase(), pwd);
        loginInternal(ctx, uname, hashPwd, listener);
    }

    private void loginInternal(LoginContext ctx, final String uname, final String hashPwd, ILoginListener listener) {
        // Resets the flag a prior register call may have set on the same context.
        ctx.setRegisterAction(false);
        SqLogUtil.d(TAG + "调用自营登录, " + ctx);
        final ILoginListener.ReportLoginListener reportListener = new ILoginListener.ReportLoginListener(listener);
        reportListener.reportInvoke(ctx);
        LoginHttpHelper.login(uname, hashPwd, new SqHttpCallback<LoginHttpHelper.LoginData>() {
            @Override
            public void onSuccess(LoginHttpHelper.LoginData data) {
                // Keeping the hash on the user lets autoLogin send it again without the plain
                // password.
                UserInfo.SelfUserInfo user = new UserInfo.SelfUserInfo(data.uid, data.token, data.uname, hashPwd);
                /* 更新匹配的本地游客账号 */
                GuestAccount.updateIfAccountMatch(uname, hashPwd);
                UserInfoManager.getInstance().setLoginUser(user);
                // The server can create the account on first login, so the reply decides whether a
                // register or a login event is reported.
                if (data.firstLogin) {
                    //服务器首次创建账号，上报注册事件
                    MediaReporter.getInstance().reportRegister();
                } else {
                    MediaReporter.getInstance().reportLogin();
                }
                // The false flag marks this as a login, even when the server created the account.
                reportListener.onSuccess(ctx, user, false);
            }

            @Override
            public void onSeverError(int state, String errorMsg) {
                if (ServerState.isAccountBanned(state)) {
                    SqLogUtil.w(TAG + "封禁玩家,提供官网客服入口");
                    reportListener.onFail(ctx, LoginType.STANDARD, SqLoginError.httpRespError(SqLoginError.ACCOUNT_BANNED, state, errorMsg));
                    return;
                }
                BuglessAction.reportCatchException(new RequestException(), wrapStr(state, errorMsg), BuglessActionType.LOGIN);
                reportListener.onFail(ctx, LoginType.STANDARD, SqLoginError.httpRespError(SqLoginError.API_RESP_ERROR, state, errorMsg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                BuglessAction.reportCatchException(exception, errorMsg, BuglessActionType.LOGIN);
                reportListener.onFail(ctx, LoginType.STANDARD, SqLoginError.httpReqError(SqLoginError.API_REQ_ERROR, exception));
            }
        });
    }

    /**
     * 自营账号登录(用于自动登录)
     *
     * @param ctx      登录参数
     * @param listener 登录回调
     */
    public void autoLogin(LoginContext ctx, UserInfo userInfo, ILoginListener listener) {
        // Only self users carry a name and hash to resend; any other type fails with notSupport
        // for that type. userInfo must be non-null, since the else branch reads its type.
        if (userInfo instanceof UserInfo.SelfUserInfo) {
            UserInfo.SelfUserInfo selfUser = (UserInfo.SelfUserInfo) userInfo;
            loginInternal(ctx, selfUser.uname, selfUser.hashedPwd, listener);
        } else {
            listener.onFail(ctx, userInfo.type, SqLoginError.notSupport(userInfo.type));
        }
    }

    /**
     * 自营账号解绑
     *
     * @param listener 结果回调
     */
    public void unBind(final IUnBindListener listener) {
        SqLogUtil.d(TAG + "自营解绑");
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        // With no logged-in user there is no token, so the request is not sent.
        if (userInfo == null) {
            if (listener != null) listener.onFail("Not Login");
            return;
        }
        // Unbinds the "standard" type with the current token; local user state is left unchanged,
        // and every listener call is null-guarded.
        SqLoginHttpUtil.unBind("standard", userInfo.token, new SqHttpCallback<Void>() {
            @Override
            public void onSuccess(Void t) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onSeverError(int code, String msg) {
                if (listener != null) {
                    listener.onFail(msg);
                }
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                if (listener != null) {
                    listener.onFail(errorMsg);
                }
            }
        });
    }
}
