/*
 * Holds one static switch read from a config object.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

public class SqPgsSwitchBean {

    public static boolean sEnable = false;

    public static boolean isEnable() {
        return sEnable;
    }

    /**
     * A null object leaves the switch unchanged; otherwise a missing enable key sets it false.
     */
    public static void parse(JSONObject object) {
        if (object == null) {
            return;
        }
        SqPgsSwitchBean.sEnable = object.optBoolean("enable", false);
    }

    @Override
    public String toString() {
        return "{pgs enable='" + sEnable + "'}";
    }
}
