/*
 * Adapts the rotating-dot loader to the web view's IWebViewLoading callbacks. Start and stop
 * ignore the Context they are given, and progress updates are ignored.
 */
package com.cyrelia.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sq.webview.view.IWebViewLoading;

public class WebLoadingView extends RotateCircleLoadingView implements IWebViewLoading {
    public WebLoadingView(Context context) {
        super(context);
    }

    public WebLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startLoading(Context context) {
        startLoading();
    }

    @Override
    public void stopLoading(Context context) {
        stopLoading();

        // Stopping also hides the view. startLoading(Context) never sets the visibility back, so a
        // view hidden here stays hidden on a later start.
        setVisibility(View.GONE);
    }

    @Override
    public void onProgress(Context context, int progress) {

    }
}
