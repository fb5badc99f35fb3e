package com.sq.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A hook into one web view's page events. A web view's hooks are asked in order (see
 * {@link WebHookDispatcher}).
 */
public interface WebHook {
    /** The hook was added to a web view that is set up. */
    void onWebInit(WebView webView);

    /** @return true when the hook took the url over; later hooks and the web view skip it */
    boolean shouldOverrideUrlLoading(WebView webView, String url);

    void onPageFinished(WebView webView, String url);

    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);

    void onProgressChanged(int newProgress);

    void onReceivedTitle(String title);

    /** @return true when the hook shows a chooser and will answer {@code filePathCallback} */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);

    /** The host activity's result, handed on by the host. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
