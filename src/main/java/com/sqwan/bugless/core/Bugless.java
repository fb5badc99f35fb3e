/*
 * Collects one report per call and posts it through the IHttpClient the host supplies. init reads
 * the multi-process flag once and stores the client, context and extension only if the current
 * process qualifies, so setMulProcess must come before init. The URL is read on each report, so
 * setUrl may come before or after init. reportCatchedExcaption builds the JSON body, posts it with
 * a JSON content type and only logs the outcome, and processName serves both init and each report.
 */
package com.sqwan.bugless.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.sqwan.bugless.model.AppExtension;
import com.sqwan.bugless.net.IHttpCallback;
import com.sqwan.bugless.net.IHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports caught exceptions to the Bugless server: each report is one JSON POST to the set URL
 * with the exception (class, message, stack), the caller's message, data and action code, the app
 * extension, the device and the process. Nothing is sent before init, nor without a URL. Unless
 * multi-process is on, only the app's main process reports.
 */
public class Bugless {

    private static final String TAG = "Bugless";

    /**
     * Volatile so threads that skip the lock in getInstance see a fully built instance.
     */
    private static volatile Bugless sInstance;

    private volatile String mUrl;
    /**
     * Read only in init, so changing it after init has no effect.
     */
    private boolean mMulProcess;
    private volatile Context mContext;
    private volatile IHttpClient mHttpClient;
    private volatile AppExtension mAppExtension;

    public static Bugless getInstance() {
        if (sInstance == null) {
            synchronized (Bugless.class) {
                if (sInstance == null) {
                    sInstance = new Bugless();
                }
            }
        }
        return sInstance;
    }

    private Bugless() {
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setMulProcess(boolean mulProcess) {
        mMulProcess = mulProcess;
    }

    public void init(Context context, IHttpClient httpClient, AppExtension appExtension) {
        // Keeps the application context so the singleton does not hold on to an Activity; the
        // given context is used when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // A process named like "pkg:remote" differs from the package "pkg" and returns here,
        // leaving mContext null so every report from that process is skipped.
        if (!mMulProcess && !appContext.getPackageName().equals(processName(appContext))) {
            Log.i(TAG, "not the main process, Bugless stays off");
            return;
        }
        mAppExtension = appExtension;
        mHttpClient = httpClient;
        mContext = appContext;
    }

    public void reportCatchedExcaption(Throwable throwable, String msg, String data, int action) {
        // Local copies keep the null checks and the post on the same values even if setUrl runs
        // concurrently.
        IHttpClient client = mHttpClient;
        String url = mUrl;
        if (client == null || mContext == null || url == null || url.isEmpty()) {
            return;
        }
        String body;
        try {
            JSONObject report = new JSONObject()
                    .put("action", action)
                    .put("msg", msg)
                    .put("data", data)
                    .put("time", System.currentTimeMillis())
                    .put("process", processName(mContext))
                    .put("package", mContext.getPackageName())
                    .put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("os_version", Build.VERSION.RELEASE)
                    .put("app", mAppExtension == null ? null : mAppExtension.toJson());
            // A null throwable still yields a report with only the caller's fields.
            if (throwable != null) {
                report.put("exception", throwable.getClass().getName())
                        .put("message", throwable.getMessage())
                        .put("stack", Log.getStackTraceString(throwable));
            }
            body = report.toString();
        } catch (Exception e) {
            Log.w(TAG, "report not built", e);
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        client.postString(url, body, headers, new IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "reported: " + msg);
            }

            @Override
            public void onFail(int code, String message) {
                Log.w(TAG, "report failed: " + code + ", " + message);
            }
        });
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // No matching entry falls back to the package name, which init treats as the main process.
        return context.getPackageName();
    }
}
