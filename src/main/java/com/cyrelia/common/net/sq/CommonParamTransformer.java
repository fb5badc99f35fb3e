/*
 * Fills request parameters with device, app and config fields, then turns some of them into
 * numbers. transform merges the output of buildCommonParams into the caller's map, letting caller
 * values win. It then passes the result to transformParams, which copies everything into a new map
 * with time, gid, os, pid and timezone as int and money as float. ad_media_info travels as a JSON
 * string.
 */
package com.cyrelia.common.net.sq;

import android.content.Context;

import com.sdk.sq.net.RequestBuilder;
import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.DeviceUtils;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqLanguageUtil;
import com.cyrelia.common.util.SqNwkUtil;
import com.cyrelia.common.util.TypeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用参数处理器
 *
 */
public class CommonParamTransformer implements RequestBuilder.ParamsTransformer {
    @Override
    public Map<String, Object> transform(Map<String, Object> rawParams) {
        if (rawParams == null) {
            rawParams = new HashMap<>();
        }
        Map<String, Object> commonParams = buildCommonParams();
        for (String key : commonParams.keySet()) {
            // Only missing keys are filled: a caller that passes its own pid keeps it, and that
            // value is still converted to int below.
            if (!rawParams.containsKey(key)) {
                rawParams.put(key, commonParams.get(key));
            }
        }
        return transformParams(rawParams);
    }

    /**
     * 构建公共参数
     */
    private Map<String, Object> buildCommonParams() {
        Context context = SQContextWrapper.getApplicationContext();
        Map<String, Object> param = new TreeMap<>();
        SqWanConfigBean wanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        SqInfoBean sqInfo = SqSdkCommonDataRam.getInstance().getSqInfo();

        // Version code as a string, e.g. 105 becomes "105"; unlike time or gid, transformParams
        // leaves it a string.
        String version = AppUtils.getAppVersionCode(context, context.getPackageName()) + "";

        param.put("pid", wanConfig.getPartner());
        param.put("gid", wanConfig.getGameId());
        param.put("afid", DevManager.getAfId());
        // 广告媒体信息(Firebase实例ID)
        param.put("ad_media_info", buildAdMediaInfoJson());
        param.put("dev", DevManager.getDev());
        param.put("android_id", DevManager.getAndroidId());
        param.put("gaid", DevManager.getGaid());
        param.put("refer", wanConfig.getRefer());
        param.put("sversion", sqInfo.sdkVersion);
        param.put("version", version);
        param.put("os", DeviceUtils.getOS());
        param.put("over", DeviceUtils.getOver());
        param.put("brand", DeviceUtils.getBrand());
        param.put("mode", DeviceUtils.getMode());
        param.put("locale", SqLanguageUtil.getLanguageAndCountry(context));
        // Raw offset in seconds, ignoring daylight saving: UTC+8 gives 28800000 ms / 1000 = 28800.
        param.put("timezone", TimeZone.getDefault().getRawOffset() / 1000);
        param.put("country_code", SqLanguageUtil.getCountry(context));

        // 请求时间
        param.put("time", System.currentTimeMillis() / 1000 + "");
        // VPN和ROOT状态
        param.put("vpn_status", SqNwkUtil.vpnActive(context) ? 1 : 0);
        param.put("root_status", DeviceUtils.isRooted(context) ? 1 : 0);

        return param;
    }

    private String buildAdMediaInfoJson() {
        JSONObject object = new JSONObject();
        try {
            // Android's JSONObject drops the key when put is given null, so a missing Firebase id
            // yields "{}".
            object.put("firebase_app_instance_id", DevManager.getFirebaseId());
        } catch (JSONException e) {
            //ignore
        }
        return object.toString();
    }

    //对部分参数进行数值型的转换, 转换前进行非空判断
    private Map<String, Object> transformParams(Map<String, Object> rawParams) {
        // Never empty when reached from transform, because the common keys have just been merged
        // in.
        if (rawParams == null || rawParams.isEmpty()) {
            return rawParams;
        }
        Map<String, Object> finalParams = new HashMap<>();
        for (String key : rawParams.keySet()) {
            Object value = rawParams.get(key);
            //Integer类别
            if (key.equals("time") || key.equals("gid") || key.equals("os")
                    || key.equals("pid") || key.equals("timezone")) {
                // A null value becomes 0; otherwise the string form is parsed with fallback 0,
                // e.g. time "1712" becomes the Integer 1712.
                if (value != null) {
                    int intValue = TypeUtil.safeParseInteger(value.toString(), 0);
                    finalParams.put(key, intValue);
                } else {
                    finalParams.put(key, 0);
                }
                continue;
            }
            //Float类型
            if (key.equals("money")) {
                // money is parsed as a float, e.g. "6.99" becomes 6.99f, while a null is stored as
                // the Integer 0.
                if (value != null) {
                    float f = TypeUtil.safeParseFloat(value.toString(), 0);
                    finalParams.put(key, f);
                    continue;
                } else {
                    finalParams.put(key, 0);
                    continue;
                }
            }
            //其余参数保持原样
            finalParams.put(key, rawParams.get(key));
        }
        return finalParams;
    }
}
