/*
 * Reads the Huawei advertising id through AdvertisingIdClient in a task given to ThreadHelper,
 * then passes the result to an optional callback. The constructor fails when the Huawei identifier
 * class cannot be referenced, and SqAdvertisingId uses that failure to detect the module. init
 * simply runs getId with no callback so the id is fetched ahead of time. Every outcome is logged,
 * and an id that is empty or made only of zeros and dashes goes to onError instead of onSuccess.
 */
package com.cyrelia.media.identifier.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.media.identifier.IMediaAdvertisingId;

/**
 * 华为广告标识助手类
 *
 */
public class HuaweiAdvertisingId implements IMediaAdvertisingId {

    private boolean mEnable;

    public HuaweiAdvertisingId() {
        try {
            // 引用华为广告标识类, 缺少该模块时会抛出异常
            Class<AdvertisingIdClient> clazz = AdvertisingIdClient.class;
            mEnable = true;
        } catch (Throwable e) {
            mEnable = false;
            throw e;
        }
    }

    @Override
    public void init(Context context) {
        if (!mEnable) {
            return;
        }
        getId(context, null);
    }

    @Override
    public void getId(final Context context, final MediaAdvertisingIdCallback callback) {
        if (!mEnable) {
            return;
        }
        // Only the application context is captured by the task. A null context fails here, on the
        // caller's thread, before any task is queued.
        final Context applicationContext = context.getApplicationContext();
        ThreadHelper.getInstance().execute(() -> {
            try {
                final AdvertisingIdClient.Info advertisingIdInfo =
                        AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);
                // A lookup that returns an unusable id is reported to the callback as an
                // IllegalArgumentException that carries the id.
                if (isValidOAID(advertisingIdInfo.getId())) {
                    SqLogUtil.i(TAG + "获取华为广告标识成功, id=" + advertisingIdInfo.getId() +
                            ", isLimitAdTrackingEnabled=" + advertisingIdInfo.isLimitAdTrackingEnabled());
                    if (callback != null) {
                        callback.onSuccess(advertisingIdInfo.getId());
                    }
                } else {
                    SqLogUtil.w(TAG + "无效的华为广告标识, id=" + advertisingIdInfo.getId() +
                            ", isLimitAdTrackingEnabled=" + advertisingIdInfo.isLimitAdTrackingEnabled());
                    if (callback != null) {
                        callback.onError(new IllegalArgumentException("Invalid id '" +
                                advertisingIdInfo.getId() + "'"));
                    }
                }
            } catch (Exception e) {
                SqLogUtil.e(TAG + "获取华为广告标识失败: " + e);
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Dashes are removed, and the id is valid only if at least one character other than '0'
     * remains. For example, "0000-0001" becomes "00000001" and passes on the '1', while a null or
     * empty id is rejected at once.
     */
    private static boolean isValidOAID(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        String temp = id.replace("-", "");
        for (int i = 0; i < temp.length(); i++) {
            if (temp.charAt(i) != '0') {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return "Huawei";
    }
}
