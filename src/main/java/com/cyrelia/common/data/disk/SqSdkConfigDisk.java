/*
 * Groups the preference wrappers for the app key, the push delay and gid/pid/refer behind one
 * shared object. All three are built together on the first getInstance call, and the same
 * instances are handed out afterwards.
 */
package com.cyrelia.common.data.disk;

/**
 * SDK全局相关的sp配置
 */
public class SqSdkConfigDisk {
    private static SqSdkConfigDisk sInstance;

    private SpLocalAppKey mSpLocalAppKey;
    private SpMultiConfig mSpMultiConfig;
    private SpSqWanConfig mSpSqWanConfig;

    private SqSdkConfigDisk() {
        mSpLocalAppKey = new SpLocalAppKey();
        mSpMultiConfig = new SpMultiConfig();
        mSpSqWanConfig = new SpSqWanConfig();
    }

    public static SqSdkConfigDisk getInstance() {
        if (sInstance == null) {
            sInstance = new SqSdkConfigDisk();
        }
        return sInstance;
    }

    /**
     * None of the three getters returns null, because the constructor fills every wrapper.
     */
    public SpLocalAppKey getLocalAppKey() {
        return mSpLocalAppKey;
    }

    public SpSqWanConfig getSqWanConfig() {
        return mSpSqWanConfig;
    }

    public SpMultiConfig getSqMultiConfig() {
        return mSpMultiConfig;
    }

}
