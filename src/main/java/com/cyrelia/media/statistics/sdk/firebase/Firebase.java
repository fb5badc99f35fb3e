/*
 * Sends reporting events to Firebase Analytics and renames events and parameter keys through an
 * EventConverter. init registers the names and obtains the analytics instance. It then fetches the
 * app instance id asynchronously, stores it for getUniqueId and also writes it into DeviceInfo.
 * report needs init to have run first, because it uses the analytics instance directly.
 */
package com.cyrelia.media.statistics.sdk.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tools.report.media.EventConverter;
import com.sq.tools.report.media.IMediaReporter;
import com.cyrelia.common.data.disk.DeviceInfo;

import java.util.Map;
import java.util.Set;

public class Firebase implements IMediaReporter {

    private static final String TAG = "【Advertising】";

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled only by the success listener, so it stays null until the id arrives.
     */
    private String mAppId;

    private final EventConverter mEventConverter = new EventConverter();

    @Override
    public void init(Context context) {
        initConverter();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        mFirebaseAnalytics.getAppInstanceId().addOnSuccessListener((String instanceId) -> {
            // A null id is ignored, so any earlier value is kept.
            if (instanceId != null) {
                SqLogUtil.i(TAG + "Firebase App Instance Id获取成功: " + instanceId);
                mAppId = instanceId;
                DeviceInfo.getInstance().setFirebaseId(instanceId);
            }
        });
    }

    private void initConverter() {
        mEventConverter.map("event_login", "login")
                .map("reg", "sign_up")
                .map("event_completed_tutorial", "tutorial_complete")
                .map("event_level_achieved", "level_up")
                .map("event_initiated_checkout", "begin_checkout")
                .map("event_purchased", "purchase");
    }

    @Override
    public void report(String event, Map<String, String> params) {
        Bundle bundle = new Bundle();
        // Null or empty params send an empty Bundle.
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                bundle.putString(mEventConverter.convertParam(entry.getKey()), entry.getValue());
            }
        }
        String eventName = mEventConverter.convert(event);
        mFirebaseAnalytics.logEvent(eventName, bundle);
        SqLogUtil.i(TAG + "-->Firebase : " + eventName + " , params : " + params);
    }

    @Override
    public void setCustomId(Context context, String uid) {
    }

    @Override
    public String getUniqueId(Context context) {
        // Returns an empty string while the instance id has not yet arrived.
        return mAppId == null ? "" : mAppId;
    }

    @Override
    public String getRefer(Context context) {
        return null;
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getName() {
        return "Firebase";
    }
}
