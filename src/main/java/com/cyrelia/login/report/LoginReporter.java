/*
 * Builds and sends login and registration analytics events through EventReporter. Each public
 * method starts from the base field map built from the LoginContext, then adds user fields for
 * successes or error fields for failures through the overloaded buildParams helpers; registration
 * success also adds the notification permission state. Every method except reportPgsLogin calls
 * flush right after report.
 */
package com.cyrelia.login.report;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.util.SQContextWrapper;
import com.privoza.login.LoginContext;
import com.privoza.login.SqLoginError;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginReporter {
//  拉起登录/注册-通用埋点
    public static void reportPgsLogin(LoginContext loginContext) {
        EventReporter.getInstance().report("pgs_login", buildParams(loginContext));
    }
//  登录成功
    public static void reportPgsLoginSuccess(LoginContext loginContext, UserInfo userInfo, boolean isRegister) {
        EventReporter.getInstance().report("pgs_login_success", buildParams(loginContext, userInfo, isRegister));
        EventReporter.getInstance().flush();
    }
    //  登录失败
    public static void reportPgsLoginFail(LoginContext loginContext, SqLoginError loginError) {
        EventReporter.getInstance().report("pgs_login_fail", buildParams(loginContext, loginError));
        EventReporter.getInstance().flush();
    }
//  账号密码注册-通用埋点
    public static void reportLoginRegister(LoginContext loginContext) {
        Map<String, Object> params = buildParams(loginContext);
        EventReporter.getInstance().report("login_register_invoke", params);
        EventReporter.getInstance().flush();
    }
//  注册成功
    public static void reportLoginRegisterSuccess(LoginContext loginContext, UserInfo userInfo, boolean isRegister) {
        Map<String, Object> params = buildParams(loginContext, userInfo, isRegister);
        // Reads the system notification switch at send time; the value is the string "1" or "0",
        // while "register" is stored as an integer.
        params.put("notification_status", areNotificationsEnabled() ? "1" : "0");
        EventReporter.getInstance().report("login_register_succ", params);
        EventReporter.getInstance().flush();
    }
//  注册失败埋点
    public static void reportLoginRegisterFail(LoginContext loginContext, SqLoginError loginError) {
        EventReporter.getInstance().report("login_register_fail", buildParams(loginContext, loginError));
        EventReporter.getInstance().flush();
    }

    /**
     * Layers user fields over the base map: a PgsUserInfo turns "pgs" from "0" to "1" and adds its
     * bind type, any non-null user adds "uid", and "register" is overwritten with the isRegister
     * argument instead of the context flag. A null userInfo leaves only the base fields plus
     * "register".
     */
    private static Map<String, Object> buildParams(LoginContext loginContext, UserInfo userInfo, boolean isRegister) {
        Map<String, Object> params = buildParams(loginContext);
        if (userInfo instanceof UserInfo.PgsUserInfo) {
            params.put("pgs", "1");
            params.put("pgs_bind", ((UserInfo.PgsUserInfo) userInfo).bindType);
        }
        if (userInfo != null) {
            params.put("uid", userInfo.uid);
        }
        params.put("register", isRegister ? 1 : 0);
        return params;
    }

    /**
     * loginError must not be null, since its fields are read directly; reason_fail holds its
     * toString output beside the raw code, origin code and origin message.
     */
    private static Map<String, Object> buildParams(LoginContext loginContext, SqLoginError loginError) {
        Map<String, Object> params = buildParams(loginContext);
        params.put("err_code", loginError.code);
        params.put("sub_err_code", loginError.originCode);
        params.put("sub_err_msg", loginError.originMsg);
        params.put("reason_fail", loginError.toString());
        return params;
    }

    private static Map<String, Object> buildParams(LoginContext loginContext) {
        Map<String, Object> params = new HashMap<>();
        // Only AUTO_LOGIN maps to "auto"; every other action reports "non_auto".
        params.put("type", loginContext.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN ? "auto" : "non_auto");
        LoginType loginType = loginContext.getLoginType();
        // STANDARD is renamed "accountpw" and other types report their own name field; a null
        // loginType would throw when name is read.
        params.put("way", LoginType.STANDARD.equals(loginType) ? "accountpw" : loginType.name);
        params.put("pgs", "0");
        params.put("register", loginContext.isRegisterAction() ? 1 : 0);
        // has_try_pgs stays a boolean, while "register" uses 1/0 and "pgs" uses "1"/"0", so
        // consumers see mixed value types.
        params.put("has_try_pgs", loginContext.isHasTryPgs());
        params.put("action", loginContext.getLoginAction().name().toLowerCase(Locale.US));
        return params;
    }

    private static boolean areNotificationsEnabled() {
        Context context = SQContextWrapper.getApplicationContext();
        // Without an application context the state is reported as disabled ("0") instead of
        // throwing.
        if (context == null) {
            return false;
        }

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

}
