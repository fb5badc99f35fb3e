package com.sq.webview.view;

import android.content.Context;

/**
 * Shows that a page failed to load.
 */
public interface IWebViewError {
    void showWebError(Context context, String url, String msg, int errorCode);
}
