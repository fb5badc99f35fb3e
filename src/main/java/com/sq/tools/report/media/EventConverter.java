package com.sq.tools.report.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Renames the SDK's event and parameter names to an SDK's own; names without a mapping pass
 * unchanged.
 */
public class EventConverter {

    private final Map<String, String> mNames = new ConcurrentHashMap<>();

    public EventConverter map(String name, String sdkName) {
        mNames.put(name, sdkName);
        return this;
    }

    public String convert(String event) {
        return lookup(event);
    }

    public String convertParam(String param) {
        return lookup(param);
    }

    private String lookup(String name) {
        if (name == null) {
            return null;
        }
        String mapped = mNames.get(name);
        return mapped == null ? name : mapped;
    }
}
