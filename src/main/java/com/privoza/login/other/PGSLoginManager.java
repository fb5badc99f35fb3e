/*
 * Drives PGS sign-in and the later binding of PGS to an already logged-in account, using one
 * PlayGameServicesLogin instance to obtain a PGS token in every flow. login marks the LoginContext
 * as having tried PGS, gets a token and passes it to the PGS login endpoint; a bound account
 * becomes the logged-in user, and anything else fails the ILoginListener. checkBindAndBindPGS gets
 * a token and asks the server whether PGS is already bound. It then binds silently, does nothing,
 * or asks the user through a dialog before binding, and bind itself fetches a fresh token.
 * Failures in the binding flow are only logged.
 */
package com.privoza.login.other;

import android.app.Activity;
import android.app.DialogFragment;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sq.hwsocial.platform.login.ILogin;
import com.sq.hwsocial.platform.login.PlayGameServicesLogin;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.ClientError;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.ServerState;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.ui.dialog.TipDialog;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.privoza.login.LoginContext;
import com.privoza.login.R;
import com.privoza.login.SqLoginError;
import com.privoza.login.base.ILoginListener;
import com.privoza.login.report.LoginReporter;

/**
 * 管理PGS登录绑定
 */
public class PGSLoginManager {

    static final String TAG = "【Login PGS】";


    public static class PGSLoginData {
        /**
         * Kept as the raw string from the JSON key login_type; loginType() converts it with
         * LoginType.get when a PgsUserInfo is built.
         */
        @SerializedName("login_type") private String loginType;

        public LoginType loginType() {
            return LoginType.get(loginType);
        }

        /**
         * Stored in UserInfoManager on every successful reply, whether bound or not.
         */
        @SerializedName("guest_limit") public int guestLimit;

        /**
         * When true, the reply is treated as unbound even if uid and token are present.
         */
        @SerializedName("should_login") public boolean shouldLogin;

        public long uid;

        public String uname;
        public String nickname;

        public String token;

        @Override
        public String toString() {
            return "loginType=" + loginType
                    + ", guestLimit=" + guestLimit
                    + ", shouldLogin=" + shouldLogin
                    + ", uid=" + uid
                    + ", uname=" + uname
                    + ", nickname=" + nickname
                    + ", token=" + token;
        }
    }

    /**
     * Reply of the bind check; showPGSBind picks its branch from these two flags.
     */
    public static class PGSCheckBindData {
        /**
         * pgs是否已经绑定
         */
        @SerializedName("is_bind") public boolean isBind;

        /**
         * 是否已经绑定当前账号
         */
        @SerializedName("is_self") public boolean isSelf;

        @Override
        public String toString() {
            return "isBind=" + isBind + ", isSelf=" + isSelf;
        }
    }

    public static class PGSBindData {
        @SerializedName("is_first_bind") public boolean isFirstBind;

        @Override
        public String toString() {
            return "isFirstBind=" + isFirstBind;
        }
    }


    /**
     * Shared by login, checkBind and bind; each call starts a new platform login to get a fresh
     * token.
     */
    private final PlayGameServicesLogin mLogin;


    public PGSLoginManager() {
        mLogin = new PlayGameServicesLogin();
    }

    /**
     * PGS登录
     * 第一步: 拉谷歌账号
     * 第二步: 请求后台PGS登录接口
     * @param activity
     * @param context
     * @param loginListener
     */
    public void login(Activity activity, final LoginContext context, final ILoginListener loginListener) {
        // Set before the platform login starts, so the context records the attempt even when the
        // user cancels or the login fails.
        context.setHasTryPgs(true);
        mLogin.login(activity, new ILogin.LoginCallback() {
            @Override
            public void onSuccess(String platformType, String uid, String accessToken) {
                oauthLogin(context, accessToken, loginListener);
            }

            @Override
            public void onCancel(String platformType) {
                // Cancel and error both end the flow through onFail with LoginType.PGS; an error
                // keeps the platform's code and message.
                loginListener.onFail(context, LoginType.PGS, new SqLoginError(SqLoginError.CANCEL, "cancel"));
            }

            @Override
            public void onError(String platformType, int what, final String msg) {
                loginListener.onFail(context, LoginType.PGS,
                        new SqLoginError(SqLoginError.ERROR_THIRD, msg, what, msg));
            }
        });
    }

    private void oauthLogin(final LoginContext context, String token, final ILoginListener loginListener) {
        PGSHttpHelper.pgsLogin(token, new SqHttpCallback<PGSLoginData>() {
            @Override
            public void onSuccess(PGSLoginData data) {
                // Applied before the bound check, so the guest limit from the reply is stored even
                // when the login then fails.
                UserInfoManager.getInstance().setGuestLimitType(data.guestLimit);

                // Any one of three signs means no bound account: a negative uid, an empty token,
                // or should_login set. For example, uid=42 with a token present and
                // should_login=true still fails with ERROR_PGS_UNBIND. A uid of 0 passes this
                // check.
                if (data.uid < 0 || TextUtils.isEmpty(data.token) || data.shouldLogin) {
                    // 没有绑定记录
                    SqLogUtil.w(TAG + "pgs未绑定, 登录失败");
                    loginListener.onFail(context, LoginType.PGS, new SqLoginError(SqLoginError.ERROR_PGS_UNBIND, "pgs not bind"));
                } else {
                    // 已经绑定, 登录游戏
                    UserInfo.PgsUserInfo userInfo = new UserInfo.PgsUserInfo(String.valueOf(data.uid), data.token, data.loginType());
                    // 设置用户信息
                    userInfo.uname = data.uname;
                    userInfo.nickname = data.nickname;
                    // Stored as the current user before any report is sent or the listener is told
                    // of success.
                    UserInfoManager.getInstance().setLoginUser(userInfo);

                    MediaReporter.getInstance().reportLogin();
                    LoginReporter.reportLoginRegister(userInfo.bindType, true, false, true);
                    LoginReporter.reportLoginRegisterSuccess(userInfo, true, false);
                    loginListener.onSuccess(context, userInfo, false);
                }
            }

            @Override
            public void onSeverError(int code, String msg) {
                // Banned accounts fail with ACCOUNT_BANNED and no exception report. Every other
                // server error is reported to BuglessAction with the code and message, then fails
                // with API_RESP_ERROR.
                if (ServerState.isAccountBanned(code)) {
                    loginListener.onFail(context, LoginType.PGS,
                            SqLoginError.httpRespError(SqLoginError.ACCOUNT_BANNED, code, msg));
                } else {
                    BuglessAction.reportCatchException(new RequestException(), wrapStr(code, msg), BuglessActionType.LOGIN);
                    loginListener.onFail(context, LoginType.PGS,
                            SqLoginError.httpRespError(SqLoginError.API_RESP_ERROR, code, msg));
                }
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError error) {
                // Transport failures are always reported along with the error, then mapped to
                // API_REQ_ERROR.
                BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.LOGIN);
                loginListener.onFail(context, LoginType.PGS, SqLoginError.httpReqError(SqLoginError.API_REQ_ERROR, error));
            }
        });
    }


    /**
     * 获取PGS Token, 检查是否已经绑定
     *
     * @param listener
     */
    private void checkBind(Activity activity, final SqHttpCallback<PGSCheckBindData> listener) {
        SqLogUtil.d(TAG + "检查绑定");
        // Uses the same platform login as login, but keeps only the token; a cancel or error
        // reaches the caller as onRequestError with code -1.
        mLogin.login(activity, new IPGSLoginTokenListener() {
            @Override
            void onSuccess(String token) {
                PGSHttpHelper.pgsCheckBind(token, listener);
            }

            @Override
            void onFail(String msg) {
                listener.onRequestError(-1, msg, new ClientError());
            }
        });
    }

    /**
     * 用已经登录的游戏账号绑定PGS
     */
    private void bind(Activity activity, final LoginType loginType, final SqHttpCallback<PGSBindData> listener) {
        SqLogUtil.d(TAG + "绑定");
        mLogin.login(activity, new IPGSLoginTokenListener() {
            @Override
            void onSuccess(String token) {
                PGSHttpHelper.pgsBind(loginType, token, listener);
            }

            @Override
            void onFail(String msg) {
                listener.onRequestError(-1, msg, new ClientError());
            }
        });
    }

    /**
     * PGS绑定
     * 第一步: 拉谷歌账号
     * 第二步: 检查是否已经绑定
     * 第三步: 弹窗
     * 第四步: 绑定
     * @param userInfo
     */
    public void checkBindAndBindPGS(final UserInfo userInfo) {
        SqLogUtil.i(TAG + "pgs - 尝试绑定" + userInfo);
        Activity activity = SqAtyRef.getInstance().getActivity();
        // Without a live activity the check is skipped with only a log line, and no binding
        // follows.
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e(TAG + "无效Activity, 无法检查pgs绑定");
            return;
        }
        checkBind(activity, new SqHttpCallback<PGSCheckBindData>() {
            @Override
            public void onSuccess(PGSCheckBindData data) {
                // Only a successful reply continues to showPGSBind; server and request errors end
                // the flow after logging.
                showPGSBind(userInfo, data.isBind, data.isSelf);
            }

            @Override
            public void onSeverError(int code, String msg) {
                SqLogUtil.w(TAG + "pgs - 检查绑定接口异常, " + wrapStr(code, msg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError error) {
                SqLogUtil.w(TAG + "pgs - 检查绑定异常, " + errorMsg);
            }
        });
    }


    /**
     * Three outcomes: if PGS is not bound at all, it binds straight away without asking; if it is
     * bound to this account, nothing happens; if it is bound to another account, a dialog appears
     * and only the confirm button goes on to bind.
     */
    private void showPGSBind(final UserInfo userInfo, boolean isBind, boolean isMyself) {
        if (!isBind) {
            SqLogUtil.i(TAG + "pgs - 未绑定, 静默绑定");
            bindPGS(userInfo);
            return;
        }

        if (isMyself) {
            SqLogUtil.w(TAG + "pgs - 已经绑定自己, 忽略");
            return;
        }

        SqLogUtil.d(TAG + "pgs - 弹窗提示是否覆盖绑定");
        // 如果已经绑定成其他东西, 需要显示弹窗
        TipDialog.showTipDialog(
                SqResUtilEx.getStringById(R.string.str_sy37_pgs_bind_title),
                SqResUtilEx.getStringById(R.string.str_sy37_pgs_bind_text),
                SqResUtilEx.getStringById(R.string.str_sy37_pgs_bind_cancel),
                SqResUtilEx.getStringById(R.string.str_sy37_pgs_bind_sure),
                new TipDialog.TipButtonListener() {
                    @Override
                    public void onSureButtonClick(DialogFragment dialogFragment) {
                        SqLogUtil.d(TAG + "pgs - 点击绑定");
                        // Binding starts before the dialog is dismissed; cancel only dismisses, so
                        // no bind request is sent.
                        bindPGS(userInfo);
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancel(DialogFragment dialogFragment) {
                        SqLogUtil.w(TAG + "pgs - 点击取消");
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }
        );
    }


    private void bindPGS(final UserInfo userInfo) {
        // The activity is read again here rather than passed in, because this can run later from
        // the dialog button, when the earlier activity may be gone.
        Activity activity = SqAtyRef.getInstance().getActivity();
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e(TAG + "无效Activity, 无法绑定pgs");
            return;
        }

        // The account's own type, userInfo.type, is sent as login_type, and bind fetches a new PGS
        // token.
        bind(activity, userInfo.type, new SqHttpCallback<PGSBindData>() {
            @Override
            public void onSuccess(PGSBindData data) {
                SqLogUtil.i(TAG + "pgs - 绑定成功");
            }

            @Override
            public void onSeverError(int code, String msg) {
                SqLogUtil.w(TAG + "pgs - 绑定失败, " + wrapStr(code, msg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError error) {
                SqLogUtil.e(TAG + "pgs - 绑定失败, " + errorMsg);
            }
        });
    }


    /**
     * Adapts ILogin.LoginCallback to a token-only listener: success forwards just the token,
     * dropping platform and user id, while cancel and error both become onFail, with cancel
     * passing a fixed message.
     */
    private abstract static class IPGSLoginTokenListener implements ILogin.LoginCallback {

        @Override
        public void onSuccess(String platform, String userId, String token) {
            onSuccess(token);
        }

        @Override
        public void onCancel(String platform) {
            onFail("取消");
        }

        @Override
        public void onError(String platform, int errorCode, String errorMsg) {
            onFail(errorMsg);
        }

        abstract void onSuccess(String accessToken);

        abstract void onFail(String errorMsg);
    }
}
