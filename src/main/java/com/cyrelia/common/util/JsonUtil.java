/*
 * Converts between org.json objects and maps, and wraps the JSONObject opt getters so that a null
 * object or key gives the default instead of throwing. For nested objects and arrays that default
 * is null. Conversion errors on single keys are printed and skipped, so the result keeps every key
 * that succeeded.
 */
package com.cyrelia.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: Json 工具类
 */
public class JsonUtil {

    /**
     * Json => Map
     *
     * @param jsonObject json数据
     * @return map
     */
    public static Map<String, String> jsonToStringMap(JSONObject jsonObject) {
        // A null input gives an immutable empty map, but any other input gives a mutable HashMap.
        if (jsonObject == null) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keysIterator = jsonObject.keys();
        String key;
        while (keysIterator.hasNext()) {
            try {
                key = keysIterator.next();
                // optString stores every value as text, so nested objects and arrays become their
                // JSON strings and numbers become their string forms.
                map.put(key, jsonObject.optString(key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Map => Json
     *
     * @param params map数据
     * @return json
     */
    public static JSONObject mapToJson(Map<String, ? extends Object> params) {
        // A null or empty map gives a new empty object, never null.
        if (params == null || params.isEmpty()) {
            return new JSONObject();
        }
        Iterator<String> keysIter = params.keySet().iterator();
        JSONObject json = new JSONObject();
        String key;
        while (keysIter.hasNext()) {
            try {
                key = keysIter.next();
                // JSONObject.put throws for a non-finite double such as NaN, and that entry is
                // skipped; a null value leaves the key absent.
                json.put(key, params.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public static String optString(JSONObject json, String key) {
        return optString(json, key, "");
    }

    public static String optString(JSONObject json, String key, String def) {
        if (json == null || key == null) {
            return def;
        }
        // A missing key returns def here, where optString(key) alone would return an empty string.
        if (!json.has(key)) {
            return def;
        }
        return json.optString(key);
    }

    public static int optInt(JSONObject json, String key, int def) {

        // A value that cannot be coerced to int also gives def, through optInt's own fallback.
        return (json == null || key == null) ? def : json.optInt(key, def);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean def) {

        return (json == null || key == null) ? def : json.optBoolean(key, def);
    }

    public static JSONObject optJsonObject(JSONObject json, String key) {

        return (json == null || key == null) ? null : json.optJSONObject(key);
    }

    public static JSONArray optJsonArray(JSONObject json, String key) {
        return (json == null || key == null) ? null : json.optJSONArray(key);
    }


}
