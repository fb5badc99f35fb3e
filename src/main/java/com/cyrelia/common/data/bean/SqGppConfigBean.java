/*
 * Keeps one shared instance holding an on/off switch and a role-level value read from the game
 * config.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

public class SqGppConfigBean {

    private boolean enable;
    private int roleLevel = -1;

    public boolean isEnable() {
        return enable;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void parse(JSONObject gameObject) {
        if (gameObject == null) {
            return;
        }
        // A non-null object overwrites both values, so missing keys reset them to false and -1; a
        // null object keeps the previous values.
        enable = gameObject.optBoolean("enable", false);
        roleLevel = gameObject.optInt("role_level", -1);
    }

    private SqGppConfigBean() {
    }

    //实例化
    private static volatile SqGppConfigBean sInstance;

    //获取实例化
    public static SqGppConfigBean getInstance() {
        if (sInstance == null) {
            synchronized (SqGppConfigBean.class) {
                if (sInstance == null) {
                    sInstance = new SqGppConfigBean();
                }
            }
        }
        return sInstance;
    }
}
