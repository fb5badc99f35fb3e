/*
 * Records which third-party login types the config enables, in one shared instance. parse turns
 * the "type" array into LoginType values, and isEnable answers whether a given type is among them.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.base.LoginType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SqThirdLoginPassBean {
    private static volatile SqThirdLoginPassBean sInstance = null;

    /**
     * Stays null until a parse sees enable true with a non-empty type array; until then isEnable
     * returns false for every type.
     */
    private List<LoginType> values;

    public static SqThirdLoginPassBean getInstance() {
        if (sInstance == null) {
            synchronized (SqThirdLoginPassBean.class) {
                if (sInstance == null) {
                    sInstance = new SqThirdLoginPassBean();
                }
            }
        }
        return sInstance;
    }

    private SqThirdLoginPassBean() {
    }

    public boolean isEnable(LoginType type) {
        if (type == null || values == null)
            return false;
        return values.contains(type);
    }

    public void parse(JSONObject thirdLoginPassJSON) {
        if (thirdLoginPassJSON == null)
            return;

        // When enable is false, or the array is missing or empty, any list from an earlier parse
        // is left as it was.
        final boolean enable = thirdLoginPassJSON.optBoolean("enable", false);
        if (!enable) {
            return;
        }
        JSONArray typeArray = thirdLoginPassJSON.optJSONArray("type");
        if (typeArray != null && typeArray.length() > 0) {
            values = new ArrayList<>();
            for (int i = 0; i < typeArray.length(); i++) {
                LoginType type = LoginType.get(typeArray.optString(i));
                // Entries that LoginType.get maps to UNKNOWN are skipped. A repeated entry is
                // added twice, which contains still handles.
                if (type != LoginType.UNKNOWN) {
                    values.add(type);
                }
            }
        }
    }
}
