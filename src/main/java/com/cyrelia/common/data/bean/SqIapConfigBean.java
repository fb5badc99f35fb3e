/*
 * Keeps one shared instance that reads the store_tier_config block for a timed-update interval and
 * two switches; values stay at their defaults or last parsed state when the block is absent.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.util.JsonUtil;

import org.json.JSONObject;

public class SqIapConfigBean {

    //定时更新时间
    private long mUpdateInterval = 0;

    //是否开启定时更新
    private boolean mUpdateEnable = false;

    //是否展示档位，档位引导功能是否开
    private boolean mShowEnable = false;

    private SqIapConfigBean() {}

    private static volatile SqIapConfigBean sInstance;

    public static SqIapConfigBean getInstance() {
        if (sInstance == null) {
            synchronized (SqIapConfigBean.class) {
                if (sInstance == null) {
                    sInstance = new SqIapConfigBean();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the value scaled in parse, 0 until a block with cron_update_interval has been
     * parsed.
     */
    public long getUpdateInterval() {
        return mUpdateInterval;
    }

    public boolean isUpdateEnable() {
        return mUpdateEnable;
    }

    public boolean isShowEnable() {
        return mShowEnable;
    }

    public void parse(JSONObject gameObject) {
        JSONObject object = JsonUtil.optJsonObject(gameObject, "store_tier_config");
        if (object == null) {
            return;
        }
        // Scaled by 1000, e.g. 30 becomes 30000; the 1000L operand makes the multiplication long,
        // so a large int setting does not overflow.
        mUpdateInterval = JsonUtil.optInt(object, "cron_update_interval", 0) * 1000L;
        mUpdateEnable = JsonUtil.optBoolean(object, "cron_update_enable", false);
        mShowEnable = JsonUtil.optBoolean(object, "show_enable", false);
    }
}
