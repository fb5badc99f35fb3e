/*
 * Recognizes customer-service page URLs and builds query strings for web pages. Values come from
 * the shared SDK config, the device, the current user and the clock. The two page-URL builders
 * concatenate raw values and choose "&" or "?" depending on whether the URL already holds a "?".
 * constructUrlParam does the same for any map and encodes values, and getCommonParam returns the
 * shared fields as a map for callers to send. Time fields are Unix seconds.
 */
package com.cyrelia.common.other;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqLanguageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class UrlUtil {

    /**
     * Each pattern is anchored with "^", so find() only matches at the start of the string; the
     * http or https scheme and the path prefix must match exactly.
     */
    private static final Pattern CUSTOMER_SERVICE_URL_PATTERN_1 = Pattern.compile("^https?://user\\.help-portal\\.example/service.*");
    private static final Pattern CUSTOMER_SERVICE_URL_PATTERN_2 = Pattern.compile("^https?://www\\.support-site\\.example/(wap/)?CustomerService.*");

    public static boolean isCustomerServiceUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }

        // Null or empty input returns false before either pattern runs.
        return (CUSTOMER_SERVICE_URL_PATTERN_1.matcher(url).find()
                || CUSTOMER_SERVICE_URL_PATTERN_2.matcher(url).find());
    }

    /**
     * Values are appended without URL encoding, and the token is empty when no user is logged in.
     * A URL with no "?" gets "?pid=…", while one already holding "?" gets "&pid=…".
     */
    public static String constructWebUrlParam(Context context, String url) {
        SqWanConfigBean wanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        SqInfoBean sqInfo = SqSdkCommonDataRam.getInstance().getSqInfo();
        String locale = SqLanguageUtil.getLanguageAndCountry(context);
        UserInfo info = UserInfoManager.getInstance().getCurrentUser();
        String token = info != null ? info.token : "";

        String param = "pid=" + wanConfig.getPartner()
                + "&gid=" + wanConfig.getGameId()
                + "&refer=" + wanConfig.getRefer()
                + "&dev=" + DevManager.getDev()
                + "&version=" + AppUtils.getAppVersionName(context)
                + "&sversion=" + sqInfo.sdkVersion
                + "&locale=" + locale
                + "&time=" + (System.currentTimeMillis() / 1000)
                + "&token=" + token;

        String webUrl = url + (url.contains("?") ? "&" : "?") + param;
        // the user token is not written to the log
        SqLogUtil.e("web Url: " + url);
        return webUrl;
    }

    /**
     * Builds the same fields as constructWebUrlParam, then adds the product id, order id, package
     * name, Android id and afid, also unencoded.
     */
    public static String constructInlinePayUrlParam(Context context, String url, String productId, String moid) {
        SqWanConfigBean wanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        SqInfoBean sqInfo = SqSdkCommonDataRam.getInstance().getSqInfo();
        String locale = SqLanguageUtil.getLanguageAndCountry(context);
        UserInfo info = UserInfoManager.getInstance().getCurrentUser();
        String token = info != null ? info.token : "";

        String param = "pid=" + wanConfig.getPartner()
                + "&gid=" + wanConfig.getGameId()
                + "&refer=" + wanConfig.getRefer()
                + "&dev=" + DevManager.getDev()
                + "&version=" + AppUtils.getAppVersionName(context)
                + "&sversion=" + sqInfo.sdkVersion
                + "&locale=" + locale
                + "&time=" + (System.currentTimeMillis() / 1000)
                + "&token=" + token
                + "&product_id=" + productId
                + "&moid=" + moid
                + "&package_name=" + context.getPackageName()
                + "&android_id=" + DevManager.getAndroidId()
                + "&afid=" + DevManager.getAfId();

        String webUrl = url + (url.contains("?") ? "&" : "?") + param;
        // the user token is not written to the log
        SqLogUtil.e("InlinePay Url: " + url);
        return webUrl;
    }

    /**
     * Values are passed through Uri.encode but keys are not; for example {a: "x y"} turns "p" into
     * "p?a=x%20y". The trailing "&" is trimmed. An empty map leaves the URL unchanged, and
     * parameter order follows the map's iteration order.
     */
    public static String constructUrlParam(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }

        String paramJoin = "";
        for (String key : params.keySet()) {
            paramJoin += key + "=" + Uri.encode(params.get(key)) + "&";
        }

        if (paramJoin.endsWith("&")) {
            paramJoin = paramJoin.substring(0, paramJoin.length() - 1);
        }

        if (!TextUtils.isEmpty(paramJoin)) {
            url += (url.contains("?") ? "&" : "?") + paramJoin;
        }
        return url;
    }

    public static Map<String, String> getCommonParam(Context context) {
        SqWanConfigBean wanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        SqInfoBean sqInfo = SqSdkCommonDataRam.getInstance().getSqInfo();
        // Sends the numeric version code, whereas the URL builders above send the version name.
        String appVersion = "" + AppUtils.getAppVersionCode(context, context.getPackageName());
        String locale = SqLanguageUtil.getLanguageAndCountry(context);
        String country = SqLanguageUtil.getCountry(context);

        TimeZone timeZone = TimeZone.getDefault();

        Map<String, String> param = new HashMap<>();

        param.put("pid", wanConfig.getPartner());
        param.put("gid", wanConfig.getGameId());
        param.put("refer", wanConfig.getRefer());
        param.put("dev", DevManager.getDev());
        param.put("android_id", DevManager.getAndroidId());
        param.put("gaid", DevManager.getGaid());
        param.put("afid", DevManager.getAfId());
        param.put("version", appVersion);
        param.put("sversion", sqInfo.sdkVersion);
        param.put("os", DeviceUtils.getOS());
        param.put("over", DeviceUtils.getOver());
        param.put("brand", DeviceUtils.getBrand());
        param.put("time", "" + (System.currentTimeMillis() / 1000));
        // The raw offset in seconds ignores daylight saving; for example UTC+8 gives 28800.
        param.put("timezone", "" + (timeZone.getRawOffset() / 1000));
        param.put("locale", locale);
        param.put("country_code", country);

        return param;
    }
}
