package com.sq.tools.report.event;

import android.content.Context;

import java.util.Map;

/**
 * An analytics sink. Super properties go with every later event; a dynamic tracker is asked for
 * more of them each time an event is reported. A null account id means logged out.
 */
public interface IEventReporter {

    /**
     * Supplies properties computed at the moment an event is reported.
     */
    interface DynamicSuperPropertiesTracker {
        Map<String, Object> getDynamicSuperProperties();
    }

    void init(Context context);

    void setAccountId(String accountId);

    void setSuperProperties(Map<String, Object> properties);

    void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker);

    void report(String event, Map<String, Object> properties);

    void flush();
}
