/*
 * Builds one process-wide SQWebAgent on the first call and returns it on every later call. The
 * agent gets three global hooks: user-agent rewriting, SSL error prompting and URL interception.
 * It also gets a monitor running on the shared thread executor, event and exception reporters, and
 * a per-WebView setup that turns on JavaScript.
 */
package com.cyrelia.common.ui.web;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sq.sdk.tool.util.ThreadHelper;
import com.sq.webview.SQWebAgent;
import com.sq.webview.WebHook;
import com.cyrelia.common.exception.BuglessReporter;
import com.cyrelia.common.report.EventReporter;

import java.util.ArrayList;
import java.util.List;

public class SQWebAgentGetter {

    private static SQWebAgent sCommonAgent;

    public static SQWebAgent getCommonAgent() {
        // The agent is built only while the static field is still null, so the hook list and
        // settings below are fixed after the first call.
        if (sCommonAgent == null) {
            List<WebHook> globalWebHooks = new ArrayList<>();

            globalWebHooks.add(new MockUAWebHook());

            globalWebHooks.add(new SslErrorWebHook());

            globalWebHooks.add(new OverrideUrlWebHook());

            sCommonAgent = new SQWebAgent.Builder()
                    .enableMonitor(ThreadHelper.getInstance().getExecutor())
                    .setEventReporter(EventReporter.getInstance())
                    .setExceptionReporter(new BuglessReporter())
                    .setGlobalWebHooks(globalWebHooks)
                    .configWebViewSetting(new SQWebAgent.IConfigWebView() {
                        @Override
                        public void configWebView(WebView webView) {
                            final WebSettings webSettings = webView.getSettings();
                            webSettings.setJavaScriptEnabled(true);

                            // Remote debugging of WebView contents is on only when the log level
                            // for this tag is DEBUG or lower. For example, the adb command
                            // "setprop log.tag.cyrelia.debug.webview DEBUG" sets that.
                            boolean enableDebugging = Log.isLoggable("cyrelia.debug.webview", Log.DEBUG);
                            // This is a static switch, so it applies to every WebView in the
                            // process, not only this one.
                            WebView.setWebContentsDebuggingEnabled(enableDebugging);
                        }
                    })
                    .build();
        }

        return sCommonAgent;
    }
}
