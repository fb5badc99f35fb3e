/*
 * A singleton network-diagnosis helper. Its chained setters store the targets, server, business
 * parameters and callback, and init records the application. logRetrieval does nothing until both
 * init has run and a server host is set. Socket connects, DNS lookups and HTTP calls run on
 * "sq-diagnostic" threads, and results reach the callback through post(), which hands them to the
 * main handler and drops them when no callback is set. runChecks reads the two target lists, and
 * its text is what both the page and logRetrieval upload.
 */
package com.sq.diagnostic.assistant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cyrelia.diagnostic.BusinessParameters;
import com.sq.diagnostic.assistant.other.LogConfig;

import org.json.JSONObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A network check the player opens on demand. Its home page runs the checks (a TCP connect to each
 * tcping target, with its time; the addresses each route target resolves to) and can upload the
 * report, with the business parameters, to the server: {@code POST <serverHost>api/log/upload}
 * (JSON {params.., "log": text}). logRetrieval asks the server whether it wants a report from this
 * device ({@code GET <serverHost>api/log/retrieval?<params>} answering {"retrieve":true|false}) and
 * uploads one when it does. Every callback runs on the main thread.
 */
public class DiagnosticAssistant {

    private static final String TAG = "DiagnosticAssistant";
    /**
     * Caps each tcping connect, so an unreachable target adds at most about three seconds to a
     * check run.
     */
    private static final int CONNECT_TIMEOUT_MS = 3000;

    public interface CallBack {
        void onHomePageShow();

        void onHomePageClose();

        void onUpdateLogSuccess();

        void onUpdateLogFail(int errorCode, String errorMsg);

        void onLogRetrievalSuccess();

        void onLogRetrievalFail(int errorCode, String errorMsg);
    }

    private static final DiagnosticAssistant sInstance = new DiagnosticAssistant();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each entry is {host, port as text}; runChecks parses the port back, and it was written from
     * an int.
     */
    private final List<String[]> mTcpingTargets = new ArrayList<>();
    private final List<String[]> mMtrTargets = new ArrayList<>();
    /**
     * Shared by retrieval and upload: a 10 s connect and a 10 s read timeout per call.
     */
    private final OkHttpClient mHttp = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    /**
     * While null, or with logPrintEnable off, log() prints nothing.
     */
    private LogConfig mLogConfig;
    private String mServerHost;
    private BusinessParameters mBusinessParameters;
    private CallBack mCallBack;
    /**
     * Set only by init; logRetrieval treats null as not yet initialised.
     */
    private Application mApplication;

    public static DiagnosticAssistant getInstance() {
        return sInstance;
    }

    private DiagnosticAssistant() {
    }

    public DiagnosticAssistant setLogConfig(LogConfig logConfig) {
        mLogConfig = logConfig;
        return this;
    }

    /**
     * The server's base URL, ending in "/".
     */
    public DiagnosticAssistant setServerHost(String serverHost) {
        mServerHost = serverHost;
        return this;
    }

    public DiagnosticAssistant addDefaultTcpingConfig(String host, int port) {
        mTcpingTargets.add(new String[]{host, String.valueOf(port)});
        return this;
    }

    /**
     * A route target and its hop limit; the app cannot send raw probes, so its check resolves the
     * host and reports the addresses.
     */
    public DiagnosticAssistant addDefaultMtrConfig(String host, int maxHops) {
        mMtrTargets.add(new String[]{host, String.valueOf(maxHops)});
        return this;
    }

    public DiagnosticAssistant setBusinessParameters(BusinessParameters businessParameters) {
        mBusinessParameters = businessParameters;
        return this;
    }

    public DiagnosticAssistant setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public void init(Application application) {
        mApplication = application;
        log("init, server " + mServerHost);
    }

    /**
     * Uploads a report when the server asks for one from this device.
     */
    public static void logRetrieval() {
        DiagnosticAssistant da = sInstance;
        // Returns quietly, without any callback, before init or when no server host is set.
        if (da.mApplication == null || da.mServerHost == null) {
            return;
        }
        new Thread(() -> {
            try {
                HttpUrl base = HttpUrl.parse(da.mServerHost + "api/log/retrieval");
                // HttpUrl.parse gives null for text that is not an http or https URL.
                if (base == null) {
                    throw new IllegalArgumentException("bad server host " + da.mServerHost);
                }
                HttpUrl.Builder url = base.newBuilder();
                // addQueryParameter encodes each key and value.
                for (Map.Entry<String, String> param : da.params().entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                boolean retrieve;
                try (Response response = da.mHttp.newCall(new okhttp3.Request.Builder().url(url.build()).build()).execute()) {
                    if (!response.isSuccessful()) {
                        // A status outside 2xx reports its code and reason and ends the thread
                        // without uploading.
                        da.post(cb -> cb.onLogRetrievalFail(response.code(), response.message()));
                        return;
                    }
                    // optBoolean gives false when the key is missing; a body that is not JSON
                    // throws and is reported with code -1.
                    retrieve = new JSONObject(response.body().string()).optBoolean("retrieve");
                }
                // When the server does not want a report, no callback is made at all.
                if (retrieve) {
                    int code = da.upload(da.runChecks());
                    // Only status 200 counts as success; any other code, or -1 when the upload
                    // failed to reach the server, goes to onLogRetrievalFail.
                    da.post(code == 200 ? CallBack::onLogRetrievalSuccess
                            : cb -> cb.onLogRetrievalFail(code, "upload failed"));
                }
            } catch (Exception e) {
                da.log("retrieval failed: " + e);
                // A null exception message is passed on as the text "null".
                da.post(cb -> cb.onLogRetrievalFail(-1, String.valueOf(e.getMessage())));
            }
        }, "sq-diagnostic").start();
    }

    /**
     * Opens the home page over the activity.
     */
    public static void show(Activity activity) {
        DiagnosticAssistant da = sInstance;
        // Holds the latest check result; it is written in a main-handler task and read in a click
        // listener, both on the main thread.
        StringBuilder report = new StringBuilder();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Network diagnosis")
                .setMessage("Press Diagnose to check the connection.")
                .setPositiveButton("Diagnose", null)
                .setNeutralButton("Upload log", null)
                .setNegativeButton("Close", null)
                .create();
        // Listeners are set on the Buttons themselves once the dialog shows, so Diagnose and
        // Upload log keep it open, while Close, left with the builder's null listener, dismisses
        // it.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                dialog.setMessage("Checking…");
                new Thread(() -> {
                    // runChecks blocks on sockets and DNS, so it runs off the main thread and
                    // posts its text back.
                    String text = da.runChecks();
                    da.mMainHandler.post(() -> {
                        report.setLength(0);
                        report.append(text);
                        dialog.setMessage(text);
                    });
                }, "sq-diagnostic").start();
            });
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                // Uploading before any check has finished sends the placeholder text.
                String text = report.length() > 0 ? report.toString() : "no check run";
                new Thread(() -> {
                    int code = da.upload(text);
                    da.post(code == 200 ? CallBack::onUpdateLogSuccess
                            : cb -> cb.onUpdateLogFail(code, "upload failed"));
                }, "sq-diagnostic").start();
            });
        });
        // Fires on every dismissal, whether by Close, back or outside touch.
        dialog.setOnDismissListener(d -> da.post(CallBack::onHomePageClose));
        dialog.show();
        da.post(CallBack::onHomePageShow);
    }

    private String runChecks() {
        StringBuilder text = new StringBuilder();
        for (String[] target : mTcpingTargets) {
            // The time covers only the connect, so a target that answers in 40 ms reports "ok 40
            // ms".
            long start = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                // A refused or timed-out connect throws, and the target gets a "failed:" line with
                // the exception message.
                socket.connect(new InetSocketAddress(target[0], Integer.parseInt(target[1])), CONNECT_TIMEOUT_MS);
                text.append("tcping ").append(target[0]).append(':').append(target[1]).append(" ok ")
                        .append(System.currentTimeMillis() - start).append(" ms\n");
            } catch (Exception e) {
                text.append("tcping ").append(target[0]).append(':').append(target[1]).append(" failed: ")
                        .append(e.getMessage()).append('\n');
            }
        }
        for (String[] target : mMtrTargets) {
            try {
                // The line is started before the lookup, so a failure reads "route host ->
                // unresolved: message".
                text.append("route ").append(target[0]).append(" ->");
                for (InetAddress address : InetAddress.getAllByName(target[0])) {
                    text.append(' ').append(address.getHostAddress());
                }
                text.append('\n');
            } catch (Exception e) {
                text.append(" unresolved: ").append(e.getMessage()).append('\n');
            }
        }
        // The report is logged only when logging is enabled.
        log(text.toString());
        return text.toString();
    }

    /**
     * Returns the HTTP status, or -1 when the server was not reached.
     */
    private int upload(String text) {
        try {
            // The business parameters form the top level of the body; one named "log" is replaced
            // by the report.
            JSONObject body = new JSONObject(params());
            body.put("log", text);
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(mServerHost + "api/log/upload")
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .build();
            try (Response response = mHttp.newCall(request).execute()) {
                // Any status is returned as it is; callers treat only 200 as success.
                return response.code();
            }
        } catch (Exception e) {
            // Any failure here, including a URL OkHttp rejects, ends as -1.
            log("upload failed: " + e);
            return -1;
        }
    }

    private Map<String, String> params() {
        // A new map on each call; it stays empty without business parameters.
        Map<String, String> params = new HashMap<>();
        if (mBusinessParameters != null) {
            params.putAll(mBusinessParameters.getParameters());
        }
        return params;
    }

    private interface Call {
        void on(CallBack callBack);
    }

    /**
     * mCallBack is read when the task runs, so the callback set at that moment receives the event,
     * and with none set the event is dropped.
     */
    private void post(Call call) {
        mMainHandler.post(() -> {
            if (mCallBack != null) {
                call.on(mCallBack);
            }
        });
    }

    private void log(String message) {
        if (mLogConfig != null && mLogConfig.logPrintEnable) {
            Log.i(TAG, message);
        }
    }
}
