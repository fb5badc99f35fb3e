/*
 * Persists the push delay flag as "push_is_delay" in the "sq_prefs_sea" preferences, through the
 * SpUtils instance fetched at construction.
 */
package com.cyrelia.common.data.disk;

import com.sq.sdk.tool.util.SpUtils;

/**
 * 游戏Push延期标志
 */
public class SpMultiConfig {
    private SpUtils mSpUtils;

    public SpMultiConfig() {
        this.mSpUtils = SpUtils.getInstance();
    }

    public void savePushIsDelay(boolean pushIsDelay) {
        mSpUtils.putBoolean("sq_prefs_sea", "push_is_delay", pushIsDelay);
    }

    public boolean getPushIsDelay() {
       // Uses the two-argument getBoolean, so SpUtils decides the value returned for a flag that
       // was never saved.
       return mSpUtils.getBoolean("sq_prefs_sea", "push_is_delay");
    }

}
