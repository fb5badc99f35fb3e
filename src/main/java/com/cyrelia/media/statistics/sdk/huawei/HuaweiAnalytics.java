/*
 * Forwards SDK analytics events to the HMS HiAnalytics service as one IMediaReporter. init first
 * touches an HMS class to detect whether the SDK is present, then registers the event-name
 * mapping. If no AGConnect instance exists, it builds one from the bundled
 * agconnect-services.json, and then it obtains the analytics instance. Any Throwable in these
 * steps turns the reporter off. report relies on a successful init: it copies the string
 * parameters into a Bundle under converted keys and sends the converted event name.
 */
package com.cyrelia.media.statistics.sdk.huawei;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tools.report.media.EventConverter;
import com.sq.tools.report.media.IMediaReporter;

import java.util.Map;

public class HuaweiAnalytics implements IMediaReporter {
    private static final String TAG = "【Advertising】";
    private final EventConverter mEventConverter = new EventConverter();
    /**
     * Gates report: false until init finishes without throwing, so report before init or after a
     * failed init does nothing.
     */
    private boolean mEnable;
    private HiAnalyticsInstance mAnalyticsInstance;

    @Override
    public void init(Context context) {
        try {
            // Referencing the class fails here when the HMS analytics SDK is missing
            Class<HiAnalyticsInstance> analyticsClass = HiAnalyticsInstance.class;
            // Set early, but the catch resets it to false if any later step of init throws, so the
            // flag only stays true when mAnalyticsInstance was obtained.
            mEnable = true;
            initConverter();
            // AGConnect is only initialized from the assets file when no instance exists yet, so
            // an app that already set it up keeps its own configuration.
            if (AGConnectInstance.getInstance() == null) {
                AGConnectOptionsBuilder builder = new AGConnectOptionsBuilder();
                builder.setInputStream(context.getAssets().open("agconnect-services.json"));
                AGConnectInstance.initialize(context, builder);
            }
            mAnalyticsInstance = HiAnalytics.getInstance(context);
        } catch (Throwable e) {
            Log.w("sq_sdk", TAG + "不支持华为分析服务");
            mEnable = false;
        }
    }
    /**
     * Registers four internal event names against HMS predefined event names, for example "reg" to
     * "$RegisterAccount". Any Throwable from the converter is swallowed so init still goes on to
     * fetch the analytics instance.
     */
    private void initConverter() {
        try {
            mEventConverter
                    .map("reg", "$RegisterAccount")
                    .map("event_purchased", "$CompletePurchase")
                    .map("event_initiated_checkout", "$StartCheckout")
                    .map("event_create_role", "$CreateRole")
            ;
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void report(String eventName, Map<String, String> map) {
        if (!mEnable) {
            return;
        }
        Bundle bundle = new Bundle();
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                // Each key goes through convertParam while its value is copied unchanged,
                // including a null value.
                bundle.putString(mEventConverter.convertParam(key), map.get(key));
            }
        }
        String event_key = mEventConverter.convert(eventName);
        mAnalyticsInstance.onEvent(event_key, bundle);
        SqLogUtil.i(TAG+"-->Huawei : " + event_key + " , params : " + map);
    }

    @Override
    public String getUniqueId(Context context) {
        // Always throws, so callers that loop over reporters must catch
        // UnsupportedOperationException for this one.
        throw new UnsupportedOperationException("华为不支持获取唯一标识");
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getName() {
        return "Huawei";
    }

    @Override
    public void setCustomId(Context context, String customId) {

    }

    @Override
    public String getRefer(Context context) {
        // No referrer is available from this reporter, so callers get null.
        return null;
    }
}
