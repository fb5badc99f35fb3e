/*
 * Keeps one process-wide instance that learns from the game config whether the age-rating feature
 * is on and, if so, fetches its icon and description from the server in the background. getConfig
 * serves the cached result or falls back to a fresh request whose result is stored for later
 * calls; failures leave the cache empty so a later getConfig retries.
 */
package com.cyrelia.common.data.bean;

import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

import org.json.JSONObject;

public class SqAgeAppropriateBean {

    private boolean mEnable;

    private static volatile SqAgeAppropriateBean sInstance;

    public static SqAgeAppropriateBean getInstance() {
        if (sInstance == null) {
            synchronized (SqAgeAppropriateBean.class) {
                if (sInstance == null) {
                    sInstance = new SqAgeAppropriateBean();
                }
            }
        }
        return sInstance;
    }

    private SqAgeAppropriateBean() {}

    private AgeAppropriateConfigBean mConfig;

    /**
     * mEnable changes only when age_appropriate_config is present; with a null JSON or missing
     * block it keeps its earlier value, which may still trigger a prefetch with no callback.
     */
    public void parse(JSONObject gameJson) {
        if (gameJson != null) {
            JSONObject object = gameJson.optJSONObject("age_appropriate_config");
            if (object != null) {
                mEnable = object.optBoolean("enable", false);
            }
        }
        if (mEnable) {
            request(null);
        }
    }

    private void request(final SqSimpleInternalCallback<AgeAppropriateConfigBean> callback) {
        SqRequest.of(UrlSqPlatform.URL_AGE_APPROPRIATE)
            .post(new SqHttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    JSONObject object = data.optJSONObject("age_appropriate_config");
                    if (object == null) {
                        // A reply without the block still caches a config, with null icon and
                        // desc, so getConfig will not request again.
                        mConfig = new AgeAppropriateConfigBean(null, null);
                        if (callback != null) {
                            callback.onSuccess(mConfig);
                        }
                        return;
                    }
                    String desc = object.optString("desc");
                    String icon = object.optString("icon");

                    mConfig = new AgeAppropriateConfigBean(icon, desc);
                    if (callback != null) {
                        callback.onSuccess(mConfig);
                    }
                }

                @Override
                public void onSeverError(int code, String errorMessage) {
                    if (callback != null) {
                        callback.onFailed(code, errorMessage);
                    }
                }

                @Override
                public void onRequestError(int errorCode, String errorMsg, VolleyError error) {
                    if (callback != null) {
                        // Transport failures are reported with code -1 instead of the request's
                        // own errorCode.
                        callback.onFailed(-1, errorMsg);
                    }
                }
            });
    }

    /**
     * callback must be non-null on the cached path since it is invoked directly; a call made while
     * the parse prefetch is still pending sends a second request.
     */
    public void getConfig(SqSimpleInternalCallback<AgeAppropriateConfigBean> callback) {
        if (mConfig != null) {
            callback.onSuccess(mConfig);
        } else {
            request(callback);
        }
    }

    public static class AgeAppropriateConfigBean {
        public final String icon;
        public final String desc;

        public AgeAppropriateConfigBean(String icon, String desc) {
            this.icon = icon;
            this.desc = desc;
        }
    }
}
