package com.sq.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A hook that handles nothing. Subclasses override what they need; each callback that receives a
 * web view keeps that view's context for {@link #getContext()}.
 */
public class SimpleWebHook implements WebHook {
    private Context mContext;

    /** The context of the web view this hook was last called for. */
    public Context getContext() {
        return mContext;
    }

    private void keepContext(WebView webView) {
        if (webView != null) {
            mContext = webView.getContext();
        }
    }

    @Override
    public void onWebInit(WebView webView) {
        keepContext(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        keepContext(webView);
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        keepContext(webView);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        keepContext(webView);
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void onReceivedTitle(String title) {
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        keepContext(webView);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
