package com.sq.tools.report.media;

import android.content.Context;

import java.util.Map;

/**
 * An attribution or media analytics SDK behind one face.
 */
public interface IMediaReporter {

    void init(Context context);

    void report(String event, Map<String, String> params);

    void setCustomId(Context context, String id);

    /**
     * The SDK's own id for this install.
     */
    String getUniqueId(Context context);

    /**
     * The install referrer the SDK found, or null.
     */
    String getRefer(Context context);

    String getName();
}
