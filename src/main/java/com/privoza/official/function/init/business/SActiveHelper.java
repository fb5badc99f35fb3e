/*
 * Performs the S activation POST and turns the response into side effects plus a result for the
 * caller. On success it first applies any server-supplied terms, privacy and contact URLs to
 * UrlSqPlatform. It then parses the announcement and finally builds the protocol bean passed to
 * onInitSuccess, which may be null. Server errors and request errors are each logged, reported and
 * mapped to a SqInitError for onInitFail.
 */
package com.privoza.official.function.init.business;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.data.bean.SqAnnouncementBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.report.DevInitReporter;
import com.cyrelia.function.init.SqInitError;

import org.json.JSONObject;

/**
 * SQ渠道S激活处理
 */
class SActiveHelper {
    private static final String TAG = "【Init S】";

    /**
     * 进行S层激活
     */
    void active(final SActiveListener listener) {
        SqLogUtil.d(TAG + "s层激活");
        DevInitReporter.reportSkdSActive();
        SqRequest.of(UrlSqPlatform.URL_S_INIT_NEW).post(new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                SqLogUtil.i(TAG + "s层激活成功");
                parseApi(jsonObject);
                parseAnnouncement(jsonObject);
                // Each parse step catches its own exceptions, so a malformed api or announcement
                // block still lets the listener receive the protocol result.
                listener.onInitSuccess(parseSActiveBean(jsonObject));
            }

            @Override
            public void onSeverError(int state, String msg) {
                SqLogUtil.e(TAG + "s层激活失败, " + wrapStr(state, msg));
                DevInitReporter.reportSkdSActiveFail(msg);
                BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.S_INIT);
                // Server errors carry a state and message and map through httpRespError; request
                // errors below carry a VolleyError and map through httpReqError, both under
                // ERROR_HTTP_S.
                listener.onInitFail(SqInitError.httpRespError(SqInitError.ERROR_HTTP_S, state, msg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError error) {
                SqLogUtil.e(TAG + "s层激活异常, " + errorMsg);
                DevInitReporter.reportSkdSActiveFail(errorMsg);
                BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.S_INIT);
                listener.onInitFail(SqInitError.httpReqError(SqInitError.ERROR_HTTP_S, error));
            }
        });
    }

    /**
     * 渠道激活结果监听器
     */
    public interface SActiveListener {
        void onInitSuccess(SActiveBean bean);

        void onInitFail(SqInitError error);
    }

    private void parseApi(JSONObject data) {
        try {
            JSONObject api = data.optJSONObject("api");
            updateUrl(api);
        } catch (Exception e) {
            SqLogUtil.e(TAG + "解析api异常", e);
        }
    }

    /**
     * 解析并保存公告
     */
    private void parseAnnouncement(JSONObject data) {
        try {
            JSONObject announcement = data.optJSONObject("announcement");
            SqAnnouncementBean.getInstance().parse(announcement);
        } catch (Exception e) {
            SqLogUtil.e(TAG + "解析公告异常", e);
        }
    }

    /**
     * 解析渠道激活协议信息
     */
    private SActiveBean parseSActiveBean(JSONObject data) {
        try {
            JSONObject privacy = data.optJSONObject("protocol");
            // A response without a protocol object yields a null bean, which ChannelInit treats as
            // having no resign configuration.
            if (null == privacy) {
                return null;
            }
            SActiveBean bean = new SActiveBean();
            // Absent fields default to 0, false and an empty string, so an empty protocol object
            // still yields a bean that never triggers a resign.
            bean.privacyVersion = privacy.optInt("version", 0);
            bean.needResignPrivacy = privacy.optBoolean("need_resign");
            bean.resignPrivacyUrl = privacy.optString("resign_url");
            return bean;
        } catch (Exception e) {
            // Any parsing failure is handled the same way as a missing protocol block.
            return null;
        }
    }

    public static class SActiveBean {
        /**
         * 协议版本号
         */
        public int privacyVersion;
        /**
         * 是否需要重签
         */
        public boolean needResignPrivacy;
        /**
         * 重签协议地址
         */
        public String resignPrivacyUrl;
    }

    /**
     * Only non-empty values overwrite the static URL fields, so missing or blank entries keep the
     * current values. Because the fields are shared statics, every later reader sees the replaced
     * URLs.
     */
    private void updateUrl(JSONObject api) {
        if (null == api) {
            return;
        }
        JSONObject user = api.optJSONObject("user");
        if (null == user) {
            return;
        }
        String termsUrl = user.optString("agreement_url");
        String privacyUrl = user.optString("privacy_url");
        String contactUrl = user.optString("contact_url");
        if (!TextUtils.isEmpty(termsUrl)) {
            UrlSqPlatform.SEA_TERMSOFSERVICE = termsUrl;
        }
        if (!TextUtils.isEmpty(privacyUrl)) {
            UrlSqPlatform.SEA_PRIVACYPOLICY = privacyUrl;
        }
        if (!TextUtils.isEmpty(contactUrl)) {
            UrlSqPlatform.SEA_CONTACTUS = contactUrl;
        }
    }
}
