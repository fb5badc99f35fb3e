/*
 * Stores and reads the game's app key as the "app_key" entry in the "sq_prefs_sea" preferences.
 * The SpUtils instance is fetched once, when the object is built, and both methods reuse it.
 */
package com.cyrelia.common.data.disk;

import com.sq.sdk.tool.util.SpUtils;

/**
 * 游戏本地appkey配置参数
 */
public class SpLocalAppKey {
    private SpUtils mSpUtils;

    public SpLocalAppKey() {
        this.mSpUtils = SpUtils.getInstance();
    }

    /**
     * 存储appkey
     *
     * @param key appkey
     */
    public void saveAppKey(String key) {
        mSpUtils.putString("sq_prefs_sea", "app_key", key);
    }

    /**
     * 获取appkey
     *
     * @return 缓存的appkey
     */
    public String getAppKey() {
        return mSpUtils.getString("sq_prefs_sea", "app_key");
    }

}
