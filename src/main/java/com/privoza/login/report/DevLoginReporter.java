/*
 * Sends structured login events through SdkStatisticHelper.sendLoginEvent: an invoke, success and
 * fail event for the login-register flow, and the same three for PGS. buildParams reads the
 * action, type, auto flag, PGS attempt and register flag from the LoginContext. report serialises
 * that JsonMap and also passes the auto flag, type name and register flag as separate arguments.
 */
package com.privoza.login.report;

import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.util.JsonMap;
import com.privoza.login.LoginContext;
import com.privoza.login.SqLoginError;

import java.util.Locale;

/**
 * 结构化信息上报
 */
public class DevLoginReporter {

    /**
     * These strings equal the values declared in LoginEvent.
     */
    private static final String LOGIN_REGISTER_INVOKE = "login_register_invoke";
    private static final String LOGIN_REGISTER_SUCCESS = "login_register_succ";
    private static final String LOGIN_REGISTER_FAIL = "login_register_fail";

    private static final String PGS_LOGIN = "pgs_login";
    private static final String PGS_LOGIN_SUCCESS = "pgs_login_success";
    private static final String PGS_LOGIN_FAIL = "pgs_login_fail";

    // ========================= 登录, 注册 ==============================
    public static void reportLoginRegister(LoginContext ctx) {
        report(LOGIN_REGISTER_INVOKE, ctx, buildParams(ctx));
    }

    public static void reportLoginRegisterSuccess(LoginContext ctx, UserInfo userInfo, boolean isFirstLogin) {
        JsonMap params = buildParams(ctx);
        // register_flag is the string "1" or "0" from isFirstLogin. pgs and pgs_bind are added
        // only for a PgsUserInfo, and pgs_bind holds its bindType.
        params.put("register_flag", isFirstLogin ? "1" : "0");
        if (userInfo instanceof UserInfo.PgsUserInfo) {
            params.put("pgs", 1);
            params.put("pgs_bind", ((UserInfo.PgsUserInfo) userInfo).bindType);
        }
        report(LOGIN_REGISTER_SUCCESS, ctx, params);
    }

    public static void reportLoginRegisterFail(LoginContext ctx, SqLoginError error) {
        JsonMap params = buildParams(ctx);
        // Failure events add the error's code, its origin code and message, and its toString as
        // reason_fail, on top of the context fields.
        params.put("err_code", error.code);
        params.put("sub_err_code", error.originCode);
        params.put("sub_err_msg", error.originMsg);
        params.put("reason_fail", error.toString());
        report(LOGIN_REGISTER_FAIL, ctx, params);
    }

    public static void reportPgs(LoginContext ctx) {
        report(PGS_LOGIN, ctx, buildParams(ctx));
    }

    public static void reportPgsSuccess(LoginContext ctx, UserInfo userInfo, boolean isFirstLogin) {
        JsonMap params = buildParams(ctx);
        params.put("register_flag", isFirstLogin ? "1" : "0");
        if (userInfo instanceof UserInfo.PgsUserInfo) {
            params.put("pgs", 1);
            params.put("pgs_bind", ((UserInfo.PgsUserInfo) userInfo).bindType);
        }
        report(PGS_LOGIN_SUCCESS, ctx, params);
    }

    public static void reportPgsFail(LoginContext ctx, SqLoginError error) {
        JsonMap params = buildParams(ctx);
        params.put("err_code", error.code);
        params.put("sub_err_code", error.originCode);
        params.put("sub_err_msg", error.originMsg);
        params.put("reason_fail", error.toString());
        report(PGS_LOGIN_FAIL, ctx, params);
    }

    private static JsonMap buildParams(LoginContext ctx) {
        JsonMap params = new JsonMap();
        params.put("action", ctx.getLoginAction().name().toLowerCase(Locale.US));
        params.put("way", ctx.getLoginType().name);
        // auto is "1" only for AUTO_LOGIN. has_try_pgs is stored as the raw value, while the other
        // flags are "1" or "0" strings.
        params.put("auto", (ctx.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN) ? "1" : "0");
        params.put("has_try_pgs", ctx.isHasTryPgs());
        params.put("register", ctx.isRegisterAction() ? "1" : "0");
        return params;
    }

    private static void report(String eventName, LoginContext ctx, JsonMap params) {
        // The auto flag here is "auto" or "non_auto", unlike the "1" or "0" stored in params. ctx
        // must not be null, since every call reads it.
        SdkStatisticHelper.sendLoginEvent(eventName, params.toString(),
                ctx.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN ? "auto" : "non_auto",
                ctx.getLoginType().name, ctx.isRegisterAction() ? "1" : "0");
    }
}
