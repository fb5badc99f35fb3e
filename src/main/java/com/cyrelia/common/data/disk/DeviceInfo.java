/*
 * Builds and caches a per-install device id ("dev") and holds other ids used alongside it.
 * refreshDev returns a cached dev at once. Otherwise, on a background executor, it waits briefly
 * for the advertising id from GoogleAdIdHelper and falls back to the Android ID, then the afId
 * given to setAfId, then a random UUID. It hashes the chosen id with MD5, passes the result to the
 * callback, stores it under "dev_id" and reports how it was made through SdkStatisticHelper. afId
 * and firebaseId live only in memory, while dev and gaid are read from "sq_prefs_sea".
 */
package com.cyrelia.common.data.disk;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.sq.sdk.tool.util.MD5Util;
import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.util.GoogleAdIdHelper;
import com.cyrelia.common.util.JsonUtil;
import com.cyrelia.common.util.SQContextWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 设备信息存储
 */
public class DeviceInfo {
    static final String TAG = "【Dev】";
    /**
     * 获取GAID的超时时间
     */
    private static final int GAID_TIME_OUT = 1000;
    /**
     * dev的来源类型
     */
    private static final String TYPE_GAID = "gaid";
    private static final String TYPE_AF_ID = "afId";
    private static final String TYPE_ANDROID_ID = "androidId";
    private static final String TYPE_UUID = "UUID";
    /**
     * Only set from outside through setAfId; it is null until then, which isValid treats as
     * unusable.
     */
    private volatile String afId ;
    private volatile String firebaseId;
    private static volatile DeviceInfo sInstance;
    private final SpUtils mSpUtils;
    private final GoogleAdIdHelper mGoogleAdIdHelper;

    private DeviceInfo() {
        mSpUtils = SpUtils.getInstance();
        mGoogleAdIdHelper = new GoogleAdIdHelper();
    }

    /**
     * Lets same-package code supply its own GoogleAdIdHelper; an instance built this way is not
     * the one getInstance returns.
     */
    DeviceInfo(GoogleAdIdHelper googleAdIdHelper) {
        mSpUtils = SpUtils.getInstance();
        mGoogleAdIdHelper = googleAdIdHelper;
    }

    public static DeviceInfo getInstance() {
        if (sInstance == null) {
            synchronized (DeviceInfo.class) {
                if (sInstance == null) {
                    sInstance = new DeviceInfo();
                }
            }
        }
        return sInstance;
    }

    public void setAfId(String appsFlyerUid){
        this.afId = appsFlyerUid;
    }
    public String getAfId(){
        return this.afId;
    }

    public void setFirebaseId(String fId){
        this.firebaseId = fId;
    }
    public String getFirebaseId(){
        return this.firebaseId;
    }

    public String getDev() {
        return mSpUtils.getString("sq_prefs_sea", "dev_id");
    }

    private void cacheDev(String dev) {
        mSpUtils.putString("sq_prefs_sea", "dev_id", dev);
    }

    public String getGaid() {
        return mSpUtils.getString("sq_prefs_sea", "gaid");
    }

    /**
     * 获取设备ID
     *
     * @param callBack 回调接口
     */
    public void refreshDev(OnDevCallBack callBack) {
        ExecutorService executor = ThreadHelper.getInstance().getExecutor();
        refreshDev(executor, callBack);
    }

    /**
     * The callback thread depends on the branch: with a cached dev it runs on the caller's thread
     * before this returns, otherwise it runs later on an executor thread.
     */
    void refreshDev(ExecutorService executor, OnDevCallBack callBack) {
        SqLogUtil.d(TAG + "获取dev");
        String dev = getDev();
        // ID缓存为空则刷新
        if (TextUtils.isEmpty(dev)) {
            executor.execute(() -> {
                long startTime = System.currentTimeMillis();
                Future<String> gaidFuture = mGoogleAdIdHelper.getGaid(executor, getContext());
                String id = null;
                try {
                    SqLogUtil.d(TAG + "等待gaid");
                    id = gaidFuture.get(GAID_TIME_OUT, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    SqLogUtil.w(TAG + "gaid获取超时了, 使用其他id");
                } catch (Exception e) {
                    SqLogUtil.w(TAG + "gaid获取失败, 使用其他id, " + e);
                }
                String type = TYPE_GAID;
                // Reached when the GAID wait timed out, failed or returned an empty string.
                if (id == null || id.isEmpty()) {
                    id = getAndroidId();
                    type = TYPE_ANDROID_ID;
                    // Example: an Android ID of "0000000000000000" fails isValid, so afId is tried
                    // next; if that is null too, a random UUID is used.
                    if (!isValid(id)) {
                        id = getAfId();
                        type = TYPE_AF_ID;
                    } else {
                        type = TYPE_ANDROID_ID;
                    }
                    if (!isValid(id)) {
                        id = UUID.randomUUID().toString();
                        type = TYPE_UUID;
                    }
                    try {
                        SqLogUtil.d(TAG + "再次尝试等待gaid(" + type + ")");
                        // Gives the same GAID future one more 100 ms chance; a GAID arriving now
                        // replaces whichever fallback was picked.
                        String lastId = gaidFuture.get(100, TimeUnit.MILLISECONDS);
                        if (lastId != null && !lastId.isEmpty()) {
                            SqLogUtil.i(TAG + "gaid最后获取成功, 优先使用gaid");
                            id = lastId;
                            type = TYPE_GAID;
                        }
                    } catch (Exception e) {
                        // Sent only when this second wait throws, for example on another timeout.
                        SdkStatisticHelper.sendEvent("gaid_obtained_fail", e.toString());
                    }
                }
                // Reports GAID success whether it came from the first wait or the second.
                if (TYPE_GAID.equals(type)) {
                    SdkStatisticHelper.sendEvent("gaid_obtained_succ", String.valueOf(
                            System.currentTimeMillis() - startTime));
                }
                // The dev is the MD5 of the raw id, so the same GAID or Android ID yields the same
                // dev again after the cache is cleared, while a UUID fallback does not.
                String newDev = MD5Util.encode(id);
                SqLogUtil.i(TAG + "dev(" + type + "): " + newDev + " from " + id);
                // The callback runs before cacheDev, so a getDev call made inside onSuccess still
                // sees the old cached value.
                callBack.onSuccess(newDev);
                cacheDev(newDev);
                sendDevSuccEvent(type, id, newDev);
            });
        } else {
            SqLogUtil.i(TAG + "dev使用缓存值: " + dev);
            callBack.onSuccess(dev);
        }
    }

    /**
     * Rejects null, blank and all-'0' strings: "  " and "000" are invalid, while "0a0" is valid.
     */
    private boolean isValid(String id) {
        if (id != null && !id.trim().isEmpty()) {
            // 遍历所有字符是否都是0
            for (int i = 0; i < id.length(); i++) {
                if (id.charAt(i) != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    public String getAndroidId() {
        ContentResolver cr = getContext().getContentResolver();
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

    public void refreshGaid() {
        mGoogleAdIdHelper.refreshGaid(getContext());
    }

    private Context getContext() {
        return SQContextWrapper.getApplicationContext();
    }

    /**
     * Sends the source type, the raw id and the resulting dev under generate_dev, as a JSON string
     * built by JsonUtil.mapToJson.
     */
    private void sendDevSuccEvent(String type, String id, String newDev) {
        Map map = new HashMap<>();
        map.put("type", type);
        map.put("raw", id);
        map.put("gen_dev", newDev);
        SdkStatisticHelper.sendEvent("generate_dev", JsonUtil.mapToJson(map).toString());
    }

    /**
     * 获取DevId的回调接口
     */
    public interface OnDevCallBack {
        /**
         * 获取成功时会回调
         *
         * @param dev MD5后的设备id
         */
        void onSuccess(String dev);
    }

}
