/*
 * Intercepts every navigation a WebView attempts. Web URLs are reloaded into the same WebView. Any
 * other scheme is turned into an Intent and handed to the system to open, with failures only
 * logged.
 */
package com.cyrelia.common.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.SimpleWebHook;

public class OverrideUrlWebHook extends SimpleWebHook {
    private static final String HTTP = "http";
    private static final String HTTPS = "https";

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        super.shouldOverrideUrlLoading(webView, url);

        // A null URL is consumed without loading anything. Returning true stops the WebView from
        // handling it.
        if (url == null) {
            return true;
        }

        SqLogUtil.d("shouldOverrideUrlLoading url:" + url);

        // The "http" prefix test also matches "https" URLs, so both reload here. The method then
        // returns true, because this call has already handled the load.
        if (url.startsWith(HTTP) || url.startsWith(HTTPS)) {
            webView.loadUrl(url);
        } else {
            handleIntent(url);
        }
        return true;

    }

    private void handleIntent(String url) {
        String pkg = null;
        try {
            Intent intent;
            // 解析intent scheme
            if (url.startsWith("intent://")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                pkg = intent.getPackage();
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }

            getContext().startActivity(intent);
        } catch (Exception e) {
            SqLogUtil.w("跳转异常, " + e.getMessage() + ", pkg=" + pkg);
        }
    }
}
