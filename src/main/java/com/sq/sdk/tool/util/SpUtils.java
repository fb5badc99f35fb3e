/*
 * Reads and writes typed values in Android SharedPreferences files, each opened in private mode by
 * name (spName) and addressed by key (spField). Every getter and putter first calls getContext,
 * which returns the stored context or, on first need, looks one up from SQContextWrapper and then
 * from the activity held by SqAtyRef, caching what it finds. When no context turns up, getters
 * return their default (false, null, -1 or the caller's value) and putters do nothing. The shared
 * instance from getInstance starts without a context, so setContext or those fallbacks must supply
 * it; the public constructor builds a separate instance bound to the given context.
 */
package com.sq.sdk.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqAtyRef;

public class SpUtils {
    /**
     * Lazily created shared instance; volatile so the double-checked lock in getInstance publishes
     * a fully built object to other threads.
     */
    private static volatile SpUtils sInstance;

    /**
     * The unlocked check skips synchronization once the instance exists, and the locked recheck
     * stops two racing threads from each creating one.
     */
    public static SpUtils getInstance() {
        if (sInstance == null) {
            synchronized (SpUtils.class) {
                if (sInstance == null) {
                    sInstance = new SpUtils();
                }
            }
        }
        return sInstance;
    }

    private SpUtils() {
    }

    /**
     * Builds an instance apart from the shared one; it keeps its own context and does not affect
     * getInstance.
     */
    public SpUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the context used by all later reads and writes on this instance; passing null makes
     * the next getContext run its lookups again.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Filled by setContext, the constructor or getContext; the accessors read this field directly
     * after getContext has returned non-null.
     */
    private Context mContext;

    /**
     * Lookup order is the stored field, then the application context, then the current activity;
     * if both fallbacks give null the field stays null and the lookup is retried on the next call.
     */
    public Context getContext() {
        if (mContext != null) {
            return mContext;
        }
        // Whatever is found is stored, so later calls return it without repeating the lookup.
        mContext = SQContextWrapper.getApplicationContext();
        if (mContext == null) {
            mContext = SqAtyRef.getInstance().getActivity();
        }
        return mContext;
    }

    /**
     * boolean类型 获取参数值
     *
     * @return 参数值
     */
    public boolean getBoolean(String spName, String spField) {
        // After this check the field is known to be set, which is why the next line reads mContext
        // instead of calling getContext again.
        if (null == getContext()) {
            return false;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return false;
        }
        // A missing key yields false; SharedPreferences throws ClassCastException if the key holds
        // a value of another type.
        return mSp.getBoolean(spField, false);
    }

    /**
     * String类型获取 参数值
     *
     * @return 参数值
     */
    public String getString(String spName, String spField) {
        if (null == getContext()) {
            return null;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return null;
        }
        // A missing key yields null, the same result as having no context.
        return mSp.getString(spField, null);
    }

    /**
     * int类型获取参数值    默认值为-1
     *
     * @return 参数值
     */
    public Integer getInt(String spName, String spField) {
        if (null == getContext()) {
            return -1;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return -1;
        }
        // A stored -1 and a missing key both give -1, so callers cannot tell them apart; use the
        // overload with a default for a different sentinel.
        return mSp.getInt(spField, -1);
    }

    /**
     * boolean类型 获取参数值
     *
     * @param defaultValue 默认值
     * @return 参数值
     */
    public boolean getBoolean(String spName, String spField, boolean defaultValue) {
        if (null == getContext()) {
            return defaultValue;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return defaultValue;
        }
        // The caller's default covers three cases alike: no context, no preferences object and a
        // missing key.
        return mSp.getBoolean(spField, defaultValue);
    }

    /**
     * String类型获取 参数值
     *
     * @param defaultValue 默认值
     * @return 参数值
     */
    public String getString(String spName, String spField, String defaultValue) {
        if (null == getContext()) {
            return defaultValue;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return defaultValue;
        }
        return mSp.getString(spField, defaultValue);
    }

    /**
     * int类型获取参数值
     *
     * @param defaultValue 默认值
     * @return 参数值
     */
    public Integer getInt(String spName, String spField, int defaultValue) {
        if (null == getContext()) {
            return defaultValue;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return defaultValue;
        }
        // The int is boxed into the Integer return type, so callers may compare with equals or
        // unbox.
        return mSp.getInt(spField, defaultValue);
    }


    /**
     * Long类型获取参数值
     *
     * @param defaultValue 默认值
     * @return 参数值
     */
    public Long getLong(String spName, String spField, long defaultValue) {
        if (null == getContext()) {
            return defaultValue;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return defaultValue;
        }
        // The stored value must have been written as a long; one written with putInt throws
        // ClassCastException here.
        return mSp.getLong(spField, defaultValue);
    }

    /**
     * Float类型获取参数值
     *
     * @param defaultValue 默认值
     * @return 参数值
     */
    public Float getFloat(String spName, String spField, float defaultValue) {
        if (null == getContext()) {
            return defaultValue;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return defaultValue;
        }
        // Same fallback rule as the other defaulted getters, applied to floats.
        return mSp.getFloat(spField, defaultValue);
    }


    /**
     * boolean  存储参数值
     */
    public void putBoolean(String spName, String spField, boolean value) {
        if (null == getContext()) {
            return;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return;
        }
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting whether the write succeeded.
        mSp.edit().putBoolean(spField, value).apply();
    }

    /**
     * String类型存储参数值
     */
    public void putString(String spName, String spField, String value) {
        if (null == getContext()) {
            return;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return;
        }
        mSp.edit().putString(spField, value).apply();
    }

    /**
     * As putString, but with sync true the value is written to disk before this returns (commit)
     * rather than in the background (apply).
     */
    public void putString(String spName, String spField, String value, boolean sync) {
        // Only the context is checked here; the preferences object is used straight away.
        if (null == getContext()) {
            return;
        }
        SharedPreferences.Editor editor =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(spField, value);
        // commit blocks the calling thread until the disk write ends and returns a success flag,
        // which is discarded; apply returns at once.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * int类型存储参数值
     */
    public void putInt(String spName, String spField, int value) {
        if (null == getContext()) {
            return;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return;
        }
        mSp.edit().putInt(spField, value).apply();
    }

    /**
     * As putInt, but with sync true the value is written to disk before this returns.
     */
    public void putInt(String spName, String spField, int value, boolean sync) {
        if (null == getContext()) {
            return;
        }
        SharedPreferences.Editor editor =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putInt(spField, value);
        // Same choice as in the String overload: commit waits for the disk, apply does not.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * long类型存储参数值
     */
    public void putLong(String spName, String spField, long value) {
        if (null == getContext()) {
            return;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return;
        }
        // Values written here must be read back with getLong, since SharedPreferences keeps the
        // stored type.
        mSp.edit().putLong(spField, value).apply();
    }

    /**
     * float类型存储参数值
     */
    public void putFloat(String spName, String spField, float value) {
        if (null == getContext()) {
            return;
        }
        SharedPreferences mSp =
                mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null == mSp) {
            return;
        }
        // Written asynchronously with apply, like the other single-value putters.
        mSp.edit().putFloat(spField, value).apply();
    }

}
