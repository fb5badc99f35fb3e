package com.sq.tool.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's log front: every line goes to each adapter that finds it loggable. It starts with one
 * AndroidLogAdapter tagged "sq_sdk" that logs everything.
 */
public class SQLog {

    private static final String DEFAULT_TAG = "sq_sdk";

    private static final List<AndroidLogAdapter> sAdapters = new CopyOnWriteArrayList<>();

    static {
        sAdapters.add(new AndroidLogAdapter(DEFAULT_TAG));
    }

    private SQLog() {
    }

    /**
     * Removes every adapter of exactly the given class, then adds the new one.
     */
    public static void replaceLogAdapter(AndroidLogAdapter adapter, Class<? extends AndroidLogAdapter> type) {
        for (AndroidLogAdapter old : sAdapters) {
            if (old.getClass() == type) {
                sAdapters.remove(old);
            }
        }
        sAdapters.add(adapter);
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        for (AndroidLogAdapter adapter : sAdapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message, throwable);
            }
        }
    }

    public static void d(String message) {
        log(Log.DEBUG, null, message, null);
    }

    public static void i(String message) {
        log(Log.INFO, null, message, null);
    }

    public static void w(String message) {
        log(Log.WARN, null, message, null);
    }

    public static void e(String message) {
        log(Log.ERROR, null, message, null);
    }
}
