/*
 * Process-wide advertising-id entry point that passes init and getId on to a Huawei-backed source
 * when that source can be constructed, and otherwise does nothing. The delegate is chosen once, in
 * the private constructor reached through the double-checked getInstance, and it never changes
 * afterwards.
 */
package com.cyrelia.media.identifier;

import android.content.Context;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.media.identifier.huawei.HuaweiAdvertisingId;

/**
 * Sq sdk 广告标识
 *
 */
public class SqAdvertisingId implements IMediaAdvertisingId {

    private static final String TAG = "【Ad Id】";

    private static volatile SqAdvertisingId sInstance;
    private final IMediaAdvertisingId mMediaAdvertisingId;

    public static SqAdvertisingId getInstance() {
        if (sInstance == null) {
            synchronized (SqAdvertisingId.class) {
                if (sInstance == null) {
                    sInstance = new SqAdvertisingId();
                }
            }
        }
        return sInstance;
    }

    /**
     * Any Throwable from the Huawei constructor leaves the delegate null, including a
     * class-loading error when its module is absent.
     */
    private SqAdvertisingId() {
        IMediaAdvertisingId id;
        try {
            id = new HuaweiAdvertisingId();
        } catch (Throwable e) {
            SqLogUtil.w(TAG + "SDK不包含华为广告id模块, 不支持华为广告id");
            id = null;
        }
        mMediaAdvertisingId = id;
    }

    @Override
    public void init(Context context) {
        if (mMediaAdvertisingId != null) {
            mMediaAdvertisingId.init(context);
        }
    }

    @Override
    public void getId(Context context, MediaAdvertisingIdCallback callback) {
        // With no delegate the callback is never invoked, so a caller waiting on it gets neither
        // onSuccess nor onError.
        if (mMediaAdvertisingId != null) {
            mMediaAdvertisingId.getId(context, callback);
        }
    }

    @Override
    public String getName() {
        return "SqAdvertisingId";
    }
}
