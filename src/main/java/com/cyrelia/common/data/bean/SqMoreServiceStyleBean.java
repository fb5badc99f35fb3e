/*
 * Reads the account_style.type array from the game config into a static list of service types,
 * falling back to a five-entry default when nothing usable was parsed.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.base.MoreServiceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SqMoreServiceStyleBean {

    private static List<MoreServiceType> sMoreServiceTypeList;

    private static final List<MoreServiceType> DEFAULT = new ArrayList<>();

    static {
        DEFAULT.add(MoreServiceType.RESET_PWD);
        DEFAULT.add(MoreServiceType.BIND_PHONE);
        DEFAULT.add(MoreServiceType.BIND_EMAIL);
        DEFAULT.add(MoreServiceType.SERVICE);
        DEFAULT.add(MoreServiceType.TERMS);
    }

    public static List<MoreServiceType> getMoreServiceTypeList() {
        return sMoreServiceTypeList == null || sMoreServiceTypeList.isEmpty() ? DEFAULT : sMoreServiceTypeList;
    }

    /**
     * Returns without change when the object, account_style or type array is missing, so an
     * earlier list stays in force.
     */
    public static void parse(JSONObject gameObject) {
        if (gameObject == null) {
            return;
        }
        JSONObject accountStyle = gameObject.optJSONObject("account_style");
        if (accountStyle == null) {
            return;
        }
        JSONArray array = accountStyle.optJSONArray("type");
        if (array == null) {
            return;
        }

        List<MoreServiceType> styleList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Each entry is lowercased with Locale.ROOT before lookup, so "Terms" and "terms"
            // resolve alike regardless of device locale; UNKNOWN results and repeats are dropped
            // and first-seen order is kept.
            MoreServiceType type = MoreServiceType.get(array.optString(i).toLowerCase(Locale.ROOT));
            if (!styleList.contains(type) && type != MoreServiceType.UNKNOWN) {
                styleList.add(type);
            }
        }
        // An array with no recognised entries stores an empty list, which getMoreServiceTypeList
        // treats as the default.
        sMoreServiceTypeList = styleList;
    }

    @Override
    public String toString() {
        return getMoreServiceTypeList().toString();
    }
}
