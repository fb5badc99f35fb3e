package com.sq.tool.logger;

import android.util.Log;

/**
 * Writes SQLog lines to logcat. A line without its own tag uses this adapter's tag; lines longer
 * than logcat's limit are split. Subclasses decide what is written through isLoggable.
 */
public class AndroidLogAdapter {

    /**
     * logcat drops the rest of an entry beyond about 4 KB.
     */
    private static final int MAX_CHUNK = 4000;

    private final String mTag;

    public AndroidLogAdapter(String tag) {
        mTag = tag;
    }

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public void log(int priority, String tag, String message, Throwable throwable) {
        String realTag = tag == null || tag.isEmpty() ? mTag : tag;
        String text = message == null ? "" : message;
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        for (int start = 0; start < text.length() || start == 0; start += MAX_CHUNK) {
            Log.println(priority, realTag, text.substring(start, Math.min(text.length(), start + MAX_CHUNK)));
        }
    }
}
