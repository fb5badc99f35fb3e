/*
 * Holds the JSON key names under which the activation response lists endpoint URLs.
 * UrlSqPlatform.update() looks each key up in its merged online map to replace the matching URL
 * field. A value here must match the server's key exactly, or that endpoint keeps its host-built
 * default.
 */
package com.cyrelia.common.net;

/**
 * 网络请求相关接口的key
 */
public class UrlKeySqPlatform {

    /**
     * Account keys. The response group a key arrives in does not matter, since every group is
     * flattened into one map before lookup.
     */
    public static final String URL_KEY_REG = "register_url";
    public static final String URL_KEY_LOGIN = "login_url";
    public static final String URL_KEY_BIND = "bind_url";
    public static final String URL_KEY_BIND_LIST = "bind_list_url";
    public static final String URL_KEY_UNBIND = "unbind_url";
    public static final String URL_KEY_OAUTH_LOGIN = "oauth_login_url";

    public static final String URL_KEY_OAUTH_PGS_LOGIN = "pgs_login_url";
    public static final String URL_KEY_OAUTH_PGS_BIND = "pgs_bind_url";
    public static final String URL_KEY_OAUTH_PGS_CHECK_BIND = "pgs_check_bind_url";
    public static final String URL_KEY_GUEST_REG = "guest_register_url";
    public static final String URL_KEY_RESET_PWD = "pwd_reset_url";
    public static final String URL_KEY_COMPLETE_INFO = "guest_complete_info_url";
    public static final String URL_KEY_CONFIG_PHONE = "phone_area_url";

    /**
     * URL_KEY_ACCOUNT_SAFETY_BIND fills ACCOUNT_SAFETYBIND_LIST and URL_KEY_FORGET_PWD fills
     * SAFETYBIND_RESETPWD, so key names and field names do not line up one to one.
     */
    public static final String URL_KEY_SAFETY_BIND_SEND = "send_code_url";
    public static final String URL_KEY_SAFETY_BIND_VERIFY = "verify_code_url";
    public static final String URL_KEY_SAFETY_BIND_LIST = "safety_bind_list_url";
    public static final String URL_KEY_ACCOUNT_SAFETY_BIND = "account_safety_bind_url";
    public static final String URL_KEY_SAFETY_BIND = "safety_bind_url";
    public static final String URL_KEY_FORGET_PWD = "forget_password_url";

    /**
     * These two override the customer-service fields, which otherwise hold their declared values
     * or, for the first, the value picked by host in updateUrlHost().
     */
    public static final String URL_KEY_CUSTOMER_SERVICE_V3 = "role_list_url";
    public static final String URL_KEY_CUSTOMER_SERVICE_BAN = "official_website_url";

    /**
     * Order creation and confirmation keys, read into M_PAY_ORDER and S_PAY_ORDER respectively.
     */
    public static final String URL_KEY_ORDER = "morder_url";
    public static final String URL_KEY_SORDER = "sorder_url";

    public static final String URL_KEY_GPP_ORDER = "google_point_order_url";
    public static final String URL_KEY_PAYWAY_LIST = "sdk_pay_way_url";

    public static final String URL_KEY_ACCOUNT_DELETE = "cancel_website_url";
    public static final String URL_KEY_ACTIVITY_SHARING = "activity_sharing_url";

    /**
     * URL_KEY_BATCH_REPORT is the only key that can change URL_SDK_STATISTICS, whose value is also
     * cached to preferences after each activation.
     */
    public static final String URL_KEY_PLATFORM_REPORT = "event_report_url";
    public static final String URL_KEY_BATCH_REPORT = "batch_report_url";
    public static final String URL_KEY_DYNAMIC_API = "sdk_api_convert_url";
    public static final String URL_KEY_PAY_PRODUCT = "pay_app_products_url";

    /**
     * One verify key per payment store. Each is looked up separately, so a response that carries
     * only some of them leaves the rest at their host-built URLs.
     */
    public static final String URL_KEY_VERTIFY_PAY = "google_verify_url";
    public static final String URL_KEY_VERTIFY_PAY_ONESTORE = "onestore_verify_url";
    public static final String URL_KEY_VERTIFY_PAY_SAMSUNG = "samsung_verify_url";
    public static final String URL_KEY_VERTIFY_PAY_AMAZON = "amazon_verify_url";
    public static final String URL_KEY_VERTIFY_PAY_HUAWEI = "huawei_verify_url";
    public static final String URL_KEY_VERTIFY_PAY_XIAOMI = "xiaomi_verify_url";

    public static final String URL_KEY_BIND_FIREBASE_TOKEN = "firebase_token_bind_url";

    public static final String URL_KEY_AGE_APPROPRIATE = "age_appropriate_url";

    public static final String URL_KEY_ORDER_SEARCH = "order_search_url";
    public static final String URL_KEY_CONFIG_AGE = "config_age_url";
    public static final String URL_KEY_USERFILES_AGE_BIND = "userfiles_age_bind_url";
    public static final String URL_KEY_USERFILES_RECHARGE = "userfiles_recharge_url";

    /**
     * Popup keys, one per trigger point, each mapped to the URL_POPUP_ field with the same suffix.
     */
    public static final String URL_KEY_POPUP_ACTIVE = "active_popups_url";
    public static final String URL_KEY_POPUP_LOGIN = "login_popups_url";
    public static final String URL_KEY_POPUP_ENTER = "enter_popups_url";
    public static final String URL_KEY_POPUP_ORDER = "order_popups_url";
    public static final String URL_KEY_POPUP_RECHARGE = "recharge_popups_url";

    public static final String URL_KEY_PRIVACY_CONFIRM = "privacy_protocol_report_url";
    public static final String URL_KEY_PUSH_CONFIRM = "push_protocol_report_url";

    /**
     * update() reads none of these three keys, so the SEA_ fields in UrlSqPlatform keep their
     * declared values through activation.
     */
    public static final String URL_KEY_SEA_TERMSOFSERVICE = "agreement_url";
    public static final String URL_KEY_SEA_CONTACTUS = "contact_url";
    public static final String URL_KEY_SEA_PRIVACY = "privacy_url";

}
