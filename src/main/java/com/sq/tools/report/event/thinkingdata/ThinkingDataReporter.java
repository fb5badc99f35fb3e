package com.sq.tools.report.event.thinkingdata;

import android.content.Context;
import android.util.Log;

import com.sq.tools.report.event.IEventReporter;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends events to ThinkingData. Subclasses set mAppId and mServerUrl before init; without both the
 * reporter stays off and drops every call. Dynamic super properties are merged under each event's
 * own properties (the event's values win).
 */
public class ThinkingDataReporter implements IEventReporter {

    private static final String TAG = "ThinkingDataReporter";

    protected String mAppId;

    protected String mServerUrl;

    private ThinkingAnalyticsSDK mSdk;

    private DynamicSuperPropertiesTracker mTracker;

    @Override
    public void init(Context context) {
        if (mAppId == null || mAppId.isEmpty() || mServerUrl == null || mServerUrl.isEmpty()) {
            Log.w(TAG, "no app id or server url, reporting stays off");
            return;
        }
        ThinkingAnalyticsSDK sdk = ThinkingAnalyticsSDK.sharedInstance(context.getApplicationContext(), mAppId, mServerUrl);
        onDefaultConfig(sdk);
        mSdk = sdk;
    }

    /**
     * Called once with the new instance before any event is sent; subclasses configure it here.
     */
    protected void onDefaultConfig(ThinkingAnalyticsSDK sdk) {
    }

    @Override
    public void setAccountId(String accountId) {
        if (mSdk == null) {
            return;
        }
        if (accountId == null || accountId.isEmpty()) {
            mSdk.logout();
        } else {
            mSdk.login(accountId);
        }
    }

    @Override
    public void setSuperProperties(Map<String, Object> properties) {
        if (mSdk != null && properties != null) {
            mSdk.setSuperProperties(new JSONObject(properties));
        }
    }

    @Override
    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        mTracker = tracker;
    }

    @Override
    public void report(String event, Map<String, Object> properties) {
        if (mSdk == null) {
            return;
        }
        Map<String, Object> all = new HashMap<>();
        DynamicSuperPropertiesTracker tracker = mTracker;
        if (tracker != null && tracker.getDynamicSuperProperties() != null) {
            all.putAll(tracker.getDynamicSuperProperties());
        }
        if (properties != null) {
            all.putAll(properties);
        }
        mSdk.track(event, new JSONObject(all));
    }

    @Override
    public void flush() {
        if (mSdk != null) {
            mSdk.flush();
        }
    }
}
