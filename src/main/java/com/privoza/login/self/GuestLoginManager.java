/*
 * Logs a player in as a guest. If no guest account is stored on the device, it registers a new one
 * with the server and saves it; otherwise it logs in with the stored name and hashed password.
 * Both paths set the register flag on the LoginContext, wrap the listener in ReportLoginListener
 * and call reportInvoke before sending the request. On success they set the logged-in user in
 * UserInfoManager, send a media event and pass success on. On failure a banned account maps to
 * ACCOUNT_BANNED, and other errors map to API errors. autoLogin reuses the login path for a guest
 * UserInfo that is already known.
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
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.privoza.login.LoginContext;
import com.privoza.login.SqLoginError;
import com.privoza.login.base.ILoginListener;

public class GuestLoginManager {
    private static final String TAG = "【Login Guest】";

    public void login(LoginContext loginContext, ILoginListener loginListener) {
        // A null result means no guest was saved on this device, so the only way forward is to
        // register a new guest.
        GuestAccount guestAccount = GuestAccount.load();
        if (guestAccount == null) {
            SqLogUtil.w(TAG + "本地没有游客信息，注册游客");
            register(loginContext, loginListener);
        } else {
            SqLogUtil.d(TAG + "本地有游客信息，游客登录。" + guestAccount);
            loginInternal(loginContext, guestAccount.uname, guestAccount.hashedPwd, loginListener);
        }
    }

    private void register(final LoginContext loginContext, final ILoginListener loginListener) {
        SqLogUtil.d(TAG + "调用游客注册, " + loginContext);
        // The flag is set before reportInvoke and the request, so the context carries it into the
        // listener calls made by the callbacks below.
        loginContext.setRegisterAction(true);
        final ILoginListener.ReportLoginListener reportLoginListener = new ILoginListener.ReportLoginListener(loginListener);
        reportLoginListener.reportInvoke(loginContext);

        LoginHttpHelper.registerGuest(new SqHttpCallback<LoginHttpHelper.RegisterGuestData>() {
            @Override
            public void onSuccess(LoginHttpHelper.RegisterGuestData data) {
                // The server generates the guest's name and hashed password. They are saved below,
                // so the next call to login finds the account and takes the loginInternal path
                // instead of registering again.
                UserInfo.GuestUserInfo guestUserInfo = new UserInfo.GuestUserInfo(data.uid, data.token, data.uname, data.hashedPwd);
                UserInfoManager.getInstance().setLoginUser(guestUserInfo);
                //保存游客信息
                GuestAccount account = new GuestAccount(data.uname, data.hashedPwd);
                account.save();
                //媒体注册上报
                MediaReporter.getInstance().reportRegister();
                //登录回调
                reportLoginListener.onSuccess(loginContext, guestUserInfo, true);
            }

            @Override
            public void onSeverError(int state, String msg) {
                // A banned account gets its own error code and is not reported to BuglessAction.
                // Any other server state is reported as an ACCOUNT_REG exception, with
                // wrapStr(state, msg) as the message.
                if (ServerState.isAccountBanned(state)) {
                    SqLogUtil.w(TAG + "封禁玩家,提供官网客服入口");
                    reportLoginListener.onFail(loginContext, LoginType.GUEST, SqLoginError.httpRespError(SqLoginError.ACCOUNT_BANNED, state, msg));
                } else {
                    SqLogUtil.e(TAG + "其他原因导致游客注册失败." + msg);
                    BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.ACCOUNT_REG);
                    reportLoginListener.onFail(loginContext, LoginType.GUEST, SqLoginError.httpRespError(SqLoginError.API_RESP_ERROR, state, msg));
                }
            }

            // This covers transport failures, which carry no usable server state, so the error is
            // built from the VolleyError instead.
            @Override
            public void onRequestError(int state, String msg, VolleyError volleyError) {
                BuglessAction.reportCatchException(volleyError, msg, BuglessActionType.ACCOUNT_REG);
                reportLoginListener.onFail(loginContext, LoginType.GUEST, SqLoginError.httpReqError(SqLoginError.API_REQ_ERROR, volleyError));
            }
        });
    }

    private void loginInternal(final LoginContext loginContext, final String uname, final String hashPwd, final ILoginListener loginListener) {
        // The flag is cleared here, the reverse of register setting it to true, so reportInvoke
        // and the listener see this as a login.
        loginContext.setRegisterAction(false);
        SqLogUtil.d(TAG + "调用游客登录, " + loginContext);
        final ILoginListener.ReportLoginListener reportLoginListener = new ILoginListener.ReportLoginListener(loginListener);
        reportLoginListener.reportInvoke(loginContext);

        LoginHttpHelper.login(uname, hashPwd, new SqHttpCallback<LoginHttpHelper.LoginData>() {
            @Override
            public void onSuccess(LoginHttpHelper.LoginData data) {
                // The password is the hashPwd passed in, because LoginData carries none. Keeping
                // it in GuestUserInfo is what lets autoLogin log in again from that object.
                UserInfo.GuestUserInfo userInfo = new UserInfo.GuestUserInfo(data.uid, data.token, data.uname, hashPwd);
                // The guest limit is stored before setLoginUser, so the limit is already in place
                // when the user becomes the logged-in one.
                UserInfoManager.getInstance().setGuestLimitType(data.guestLimit);
                UserInfoManager.getInstance().setLoginUser(userInfo);

                // The server's is_first_login flag picks the media event. An account's first
                // successful login is reported as a registration, and later logins as logins.
                if (data.firstLogin) {
                    MediaReporter.getInstance().reportRegister();
                } else {
                    MediaReporter.getInstance().reportLogin();
                }
                reportLoginListener.onSuccess(loginContext, userInfo, false);
            }

            @Override
            public void onSeverError(int state, String msg) {
                if (ServerState.isAccountBanned(state)) {
                    SqLogUtil.w(TAG + "封禁玩家,提供官网客服入口");
                    reportLoginListener.onFail(loginContext, LoginType.GUEST, SqLoginError.httpRespError(SqLoginError.ACCOUNT_BANNED, state, msg));
                } else {
                    // Non-ban server errors are reported as LOGIN exceptions, where register uses
                    // ACCOUNT_REG.
                    BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.LOGIN);
                    reportLoginListener.onFail(loginContext, LoginType.GUEST, SqLoginError.httpRespError(SqLoginError.API_RESP_ERROR, state, msg));
                }
            }

            @Override
            public void onRequestError(int state, String msg, VolleyError volleyError) {
                BuglessAction.reportCatchException(volleyError, msg, BuglessActionType.LOGIN);
                reportLoginListener.onFail(loginContext, LoginType.GUEST, SqLoginError.httpReqError(SqLoginError.API_REQ_ERROR, volleyError));
            }
        });
    }

    /**
     * Only a GuestUserInfo can be logged in again here. Any other user type fails with notSupport
     * for its own type, sent straight to the raw listener, without ReportLoginListener or
     * reportInvoke.
     */
    public void autoLogin(final LoginContext loginContext, UserInfo userInfo, final ILoginListener loginListener) {
        if (userInfo instanceof UserInfo.GuestUserInfo) {
            UserInfo.GuestUserInfo guestUserInfo = (UserInfo.GuestUserInfo) userInfo;
            loginInternal(loginContext, guestUserInfo.uname, guestUserInfo.hashedPwd, loginListener);
        } else {
            loginListener.onFail(loginContext, userInfo.type, SqLoginError.notSupport(userInfo.type));
        }
    }
}
