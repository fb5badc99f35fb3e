package com.sq.webview;

import android.webkit.WebView;

import com.sq.tools.report.event.IEventReporter;
import com.sq.tools.report.exception.IExceptionReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Settings shared by the web views made with it: the hooks every one of them gets, how their
 * settings are configured, and where page loads and hook failures are reported.
 */
public class SQWebAgent {
    /** Event reported for each finished or failed page load when monitoring is on. */
    static final String EVENT_WEB_LOAD = "sq_web_load";
    /** Action code of an exception caught in the web view library. */
    static final int EXCEPTION_ACTION = 999;

    private final ExecutorService mMonitorExecutor;
    private final IEventReporter mEventReporter;
    private final IExceptionReporter mExceptionReporter;
    private final List<WebHook> mGlobalWebHooks;
    private final IConfigWebView mConfigWebView;

    private SQWebAgent(Builder builder) {
        mMonitorExecutor = builder.monitorExecutor;
        mEventReporter = builder.eventReporter;
        mExceptionReporter = builder.exceptionReporter;
        mGlobalWebHooks = Collections.unmodifiableList(new ArrayList<>(builder.globalWebHooks));
        mConfigWebView = builder.configWebView;
    }

    /** Configures a web view's settings for this agent. */
    public interface IConfigWebView {
        void configWebView(WebView webView);
    }

    void configWebView(WebView webView) {
        if (mConfigWebView != null) {
            mConfigWebView.configWebView(webView);
        }
    }

    List<WebHook> getGlobalWebHooks() {
        return mGlobalWebHooks;
    }

    /**
     * Reports one page load (errorCode 0 for success) on the monitor's executor. Nothing is
     * reported unless monitoring was enabled and an event reporter was set.
     */
    void reportLoad(String url, long costMs, int errorCode, String errorMsg) {
        if (mMonitorExecutor == null || mEventReporter == null) {
            return;
        }
        final Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);
        properties.put("cost_ms", costMs);
        properties.put("error_code", errorCode);
        properties.put("error_msg", errorMsg == null ? "" : errorMsg);
        mMonitorExecutor.execute(() -> mEventReporter.report(EVENT_WEB_LOAD, properties));
    }

    void reportException(Throwable e, String msg, String data) {
        if (mExceptionReporter != null) {
            mExceptionReporter.reportException(e, EXCEPTION_ACTION, msg, data);
        }
    }

    public static class Builder {
        private ExecutorService monitorExecutor;
        private IEventReporter eventReporter;
        private IExceptionReporter exceptionReporter;
        private List<WebHook> globalWebHooks = new ArrayList<>();
        private IConfigWebView configWebView;

        /** Turns on the page-load reports, which are sent on {@code executor}. */
        public Builder enableMonitor(ExecutorService executor) {
            monitorExecutor = executor;
            return this;
        }

        public Builder setEventReporter(IEventReporter reporter) {
            eventReporter = reporter;
            return this;
        }

        public Builder setExceptionReporter(IExceptionReporter reporter) {
            exceptionReporter = reporter;
            return this;
        }

        /** Hooks added, in this order, to every web view of the agent. */
        public Builder setGlobalWebHooks(List<WebHook> hooks) {
            globalWebHooks = hooks;
            return this;
        }

        public Builder configWebViewSetting(IConfigWebView config) {
            configWebView = config;
            return this;
        }

        public SQWebAgent build() {
            return new SQWebAgent(this);
        }
    }
}
