/*
 * Runs the account-maintenance requests for self-registered accounts: changing a known password,
 * binding a phone or email with a verification code, resetting a forgotten password through that
 * binding, and turning a guest or third-party account into a named one. Each method hashes any
 * password with the lowercased account name through PwdHashUtil and sends one request through
 * SqLoginHttpUtil. On success it updates shared local state (the logged-in user in
 * UserInfoManager, the account history and the stored guest account) before calling
 * SimpleAccountCallback.onSuccess. Server errors pass their state code to onFailed; request errors
 * are reported to BuglessAction and passed on with code -1.
 */
package com.privoza.login.self;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.user.GuestAccount;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.PwdHashUtil;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.data.AccountHistoryBean;

/**
 * 自营账号管理（补全信息/恢复密码）
 */
public class SelfAccountManager {

    /**
     * 完成修改密码(注册自营账号情况下)
     *
     * @param userInfo    账户信息
     * @param pwd         当前密码
     * @param newPassword 新密码
     * @param runnable    结果回调
     */
    public void resetPwd(final UserInfo userInfo, String pwd, String newPassword, final SimpleAccountCallback runnable) {

        // The name read here serves both as hash input and as the key for the history and
        // guest-account updates after success.
        final String uname = UserInfo.getUname(userInfo);

        // The hash needs the name, so a null or empty name fails at once with code -1 and no
        // request is sent.
        if (uname == null || uname.isEmpty()) {
            runnable.onFailed(-1, "Invalid uname");
            return;
        }

        // Both hashes use the same lowercased name, so typing "Alice" or "alice" gives the same
        // hash; only hashes reach the server.
        final String hashPwd = PwdHashUtil.getHashPwd(uname.toLowerCase(), pwd);
        final String hashNewPassword = PwdHashUtil.getHashPwd(uname.toLowerCase(), newPassword);

        SqLoginHttpUtil.resetPwd(hashPwd, hashNewPassword, new SqHttpCallback<SqLoginHttpUtil.Token>() {


            @Override
            public void onSuccess(SqLoginHttpUtil.Token token) {

                // The old user object is rebuilt with the token the server returns, keeping the
                // uid. A self user also gets hashNewPassword, which autoLogin later sends. A Pgs
                // user keeps its bindType, uname and nickname. Any other user type keeps its
                // current login entry, but the history and guest records below are still updated.
                if (userInfo instanceof UserInfo.SelfUserInfo) {
                    UserInfo newUserInfo = new UserInfo.SelfUserInfo(userInfo.uid, token.value,
                            uname, hashNewPassword);
                    UserInfoManager.getInstance().setLoginUser(newUserInfo);
                } else if (userInfo instanceof UserInfo.PgsUserInfo) {
                    UserInfo.PgsUserInfo newUserInfo = new UserInfo.PgsUserInfo(userInfo.uid, token.value,
                            ((UserInfo.PgsUserInfo) userInfo).bindType);
                    newUserInfo.uname = uname;
                    newUserInfo.nickname = ((UserInfo.PgsUserInfo) userInfo).nickname;
                    UserInfoManager.getInstance().setLoginUser(newUserInfo);
                }

                // 更新历史账号记录
                AccountHistoryBean.update(uname, newPassword);
                //更新本地游客账号密码（只在当前游客账号密码有效情况下才更新）
                GuestAccount.updateIfAccountMatch(uname, hashNewPassword);
                // The caller hears of success only after all local records hold the new password.
                runnable.onSuccess();
            }

            @Override
            public void onSeverError(int state, String msg) {
                runnable.onFailed(state, msg);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                BuglessAction.reportCatchException(exception, errorMsg, BuglessActionType.RESET_PWD);
                // The transport code is dropped; callers always see -1 for request failures.
                runnable.onFailed(-1, errorMsg);
            }
        });
    }

    /**
     * Sends a bind type, the bound value and its verification code; success changes no local
     * state. The message string is built once and reused in the failure report.
     */
    public void safetyBind(final int bind_type, final String bindMsg, final String verifyCode, final SimpleAccountCallback
            runnable) {

        final String message = " bind_type：" + bind_type + ",bind_msg：" + bindMsg + ",verify_code：" + verifyCode;

        SqLogUtil.i("【safetyBind】服务绑定, " + message);

        SqLoginHttpUtil.safetyBind(bind_type, bindMsg, verifyCode, new SqHttpCallback<Void>() {

            @Override
            public void onSuccess(Void data) {
                runnable.onSuccess();
            }

            @Override
            public void onSeverError(int state, String msg) {
                runnable.onFailed(state, msg);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                BuglessAction.reportCatchException(exception, message, errorMsg, BuglessActionType.SAFETY_BIND);
                runnable.onFailed(-1, errorMsg);
            }
        });
    }


    /**
     * Forgot-password reset: the new password is hashed with the lowercased account. The account
     * string itself is kept as given for the comparison, history and guest updates.
     */
    public void safetyBindResetPwd(final int bind_type, final String bindMsg, final String verifyCode, final String account, final String password, final SimpleAccountCallback runnable) {

        final String hashPwd = PwdHashUtil.getHashPwd(account.toLowerCase(), password);

        SqLogUtil.i("【safetyBind】修改密码（忘记密码）: " + account);

        SqLoginHttpUtil.safetyBindResetPwd(bind_type, bindMsg, verifyCode, hashPwd, new SqHttpCallback<SqLoginHttpUtil.Token>() {

            @Override
            public void onSuccess(SqLoginHttpUtil.Token data) {

                UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();

                // Only a logged-in self user whose uname equals account exactly gets the new token
                // and hash. Case matters: current user "Alice" with account "alice" fails equals,
                // so the login entry is left as is while history and guest records still change.
                if (userInfo instanceof UserInfo.SelfUserInfo && ((UserInfo.SelfUserInfo) userInfo).uname.equals(account)) {
                    // 仅当前账号时，更新token与密码
                    SqLogUtil.i("更改密码(忘记密码)，这是已登录的自营账号，更新当前账密");
                    UserInfo updateUserInfo = new UserInfo.SelfUserInfo(userInfo.uid, data.value, account, hashPwd);
                    UserInfoManager.getInstance().setLoginUser(updateUserInfo);
                }
                // 更新历史账号记录
                AccountHistoryBean.update(account, password);
                // 更新本地游客账号密码（只在当前游客账号密码有效情况下才更新）
                GuestAccount.updateIfAccountMatch(account, hashPwd);
                runnable.onSuccess();
            }

            @Override
            public void onSeverError(int state, String msg) {
                runnable.onFailed(state, msg);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                // The failure report carries the account rather than the bind details.
                BuglessAction.reportCatchException(exception, account, errorMsg, BuglessActionType.FORGET_PWD_RESET);
                runnable.onFailed(-1, errorMsg);
            }
        });
    }

    /**
     * 账号完善信息
     *
     * @param userInfo 账号信息
     * @param uname    需要修改成的用户名
     * @param pwd      需要修改成的密码
     * @param runnable 事件回调
     */
    public void completeInfo(final UserInfo userInfo, String uname, String pwd, final SimpleAccountCallback runnable) {

        // Built only for the failure report.
        final String message = " uname:" + uname;

        SqLogUtil.i("第三方/游客账号完善信息，当前账号: " + userInfo);

        final String hashPwd = PwdHashUtil.getHashPwd(uname.toLowerCase(), pwd);

        // The server gets the lowercased name, while the guest record and history below use uname
        // as the caller passed it.
        SqLoginHttpUtil.completeGuestInfo(uname.toLowerCase(), hashPwd, new SqHttpCallback<SqLoginHttpUtil.Token>() {

            @Override
            public void onSuccess(SqLoginHttpUtil.Token token) {
                // 仅限游客账号自动保存
                if (userInfo instanceof UserInfo.GuestUserInfo) {
                    // Only a guest user gets a stored GuestAccount; third-party users get just the
                    // history entry.
                    new GuestAccount(uname, hashPwd).save();
                }
                // 增加历史账号
                AccountHistoryBean.insert(uname, pwd);
                runnable.onSuccess();
            }

            @Override
            public void onSeverError(int state, String msg) {
                runnable.onFailed(state, msg);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                BuglessAction.reportCatchException(exception, errorMsg, message, BuglessActionType.COMPLETE_INFO);
                runnable.onFailed(-1, errorMsg);
            }
        });
    }

    /**
     * Result of the account methods: onFailed gets the server state for server errors and -1 for
     * local or request errors.
     */
    public interface SimpleAccountCallback {

        void onSuccess();

        void onFailed(int code, String msg);

    }

}
