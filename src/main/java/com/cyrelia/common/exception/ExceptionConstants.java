/*
 * Holds string names for events, grouped by flow: network calls, login and binding for several
 * account kinds, registration, activation, config queries, store orders and a safety-bind flow.
 * Most groups repeat one suffix scheme on the value (request_error, exception, failed, and in
 * places succ or cancel), so a caller can pick the constant that matches how an attempt ended.
 * Only public static final String fields are declared, with no methods or mutable state. Because
 * each is a compile-time constant, javac copies the value into every class that reads it, so a
 * changed value only takes effect in callers that are recompiled.
 */
package com.cyrelia.common.exception;

/**
 * Every member is a public static final String, so the fields are read through the class name and
 * no instance is needed.
 */
public class ExceptionConstants {
    //网络请求类
    public static final String EVENT_NETWORK_INVALID = "network_invalid";
    /**
     * A value's words do not always match its constant name, so code or reports that match on the
     * recorded string must use the value, not the field name.
     */
    public static final String EVENT_NETWORK_PARSE_EXCEPTION = "network_parse_exception";
    //登录有关
    public static final String EVENT_LINE_LOGIN_DATA_EMPTY = "line_login_data_empty";
    /**
     * Login for this prefix has data_empty, request_error, failed, exception and cancel, while
     * bind has only the request_error, failed and exception triple and no cancel.
     */
    public static final String EVENT_LINE_LOGIN_REQUEST_ERROR = "line_login_request_error";
    public static final String EVENT_LINE_LOGIN_FAILED = "line_login_failed";
    public static final String EVENT_LINE_LOGIN_EXCEPTION = "line_login_exception";
    public static final String EVENT_LINE_LOGIN_CANCEL = "line_login_cancel";
    public static final String EVENT_LINE_BIND_REQUEST_ERROR = "line_bind_request_error";
    public static final String EVENT_LINE_BIND_FAILED = "line_bind_failed";
    public static final String EVENT_LINE_BIND_EXCEPTION = "line_bind_exception";
    //注册有关
    public static final String EVENT_ACCOUNT_REGISTER_REQUEST_ERROR = "account_register_request_error";
    public static final String EVENT_ACCOUNT_REGISTER_FAILED = "account_register_failed";
    public static final String EVENT_ACCOUNT_REGISTER_EXCEPTION = "account_register_exception";

    /**
     * Account registration, tourist registration and info completion each use the same three
     * endings, and none of the three has a succ value.
     */
    public static final String EVENT_TOURIST_REGISTER_REQUEST_ERROR = "tourist_register_request_error";
    public static final String EVENT_TOURIST_REGISTER_FAILED = "tourist_register_failed";
    public static final String EVENT_TOURIST_REGISTER_EXCEPTION = "tourist_register_exception";
    public static final String EVENT_COMPLETE_INFO_REQUEST_ERROR = "complete_info_request_error";
    public static final String EVENT_COMPLETE_INFO_FAILED = "complete_info_failed";
    public static final String EVENT_COMPLETE_INFO_EXCEPTION = "complete_info_exception";
    //切换账号
    public static final String EVENT_LINE_CHANGE_ACCOUNT_FAILED = "line_change_account_failed";
    /**
     * Switching account for this prefix records only failed and cancel, with no request_error or
     * exception; the fb and gp switch names further down use the same pair.
     */
    public static final String EVENT_LINE_CHANGE_ACCOUNT_CANCEL = "line_change_account_cancel";
    //重设密码
    public static final String EVENT_RESET_PWD_REQUEST_ERROR = "reset_pwd_request_error";
    /**
     * Reset password follows the request_error, failed and exception triple, with no succ or
     * cancel.
     */
    public static final String EVENT_RESET_PWD_FAILED = "reset_pwd_failed";
    public static final String EVENT_RESET_PWD_EXCEPTION = "reset_pwd_exception";


    //订单相关
    public static final String EVENT_ORDER_COMPLETE_FAILED = "order_complete_failed";



    //允许游客状态接口
    public static final String EVENT_CONFIG_AGE_SUCC = "config_age_succ";
    /**
     * Besides succ, failed, exception and request_error, the age config has an h5 succ and failed
     * pair, which lacks request_error and exception counterparts.
     */
    public static final String EVENT_CONFIG_AGE_FAILED = "config_age_failed";
    public static final String EVENT_CONFIG_AGE_EXCEPTION = "config_age_exception";
    public static final String EVENT_CONFIG_AGE_REQUEST_ERROR = "config_age_request_error";
    public static final String EVENT_CONFIG_AGE_H5_SUCC = "config_age_h5_succ";
    public static final String EVENT_CONFIG_AGE_H5_FAILED = "config_age_h5_failed";

    //初始化类
    public static final String EVENT_M_ACTIVE_SUCC = "m_active_succ";
    /**
     * The name spells ACTIVIE while the value spells active, so a lookup by value uses
     * m_active_request_error; the S group below does the same.
     */
    public static final String EVENT_M_ACTIVIE_REQUEST_ERROR = "m_active_request_error";
    public static final String EVENT_M_ACTIVE_FAILED = "m_active_failed";
    public static final String EVENT_M_ACTIVE_EXCEPTION = "m_active_exception";

    /**
     * The S group has the same four endings as the M group, and the two differ only in the prefix
     * of the value.
     */
    public static final String EVENT_S_ACTIVE_SUCC = "s_active_succ";
    public static final String EVENT_S_ACTIVIE_REQUEST_ERROR = "s_active_request_error";
    public static final String EVENT_S_ACTIVE_FAILED = "s_active_failed";
    public static final String EVENT_S_ACTIVE_EXCEPTION = "s_active_exception";
    //创建或校验手机号接口
    public static final String EVENT_CONFIG_PHONE_REQUEST_ERROR = "config_phone_request_error";
    /**
     * Phone config records only failure outcomes, with no succ value.
     */
    public static final String EVENT_CONFIG_PHONE_EXCEPTION = "config_phone_exception";
    public static final String EVENT_CONFIG_PHONE_FAILED = "config_phone_failed";

    //绑定列表接口
    public static final String EVENT_BIND_LIST_REQUEST_ERROR = "bind_list_request_error";
    public static final String EVENT_BIND_LIST_EXCEPTION = "bind_list_exception";
    public static final String EVENT_BIND_LIST_FAILED = "bind_list_failed";
    /**
     * Although it sits under the bind-list heading, this value is account_bind_failed and has no
     * request_error or exception siblings.
     */
    public static final String EVENT_ACCOUNT_BIND_FAILED = "account_bind_failed";
    // gp绑定
    public static final String EVENT_GP_BIND_REQUEST_ERROR = "gp_bind_request_error";
    /**
     * The gp bind group has the three failure endings and no succ.
     */
    public static final String EVENT_GP_BIND_EXCEPTION = "gp_bind_exception";
    public static final String EVENT_GP_BIND_FAILED = "gp_bind_failed";

    /**
     * The gp login and fb login and bind groups below use the gp_ and fb_ prefixes with the same
     * three failure endings.
     */
    public static final String EVENT_GP_LOGIN_REQUEST_ERROR = "gp_login_request_error";
    public static final String EVENT_GP_LOGIN_EXCEPTION = "gp_login_exception";
    public static final String EVENT_GP_LOGIN_FAILED = "gp_login_failed";
    public static final String EVENT_FB_LOGIN_REQUEST_ERROR = "fb_login_request_error";
    public static final String EVENT_FB_LOGIN_EXCEPTION = "fb_login_exception";
    public static final String EVENT_FB_LOGIN_FAILED = "fb_login_failed";
    public static final String EVENT_FB_BIND_EXCEPTION = "fb_bind_exception";
    public static final String EVENT_FB_BIND_REQUEST_ERROR= "fb_bind_request_error";
    public static final String EVENT_FB_BIND_FAILED = "fb_bind_failed";
    /**
     * Auto-login failure has a general value and gp and fb variants, so a caller can report the
     * failure with or without its provider.
     */
    public static final String EVENT_AUTO_LOGIN_FAILED = "auto_login_failed";
    public static final String EVENT_AUTO_GP_LOGIN_FAILED = "auto_gp_login_failed";
    public static final String EVENT_AUTO_FB_LOGIN_FAILED = "auto_fb_login_failed";

    /**
     * Each account switch pair records only failed and cancel.
     */
    public static final String EVENT_FB_CHANGE_ACCOUNT_FAILED = "fb_change_account_failed";
    public static final String EVENT_FB_CHANGE_ACCOUNT_CANCEL = "fb_change_account_cancel";
    public static final String EVENT_GP_CHANGE_ACCOUNT_FAILED = "gp_change_account_failed";
    public static final String EVENT_GP_CHANGE_ACCOUNT_CANCEL = "gp_change_account_cancel";

    //service失联
    public static final String EVENT_GP_SERVICE_CONNECT_FAILED = "gp_service_connect_failed";
    //gp token失效
    public static final String EVENT_GP_LOGIN_TOKEN_INVALIDATION = "gp_login_token_invalidation";

    /**
     * The enter-submit constants record values starting with entergame_, not enter_submit_.
     */
    public static final String EVENT_GP_LOGIN_DATA_EMPTY = "gp_login_data_empty";
    public static final String EVENT_ENTER_SUBMIT_REQUEST_ERROR = "entergame_request_error";
    public static final String EVENT_ENTER_SUBMIT_FAILED = "entergame_failed";
    /**
     * Recharge limit has the same shape as the age config: succ, failed, exception and
     * request_error, plus an h5 succ and failed pair.
     */
    public static final String EVENT_QUERY_RECHARGE_LIMIT_REQUEST_ERROR = "query_recharge_limit_request_error";
    public static final String EVENT_QUERY_RECHARGE_LIMIT_SUCC = "query_recharge_limit_succ";
    public static final String EVENT_QUERY_RECHARGE_LIMIT_FAILED = "query_recharge_limit_failed";
    public static final String EVENT_QUERY_RECHARGE_LIMIT_EXCEPTION = "query_recharge_limit_exception";
    public static final String EVENT_QUERY_RECHARGE_LIMIT_H5_SUCC = "query_recharge_limit_h5_succ";
    public static final String EVENT_QUERY_RECHARGE_LIMIT_H5_FAILED = "query_recharge_limit_h5_failed";
    //三星相关事件
    public static final String EVENT_SAMSUNG_ORDER_NO_NEED_CONSUME = "samsung_order_no_need_consume";
    /**
     * Four of these constants end in FAILED but record values ending in _exception, so reports
     * list them as exceptions rather than failures.
     */
    public static final String EVENT_SAMSUNG_ORDER_PRODUCT_DETAIL_FAILED = "samsung_order_product_detail_exception";
    public static final String EVENT_SAMSUNG_ORDER_PAY_FAILED = "samsung_order_pay_exception";
    public static final String EVENT_SAMSUNG_ORDER_UNCONSUMED_FAILED = "samsung_order_unconsumed_exception";
    public static final String EVENT_SAMSUNG_ORDER_CONSUME_FAILED = "samsung_order_consume_exception";
    /**
     * This one is named as a verify failure that still consumed, kept separate from the consume
     * failure above.
     */
    public static final String EVENT_SAMSUNG_ORDER_VERIFY_FAILED_BUT_CONSUME = "samsung_order_verify_failed_but_consume";

    //one store相关事件
    public static final String EVENT_ONE_SERVICE_CONNECT_FAILED = "onestore_service_connect_failed";
    /**
     * The value leaves out search (onestore_order_request_error), while the exception and failed
     * values next to it keep it.
     */
    public static final String EVENT_ONE_ORDER_SEARCH_REQUEST_ERROR = "onestore_order_request_error";
    public static final String EVENT_ONE_ORDER_SEARCH_EXCEPTION = "onestore_order_search_exception";
    public static final String EVENT_ONE_ORDER_SEARCH_FAILED = "onestore_order_search_failed";
    public static final String EVENT_ONE_ORDER_CREATE_REQUEST_ERROR = "onestore_order_create_request_error";
    public static final String EVENT_ONE_ORDER_CREATE_EXCEPTION = "onestore_order_create_exception";
    public static final String EVENT_ONE_ORDER_COMPLETE_FAILED = "onestore_order_complete_failed";
    public static final String EVENT_ONE_ORDER_CREATE_FAILED = "onestore_order_create_failed";
    /**
     * One value covers both a failed and a cancelled payment, so the two cases are not told apart
     * in what it records.
     */
    public static final String EVENT_ONE_PAY_FAIL_OR_CANCEL = "onestore_pay_fail_or_cancel";
    /**
     * Name and value both spell comfirm, and a lookup must use that exact spelling.
     */
    public static final String EVENT_ONE_ORDER_COMFIRM_REQUEST_ERROR = "onestore_order_comfirm_request_error";
    public static final String EVENT_ONE_ORDER_COMFIRM_FAILED = "onestore_order_comfirm_failed";
    public static final String EVENT_ONE_ORDER_COMFIRM_EXCEPTION = "onestore_order_comfirm_exception";
    public static final String EVENT_ONE_ORDER_VERIFY_REQUEST_ERROR = "onestore_order_verify_request_error";
    public static final String EVENT_ONE_ORDER_VERIFY_FAILED = "onestore_order_verify_failed";
    public static final String EVENT_ONE_ORDER_VERIFY_EXCEPTION = "onestore_order_verify_exception";

    //google play purchase 相关
    public static final String EVENT_GP_ORDER_SEARCH_REQUEST_ERROR = "gp_order_request_error";
    /**
     * As in the one store group, the request_error value above leaves out search and records
     * gp_order_request_error.
     */
    public static final String EVENT_GP_ORDER_SEARCH_EXCEPTION = "gp_order_search_exception";
    public static final String EVENT_GP_ORDER_SEARCH_FAILED = "gp_order_search_failed";
    public static final String EVENT_GP_ORDER_SEARCH_SUCC = "gp_order_search_succ";
    public static final String EVENT_GP_ORDER_CREATE_REQUEST_ERROR = "gp_order_create_request_error";
    public static final String EVENT_GP_ORDER_CREATE_EXCEPTION = "gp_order_create_exception";
    public static final String EVENT_GP_ORDER_CREATE_FAILED = "gp_order_create_failed";
    public static final String EVENT_GP_ORDER_CREATE_SUCC = "gp_order_create_succ";
    public static final String EVENT_GP_ORDER_COMFIRM_FAILED = "gp_order_comfirm_failed";
    public static final String EVENT_GP_ORDER_COMFIRM_REQUEST_ERROR = "gp_order_comfirm_request_error";
    public static final String EVENT_GP_ORDER_COMFIRM_EXCEPTION = "gp_order_comfirm_exception";
    public static final String EVENT_GP_ORDER_COMFIRM_SUCC = "gp_order_comfirm_succ";

    /**
     * Verify adds needless beside the four usual endings, and consume adds a null case beside
     * succ, failed and exception.
     */
    public static final String EVENT_GP_ORDER_VERIFY_REQUEST_ERROR = "gp_order_verify_request_error";
    public static final String EVENT_GP_ORDER_VERIFY_FAILED = "gp_order_verify_failed";
    public static final String EVENT_GP_ORDER_VERIFY_EXCEPTION = "gp_order_verify_exception";
    public static final String EVENT_GP_ORDER_VERIFY_SUCC = "gp_order_verify_succ";
    public static final String EVENT_GP_ORDER_CONSUME_NULL = "gp_order_consume_null";
    public static final String EVENT_GP_ORDER_VERIFY_NEEDLESS = "gp_order_verify_needless";
    public static final String EVENT_GP_ORDER_CONSUME_SUCC = "gp_order_consume_succ";
    /**
     * This value has no underscore between consume and failed, unlike the other consume values.
     */
    public static final String EVENT_GP_ORDER_CONSUME_FAILED = "gp_order_consumefailed";
    public static final String EVENT_GP_ORDER_CONSUME_EXCEPTION = "gp_order_consume_exception";

    /**
     * This value has no store prefix, unlike the order constants around it.
     */
    public static final String EVENT_DELIVERY_FAILED = "delivery_failed";


    /**
     * The SQ constants record values starting with 37_, not sq_, so a search by value must use
     * that prefix.
     */
    public static final String EVENT_SQ_ORDER_FAILED = "37_order_create_failed";
    public static final String EVENT_SQ_ORDER_SUCC = "37_order_create_succ";
    public static final String EVENT_SQ_ORDER_EXCEPTION = "37_order_create_exception";
    public static final String EVENT_SQ_ORDER_REQUEST_ERROR = "37_order_create_request_error";
    //奔溃
    public static final String EVENT_APP_CRASH = "bugless_crash";
    // (gp safe 绑定)
    public static final String EVENT_SAFETYBIND_REQUEST_ERROR = "safety_bind_request_error";
    /**
     * The safety bind group has four endings including succ; the list, send, verify and reset
     * password groups below repeat the same four under the safety_bind_ prefix.
     */
    public static final String EVENT_SAFETYBIND_EXCEPTION = "safety_bind_exception";
    public static final String EVENT_SAFETYBIND_FAILED = "safety_bind_failed";
    public static final String EVENT_SAFETYBIND_SUCC = "safety_bind_succ";

//        invokeLogin
    public static final String EVENT_INVOKE_LOGIN_REQUEST_ERROR = "invoke_login_request_error";
    /**
     * Invoke login has the three failure endings and no succ.
     */
    public static final String EVENT_INVOKE_LOGIN_EXCEPTION = "invoke_login_exception";
    public static final String EVENT_INVOKE_LOGIN_FAILED = "invoke_login_failed";

//safetybindList
    public static final String EVENT_SAFETYBIND_LIST_REQUEST_ERROR = "safety_bind_list_request_error";
    public static final String EVENT_SAFETYBIND_LIST_EXCEPTION = "safety_bind_list_exception";
    public static final String EVENT_SAFETYBIND_LIST_FAILED = "safety_bind_list_failed";
    public static final String EVENT_SAFETYBIND_LIST_SUCC = "safety_bind_list_succ";
// safety send
    public static final String EVENT_SAFETYBIND_SEND_REQUEST_ERROR = "safety_bind_send_request_error";
    public static final String EVENT_SAFETYBIND_SEND_EXCEPTION = "safety_bind_send_exception";
    public static final String EVENT_SAFETYBIND_SEND_FAILED = "safety_bind_send_failed";
    public static final String EVENT_SAFETYBIND_SEND_SUCC = "safety_bind_send_succ";
//safety verify
    public static final String EVENT_SAFETYBIND_VERIFY_REQUEST_ERROR = "safety_bind_verify_request_error";
    public static final String EVENT_SAFETYBIND_VERIFY_EXCEPTION = "safety_bind_verify_exception";
    public static final String EVENT_SAFETYBIND_VERIFY_FAILED = "safety_bind_verify_failed";
    public static final String EVENT_SAFETYBIND_VERIFY_SUCC = "safety_bind_verify_succ";

    //safetybindresetpwd
    public static final String EVENT_SAFETYBIND_RESETPWD_REQUEST_ERROR = "safety_bind_reset_pwd_request_error";
    /**
     * RESETPWD in the name becomes reset_pwd in the value, in the same way that SAFETYBIND becomes
     * safety_bind.
     */
    public static final String EVENT_SAFETYBIND_RESETPWD_EXCEPTION = "safety_bind_reset_pwd_exception";
    public static final String EVENT_SAFETYBIND_RESETPWD_FAILED = "safety_bind_reset_pwd_failed";
    public static final String EVENT_SAFETYBIND_RESETPWD_SUCC = "safety_bind_reset_pwd_succ";

    /**
     * These three are short category words with no prefix or outcome suffix, unlike the
     * flow-specific values above.
     */
    public static final String EVENT_TYPE_BIND = "bind";
    public static final String EVENT_TYPE_LOGIN = "login";
    public static final String EVENT_TYPE_PAY = "pay";

}
