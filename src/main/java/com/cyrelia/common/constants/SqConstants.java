/*
 * Gathers the string keys for request parameters and stored values, the names of logins, payments
 * and tracking events, and a few integer codes and durations. All of them are implicitly public
 * static final fields, and there is no logic. Some keys are defined twice under different names,
 * and some names resemble others that hold different values, so pick a constant by its value, not
 * by its name.
 */
package com.cyrelia.common.constants;

/**
 * 功能描述：常量类
 *
 */


public interface SqConstants {
    /**
     * RC_GP_SIGN_IN and RC_GP_PAY hold 10001 and 10002; any code that compares an incoming code
     * against them needs each value to stay unique.
     */
    int RC_GP_SIGN_IN = 10001;
    int RC_GP_PAY = 10002;
    String BUNDLE_KEY_AGE_APPROPRIATE_ICON = "AGE_APPROPRIATE_ICON";

    String OS = "os";
    String RAM = "ram";
    String HAPPEN_TIME = "happen_time";
    String NWK = "nwk";
    String DATA_SOURCE_AREA = "data_source_area";
    String VERSION = "version";
    String BTN_ID = "btn_id";
    String BTN_EXT = "btn_ext";
    String DEV = "dev";
    String GID = "gid";
    String PID = "pid";
    String AFID = "afid";
    String AUTO = "auto";
    String TIME = "time";
    String TIMESTAMP = "timestamp";
    String TIMEZONE = "timezone";
    String SVERSION = "sversion";
    String SIGN = "sign";
    /**
     * APPID and APP_ID below are both "appid", so either one names the same parameter.
     */
    String APPID = "appid";
    String OPEN_ID = "openid";
    String SCODE = "scode";
    String GAID = "gaid";
    String IDFV = "idfv";
    String IDFA = "idfa";
    String ACCESS_TOKEN = "access_token";
    String APP_ID = "appid";
    String UUID = "uuid";
    String OUDID = "oudid";
    String UNID = "unid";
    /**
     * These five values match LoginType names, so LoginType.get(SqConstants.GOOGLE) returns
     * LoginType.GOOGLE.
     */
    String STANDARD = "standard";
    String FACEBOOK = "facebook";
    String GOOGLE = "google";
    String LINE = "line";
    String GUEST = "guest";
    String CUR_LOGIN_TYPE = "cur_login_type";
    String MONEY = "money";
    String VERIFY = "verify";
    String ANDROID_ID = "android_id";
    String IMEI = "imei";
    String MAC = "mac";
    String PACKAGE_NAME = "package_name";
    String ALIAS_NAME = "alias_name";
    String CODE = "code";

    /**
     * LEVEL_ACHIEVED, and the purchase and registration names further down, are mixed-case, unlike
     * the snake_case keys around them.
     */
    String LEVEL_ACHIEVED = "LevelAchieved";
    String SD_MEMORY = "sd_memory";

    String DPGN = "dpgn";
    String DSIGN = "dsign";
    String RECHARGE_LIMIT_URL = "recharge_limit_url";
    String HPI = "hpi";
    String WPI = "wpi";
    String BRAND = "brand";
    String CPU_IS_X86 = "cpu_is_x86";
    String CPU_GHZ = "cpu_Ghz";
    String CPU_CORE = "cpu_core";
    String CPU_HARDWARE = "cpu_hardware";
    String DENSIT = "densit";
    String DMONEY = "dmoney";
    String SIZD = "sizd";
    String DSIZE = "dsize";
    String DOID = "doid";
    String LOGIN_TYPE = "login_type";
    String LOGIN_WAY = "login_way";
    String PRODUCT_DESC = "product_desc";
    String CURRENCY = "currency";
    String IS_PAY_BEAN = "is_pay_bean";
    String IS_LOGIN_BEAN = "is_login_bean";
    String IS_GAME_BEAN = "is_game_bean";
    String DSNAME = "dsname";
    String DPNAME = "dpname";
    /**
     * PAY_WAY is "pay_way" but PAYWAY is "pway", so the two constants name different keys.
     */
    String PAY_WAY = "pay_way";
    String PAYWAY = "pway";
    String REPORT_TIME = "report_time";
    String PRODUCT_ID = "product_id";
    String TOKEN = "token";
    String UPWD = "upwd";
    String COMPLEMENT = "complement";
    String PHONE = "phone";
    String ROOT = "root_status";
    String VPN = "vpn_status";
    String PAY_CHANNEL = "pay_channel";
    String PAY_CURRENCY = "pay_currency";
    String IS_LIMIT = "is_limit";
    String GAME_PRODUCT_ID = "game_product_id";


    String SEND_COIN_RADIO = "send_coin_radio";
    String SEND_BIND_COIN_RADIO = "send_bind_coin_radio";
    String DVIPLEVEL = "dviplevel";
    String DEXT = "dext";
    String EXT = "ext";
    String DTIME = "dtime";
    String DRLEVEL = "drlevel";
    String DSID = "dsid";
    String DRID = "drid";
    String DRNAME = "drname";
    String DRBALANCE = "drbalance";
    String DRCTIME = "drctime";
    String DRLEVELMTIME = "drlevelmtime";
    String PRODUCT_NAME = "product_name";
    String IS_SHOW = "is_show";

    String PAY_WAY_NAME = "pay_way_name";
    String PAY_WAY_ICON_URL = "pay_way_icon_url";
    String PAY_CHANNELS = "pay_channels";
    String PAY_CHANNEL_PRODUCT_ID = "pay_channel_product_id";

    String RECHARGE_TIPS_URL = "recharge_tips_url";
    String RECORD_BIRTH_URL = "record_birth_url";
    String RECORD_CHECK_URL = "record_check_url";
    String RECORD_FINISH_URL = "record_finish_url";
    String AGE = "age";
    String BIRTH = "birth";
    String NON_AUTO = "non_auto";
    String IS_BIND = "is_bind";
    String SKIP_RESPONSE_CHECK = "skip_response_check";
    String REFER = "refer";
    String REG = "reg";
    String MODE = "mode";
    String OVER = "over";
    String SCUT = "scut";

    String MOID = "moid";
    String UNAME = "uname";
    //session id
    String SESSION_ID = "session_id";
    String PDATA = "pdata";
    //country name
    String COUNTRY = "country";
    //country code
    String COUNTRY_CODE = "country_code";
    String PTOKEN = "ptoken";

    //行为事件上报
    String EVENT = "event";

    //行为事件上报
    String EVENT_CODE = "event_code";

    //行为事件values
    String EVENT_VALUE = "event_value";

    // 购买重复验证
    String PAY_TIME = "pay_time";
    /**
     * The value is "recharged_num", which does not follow the field name's spelling, so always
     * refer to it through the constant.
     */
    String RECHARGE_NUM = "recharged_num";

    //请求日志接口获取的参数key
    String SUA = "sua";

    String DRADIO = "dradio";

    String PAY_WAY_LIST = "pay_way_list";

    String LAST_OPEN_PHONE_TS = "last_open_phone_ts";
    String LAST_OS_UPDATE_TS = "last_update_phone_ts";

    /**
     * The five order-completion codes take 0, 1, 2, 3 and 4 with no repeats;
     * PAYING_COMPLETE_ORDER_SUCC is 3 and the paying NEEDLESS case is 4, despite their declaration
     * order.
     */
    int INIT_COMPLETE_ORDER_SUCC = 0;
    int INIT_COMPLETE_ORDER_FAIL = 1;
    int INIT_COMPLETE_ORDER_NEEDLESS = 2;

    int PAYING_COMPLETE_ORDER_NEEDLESS = 4;

    int PAYING_COMPLETE_ORDER_SUCC = 3;


    /**
     * LOCALE and LOCALE_HEADER differ only in case, and equals treats them as different strings.
     */
    String LOCALE = "locale";
    String LOCALE_HEADER = "Locale";

    String PURCHASED = "Purchased";
    String PURCHASE_CANCELLED = "PurchaseCancelled";
    String PURCHASE_DETAIL = "PurchasedDetail";
    String PURCHASE_DETAIL_ALL = "all";
    String PURCHASE_DETAIL_ONE = "one";
    String PURCHASE_DETAIL_NONE = "none";
    String PURCHASE_TOKEN = "purchase_token";
    String INITIAL_CHECKOUT = "InitialCheckout";
    String COMPLETED_REGISTRATION = "CompletedRegistration";
    String COMPLETED_TUTORIAL = "CompletedTutorial";
    String ALL_CHANNEL = "AllChannel";
    String APP_LAUNCH = "AppLaunch";

    /**
     * UID ("uid"), UUID ("uuid"), UNID and OUDID are four separate keys.
     */
    String UID = "uid";
    String APPS = "apps";
    String IDENTIFIER = "identifier";
    String REFRESH_TOKEN = "refresh_token";
    String AD_MEDIA_INFO = "ad_media_info";

    /**
     * ONE_MINUTE is 60 * 1000 = 60000, a count of milliseconds; TWO_SECONDES is 2000 on the same
     * scale.
     */
    int ONE_MINUTE = 60 * 1000;
    int TWO_SECONDES = 2000;
    int THREE_SECONDES = 3500;

    /**
     * OAUTH_SQ, OAUTH_GP and OAUTH_FB hold "self", "google" and "fb"; only "google" is a LoginType
     * name, so LoginType.get(OAUTH_FB) returns UNKNOWN.
     */
    String OAUTH_TYPE = "type";

    String OAUTH_SQ = "self";
    String OAUTH_GP = "google";
    String OAUTH_FB = "fb";

    String CDATE = "cdate";

}
