/*
 * Persists the gid, pid and refer strings under keys of the same names in the "sq_prefs_sea"
 * preferences, with one setter and one getter for each value. All three share the SpUtils instance
 * fetched at construction, and nothing here checks or changes the values.
 */
package com.cyrelia.common.data.disk;

import com.sq.sdk.tool.util.SpUtils;

/**
 * SQWan相关配置(GidPid相关的配置)
 */
public class SpSqWanConfig {

    private SpUtils mSpUtils;

    public SpSqWanConfig() {
        this.mSpUtils = SpUtils.getInstance();
    }

    /**
     * 缓存GID到sp
     * @param gid gid
     */
    public void setGID(String gid) {
        mSpUtils.putString("sq_prefs_sea", "gid", gid);
    }

    public String getGID() {
        return mSpUtils.getString("sq_prefs_sea", "gid");
    }

    /**
     * 缓存pid到sp
     * @param pid pid
     */
    public void setPID(String pid) {
        mSpUtils.putString("sq_prefs_sea", "pid", pid);
    }

    public String getPID() {
        return mSpUtils.getString("sq_prefs_sea", "pid");
    }

    /**
     * 缓存refer到sp
     * @param refer refer
     */
    public void setRefer(String refer) {
        mSpUtils.putString("sq_prefs_sea", "refer", refer);
    }

    public String getRefer() {
        return mSpUtils.getString("sq_prefs_sea", "refer");
    }

}
