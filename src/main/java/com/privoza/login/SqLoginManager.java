/*
 * Coordinates the SDK's login flows: a lazily created singleton holds one manager each for guest,
 * standard and PGS login, plus a map of third-party managers enabled at construction, and routes
 * each login, account switch, bind and unbind to the right one. The login paths finish in
 * mGlobalLoginListener, directly or by handing it with a caller's listener to MergeLoginListener.
 * On success it closes the login dialogs, runs after-login announcements and popups, may prompt
 * guests to bind, tries a background PGS bind and reports to mSqResultListener. login() chooses
 * between a countdown auto-login for a stored user, a silent guest login and the login dialog. A
 * broadcast carrying error code 401 starts that countdown again, and mIsChangeAccount, set by
 * login() and the account dialogs, decides whether success is reported as code 1 or 3.
 */
package com.privoza.login;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.api.SqResultListener;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.data.bean.SqAnnouncementBean;
import com.cyrelia.common.data.bean.SqLoginStyleBean;
import com.cyrelia.common.data.bean.SqPgsSwitchBean;
import com.cyrelia.common.data.bean.SqPushProtocolBean;
import com.cyrelia.common.data.bean.SqSwitchBean;
import com.cyrelia.common.data.bean.SqUpdateConfigBean;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.ExitGameDialog;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqBundleUtil;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.popup.PopupHttpHelper;
import com.cyrelia.popup.SqPopupManager;
import com.privoza.login.auth.AuthFuncLoginListener;
import com.privoza.login.base.IBindListener;
import com.privoza.login.base.ILoginListener;
import com.privoza.login.base.IUnBindListener;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.other.PGSLoginManager;
import com.privoza.login.other.ThirdLoginManager;
import com.privoza.login.report.DevLoginReporter;
import com.privoza.login.report.LoginReporter;
import com.privoza.login.self.GuestLoginManager;
import com.privoza.login.self.StandardLoginManager;
import com.privoza.login.ui.FirstLoginDialog;
import com.privoza.login.ui.TabViewDialog;
import com.privoza.login.ui.dialog.AccountLoginDialog;
import com.privoza.login.ui.dialog.MoreForgetPwdDialog;
import com.privoza.login.ui.dialog.TouristBindDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqLoginManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed instance.
     */
    private static volatile SqLoginManager sInstance;
    private final String TAG = "【SdkLogin】";
    private final GuestLoginManager mGuestLoginManager;
    private final StandardLoginManager mStandardLoginManager;
    private final PGSLoginManager mPGSLoginManager;
    /**
     * Filled once in the constructor with only the third-party types SqLoginStyleBean enabled; a
     * lookup for any other type returns null, and each lookup path turns that into an unsupported
     * failure.
     */
    private final Map<LoginType, ThirdLoginManager> mThirdLoginManagerMap;
    private final AutoLoginViewManager mAutoLoginViewManager;

    /**
     * Set false by login() and true by changeAccount() and manageAccount(); the global onSuccess
     * reads it to pick result code 3 for a switch or 1 for a plain login.
     */
    private boolean mIsChangeAccount;

    /**
     * May be null; every use in this class checks it first, so results are simply dropped until a
     * listener is set.
     */
    private SqResultListener mSqResultListener;

    // Wrapped so that the anti-addiction checks (phone bind, ID or age) follow every login.
    private final ILoginListener mGlobalLoginListener = new AuthFuncLoginListener(new ILoginListener() {
        @Override
        public void onSuccess(final LoginContext ctx, final UserInfo userInfo, final boolean register) {
            SqLogUtil.i(TAG + "登录成功, " + ctx + ", " + userInfo);
            // Sends the push protocol choice and whether the user touched it, once per successful
            // login.
            SqLoginHttpUtil.pushConfirm(SqPushProtocolBean.getInstance().isSelected(), SqPushProtocolBean.getInstance().hasUserClicked());
            // The activity from SqAtyRef may be null or finishing, in which case
            // dismissAllFragment does nothing.
            dismissAllFragment(SqAtyRef.getInstance().getActivity());
            mAutoLoginViewManager.remove();
            // register is passed through so the popup check after any announcements is the
            // register check for new accounts and the login check otherwise.
            checkAnnouncement(register);
            // For guests who must or should bind, the success tip waits until the bind dialog
            // reports success, so it is not shown while that dialog is open.
            if (needToShowTouristBindDialog(userInfo)) {
                SqLogUtil.d(TAG + "显示绑定弹窗");
                TouristBindDialog.showIn(null).setTouristLoginListener(new TouristBindDialog.TouristLoginListener() {
                    @Override
                    public void onSuccess() {
                        LoginTipHelper.showSuccessTip(ctx, userInfo, register);
                    }
                });
            } else {
                // 显示登录成功toast
                LoginTipHelper.showSuccessTip(ctx, userInfo, register);
            }

            // The background PGS bind is skipped for PGS users, when PGS is switched off, and when
            // the context says PGS was already tried.
            if (!(userInfo instanceof UserInfo.PgsUserInfo) && SqPgsSwitchBean.isEnable() && !ctx.isHasTryPgs()) {
                // 非pgs登录, 尝试绑定pgs (不阻塞登录流程)
                mPGSLoginManager.checkBindAndBindPGS(userInfo);
            }


            if (mIsChangeAccount) {
                SqLogUtil.i(TAG + "切换账号成功");
                if (mSqResultListener != null) {
                    // bundle4Cp packs the user for the caller; the second argument 0 goes with
                    // both success codes.
                    mSqResultListener.onResult(3, 0, SqBundleUtil.bundle4Cp(userInfo));
                }
            } else {
                SqLogUtil.i(TAG + "登录成功");
                if (mSqResultListener != null) {
                    mSqResultListener.onResult(1, 0, SqBundleUtil.bundle4Cp(userInfo));
                }
            }
        }

        @Override
        public void onFail(LoginContext ctx, LoginType type, SqLoginError error) {
            SqLogUtil.e(TAG + "登录失败, " + ctx + ", " + error);
            // A ban always shows the ban notice; other failures reopen the login dialog only for
            // AUTO_LOGIN contexts, and every other action just gets a failure tip.
            if (error.code == SqLoginError.ACCOUNT_BANNED) {
                // 玩家被封禁, 弹窗提示封禁信息
                warnBannedPlayer(error.msg);
            } else if (ctx.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN) {
                // 登录失败, 弹出登录框给玩家重新登录
                showLoginDialog();
            } else {
                LoginTipHelper.showFailTip(error);
            }
        }
    });

    private SqLoginManager() {
        // The managers are built before initThirdLoginManager, which only adds to the map, and the
        // receiver goes on the application context so it is not tied to any Activity and is
        // registered once per singleton.
        mGuestLoginManager = new GuestLoginManager();
        mStandardLoginManager = new StandardLoginManager();
        mPGSLoginManager = new PGSLoginManager();
        mThirdLoginManagerMap = new HashMap<>();
        mAutoLoginViewManager = new AutoLoginViewManager();
        Context context = SQContextWrapper.getApplicationContext();
        initThirdLoginManager(context);

        // 注册刷新token的广播
        registerReceiverForRefreshToken(context);
    }

    public static SqLoginManager getInstance() {
        // Double-checked locking: the unsynchronized check keeps later calls cheap, the second
        // check inside the lock stops two threads from both constructing.
        if (sInstance == null) {
            synchronized (SqLoginManager.class) {
                if (sInstance == null) {
                    sInstance = new SqLoginManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Activity activity) {
        // Clears any login dialogs left on this activity before a new login starts.
        dismissAllFragment(activity);
    }

    private void initThirdLoginManager(Context context) {
        // Only these four types can get a ThirdLoginManager; guest, standard and PGS use their own
        // dedicated managers.
        LoginType[] thirdLoginTypes = new LoginType[]{LoginType.GOOGLE, LoginType.FACEBOOK, LoginType.LINE, LoginType.HUAWEI};
        for (LoginType type : thirdLoginTypes) {
            if (SqLoginStyleBean.isEnable(type)) {
                // 注册第三方登录SDK
                registerThirdLoginManager(context, type);
            }
        }
        SqLogUtil.i(TAG + "第三方登录支持" + mThirdLoginManagerMap.keySet());
    }

    private void registerThirdLoginManager(Context context, LoginType type) {
        ThirdLoginManager thirdLoginManager = new ThirdLoginManager(context, type);
        mThirdLoginManagerMap.put(type, thirdLoginManager);
    }

    public void setSqResultListener(SqResultListener sqResultListener) {
        mSqResultListener = sqResultListener;
    }

    private void registerReceiverForRefreshToken(Context context) {
        // 注册刷新Token的广播
        IntentFilter filter = new IntentFilter();
        // Only this action is matched, and the receiver reacts to nothing but error code 401.
        filter.addAction("sy_error_code_action");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 收到401错误时, 重走自动登录流程
                int error_code = intent.getIntExtra("sy_error_code_extra", -1);
                if (error_code == 401) {
                    refreshTokenLogin();
                }
            }
        };
        // From Android O the flags overload is used with RECEIVER_NOT_EXPORTED so the receiver is
        // registered as not exported; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * 登录最新的用户.
     */
    private void loginLastUser(final LoginContext lastCtx, final ILoginListener loginListener) {
        // A missing stored user or one with type UNKNOWN falls back to the login dialog; guest and
        // self users auto-login after 300 ms on the UI thread; other types go to their third-party
        // manager at once.
        UserInfo lastUserInfo = UserInfoManager.getInstance().getLastLoginUser();
        if (lastUserInfo == null || lastUserInfo.type == LoginType.UNKNOWN) {
            SqLogUtil.e(TAG + "首次登录未成功，重新登录");
            dismissAllFragment(SqAtyRef.getInstance().getActivity());
            showLoginDialog();
        } else {
            LoginContext ctx = new LoginContext(LoginContext.LoginAction.AUTO_LOGIN, lastUserInfo.type);
            // lastCtx links the failed attempt, such as the PGS context from startAutoLogin, to
            // this one; it is null when PGS was not tried.
            ctx.setLastContext(lastCtx);
            LoginType type = lastUserInfo.type;
            SqLogUtil.i(TAG + "上次登录账号: " + UserInfoManager.getInstance().getLastLoginUser());
            // 根据最后登录用户信息, 执行对应登录方式.
            if (lastUserInfo instanceof UserInfo.GuestUserInfo) {
                ThreadHelper.getInstance().postUiThreadDelayed(() -> mGuestLoginManager.autoLogin(ctx, lastUserInfo, loginListener), 300);
            } else if (lastUserInfo instanceof UserInfo.SelfUserInfo) {
                ThreadHelper.getInstance().postUiThreadDelayed(() -> mStandardLoginManager.autoLogin(ctx, lastUserInfo, loginListener), 300);
            } else {
                // Example: a stored LINE user when LINE is not enabled gives a null manager, so
                // onFail gets notSupport(LINE); through the global listener that AUTO_LOGIN
                // failure reopens the login dialog.
                ThirdLoginManager loginManager = mThirdLoginManagerMap.get(type);
                if (loginManager != null) {
                    loginManager.autoLogin(ctx, loginListener);
                } else {
                    loginListener.onFail(ctx, type, SqLoginError.notSupport(type));
                }
            }
        }
    }

    public void refreshTokenLogin() {
        SqLogUtil.w(TAG + "触发了刷新token机制");
        // Only restarts the countdown; what runs when it ends is the callback last set by login().
        mAutoLoginViewManager.startCountDown();
    }

    public void beforeLogin(List<PopupHttpHelper.PopupBean> popupBeanList) {
        // With a null or empty list login() runs at once; otherwise it is passed as the completion
        // of the pre-login popups.
        if (popupBeanList != null && popupBeanList.size() > 0) {
            SqLogUtil.w("显示登录前公告");
            SqPopupManager.getInstance().popup(popupBeanList, this::login);
        } else {
            login();
        }
    }

    /**
     * 发起登录
     */
    public void login() {
        // Reset so a success from this flow reports code 1, even after an earlier account switch.
        mIsChangeAccount = false;
        UserInfo lastUserInfo = UserInfoManager.getInstance().getLastLoginUser();
        // A stored user gets a countdown that ends in startAutoLogin, unless the player taps
        // change account, which removes the countdown view and opens the first login dialog.
        if (lastUserInfo != null) {
            // 有最新登录用户既采用自动登录，并在弹窗框显示切换账号按钮
            SqLogUtil.d(TAG + "已有登录信息, " + lastUserInfo + ", 自动登录");
            mAutoLoginViewManager.setCallback(new AutoLoginViewManager.AutoLoginViewCallback() {
                @Override
                public void onCountDownFinished() {
                    SqLogUtil.d(TAG + "倒计时结束，默认登录");
                    startAutoLogin();
                }

                @Override
                public void onChangeAccountClick() {
                    SqLogUtil.d(TAG + "手动账号切换");
                    EventReporter.getInstance().reportBtnClick("account_autochange");
                    mAutoLoginViewManager.remove();
                    showFirstLoginDialog();
                }
            });
            mAutoLoginViewManager.startCountDown();
        } else if (SqSwitchBean.getInstance().isAutoLoginEnable()) {
            SqLogUtil.w(TAG + "首次登录, 开启了无感登录");
            // 首次登录, 开启了无感登录时, 直接进行游客登录.
            quickLoginGuest();
        } else {
            SqLogUtil.d(TAG + "首次登录");
            // 首次登录，直接弹窗框
            showLoginDialog();
        }
    }

    private void quickLoginGuest() {
        // The global onFail reopens the dialog only for AUTO_LOGIN, so this QUICK-action listener
        // opens it itself for any failure that is not a ban.
        LoginContext ctx = new LoginContext(LoginContext.LoginAction.QUICK, LoginType.GUEST);
        ILoginListener.MergeLoginListener listener = new ILoginListener.MergeLoginListener(new ILoginListener() {
            @Override
            public void onSuccess(LoginContext ctx, UserInfo userInfo, boolean register) {
            }

            @Override
            public void onFail(LoginContext ctx, LoginType loginType, SqLoginError error) {
                if (error.code == SqLoginError.ACCOUNT_BANNED) {
                    // 玩家被封禁, 全局登录监听那边做了处理
                    return;
                }
                showLoginDialog();
            }
        }, mGlobalLoginListener);
        mGuestLoginManager.login(ctx, listener);
    }

    private void startAutoLogin() {
        // With PGS off this goes straight to the stored user with no previous context; with PGS
        // on, PGS is tried first and the stored user is the fallback.
        ILoginListener loginListener = mGlobalLoginListener;
        if (!SqPgsSwitchBean.isEnable()) {
            loginLastUser(null, loginListener);
            return;
        }
        Activity activity = SqAtyRef.getInstance().getActivity();
        // A missing or finishing activity ends the auto-login here without calling any listener or
        // showing any dialog.
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e(TAG + "无效Activity, 无法走pgs登录");
            return;
        }

        final LoginContext pgsCtx = new LoginContext(LoginContext.LoginAction.AUTO_LOGIN, LoginType.PGS);
        SqLogUtil.d(TAG + "走pgs登录");
        LoginReporter.reportPgsLogin();
        DevLoginReporter.reportPgs(pgsCtx);
        // This wrapper reports the PGS outcome and forwards only successes to the global listener;
        // failures are handled here instead.
        mPGSLoginManager.login(activity, pgsCtx, new ILoginListener() {
            @Override
            public void onSuccess(LoginContext ctx, UserInfo userInfo, boolean register) {
                SqLogUtil.i(TAG + "pgs登录成功: " + userInfo);
                LoginReporter.reportPgsLoginSuccess();
                DevLoginReporter.reportPgsSuccess(pgsCtx, userInfo, register);
                loginListener.onSuccess(ctx, userInfo, register);
            }

            @Override
            public void onFail(LoginContext ctx, LoginType loginType, SqLoginError error) {
                LoginReporter.reportPgsLoginFail(error);
                DevLoginReporter.reportPgsFail(pgsCtx, error);
                // A banned PGS player gets the ban notice and no fallback; any other PGS error
                // retries with the stored user, keeping ctx as the previous context.
                if (error.code == SqLoginError.ACCOUNT_BANNED) {
                    // 玩家封禁的, 提供官网客服入口
                    SqLogUtil.e("PGS封禁玩家, 提供官网客服入口");
                    warnBannedPlayer(error.msg);
                } else {
                    SqLogUtil.w(TAG + "PGS登录失败, 走普通自动登录, " + error);
                    loginLastUser(ctx, loginListener);
                }
            }
        });
    }

    /**
     * 封禁警告
     */
    private void warnBannedPlayer(String msg) {
        // 提供官网客服入口
        showFirstLoginDialog();
        // The first login dialog is shown before the non-cancelable notice, which carries the ban
        // message and the customer service label.
        ExitGameDialog notice = ExitGameDialog.newInstance(msg, true, SqResUtilEx.getStringById(R.string.str_sy37_tab_customer_service));
        notice.setCancelable(false);
        SqAtyRef.getInstance().showDialogFragment(notice);
    }

    private void showLoginDialog() {
        // Any countdown view is removed first; the first login dialog is then shown unless an
        // update is both needed and forced, where nothing is shown and only a log is written.
        mAutoLoginViewManager.remove();
        if (!SqUpdateConfigBean.isNeed()) {
            showFirstLoginDialog();
            return;
        }
        if (!SqUpdateConfigBean.isForceUpdate()) {
            // 需要更新单不强制更新
            showFirstLoginDialog();
        } else {
            SqLogUtil.e(TAG + "本游戏包需要更新，不显示登录弹窗");
        }
    }

    /**
     * 是否需要显示绑定提示
     */
    private boolean needToShowTouristBindDialog(UserInfo userInfo) {
        // True only for a guest limit of PROMPT or REQUIRED and a user who is a guest or a PGS
        // user bound as a guest; every other user returns false.
        int type = UserInfoManager.getInstance().getGuestLimitType();
        boolean show = type == PlatformConstants.PageConnect.GUEST_BINDING_PROMPT
                || type == PlatformConstants.PageConnect.GUEST_BINDING_REQUIRED;
        if (userInfo instanceof UserInfo.GuestUserInfo) {
            SqLogUtil.d(TAG + "游客登录成功, guest_limit = " + type);
            return show;
        } else if (userInfo instanceof UserInfo.PgsUserInfo && ((UserInfo.PgsUserInfo) userInfo).bindType == LoginType.GUEST) {
            SqLogUtil.d(TAG + "PGS游客登录成功, guest_limit = " + type);
            return show;
        }
        return false;
    }

    /**
     * 显示切换账号弹窗
     */
    public void changeAccount() {
        mIsChangeAccount = true;
        // 切换账号
        EventReporter.getInstance().reportPageShow("SDK个人中心切换账号");
        // Opens the tab dialog on tab 1; manageAccount uses tab 0 and likewise marks the next
        // success as an account switch.
        showTabViewDialog(1);
    }

    /**
     * 显示账号管理弹窗
     */
    public void manageAccount() {
        mIsChangeAccount = true;
        EventReporter.getInstance().reportPageShow("SDK个人中心账号管理");
        showTabViewDialog(0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 给各个第三方发onActivityResult事件.
        for (ThirdLoginManager thirdLoginManager : mThirdLoginManagerMap.values()) {
            if (thirdLoginManager != null) {
                thirdLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void login(LoginType type, ILoginListener loginListener) {
        // Standard login needs a user name and password, so it must go through loginStandard
        // instead.
        if (type == LoginType.STANDARD) {
            throw new IllegalStateException("自营登录调用loginStandard方法");
        }
        LoginContext ctx = new LoginContext(LoginContext.LoginAction.LOGIN_OR_REGISTER, type);
        // A null caller listener uses the global listener alone; otherwise both go to
        // MergeLoginListener.
        ILoginListener listener = loginListener == null ? mGlobalLoginListener : new ILoginListener.MergeLoginListener(loginListener, mGlobalLoginListener);
        if (type == LoginType.GUEST) {
            mGuestLoginManager.login(ctx, listener);
        } else {
            ThirdLoginManager thirdLoginManager = mThirdLoginManagerMap.get(type);
            if (thirdLoginManager == null) {
                listener.onFail(ctx, type, SqLoginError.notSupport(type));
            } else {
                Activity activity = SqAtyRef.getInstance().getActivity();
                // With no usable activity the call returns without notifying any listener.
                if (activity == null || activity.isFinishing()) {
                    SqLogUtil.e(TAG + "无效Activity, 无法登录: " + type);
                    return;
                }
                thirdLoginManager.login(activity, ctx, listener);
            }
        }
    }

    public void loginStandard(String uname, String pwd, ILoginListener loginListener) {
        // A user who is already logged in makes this a CHANGE_ACCOUNT login, otherwise a
        // LOGIN_OR_REGISTER one.
        LoginContext ctx = UserInfoManager.getInstance().isLogin() ?
                // 切换登录
                new LoginContext(LoginContext.LoginAction.CHANGE_ACCOUNT, LoginType.STANDARD) :
                // 自营登录或者注册登录
                new LoginContext(LoginContext.LoginAction.LOGIN_OR_REGISTER, LoginType.STANDARD);
        ILoginListener listener = loginListener == null ? mGlobalLoginListener : new ILoginListener.MergeLoginListener(loginListener, mGlobalLoginListener);
        mStandardLoginManager.login(ctx, uname, pwd, listener);
    }

    public void changeAccount(LoginType type, ILoginListener loginListener) {
        // Same rule as login(LoginType, ...): standard switches carry credentials and go through
        // loginStandard.
        if (type == LoginType.STANDARD) {
            throw new IllegalStateException("自营切换账号调用loginStandard");
        }
        LoginContext ctx = new LoginContext(LoginContext.LoginAction.CHANGE_ACCOUNT, type);
        ILoginListener listener = loginListener == null ? mGlobalLoginListener : new ILoginListener.MergeLoginListener(loginListener, mGlobalLoginListener);
        if (type == LoginType.GUEST) {
            mGuestLoginManager.login(ctx, listener);
        } else {
            ThirdLoginManager thirdLoginManager = mThirdLoginManagerMap.get(type);
            if (thirdLoginManager == null) {
                listener.onFail(ctx, type, SqLoginError.notSupport(type));
            } else {
                Activity activity = SqAtyRef.getInstance().getActivity();
                if (activity == null || activity.isFinishing()) {
                    SqLogUtil.e(TAG + "无效Activity, 无法切换账号: " + type);
                    return;
                }
                thirdLoginManager.changeAccount(activity, ctx, listener);
            }
        }
    }

    public void registerStandard(String uname, String pwd, ILoginListener loginListener) {
        LoginContext ctx = new LoginContext(LoginContext.LoginAction.LOGIN_OR_REGISTER, LoginType.STANDARD);
        ILoginListener listener = loginListener == null ? mGlobalLoginListener : new ILoginListener.MergeLoginListener(loginListener, mGlobalLoginListener);
        // Only null is rejected here; empty strings are passed on to register unchanged.
        if (uname == null || pwd == null) {
            listener.onFail(ctx, LoginType.STANDARD, new SqLoginError(SqLoginError.ERROR_UNAME_PWD, "uname or pwd empty"));
        } else {
            mStandardLoginManager.register(ctx, uname, pwd, listener);
        }
    }

    public void bind(final LoginType type, final IBindListener bindListener) {
        // Bind results go to mSqResultListener as code 8 with 0 for success and 1 for failure; an
        // unsupported type fails at once with an UNSUPPORTED error.
        ThirdLoginManager thirdLoginManager = mThirdLoginManagerMap.get(type);
        if (thirdLoginManager == null) {
            if (bindListener != null) {
                bindListener.onFail(new SqError(SqLoginError.UNSUPPORTED, "不支持" + type.name().toLowerCase()));
            }
            if (mSqResultListener != null) {
                mSqResultListener.onResult(8, 1, SqBundleUtil.bundle4LoginType4Cp(type));
            }
        } else {
            Activity activity = SqAtyRef.getInstance().getActivity();
            // A missing or finishing activity returns without calling bindListener or reporting
            // code 8.
            if (activity == null || activity.isFinishing()) {
                SqLogUtil.e(TAG + "无效Activity, 无法绑定: " + type);
                return;
            }
            thirdLoginManager.loginAndBind(activity, new IBindListener() {
                @Override
                public void onSuccess() {
                    if (bindListener != null) {
                        bindListener.onSuccess();
                    }
                    if (mSqResultListener != null) {
                        mSqResultListener.onResult(8, 0, SqBundleUtil.bundle4LoginType4Cp(type));
                    }
                }

                @Override
                public void onFail(SqError error) {
                    if (bindListener != null) {
                        bindListener.onFail(error);
                    }
                    if (mSqResultListener != null) {
                        mSqResultListener.onResult(8, 1, SqBundleUtil.bundle4LoginType4Cp(type));
                    }
                }
            });
        }
    }

    public void unBind(LoginType thirdType, IUnBindListener unBindListener) {
        // Standard unbinding uses the standard manager; a third-party type without a manager calls
        // onFail on unBindListener with no null check, so this path needs a listener.
        if (thirdType == LoginType.STANDARD) {
            // 自营账号解绑
            mStandardLoginManager.unBind(unBindListener);
        } else {
            // 第三方账号解绑
            ThirdLoginManager loginManager = mThirdLoginManagerMap.get(thirdType);
            if (loginManager != null) {
                loginManager.unBind(unBindListener);
            } else {
                unBindListener.onFail("不支持" + thirdType.name().toLowerCase());
            }
        }
    }

    public static boolean isStandardEnabled() {
        // Static reads of the login style config; they need no singleton.
        return SqLoginStyleBean.isEnable(LoginType.STANDARD);
    }

    public static List<LoginType> getLoginTypeList() {
        return SqLoginStyleBean.getLoginTypeList();
    }

    /**
     * 全部弹窗关闭
     */
    private void dismissAllFragment(Activity activity) {
        // Each dialog is looked up by its simple class name as tag, so only dialogs added under
        // that tag are closed.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Class<?>[] dialogCls = {TabViewDialog.class, FirstLoginDialog.class, AccountLoginDialog.class
                , TouristBindDialog.class, ExitGameDialog.class, MoreForgetPwdDialog.class
        };
        for (Class<?> cls : dialogCls) {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(cls.getSimpleName());
            try {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 显示第一个登录界面
     */
    private void showFirstLoginDialog() {
        FirstLoginDialog dialog = new FirstLoginDialog();
        // Not cancelable, so the player cannot back out of login without choosing an option.
        dialog.setCancelable(false);
        SqAtyRef.getInstance().showDialogFragment(dialog);
    }

    private void showTabViewDialog(int selectPos) {
        // 显示框框
        TabViewDialog dialog = TabViewDialog.newInstance(selectPos);
        // Closing with no logged-in user starts auto-login again; code 1000 is reported on every
        // close.
        dialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SqLogUtil.d(TAG + "弹窗关闭");
                if (!UserInfoManager.getInstance().isLogin()) {
                    // 存在玩家关闭登录页, 未登录场景时, 触发自动登录.
                    SqLogUtil.w(TAG + "弹窗关闭但未有登录用户, 触发自动登录");
                    startAutoLogin();
                }
                if (mSqResultListener != null) {
                    // code = 1000 表示SDK弹窗关闭.
                    mSqResultListener.onResult(1000, 0, null);
                }
            }
        });
        dialog.setAccountLogoutListener(new TabViewDialog.AccountLogoutListener() {
            @Override
            public void onLogout() {
                // logout() returns the user that is current afterwards, which is reported with
                // code 5.
                UserInfo currUser = UserInfoManager.getInstance().logout();
                SqLogUtil.i(TAG + "注销账号成功，当前玩家: " + currUser);
                if (mSqResultListener != null) {
                    mSqResultListener.onResult(5, 0, SqBundleUtil.bundle4Cp(currUser));
                }
            }
        });
        dialog.setCancelable(false); // 禁止用户取消弹框
        SqAtyRef.getInstance().showDialogFragment(dialog);
    }

    // 登录成功后公告检查
    private void checkAnnouncement(boolean register) {
        // After-login announcements run first; the register or login popup check runs when they
        // finish, or at once if there are none.
        List<PopupHttpHelper.PopupBean> beans = SqAnnouncementBean.getInstance().getAfterLogin();
        if (beans == null || beans.isEmpty()) {
            checkRegisterOrLogin(register);
        } else {
            SqLogUtil.w("显示登录后公告");
            SqPopupManager.getInstance().popup(beans, () -> checkRegisterOrLogin(register));
        }
    }

    private void checkRegisterOrLogin(boolean register) {
        if (register) {
            // Both checks are passed null.
            SqPopupManager.getInstance().checkRegister(null);
        } else {
            SqPopupManager.getInstance().checkLogin(null);
        }
    }

}
