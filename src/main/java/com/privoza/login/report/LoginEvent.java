/*
 * Event-name constants used by LoginReporter: an invoke, success and fail name for the
 * login-register flow and for PGS.
 */
package com.privoza.login.report;

public interface LoginEvent {

    /** 登录, 注册 */
    String LOGIN_REGISTER_INVOKE = "login_register_invoke";
    String LOGIN_REGISTER_SUCCESS = "login_register_succ";
    String LOGIN_REGISTER_FAIL = "login_register_fail";

    /** PGS */
    String EVENT_PGS_LOGIN = "pgs_login";
    String EVENT_PGS_LOGIN_SUCCESS = "pgs_login_success";
    String EVENT_PGS_LOGIN_FAIL = "pgs_login_fail";
}
