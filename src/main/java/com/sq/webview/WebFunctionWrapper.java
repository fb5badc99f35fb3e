/*
 * Gives one web view its page behaviour by installing its own WebViewClient and WebChromeClient,
 * then forwarding their events to a WebHookDispatcher. Before installing the clients, the
 * constructor applies the agent's settings; afterwards it adds the agent's global hooks. Page
 * starts, finishes and errors update a small load state (mPageLoading, mPageFailed,
 * mLoadUnreported, mLoadStartTime). That state drives the loading indicator, the load reports sent
 * to the agent and the timeout. A main-looper handler runs the timeout and the tool bar's
 * auto-hide. Activity mode uses a lifecycle callback to pause, resume and release with one
 * activity.
 */
package com.sq.webview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sq.webview.view.DefaultWebToolBar;
import com.sq.webview.view.IWebViewError;
import com.sq.webview.view.IWebViewLoading;

/**
 * Gives one web view its page functions: the hooks (the agent's global ones first), a loading
 * indicator, an error view, a load timeout and a tool bar. It becomes the web view's
 * WebViewClient and WebChromeClient.
 */
public class WebFunctionWrapper {
    /** A page that has not finished this long after it started counts as timed out. */
    static final long LOAD_TIMEOUT_MS = 15000;

    private final WebView mWebView;
    private final SQWebAgent mAgent;
    private final WebHookDispatcher mDispatcher;
    /**
     * Bound to the main looper, so the timeout and hide runnables run on the UI thread;
     * removeCallbacks with the same runnable objects cancels them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private IWebViewLoading mLoading;
    private IWebViewError mErrorView;
    private Runnable mLoadTimeout;
    private DefaultWebToolBar mToolBar;
    private int mToolBarHideDelay;
    private Activity mActivity;
    private Application.ActivityLifecycleCallbacks mLifecycle;

    /**
     * True from the first onPageStarted until a finish, error, timeout or release; starts that
     * arrive while it is true, such as redirects, keep the first start time and timer.
     */
    private boolean mPageLoading;
    /**
     * Set by onReceivedError and cleared by startLoading; while set, onPageFinished skips the
     * success report.
     */
    private boolean mPageFailed;
    /**
     * Set when a load starts and cleared in onPageFinished, so a load sends at most one success
     * report.
     */
    private boolean mLoadUnreported;
    /**
     * Taken from elapsedRealtime, which wall-clock changes don't move, so cost_ms stays accurate.
     */
    private long mLoadStartTime;

    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // A finish or error already removed this runnable in stopLoading; this check also
            // covers a run that got past that removal.
            if (!mPageLoading) {
                return;
            }
            // stopLoading clears mPageLoading but leaves mLoadUnreported set, so a page that
            // finishes after the timeout is still reported. Example: a finish at 20000 ms reports
            // cost_ms 20000.
            stopLoading();
            if (mLoadTimeout != null) {
                mLoadTimeout.run();
            }
        }
    };

    private final Runnable mHideToolBar = new Runnable() {
        @Override
        public void run() {
            if (mToolBar != null) {
                mToolBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * @param agent the agent whose settings and global hooks the web view gets; may be null
     */
    public WebFunctionWrapper(WebView webView, SQWebAgent agent) {
        mWebView = webView;
        mAgent = agent;
        // Created before the clients are installed, so their first callbacks always find it.
        mDispatcher = new WebHookDispatcher(webView, agent);
        if (agent != null) {
            // The agent's settings are applied before the hook clients replace any clients it set.
            agent.configWebView(webView);
        }
        webView.setWebViewClient(new HookWebViewClient());
        webView.setWebChromeClient(new HookWebChromeClient());
        if (agent != null) {
            // Each addWebHook calls the hook's onWebInit; global hooks go in first, so hooks added
            // later through addWebHook are asked after them.
            for (WebHook hook : agent.getGlobalWebHooks()) {
                mDispatcher.addWebHook(hook);
            }
        }
    }

    public WebHookDispatcher getWebHookDispatcher() {
        return mDispatcher;
    }

    /** Adds a hook after those already there. */
    public WebFunctionWrapper addWebHook(WebHook hook) {
        mDispatcher.addWebHook(hook);
        return this;
    }

    /**
     * In activity mode the web view follows the activity: it pauses and resumes with it, and its
     * timers stop when the activity is destroyed.
     */
    public WebFunctionWrapper setActivityMode(Activity activity, boolean activityMode) {
        // Unregisters the previous follower so repeated calls don't leave several registered;
        // calling with activityMode false only unregisters.
        if (mActivity != null && mLifecycle != null) {
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycle);
        }
        // The activity is ignored unless activityMode is true.
        mActivity = activityMode ? activity : null;
        mLifecycle = null;
        if (mActivity != null) {
            mLifecycle = new ActivityFollower();
            mActivity.getApplication().registerActivityLifecycleCallbacks(mLifecycle);
        }
        return this;
    }

    public WebFunctionWrapper setErrorView(IWebViewError errorView) {
        mErrorView = errorView;
        return this;
    }

    public WebFunctionWrapper setLoading(IWebViewLoading loading) {
        mLoading = loading;
        return this;
    }

    /** Runs {@code onTimeout} when a page has not finished {@link #LOAD_TIMEOUT_MS} after it started. */
    public WebFunctionWrapper setLoadTimeout(Runnable onTimeout) {
        mLoadTimeout = onTimeout;
        return this;
    }

    /**
     * Wires the tool bar's buttons to the web view. The bar shows when a page starts and on each
     * touch of the page, and hides {@code hideDelayMs} after that (never when 0 or less).
     */
    public WebFunctionWrapper setWebToolBar(DefaultWebToolBar toolBar, int hideDelayMs) {
        mToolBar = toolBar;
        mToolBarHideDelay = hideDelayMs;
        toolBar.attachWebView(mWebView);
        // Returning false lets the web view still handle the touch; this replaces any touch
        // listener set on the web view before.
        mWebView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                showToolBar();
            }
            return false;
        });
        // Shown at once, so the bar is visible from setup and its first hide is already scheduled.
        showToolBar();
        return this;
    }

    private Context context() {
        return mWebView.getContext();
    }

    private void showToolBar() {
        if (mToolBar == null) {
            return;
        }
        // Cancelling the pending hide makes each show restart the full delay. Example: with 3000
        // ms, a touch at 2 s moves the hide from 3 s to 5 s.
        mHandler.removeCallbacks(mHideToolBar);
        mToolBar.setVisibility(View.VISIBLE);
        mToolBar.refreshState();
        if (mToolBarHideDelay > 0) {
            mHandler.postDelayed(mHideToolBar, mToolBarHideDelay);
        }
    }

    private void startLoading() {
        mPageLoading = true;
        mPageFailed = false;
        mLoadUnreported = true;
        mLoadStartTime = SystemClock.elapsedRealtime();
        // Removes any earlier timeout before posting, so at most one is pending.
        mHandler.removeCallbacks(mTimeoutRunnable);
        mHandler.postDelayed(mTimeoutRunnable, LOAD_TIMEOUT_MS);
        if (mLoading != null) {
            mLoading.startLoading(context());
        }
    }

    private void stopLoading() {
        mPageLoading = false;
        mHandler.removeCallbacks(mTimeoutRunnable);
        if (mLoading != null) {
            mLoading.stopLoading(context());
        }
    }

    /**
     * Only stops the state and pending runnables; the indicator is left as it is and nothing is
     * reported.
     */
    private void release() {
        mPageLoading = false;
        mHandler.removeCallbacks(mTimeoutRunnable);
        mHandler.removeCallbacks(mHideToolBar);
    }

    /**
     * The cost is measured from the most recent startLoading.
     */
    private long loadCost() {
        return SystemClock.elapsedRealtime() - mLoadStartTime;
    }

    private class HookWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // True when a hook took the url; false lets the web view load it.
            return mDispatcher.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!mPageLoading) {
                startLoading();
            }
            showToolBar();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A finish after a timeout or error has already had stopLoading, so it isn't run
            // twice.
            boolean wasLoading = mPageLoading;
            if (wasLoading) {
                stopLoading();
            }
            if (mToolBar != null) {
                mToolBar.refreshState();
            }
            // Example: started at 1000 ms and finished at 2500 ms, the page is reported with cost
            // 1500 and error code 0.
            if (mLoadUnreported && !mPageFailed && mAgent != null) {
                mAgent.reportLoad(url, loadCost(), 0, null);
            }
            // Cleared even after a failure, so a later onPageFinished for the same load reports
            // nothing.
            mLoadUnreported = false;
            // Hooks hear of the finish only after the wrapper has updated its own state and
            // report.
            mDispatcher.onPageFinished(view, url);
        }

        /** The main frame failed; the newer callback hands main-frame errors on to this one. */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Each error callback reports on its own, regardless of mLoadUnreported; the cost runs
            // from the last start.
            mPageFailed = true;
            stopLoading();
            if (mAgent != null) {
                mAgent.reportLoad(failingUrl, loadCost(), errorCode, description);
            }
            if (mErrorView != null) {
                mErrorView.showWebError(context(), failingUrl, description, errorCode);
            }
        }

        /** Without a hook the load is cancelled, as the web view does by default. */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // With hooks present, the same handler goes to every hook and deciding is left to
            // them.
            if (mDispatcher.isEmpty()) {
                handler.cancel();
            } else {
                mDispatcher.onReceivedSslError(view, handler, error);
            }
        }
    }

    private class HookWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress after a finish or timeout doesn't reopen the indicator, but hooks still get
            // every value.
            if (mLoading != null && mPageLoading) {
                mLoading.onProgress(context(), newProgress);
            }
            mDispatcher.onProgressChanged(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mDispatcher.onReceivedTitle(title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // False when no hook takes the request.
            return mDispatcher.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    private class ActivityFollower implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The callbacks fire for every activity in the app, so only the followed one is acted
            // on.
            if (activity == mActivity) {
                mWebView.onResume();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == mActivity) {
                mWebView.onPause();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == mActivity) {
                // Stops the pending runnables, then unregisters itself and clears both fields, so
                // a later setActivityMode has nothing left to unregister.
                release();
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                mActivity = null;
                mLifecycle = null;
            }
        }
    }
}
