/*
 * Holds one deferred event name and its parameter map, which may be null, while it waits in
 * MediaReporter's delay queue.
 */
package com.cyrelia.media.statistics.event.reporter;

import java.util.Map;

/**
 * 事件
 *
 */
class EventPack {

    final String event;
    final Map<String, String> params;

    EventPack(String event, Map<String, String> params) {
        this.event = event;
        this.params = params;
    }
}
