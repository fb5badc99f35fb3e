/*
 * Contract for an advertising-id source. init may fetch the id early, getId hands the id or an
 * error to a MediaAdvertisingIdCallback, and getName labels the source.
 */
package com.cyrelia.media.identifier;

import android.content.Context;

/**
 * 广告标识接口
 *
 */
public interface IMediaAdvertisingId {

    String TAG = "【Ad Id】";

    /**
     * 初始化, 可以提前获取一遍广告ID
     */
    void init(Context context);

    /**
     * 获取广告标识
     */
    void getId(Context context, MediaAdvertisingIdCallback callback);

    /**
     * @return 该广告标识的名称
     */
    String getName();

    interface MediaAdvertisingIdCallback {
        void onSuccess(String id);

        void onError(Exception e);
    }
}
