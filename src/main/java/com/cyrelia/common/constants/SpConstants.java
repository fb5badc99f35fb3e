/*
 * Lists the names of preference files and the keys stored in them, as plain string constants with
 * no logic.
 */
package com.cyrelia.common.constants;

/**
 * 功能描述：sp文件对应的key列表
 *
 */



public interface SpConstants {

    String PERSONAL_SP_PREFS = "personal_sp_prefs";
    String PERSONAL_ISBAND = "personal_band";
    String SQ_PREFS = "sq_prefs_sea";

    /**
     * Changing any value here changes where data is read and written, so entries saved under the
     * old string are no longer found.
     */
    String PAY_CUT = "pay_cut";
    String LOGIN_TYPE = "login_type";
    String LOGIN_PERSONAL_CODE = "login_personalcode";
    String LOGIN_PERSONAL_URL = "login_personalurl";
    String LOGIN_PERSONAL_DURL = "login_personaldurl";
    String PAY_PERSONAL_CODE = "pay_personalcode";
    String PAY_PERSONAL_URL = "pay_personalurl";
    /**
     * This is the same string as SqConstants.PAYWAY, "pway".
     */
    String PWAY = "pway";
    String PUSH_URL = "push_url";
    String CODE_OF_LOGIN = "code_of_login";
    String VERTIFY_TOKEN_URL = "vertify_token_url";
    String PAY_ORDER_URL = "pay_order_url";
    String SUBMIT_URL = "submit_url";
    String STATISTICS_URL = "statistics_url";
    String AUTH = "auth";
    String CUSTOM_BIND = "custom_bind";
    /**
     * Stored as "productId", unlike SqConstants.PRODUCT_ID, which is "product_id", so the two are
     * not interchangeable.
     */
    String PRODUCT_ID = "productId";

    String P_CURRENT_NAME = "p_current_name";
    String P_CURRENT_PASSWORD = "p_current_password";

    /**
     * "token" also equals SqConstants.TOKEN and BundleConstants.KeyBundle.KEY_PLATFORM_TOKEN.
     */
    String TOKEN = "token";
   
    String PAY_URL_NEW = "pay_url_new";
    String PAY_URL_QUERY = "pay_url_query";
    String PUSH_DELAY = "push_delay";
    String PUSH_IS_DELAY = "push_is_delay";
    String PON = "pon";
    String PSAPI = "psapi";
    String PID = "pid";
    String PS = "ps";
    String REFER = "refer";
    /**
     * Many keys here, such as GID, DRID and MOID, hold the same strings as the SqConstants fields
     * of those names.
     */
    String GID = "gid";
    String PAY = "pay";
    String ENTER_URL = "enter_url";
    String SDATA = "sdata";
    String APP_KEY = "app_key";
    String DEV_ID = "dev_id";
    String TOGGLE = "toggle";
    String PAY_WAY = "pay_way";
    String GAME_PRODUCT = "game_product";
    String MONEY = "money";
    /**
     * The value "curreny" differs from SqConstants.CURRENCY ("currency"), so keys from the two
     * interfaces must not be mixed.
     */
    String CURRENY = "curreny";
    String DRID = "drid";
    String DRNAME = "drname";
    String GAID = "gaid";
    String DVIPLEVEL = "dviplevel";
    String DRLEVEL = "drlevel";
    String DSNAME = "dsname";
    String DPNAME = "dpname";
    String DRBALANCE = "drbalance";
    String DRCTIME = "drctime";
    String DRLEVELMTIME = "drlevelmtime";
    String MOID = "moid";
    String DSID = "dsid";
    String DIS_NAME = "disname";
    String GP_DISABLE = "gp_disable";

    String UUID = "uuid";
    String USERNAME = "username";
    String USERALISA = "useralias";
    String USER_ID = "user_id";
    String PASSWORD = "password";
    String URL = "url";

    String CODE = "code";

    String HASH_PASSWORD = "hash_password";

    String AD_MEDIA_SOURCE = "ad_media_source";
    String MAC = "mac";

    //获取通用参数时候的key

    String GUEST_LIMIT = "guest_limit";
    String IMEI = "imei";

    //最后一次获取应用信息上传的时间
    String LAST_APPS_INFO_UPLOAD_TIME = "last_apps_info_upload_time";

    String PAID = "paid";
}
