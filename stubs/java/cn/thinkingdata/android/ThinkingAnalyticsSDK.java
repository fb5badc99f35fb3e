/*
 * Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android), which no registry here
 * serves. Each instance keeps its account, super properties and events in memory and prints each
 * event it tracks; flush hands nothing on (there is no analytics server).
 */
package cn.thinkingdata.android;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThinkingAnalyticsSDK {

    private static boolean sTrackLog;
    private static ThinkingAnalyticsSDK sInstance;

    private final String mAppId;
    private final String mServerUrl;
    private final JSONObject mSuperProperties = new JSONObject();
    private final List<JSONObject> mEvents = new ArrayList<>();
    private String mAccountId;

    private ThinkingAnalyticsSDK(String appId, String serverUrl) {
        mAppId = appId;
        mServerUrl = serverUrl;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        if (sInstance == null || !sInstance.mAppId.equals(appId)) {
            sInstance = new ThinkingAnalyticsSDK(appId, serverUrl);
        }
        return sInstance;
    }

    public static void enableTrackLog(boolean enable) {
        sTrackLog = enable;
    }

    public synchronized void login(String accountId) {
        mAccountId = accountId;
    }

    public synchronized void logout() {
        mAccountId = null;
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        merge(mSuperProperties, properties);
    }

    /**
     * The event carries the super properties, then its own.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject props = new JSONObject();
        merge(props, mSuperProperties);
        merge(props, properties);
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            event.put("#account_id", mAccountId);
            event.put("properties", props);
        } catch (Exception ignore) {
        }
        mEvents.add(event);
        System.out.println("[ThinkingData stand-in] " + event);
        if (sTrackLog) {
            android.util.Log.i("ThinkingAnalyticsSDK", event.toString());
        }
    }

    /**
     * Empties the queue; there is no server to send to.
     */
    public synchronized void flush() {
        mEvents.clear();
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (Exception ignore) {
            }
        }
    }
}
