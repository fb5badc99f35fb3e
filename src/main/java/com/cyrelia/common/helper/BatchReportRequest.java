/*
 * Packs a list of stored statistic events into one POST to the statistics URL and reports the
 * result back through a small callback interface. The constructor does all the work of building
 * the request: it turns each event bean into a JSON object, and it attaches device, network,
 * locale and user fields as request parameters. It also adds the common header and parameter
 * transformers plus a Basic authorization header. post() must be called afterwards; it sets the
 * current URL and a response callback, then enqueues the request. The report host is cached in a
 * static field shared by all instances once the hot-start config provides one.
 */
package com.cyrelia.common.helper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.sdk.sq.net.RequestBuilder;
import com.sq.sdk.tool.util.Base64Util;
import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.MD5Util;
import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.BadUrlError;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.database.bean.SdkStatisticBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.SqHttpUtil;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.CommonHeaderTransformer;
import com.cyrelia.common.net.sq.CommonParamTransformer;
import com.cyrelia.common.net.sq.VolleyErrorUtil;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqLanguageUtil;
import com.cyrelia.common.util.SqNwkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance carries one batch, and its parameter values are captured at construction time, not
 * at post time.
 */
class BatchReportRequest {

    private static final String DEFAULT_HOST = "37mobile";
    private static final String TAG = StatisticsHttpUtil.TAG;
    /**
     * Stays null until getReportHost finds a non-empty host in the multi config; the default is
     * never stored here.
     */
    private static String sHost;
    /**
     * Filled in by the constructor; post() later sets its URL and callback on this same builder
     * before building it.
     */
    private final RequestBuilder mRequestBean;


    /**
     * The session id is the MD5 of the device id joined with the current time in whole seconds, so
     * it changes every second. The "uuid" parameter is a fresh random UUID per batch, separate
     * from the request id, which is another random UUID with its dashes removed.
     */
    public BatchReportRequest(List<SdkStatisticBean> data) {
        Context context = SQContextWrapper.getApplicationContext();
        JSONArray ext_data = convertData2Json(data);
        RequestBuilder bean = new RequestBuilder()
                .id(UUID.randomUUID().toString().replace("-", ""))
                .post(UrlSqPlatform.getStatisticsUrl())
                .bodyType(2)
                .addParam("ext_data", ext_data)
                .addParam("appid", "oversea")
                .addParam("session_id", MD5Util.encode(DevManager.getDev() + System.currentTimeMillis() / 1000L))
                .addParam("mode", DeviceUtils.getMode())
                .addParam("os", DeviceUtils.getOS())
                .addParam("over", DeviceUtils.getOver())
                .addParam("country", SqLanguageUtil.getCountry(context))
                .addParam("country_code", SqLanguageUtil.getCountry(context))
                .addParam("nwk", SqNwkUtil.getNetType(context))
                .addParam("brand", DeviceUtils.getBrand())
                .addParam("mode", DeviceUtils.getMode())
                .addParam("densit", DeviceUtils.getDensity(context))
                .addParam("wpi", "" + DeviceUtils.getWpixels(context))
                .addParam("hpi", "" + DeviceUtils.getHpixels(context))
                .addParam("ram", DeviceUtils.getRamTotal(context))
                .addParam("sd_memory", DeviceUtils.getMemoryInfo(context))
                .addParam("cpu_hardware", Build.HARDWARE)
                .addParam("cpu_Ghz", DeviceUtils.getMaxCPU())
                .addParam("cpu_core", DeviceUtils.availableProcessors())
                .addParam("cpu_is_x86", Build.CPU_ABI)
                .addParam("report_time", "" + System.currentTimeMillis() / 1000L)
                .addParam("uuid", String.valueOf(UUID.randomUUID()))
                .addParam("android_id", DevManager.getAndroidId())
                .addParam("last_open_phone_ts", DeviceUtils.getBootTime())
                .addParam("dpgn", context.getPackageName())
                .addParam("afid", DevManager.getAfId())
                .addParam("ext", "")
                .addParam("data_source_area", getReportHost())
                .addParam("vpn_status", SqNwkUtil.vpnActive(context) ? 1 : 0)
                .addParam("root_status", DeviceUtils.isRooted(context) ? 1 : 0);
        // Account fields are added only when a user is logged in; with no current user the request
        // carries no top-level uid or uname.
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        if (userInfo != null) {
            bean.addParam("uid", userInfo.uid);
            bean.addParam("uname", userInfo.name());
        }
        // The common transformers run on the headers and parameters collected here; the track
        // header adds the Basic authorization on top of the common headers.
        bean.addHeadersTransformer(new CommonHeaderTransformer())
                .addHeadersTransformer(AuthorizationTrackHeader.INSTANCE)
                .addParamsTransformer(new CommonParamTransformer());
        mRequestBean = bean;
    }

    /**
     * Beans whose conversion throws JSONException are logged, reported and left out, while the
     * rest keep their order. An empty list yields an empty array, which is still sent as ext_data.
     */
    private JSONArray convertData2Json(List<SdkStatisticBean> data) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            SdkStatisticBean saveBean = data.get(i);
            try {
                JSONObject jsonObject = convertBean2Json(saveBean);
                array.put(jsonObject);
            } catch (JSONException e) {
                SqLogUtil.w(TAG + "转换数据异常, " + saveBean.mUname + ", " + e.getMessage());
                BuglessAction.reportCatchException(e, saveBean.toString(),
                        BuglessActionType.BATCH_REPORT);
            }
        }
        return array;
    }

    /**
     * The event data goes under "btn_ext" when a button id is set, and under "ext" otherwise. The
     * uid and uname fields are written only when both are non-empty. After that, at most one typed
     * block is added, and the flags are checked in the order pay, login, game.
     */
    private JSONObject convertBean2Json(SdkStatisticBean bean) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("msg_id", bean.mMsgId);
        object.put("happen_time", bean.mHappenTime);
        object.put("event", bean.mEvent);
        if (!TextUtils.isEmpty(bean.mBtnId)) {
            object.put("btn_id", bean.mBtnId);
            object.put("btn_ext", bean.mData);
        } else {
            object.put("ext", bean.mData);
        }

        if (!TextUtils.isEmpty(bean.mUid) && !TextUtils.isEmpty(bean.mUname)) {
            object.put("uid", bean.mUid);
            object.put("uname", bean.mUname);
        }

        // Each flag must be the exact string "true". For example, a bean with isPayBean "true" and
        // isLoginBean "true" gets only the pay fields.
        if(!TextUtils.isEmpty(bean.isPayBean) && bean.isPayBean.equals("true")){
            object.put("dmoney", bean.mDmoney);
            object.put("pay_currency", bean.mPaycurrency);
            object.put("pay_channels", bean.mPaychannel);
            object.put("pway", bean.mPway);
            object.put("pay_time",bean.mPaytime);
            object.put("drid", bean.mDrid);
            object.put("drname", bean.mDrname);
            object.put("drlevel", bean.mDrlevel);
            // An empty VIP level on the bean falls back to the value saved in the "sq_prefs_sea"
            // preferences under "dviplevel".
            object.put("dviplevel", !TextUtils.isEmpty(bean.mDviplevel) ? bean.mDviplevel : SpUtils.getInstance().getString("sq_prefs_sea", "dviplevel"));
            object.put("dsid", bean.mDsid);
            object.put("dsname", bean.mDsname);
        }else if(!TextUtils.isEmpty(bean.isLoginBean) && bean.isLoginBean.equals("true")){
            object.put("login_way", bean.mLoginWay);
            object.put("login_type", bean.mLoginType);
            object.put("reg", bean.mReg);
        }else if(!TextUtils.isEmpty(bean.isGameBean) && bean.isGameBean.equals("true")){
            object.put("drid", bean.mDrid);
            object.put("drname", bean.mDrname);
            object.put("drlevel", bean.mDrlevel);
            object.put("dviplevel", !TextUtils.isEmpty(bean.mDviplevel) ? bean.mDviplevel : SpUtils.getInstance().getString("sq_prefs_sea", "dviplevel"));
            object.put("dsid", bean.mDsid);
            object.put("dsname", bean.mDsname);
        }
        return object;
    }

    // 获取上报时需要的host
    private String getReportHost() {
        // The host comes from the cache once a config host has been seen, so later config changes
        // are not picked up.
        if (sHost != null) {
            return sHost;
        }

        // 从热启动配置中取host, 去掉".com"后缀
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        // The default is returned without caching, so a later batch tries the config again.
        if (multiConfig == null || TextUtils.isEmpty(multiConfig.host)) {
            // 未获取到热启动数据时返回默认值
            return DEFAULT_HOST;
        }
        // Every ".com" occurrence is removed, not only a trailing one, e.g. "abc.com" becomes
        // "abc".
        sHost = multiConfig.host.replace(".com", "");
        return sHost;
    }

    /**
     * With an empty URL the callback's onError runs synchronously on the caller's thread and
     * nothing is enqueued.
     */
    void post(final Callback callback) {
        String url = UrlSqPlatform.getStatisticsUrl();
        if (TextUtils.isEmpty(url)) {
            SqLogUtil.w(TAG + "上报埋点数据的url为null, 忽略上报");
            callback.onError(new BadUrlError("上报url为空", new NullPointerException()));
            BuglessAction.reportCatchException(new NullPointerException("url is null"), BuglessActionType.BATCH_REPORT);
            return;
        }
        // The URL is read again here, so the request uses the value current at send time rather
        // than the one given to post() in the constructor.
        mRequestBean.url(url);
        mRequestBean.callback(new RequestBuilder.RequestCallback() {
            private static final int STATE_OK = 0;
            private static final String KEY_MSG = "message";
            private static final String KEY_CODE = "code";

            @Override
            public void onSuccess(int statusCode, Map<String, String> responseHeaders, JSONObject bodyJson) {
                // A body without a "code" field counts as -1, i.e. failure. So an HTTP success
                // still goes to onError unless code is exactly 0, and it carries the server's
                // "message" text.
                if (bodyJson.optInt(KEY_CODE, -1) != STATE_OK) {
                    SqLogUtil.e(TAG + "埋点事件上报失败");
                    BuglessAction.reportCatchException(new RequestException(), bodyJson.toString(),
                            BuglessActionType.BATCH_REPORT);
                    callback.onError(new VolleyError(bodyJson.optString(KEY_MSG)));
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int statusCode, Map<String, String> responseHeaders, VolleyError error) {
                String msg = VolleyErrorUtil.errorMsg(error);
                SqLogUtil.e(TAG + "埋点事件上报失败(onRequestError)：" + msg);
                // The caller is notified before the failure is reported, so the caller's handling
                // does not wait on that report.
                callback.onError(error);
                BuglessAction.reportCatchException(error, msg, BuglessActionType.BATCH_REPORT);
            }
        });
        // Sending is asynchronous; one of the Callback methods runs when the response or error
        // arrives.
        SqHttpUtil.getInstance().enqueue(mRequestBean.build());
    }

    /**
     * Receives the outcome of one post(): onSuccess only when the server returned code 0.
     */
    public interface Callback {
        void onSuccess();

        void onError(VolleyError error);
    }

    /**
     * One shared stateless instance is used for every batch. A null or empty header map is
     * replaced with a new HashMap; otherwise the given map is changed in place, and any existing
     * Authorization value is overwritten.
     */
    private static class AuthorizationTrackHeader implements RequestBuilder.HeadersTransformer {
        static final AuthorizationTrackHeader INSTANCE = new AuthorizationTrackHeader();

        @Override
        public Map<String, String> transform(Map<String, String> headers) {
            if (headers == null || headers.isEmpty()) {
                headers = new HashMap<>();
            }
            // track上报所需的Basic认证, 账号密码经base64编码
            headers.put("Authorization", "Basic " + Base64Util.encode("TRACK_USER:TRACK_PASSWORD".getBytes()));
            return headers;
        }
    }

}
