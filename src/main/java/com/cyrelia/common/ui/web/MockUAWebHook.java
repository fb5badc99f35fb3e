/*
 * Strips every " Version/<digits and dots>" token from the WebView's default user agent once the
 * WebView is initialised, and sets the result back as its user agent.
 */
package com.cyrelia.common.ui.web;

import android.webkit.WebView;

import com.sq.webview.SimpleWebHook;

import java.util.regex.Pattern;

/**
 * 模拟手机端UA
 *
 */
public class MockUAWebHook extends SimpleWebHook {
    private static final Pattern UA_PATTERN = Pattern.compile(" Version/[\\d.]+");

    @Override
    public void onWebInit(WebView webView) {
        super.onWebInit(webView);

        final String webUA = webView.getSettings().getUserAgentString();
        // For example, "Mozilla/5.0 (Linux; Android 12) Version/4.0 Chrome/100.0" becomes
        // "Mozilla/5.0 (Linux; Android 12) Chrome/100.0".
        final String mUA = UA_PATTERN.matcher(webUA).replaceAll("");

        webView.getSettings().setUserAgentString(mUA);
    }
}
