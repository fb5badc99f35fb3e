/*
 * Sends reporting events to the AppsFlyer SDK and renames internal event and parameter names
 * through an EventConverter. init reads the key from a string resource. Only with a valid key does
 * it register the names, configure and start the SDK, and enable reporting. Otherwise report just
 * logs a warning and drops every event. Because start is told to wait for a customer user id,
 * setCustomId supplies that id and logs the session.
 */
package com.cyrelia.media.statistics.sdk.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tools.report.media.EventConverter;
import com.sq.tools.report.media.IMediaReporter;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.media.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppsFlyer implements IMediaReporter {

    private static final String TAG = "【Advertising】";

    private Context mContext;
    /**
     * Set only by init, and it stays false before init and after an invalid key.
     */
    private boolean mEnable;
    private final EventConverter mEventConverter = new EventConverter();

    @Override
    public void init(Context context) {
        // Keeps the application context so report can log events without holding an activity.
        mContext = context.getApplicationContext();

        Context appContext = context.getApplicationContext();
        String appsFlyerKey = SqResUtilEx.getStringById(R.string.__sq_appsflyer_key);
        if (ConfigUtil.isValidParameter(appsFlyerKey)) {
            initConverter();
            AppsFlyerLib.getInstance().setDebugLog(true);
            // The SDK holds back its session until a customer user id arrives through setCustomId.
            AppsFlyerLib.getInstance().waitForCustomerUserId(true);
            AppsFlyerLib.getInstance().init(appsFlyerKey, null, appContext.getApplicationContext());
            AppsFlyerLib.getInstance().start(appContext);
            mEnable = true;
        } else {
            SqLogUtil.e(TAG + "AppsFlyer的key配置异常");
            mEnable = false;
        }
    }

    private void initConverter() {
        mEventConverter
                .map("event_login", "af_login")
                .map("reg", "af_complete_registration")
                .map("event_create_role", "af_event_create_role")
                .map("event_completed_tutorial", "af_tutorial_completion")
                .map("event_level_achieved", "af_level_achieved")
                .map("join_group", "af_join_group")
                .map("event_initiated_checkout", "af_initiated_checkout")
                .map("event_purchased", "af_purchase");
    }

    @Override
    public void report(String event, Map<String, String> params) {
        if (!mEnable) {
            SqLogUtil.w(TAG + "AppsFlyer无效, 无法上报: " + event);
            return;
        }

        Context context = mContext;

        Map<String, Object> map;
        // Each key is renamed by convertParam, and if two keys map to the same name the later one
        // in iteration order overwrites the earlier.
        if (params != null) {
            map = new HashMap<>();
            Set<String> keys = params.keySet();
            for (String key : keys) {
                map.put(mEventConverter.convertParam(key), params.get(key));
            }
        } else {
            // Null params become an empty immutable map rather than null.
            map = Collections.emptyMap();
        }

        String eventName = mEventConverter.convert(event);
        // Rank events get a prefix: for example, a converted name event_rank_50 is sent as
        // af_event_rank_50.
        if (eventName != null && eventName.startsWith("event_rank_")) {
            eventName = "af_" + eventName;
        }
        AppsFlyerLib.getInstance().logEvent(context, eventName, map);
        SqLogUtil.i(TAG + "-->AppsFlyer : " + eventName + " , params : " + map);
    }

    @Override
    public void setCustomId(Context context, String uid) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(uid, context.getApplicationContext());
    }

    @Override
    public String getUniqueId(Context context) {
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context.getApplicationContext());
        // A null id from the SDK comes back as an empty string.
        return uid == null ? "" : uid;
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
        return "AppsFlyer";
    }
}
