package com.cyrelia.common.util;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * A map whose toString() is its JSON object text, in insertion order.
 */
public class JsonMap extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
