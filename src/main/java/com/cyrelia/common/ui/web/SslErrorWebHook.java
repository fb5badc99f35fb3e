/*
 * When a WebView hits an SSL certificate error, this hook shows a dialog that lets the user decide
 * whether the page load continues.
 */
package com.cyrelia.common.ui.web;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.sq.webview.SimpleWebHook;

/**
 * SSL错误处理
 *
 */
public class SslErrorWebHook extends SimpleWebHook {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("notification_error_ssl_cert_invalid");
        // The handler stays pending until a button is tapped. "continue" calls proceed to go on
        // loading, and "cancel" calls cancel to stop the load.
        builder.setPositiveButton("continue", (dialog, which) -> handler.proceed());
        builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());

        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
