/*
 * Keeps the SDK's server endpoint URLs in public static fields and updates them in two stages.
 * First, updateUrlHost() rebuilds most fields from a host name. Then updateUrlWhenActive() merges
 * the URL groups of an activation response into one key-to-URL map and lays each present,
 * non-empty entry over its field, otherwise keeping the field's current value. The statistics URL
 * is also persisted to preferences, so getStatisticsUrl() can return it in later runs before
 * activation. The fields and the map are shared process-wide state.
 */
package com.cyrelia.common.net;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk新环境下 的服务端接口
 */
public class UrlSqPlatform {

    /**
     * Flat key-to-URL map built from the activation responses. This class only puts into it and
     * never removes, so a key sent in an earlier response stays in force when a later one omits
     * it.
     */
    private static HashMap<String, String> ONLINE_URL_MAP = new HashMap<>();

    /******************************用户中心******************************/
    /**
     * app初始化 接口 （国内，海外）
     */
    public static String URL_M_INIT;
    /**
     * URL_M_INIT and URL_S_INIT_NEW are set only by updateUrlHost(); update() has no keys for
     * them, so the activation response cannot change them.
     */
    public static String URL_S_INIT_NEW;
    /**
     * 注册
     */
    public static String REG;
    /**
     * 登录
     */
    public static String LOGIN;
    /**
     * 绑定
     */
    public static String BIND;
    /**
     * 绑定列表
     */
    public static String BIND_LIST;
    /**
     * 用户主动解绑
     */
    public static String UNBIND;
    /**
     * 第三方登录
     */
    public static String OAUTH_LOGIN;
    public static String OAUTH_PGS_LOGIN;
    public static String OAUTH_PGS_BIND;
    public static String OAUTH_PGS_CHECK_BIND;
    /**
     * 游客注册
     */
    public static String GUEST_REG;
    /**
     * 重置密码
     */
    public static String RESETEPWD;
    /**
     * 游客完善信息
     */
    public static String COMPLETE_INFO;
    public static String CONFIG_PHONE;
    /**
     * 校验码发送接口
     */
    public static String SAFETYBIND_SEND;
    /**
     * 校验码校验接口
     */
    public static String SAFETYBIND_VERIFY;
    /**
     * 安全绑定列表接口
     */
    public static String SAFETYBIND_LIST;
    /**
     * 邮箱和手机号绑定
     */
    public static String SAFETYBIND_BIND;
    /**
     * 重置密码服务端接口
     */
    public static String SAFETYBIND_RESETPWD;
    /**
     * 重置密码 拉取的账号信息
     */
    public static String ACCOUNT_SAFETYBIND_LIST;
    /**
     * 支付校验 接口
     */
    public static String URL_VERTIFY_PAY;
    public static String URL_VERTIFY_PAY_ONESTORE;
    public static String URL_VERTIFY_PAY_SAMSUNG;
    public static String URL_VERTIFY_PAY_AMAZON;
    public static String URL_VERTIFY_PAY_HUAWEI;
    public static String URL_VERTIFY_PAY_XIAOMI;

    public static String URL_BIND_FIREBASE_TOKEN;

    /**
     * 充值下单 接口
     */
    public static String M_PAY_ORDER;
    public static String S_PAY_ORDER;

    /**
     * sdk订单查询 接口
     */
    public static String URL_SDK_FINDORDER;
    public static String URL_CONFIG_AGE;
    public static String URL_USERFILES_AGE_BIND;
    public static String URL_USERFILES_RECHARGE;
    /**
     * 充值方式列表接口
     */
    public static String URL_PAYWAY_LIST;
    public static String URL_GPP_ORDER;
    /**
     * 客服URL
     */
    public static String CUSTOMER_SERVICE_V3 = "https://www.vendor-one.example/CustomerService/roleList";
    public static String CUSTOMER_SERVICE_BAN = "https://www.vendor-one.example";
    /**
     * 统计相关
     */
    public static String URL_PLATFORM_REPORT;
    /**
     * Not rebuilt by updateUrlHost(); only the batch_report_url key or this declared default sets
     * it.
     */
    public static String URL_SDK_STATISTICS = "http://track.vendor-one.example/api/v1/event/batch_report";
    public static String URL_DYNAMIC_API;
    public static String URL_PAY_PRODUCT;
    /**
     * 注销账号接口
     */
    public static String URL_ACCOUNT_DELETE = "https://sdk.vendor-one.example/accdel/acc";
    public static String URL_ACTIVITY_SHARING;
    public static String URL_AGE_APPROPRIATE;

    public static String URL_POPUP_ACTIVE;
    public static String URL_POPUP_LOGIN;
    public static String URL_POPUP_ENTER;
    public static String URL_POPUP_ORDER;
    public static String URL_POPUP_RECHARGE;
    /**
     * 隐私协议和推送协议确认接口
     */
    public static String URL_PRIVACY_CONFIRM;
    public static String URL_PUSH_CONFIRM;
    /**
     * 防沉迷认证状态查询接口
     */
    public static String ANTI_ADDICTION_IS_USER_AUTHED;
    /************************海外*********************/
    public static String SEA_TERMSOFSERVICE = "https://sdk.vendor-one.example/userAgreement/index?id=0";
    public static String SEA_PRIVACYPOLICY = "https://sdk.vendor-one.example/userAgreement/index?id=1";
    public static String SEA_CONTACTUS = "https://sdk.vendor-one.example/userAgreement/index?id=2";

    /**
     * Merges the URL groups of an activation response into ONLINE_URL_MAP and re-applies the map
     * to the fields. Call it after updateUrlHost(): fields whose key is absent or empty keep their
     * current value, which is null for the ones updateUrlHost() would fill. A later
     * updateUrlHost() call overwrites the merged values again.
     */
    public static void updateUrlWhenActive(String urlJson) {
        try {
            // A malformed string throws JSONException here before anything is merged. The catch
            // then falls through to update() and the cache step, which re-apply what the map
            // already held.
            JSONObject jo = new JSONObject(urlJson);
            JSONObject accountJsonObj = jo.optJSONObject("account");
            JSONObject paymentJsonObj = jo.optJSONObject("payment");
            JSONObject websiteJsonObj = jo.optJSONObject("website");
            JSONObject customerJsonObj = jo.optJSONObject("customer");
            JSONObject platformJsonObj = jo.optJSONObject("platform");
            JSONObject verifyJsonObj = jo.optJSONObject("verify");
            JSONObject reportJsonObj = jo.optJSONObject("report");
            // report is nested one level deeper than the other groups. Its platform and statistics
            // sub-objects are merged first, so a key repeated in a top-level group processed below
            // replaces their value.
            if (reportJsonObj != null) {
                JSONObject platReportObj = reportJsonObj.optJSONObject("platform");
                updateApi(platReportObj);
                JSONObject staReportObj = reportJsonObj.optJSONObject("statistics");
                updateApi(staReportObj);
            }
            JSONObject cpJsonObj = jo.optJSONObject("cp");
            JSONObject pushJsonObj = jo.optJSONObject("push");
            JSONObject popupsJsonObj = jo.optJSONObject("popups");
            // Groups are merged in this order and later puts win. For example, if both account and
            // popups carried login_url, the popups value would be the one used. Missing groups
            // come back null from optJSONObject and are skipped by updateApi().
            updateApi(accountJsonObj);
            updateApi(paymentJsonObj);
            updateApi(websiteJsonObj);
            updateApi(customerJsonObj);
            updateApi(platformJsonObj);
            updateApi(verifyJsonObj);
            updateApi(cpJsonObj);
            updateApi(pushJsonObj);
            updateApi(popupsJsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try/catch so the fields are re-derived from the map even when parsing
        // failed.
        update();
        // Caching comes after update() so the persisted statistics URL is the one this activation
        // just resolved.
        cacheStatisticsUrl();
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller reach the lookups in
     * update().
     */
    public static Map<String, String> getAllApis() {
        return ONLINE_URL_MAP;
    }

    /**
     * Copies every key of one group into the map as a string; a null group is ignored.
     */
    private static void updateApi(JSONObject apiJo) {
        if (apiJo != null) {
            for (Iterator<String> it = apiJo.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString stores non-string values as their text, so a number 5 is stored as
                // "5". A key that repeats one already in the map overwrites it.
                ONLINE_URL_MAP.put(key, apiJo.optString(key));
            }
        }
    }

    /**
     * Lays each mapped URL over its field via getOnlineUrl(), passing the field's current value as
     * the default. A field therefore changes only when the map holds a non-empty value for its
     * key.
     */
    private static void update() {
        REG = getOnlineUrl(UrlKeySqPlatform.URL_KEY_REG, REG);
        LOGIN = getOnlineUrl(UrlKeySqPlatform.URL_KEY_LOGIN, LOGIN);
        BIND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_BIND, BIND);
        BIND_LIST = getOnlineUrl(UrlKeySqPlatform.URL_KEY_BIND_LIST, BIND_LIST);
        UNBIND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_UNBIND, UNBIND);
        OAUTH_LOGIN = getOnlineUrl(UrlKeySqPlatform.URL_KEY_OAUTH_LOGIN, OAUTH_LOGIN);
        OAUTH_PGS_LOGIN = getOnlineUrl(UrlKeySqPlatform.URL_KEY_OAUTH_PGS_LOGIN, OAUTH_PGS_LOGIN);
        OAUTH_PGS_BIND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_OAUTH_PGS_BIND, OAUTH_PGS_BIND);
        OAUTH_PGS_CHECK_BIND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_OAUTH_PGS_CHECK_BIND, OAUTH_PGS_CHECK_BIND);
        GUEST_REG = getOnlineUrl(UrlKeySqPlatform.URL_KEY_GUEST_REG, GUEST_REG);
        RESETEPWD = getOnlineUrl(UrlKeySqPlatform.URL_KEY_RESET_PWD, RESETEPWD);
        COMPLETE_INFO = getOnlineUrl(UrlKeySqPlatform.URL_KEY_COMPLETE_INFO, COMPLETE_INFO);
        CONFIG_PHONE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_CONFIG_PHONE, CONFIG_PHONE);
        SAFETYBIND_SEND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_SAFETY_BIND_SEND, SAFETYBIND_SEND);
        SAFETYBIND_VERIFY = getOnlineUrl(UrlKeySqPlatform.URL_KEY_SAFETY_BIND_VERIFY, SAFETYBIND_VERIFY);
        SAFETYBIND_LIST = getOnlineUrl(UrlKeySqPlatform.URL_KEY_SAFETY_BIND_LIST, SAFETYBIND_LIST);
        SAFETYBIND_BIND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_SAFETY_BIND, SAFETYBIND_BIND);
        ACCOUNT_SAFETYBIND_LIST = getOnlineUrl(UrlKeySqPlatform.URL_KEY_ACCOUNT_SAFETY_BIND, ACCOUNT_SAFETYBIND_LIST);
        SAFETYBIND_RESETPWD = getOnlineUrl(UrlKeySqPlatform.URL_KEY_FORGET_PWD, SAFETYBIND_RESETPWD);


        M_PAY_ORDER = getOnlineUrl(UrlKeySqPlatform.URL_KEY_ORDER, M_PAY_ORDER);
        S_PAY_ORDER = getOnlineUrl(UrlKeySqPlatform.URL_KEY_SORDER, S_PAY_ORDER);

        URL_VERTIFY_PAY = getOnlineUrl(UrlKeySqPlatform.URL_KEY_VERTIFY_PAY, URL_VERTIFY_PAY);
        URL_VERTIFY_PAY_ONESTORE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_VERTIFY_PAY_ONESTORE, URL_VERTIFY_PAY_ONESTORE);
        URL_VERTIFY_PAY_SAMSUNG = getOnlineUrl(UrlKeySqPlatform.URL_KEY_VERTIFY_PAY_SAMSUNG, URL_VERTIFY_PAY_SAMSUNG);
        URL_VERTIFY_PAY_AMAZON = getOnlineUrl(UrlKeySqPlatform.URL_KEY_VERTIFY_PAY_AMAZON, URL_VERTIFY_PAY_AMAZON);
        URL_VERTIFY_PAY_HUAWEI = getOnlineUrl(UrlKeySqPlatform.URL_KEY_VERTIFY_PAY_HUAWEI, URL_VERTIFY_PAY_HUAWEI);
        URL_VERTIFY_PAY_XIAOMI = getOnlineUrl(UrlKeySqPlatform.URL_KEY_VERTIFY_PAY_XIAOMI, URL_VERTIFY_PAY_XIAOMI);

        URL_SDK_FINDORDER = getOnlineUrl(UrlKeySqPlatform.URL_KEY_ORDER_SEARCH, URL_SDK_FINDORDER);
        URL_CONFIG_AGE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_CONFIG_AGE, URL_CONFIG_AGE);
        URL_USERFILES_AGE_BIND = getOnlineUrl(UrlKeySqPlatform.URL_KEY_USERFILES_AGE_BIND, URL_USERFILES_AGE_BIND);
        URL_USERFILES_RECHARGE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_USERFILES_RECHARGE, URL_USERFILES_RECHARGE);
        URL_PAYWAY_LIST = getOnlineUrl(UrlKeySqPlatform.URL_KEY_PAYWAY_LIST, URL_PAYWAY_LIST);
        URL_GPP_ORDER = getOnlineUrl(UrlKeySqPlatform.URL_KEY_GPP_ORDER, URL_GPP_ORDER);

        CUSTOMER_SERVICE_V3 = getOnlineUrl(UrlKeySqPlatform.URL_KEY_CUSTOMER_SERVICE_V3, CUSTOMER_SERVICE_V3);
        CUSTOMER_SERVICE_BAN = getOnlineUrl(UrlKeySqPlatform.URL_KEY_CUSTOMER_SERVICE_BAN, CUSTOMER_SERVICE_BAN);
        URL_ACCOUNT_DELETE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_ACCOUNT_DELETE, URL_ACCOUNT_DELETE);
        URL_ACTIVITY_SHARING = getOnlineUrl(UrlKeySqPlatform.URL_KEY_ACTIVITY_SHARING, URL_ACTIVITY_SHARING);
        URL_PLATFORM_REPORT = getOnlineUrl(UrlKeySqPlatform.URL_KEY_PLATFORM_REPORT, URL_PLATFORM_REPORT);
        URL_SDK_STATISTICS = getOnlineUrl(UrlKeySqPlatform.URL_KEY_BATCH_REPORT, URL_SDK_STATISTICS);
        URL_DYNAMIC_API = getOnlineUrl(UrlKeySqPlatform.URL_KEY_DYNAMIC_API, URL_DYNAMIC_API);
        URL_PAY_PRODUCT = getOnlineUrl(UrlKeySqPlatform.URL_KEY_PAY_PRODUCT, URL_PAY_PRODUCT);
        URL_BIND_FIREBASE_TOKEN = getOnlineUrl(UrlKeySqPlatform.URL_KEY_BIND_FIREBASE_TOKEN, URL_BIND_FIREBASE_TOKEN);
        URL_AGE_APPROPRIATE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_AGE_APPROPRIATE, URL_AGE_APPROPRIATE);
        URL_POPUP_ACTIVE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_POPUP_ACTIVE, URL_POPUP_ACTIVE);
        URL_POPUP_LOGIN = getOnlineUrl(UrlKeySqPlatform.URL_KEY_POPUP_LOGIN, URL_POPUP_LOGIN);
        URL_POPUP_ENTER = getOnlineUrl(UrlKeySqPlatform.URL_KEY_POPUP_ENTER, URL_POPUP_ENTER);
        URL_POPUP_ORDER = getOnlineUrl(UrlKeySqPlatform.URL_KEY_POPUP_ORDER, URL_POPUP_ORDER);
        URL_POPUP_RECHARGE = getOnlineUrl(UrlKeySqPlatform.URL_KEY_POPUP_RECHARGE, URL_POPUP_RECHARGE);
        URL_PRIVACY_CONFIRM = getOnlineUrl(UrlKeySqPlatform.URL_KEY_PRIVACY_CONFIRM, URL_PRIVACY_CONFIRM);
        URL_PUSH_CONFIRM = getOnlineUrl(UrlKeySqPlatform.URL_KEY_PUSH_CONFIRM, URL_PUSH_CONFIRM);
    }

    /**
     * 获取指定的动态URL
     *
     * @param key 动态URL的KEY
     * @param def 默认URL(若找不到，则用默认的)
     * @return 动态URL，为空时返回默认URL
     */
    private static String getOnlineUrl(String key, String def) {
        // Example: an entry of "" for login_url, or no entry at all, makes isEmpty true and
        // returns def, so LOGIN keeps its host-built value; a non-empty entry replaces it.
        String ret = ONLINE_URL_MAP.get(key);
        if (TextUtils.isEmpty(ret)) {
            ret = def;
        }
        return ret;
    }

    /**
     * Rebuilds the host-based fields by joining a fixed scheme and subdomain prefix to host and
     * appending each endpoint path. It overwrites values merged from an earlier activation. It
     * leaves alone the fields it does not list, such as the statistics, account deletion,
     * CUSTOMER_SERVICE_BAN and SEA_ fields.
     */
    public static void updateUrlHost(String host) {
        SqLogUtil.i("【Http】主域名:" + host);
        String urlMain = "https://sdk-api." + host;
        URL_M_INIT = urlMain + "/sdk/v1/active/m";
        // urlMain is reassigned to the same value, so the init URL and every later URL share one
        // base.
        urlMain = "https://sdk-api." + host + "";
        URL_S_INIT_NEW = urlMain + "/sdk/v1/active/s";
        REG = urlMain + "/sdk/v1/user/register";
        LOGIN = urlMain + "/sdk/v1/user/login";
        BIND = urlMain + "/sdk/v1/user/bind";
        BIND_LIST = urlMain + "/sdk/v1/user/bind/list";
        UNBIND = urlMain + "/sdk/v1/user/bind/delete";
        OAUTH_LOGIN = urlMain + "/sdk/v1/user/guest/oauth/login";
        OAUTH_PGS_LOGIN = urlMain + "/sdk/v1/user/pgs/login";
        OAUTH_PGS_BIND = urlMain + "/sdk/v1/user/pgs/bind";
        OAUTH_PGS_CHECK_BIND = urlMain + "/sdk/v1/user/pgs/check_bind";
        GUEST_REG = urlMain + "/sdk/v1/user/guest/register";
        RESETEPWD = urlMain + "/sdk/v1/user/password/reset";
        COMPLETE_INFO = urlMain + "/sdk/v1/user/guest/complete_info";
        CONFIG_PHONE = urlMain + "/sdk/v1/platform/config/phone";
        SAFETYBIND_SEND = urlMain + "/sdk/v1/user/safetyBind/send";
        SAFETYBIND_VERIFY = urlMain + "/sdk/v1/user/safetyBind/verify";
        SAFETYBIND_LIST = urlMain + "/sdk/v1/user/safetyBind/list";
        SAFETYBIND_BIND = urlMain + "/sdk/v1/user/safetyBind/bind";
        SAFETYBIND_RESETPWD = urlMain + "/sdk/v1/user/safetyBind/password/reset";
        ACCOUNT_SAFETYBIND_LIST = urlMain + "/sdk/v1/user/account/safetyBind/list";
        URL_ACTIVITY_SHARING = urlMain + "/sdk/v1/activity/sharing";


        M_PAY_ORDER = urlMain + "/sdk/v1/order/create";
        S_PAY_ORDER = urlMain + "/sdk/v1/order/confirm";

        URL_VERTIFY_PAY = urlMain + "/sdk/v1/order/verify/googlepay";
        URL_VERTIFY_PAY_ONESTORE = urlMain + "/sdk/v1/order/verify/onestore";
        URL_VERTIFY_PAY_SAMSUNG = urlMain + "/sdk/v1/order/verify/samsung";
        URL_VERTIFY_PAY_AMAZON = urlMain + "/sdk/v1/order/verify/amazon";
        URL_VERTIFY_PAY_HUAWEI = urlMain + "/sdk/v1/order/verify/huawei";
        URL_VERTIFY_PAY_XIAOMI = urlMain + "/sdk/v1/order/verify/xiaomi";

        URL_SDK_FINDORDER = urlMain + "/sdk/v1/order/search";
        URL_CONFIG_AGE = urlMain + "/sdk/v1/platform/config/age";
        URL_USERFILES_AGE_BIND = urlMain + "/sdk/v1/userfiles/age/bind";
        URL_USERFILES_RECHARGE = urlMain + "/sdk/v1/userfiles/recharge";
        URL_PAYWAY_LIST = urlMain + "/sdk/v1/order/payway/list";
        URL_GPP_ORDER = urlMain + "/sdk/v1/order/google_points_order_create";

        URL_PLATFORM_REPORT = urlMain + "/sdk/v1/report/event";

        // Exact, case-sensitive match: only that one host keeps the first customer-service URL,
        // while any other value, including a subdomain of it, gets the second. A null host fails
        // here with a NullPointerException, after the fields above are already assigned.
        if (host.equals("vendor-one.example")) {
            CUSTOMER_SERVICE_V3 = "https://www.vendor-one.example/CustomerService/roleList";
        } else {
            CUSTOMER_SERVICE_V3 = "https://user.vendor-two.example/service/roleList";
        }
        URL_DYNAMIC_API = urlMain + "/sdk/v1/cp/api_forward";
        URL_PAY_PRODUCT = urlMain + "/sdk/v1/order/pay_app_product/list";
        URL_BIND_FIREBASE_TOKEN = urlMain + "/sdk/v1/push/firebase/bind";

        URL_AGE_APPROPRIATE = urlMain + "/sdk/v1/platform/config/age_appropriate";
        URL_POPUP_ACTIVE = urlMain + "/sdk/v1/popups/active";
        URL_POPUP_LOGIN = urlMain + "/sdk/v1/popups/login";
        URL_POPUP_ENTER = urlMain + "/sdk/v1/popups/enter";
        URL_POPUP_ORDER = urlMain + "/sdk/v1/popups/order";
        URL_POPUP_RECHARGE = urlMain + "/sdk/v1/popups/recharge";
        URL_PRIVACY_CONFIRM = urlMain + "/sdk/v1/userfiles/agreement/confirm_privacy";
        URL_PUSH_CONFIRM = urlMain + "/sdk/v1/userfiles/agreement/confirm_push";
        // ANTI_ADDICTION_IS_USER_AUTHED has no activation key, so this is the only place it is
        // set.
        ANTI_ADDICTION_IS_USER_AUTHED = urlMain + "/sdk/v1/user/anti_addiction/is_user_authed";

    }

    /**
     * Persists the current statistics URL to the sq_prefs_sea store under statistics_url. An empty
     * value is not written, so an earlier non-empty entry survives.
     */
    public static void cacheStatisticsUrl() {
        if (!TextUtils.isEmpty(URL_SDK_STATISTICS)) {
            SpUtils.getInstance().putString("sq_prefs_sea", "statistics_url", URL_SDK_STATISTICS);
        }
    }

    /**
     * Prefers the persisted value over the field. In a new process before activation it returns
     * the URL cached by the last run rather than the declared default, and falls back to the field
     * only when nothing non-empty is stored.
     */
    public static String getStatisticsUrl(){
        String url = SpUtils.getInstance().getString("sq_prefs_sea", "statistics_url", "");
        if (TextUtils.isEmpty(url)) {
            return URL_SDK_STATISTICS;
        } else {
            return url;
        }
    }
}
