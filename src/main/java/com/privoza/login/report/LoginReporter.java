/*
 * Reports login events through the EventReporter singleton with HashMap parameters. buildParams
 * maps the LoginType to a way value and sets type, pgs and register, and callers then add or
 * overwrite keys. The login-register invoke and success methods call flush right after reporting,
 * while the fail method and the PGS methods do not.
 */
package com.privoza.login.report;

import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.user.UserInfo;
import com.privoza.login.SqLoginError;

import java.util.HashMap;
import java.util.Map;

public class LoginReporter {

    /* Pgs */
    public static void reportPgsLogin() {
        EventReporter.getInstance().report(LoginEvent.EVENT_PGS_LOGIN);
    }

    public static void reportPgsLoginSuccess() {
        EventReporter.getInstance().report(LoginEvent.EVENT_PGS_LOGIN_SUCCESS);
    }

    public static void reportPgsLoginFail(SqLoginError error) {
        Map<String, Object> params = new HashMap<>();
        params.put("err_code", error.code);
        params.put("sub_err_code", error.originCode);
        params.put("sub_err_msg", error.originMsg);
        params.put("reason_fail", error.toString());
        EventReporter.getInstance().report(LoginEvent.EVENT_PGS_LOGIN_FAIL, params);
    }

    /* 登录, 注册 上报 */
    public static void reportLoginRegister(LoginType loginType, boolean isAutoLogin, boolean isFirstLogin) {
        // Overload for callers without a PGS fallback, so pgs stays "0".
        reportLoginRegister(loginType, isAutoLogin, isFirstLogin, false);
    }

    public static void reportLoginRegister(LoginType loginType, boolean isAutoLogin, boolean isFirstLogin, boolean isDegradationToPgs) {
        Map<String, Object> params = buildParams(loginType, isAutoLogin, isFirstLogin);
        if (isDegradationToPgs) {
            // This replaces the "0" that buildParams put under pgs with the integer 1, so it must
            // run after buildParams.
            params.put("pgs", 1);
        }
        EventReporter.getInstance().report(LoginEvent.LOGIN_REGISTER_INVOKE, params);
        EventReporter.getInstance().flush();
    }

    public static void reportLoginRegisterSuccess(UserInfo userInfo, boolean isAutoLogin, boolean isFirstLogin) {
        Map<String, Object> params;
        // LoginType在UserInfo中指的是登录, 但是在这里需要统计的是绑定类型, 所以需要判断一下
        if (userInfo instanceof UserInfo.PgsUserInfo) {
            // For a PgsUserInfo, way comes from bindType. For example, a PGS login bound to GOOGLE
            // reports GOOGLE's name with pgs 1, rather than PGS.
            params = buildParams(((UserInfo.PgsUserInfo) userInfo).bindType, isAutoLogin, isFirstLogin);
            params.put("pgs", 1);
        } else {
            params = buildParams(userInfo.type, isAutoLogin, isFirstLogin);
        }
        EventReporter.getInstance().report(LoginEvent.LOGIN_REGISTER_SUCCESS, params);
        EventReporter.getInstance().flush();
    }

    public static void reportLoginRegisterFail(LoginType loginType, boolean isAutoLogin, boolean isFirstLogin, SqLoginError error) {
        Map<String, Object> params = buildParams(loginType, isAutoLogin, isFirstLogin);
        params.put("err_code", error.code);
        params.put("sub_err_code", error.originCode);
        params.put("sub_err_msg", error.originMsg);
        params.put("reason_fail", error.toString());
        EventReporter.getInstance().report(LoginEvent.LOGIN_REGISTER_FAIL, params);
    }

    private static Map<String, Object> buildParams(LoginType loginType, boolean isAutoLogin, boolean isFirstLogin) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", isAutoLogin ? "auto" : "non_auto");
        String way = "0";
        // Switching on a null loginType throws NullPointerException, so callers must pass a type.
        // Types not listed below keep way as "0".
        switch (loginType) {
            // STANDARD reports "accountpw", while GUEST and the listed third-party types report
            // their own name.
            case STANDARD:
                way = "accountpw";
                break;
            case GUEST:
            case GOOGLE:
            case FACEBOOK:
            case LINE:
            case HUAWEI:
            case PGS:
                way = loginType.name;
                break;
        }
        params.put("way", way);
        // pgs starts as the string "0", and callers that set it to 1 store an integer. register is
        // the integer 1 or 0 from isFirstLogin.
        params.put("pgs", "0");
        params.put("register", isFirstLogin ? 1 : 0);
        return params;
    }
}
