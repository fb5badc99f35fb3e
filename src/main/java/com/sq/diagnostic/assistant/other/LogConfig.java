package com.sq.diagnostic.assistant.other;

import android.app.Application;

/**
 * How the assistant logs: with logPrintEnable its steps also go to logcat.
 */
public class LogConfig {

    public final Application application;

    public boolean logPrintEnable;

    public LogConfig(Application application) {
        this.application = application;
    }
}
