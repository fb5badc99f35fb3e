/*
 * Keeps the user's consent flags per agreement key in a process-wide singleton, stores them as one
 * JSON object in shared preferences and reloads them when the instance is first created. Each
 * setter merges the new flags into the map, rewrites the whole cache and then notifies the
 * registered listeners, in that order. Queries treat a true "all" flag as consent to every key,
 * and a missing key as refusal.
 */
package com.cyrelia.common.privacy;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.tool.logger.SQLog;
import com.cyrelia.common.util.JsonUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SdkPrivacy {

    public interface Key {
        String KEY_ALL = "all"; //全部同意
        String KEY_SDK = "sdk_privacy"; //sdk协议
        String KEY_ADVERTISEMENT = "advertisement"; //广告联盟
        String KEY_MEDIA_REPORT = "media_report"; //媒体上报
    }

    public interface OnConsentUpdateListener {
        void onConsentUpdate();
    }

    private static final String SP_KEY_PRIVACY = "privacy_map";

    private static volatile SdkPrivacy sInstance;
    private final Map<String, Boolean> mConsentMap = new ConcurrentHashMap<>();
    /**
     * A HashSet drops a listener that is registered twice, so each listener is called once per
     * update.
     */
    protected final Set<OnConsentUpdateListener> mOnConsentUpdateListeners = new HashSet<>();

    public static SdkPrivacy getInstance() {
        if (sInstance == null) {
            synchronized (SdkPrivacy.class) {
                if (sInstance == null) {
                    sInstance = new SdkPrivacy();
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads the stored flags before the instance is published, so the first caller of getInstance
     * already sees the cached consent.
     */
    private SdkPrivacy() {
        restoreFromCache();
        if (!mConsentMap.isEmpty()) {
            SQLog.i("存在缓存的协议状态: " + mConsentMap);
            updateConsentInformation();
        }
    }

    /**
     * Returns the live map, not a copy, so writes made through it skip saveToCache and the
     * listeners.
     */
    public Map<String, Boolean> getConsentMap() {
        return mConsentMap;
    }

    public void setAllUserConsent() {
        setUserConsent(Key.KEY_ALL, true);
    }

    public void setUserConsent(Map<String, Boolean> consentMap) {
        if (consentMap == null || consentMap.isEmpty()) {
            return;
        }
        SQLog.i("更新协议状态: " + consentMap);
        // Overwrites matching keys and keeps the others, e.g. merging {sdk_privacy=true} into
        // {advertisement=false} keeps both entries.
        mConsentMap.putAll(consentMap);
        saveToCache();
        updateConsentInformation();
    }

    public void setUserConsent(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SQLog.i("更新协议状态: " + key + "=" + value);
        mConsentMap.put(key, value);
        saveToCache();
        updateConsentInformation();
    }

    /**
     * A true "all" entry overrides any per-key value: with {all=true, advertisement=false},
     * checking "advertisement" returns true.
     */
    public boolean checkUserConsent(String key) {
        if (isAllConsent()) {
            return true;
        }
        Boolean needPop = mConsentMap.get(key);
        return needPop == null ? false : needPop;
    }

    public boolean isAllConsent() {
        Boolean needPop = mConsentMap.get(Key.KEY_ALL);
        return needPop == null ? false : needPop;
    }

    public void registerConsentUpdateListener(OnConsentUpdateListener onConsentUpdateListener) {
        mOnConsentUpdateListeners.add(onConsentUpdateListener);
    }

    private void updateConsentInformation() {
        for (OnConsentUpdateListener listener : mOnConsentUpdateListeners) {
            if (listener != null) {
                listener.onConsentUpdate();
            }
        }
    }

    private void saveToCache() {
        // Serializes the whole map on every change, so the stored JSON matches memory.
        SpUtils.getInstance().putString("sq_prefs_sea", SP_KEY_PRIVACY, JsonUtil.mapToJson(mConsentMap).toString(), false);
    }

    private void restoreFromCache() {
        String json = SpUtils.getInstance().getString("sq_prefs_sea", SP_KEY_PRIVACY);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Values that cannot be read as booleans are restored as false, meaning
                    // refused.
                    boolean value = jsonObject.optBoolean(key, false);
                    mConsentMap.put(key, value);
                }
            } catch (Exception ignore) {
            }
        }
    }
}
