package com.sq.webview.view;

import android.content.Context;

/**
 * Shows that a page is loading.
 */
public interface IWebViewLoading {
    void startLoading(Context context);

    void stopLoading(Context context);

    /** @param progress 0 to 100 */
    void onProgress(Context context, int progress);
}
