/*
 * Keeps one web view's hooks in an ordered list and forwards each WebHook call to them, so the
 * wrapper's clients and the host activity send events through this one object. Each round walks a
 * copy of the list taken at its start, so hooks added during a round don't disturb it. Each hook
 * call is wrapped in its own try; a RuntimeException is logged, reported to the agent when there
 * is one, and the next hook is asked. For the two boolean events, the first hook that answers true
 * ends the round.
 */
package com.sq.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one web view's events to its hooks in list order. For the events a hook can take over
 * (url loading, file chooser) the first hook that answers true ends the round. A hook that throws
 * is reported to the agent and the next hook is asked.
 */
public class WebHookDispatcher implements WebHook {
    private static final String TAG = "SQWebView";
    private final WebView mWebView;
    private final SQWebAgent mAgent;
    private final List<WebHook> mHooks = new ArrayList<>();

    WebHookDispatcher(WebView webView, SQWebAgent agent) {
        mWebView = webView;
        mAgent = agent;
    }

    /** Adds a hook at the end of the list. */
    public void addWebHook(WebHook hook) {
        // Appending at the current size keeps insertion order.
        addWebHook(mHooks.size(), hook);
    }

    /** Adds a hook at {@code index}; index 0 asks it before every other hook. */
    public void addWebHook(int index, WebHook hook) {
        // An index outside 0 to size makes ArrayList throw before onWebInit runs; duplicates are
        // not checked, so a hook added twice is asked twice.
        mHooks.add(index, hook);
        try {
            // onWebInit runs as soon as the hook is added; a hook whose onWebInit throws stays in
            // the list.
            hook.onWebInit(mWebView);
        } catch (RuntimeException e) {
            report(e, "onWebInit");
        }
    }

    boolean isEmpty() {
        return mHooks.isEmpty();
    }

    private List<WebHook> hooks() {
        // A fresh copy per round, so a hook added during a round is first asked in the next one.
        return new ArrayList<>(mHooks);
    }

    private void report(RuntimeException e, String event) {
        // Always logged; the agent report needs an agent and carries the web view's current url as
        // its data.
        Log.w(TAG, "web hook failed in " + event, e);
        if (mAgent != null) {
            mAgent.reportException(e, "web hook " + event, mWebView.getUrl());
        }
    }

    @Override
    public void onWebInit(WebView webView) {
        // Every hook already got onWebInit when it was added, so this call gives them a second
        // one.
        for (WebHook hook : hooks()) {
            try {
                hook.onWebInit(webView);
            } catch (RuntimeException e) {
                report(e, "onWebInit");
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A hook that throws counts as not taking the url, and the next hook is asked.
        for (WebHook hook : hooks()) {
            try {
                if (hook.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                }
            } catch (RuntimeException e) {
                report(e, "shouldOverrideUrlLoading");
            }
        }
        // Also false when the list is empty.
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        for (WebHook hook : hooks()) {
            try {
                hook.onPageFinished(webView, url);
            } catch (RuntimeException e) {
                report(e, "onPageFinished");
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Every hook gets the same handler, and no answer ends the round.
        for (WebHook hook : hooks()) {
            try {
                hook.onReceivedSslError(webView, handler, error);
            } catch (RuntimeException e) {
                report(e, "onReceivedSslError");
            }
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        for (WebHook hook : hooks()) {
            try {
                hook.onProgressChanged(newProgress);
            } catch (RuntimeException e) {
                report(e, "onProgressChanged");
            }
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        for (WebHook hook : hooks()) {
            try {
                hook.onReceivedTitle(title);
            } catch (RuntimeException e) {
                report(e, "onReceivedTitle");
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // The first hook that answers true keeps the callback, and later hooks never see the
        // request.
        for (WebHook hook : hooks()) {
            try {
                if (hook.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                    return true;
                }
            } catch (RuntimeException e) {
                report(e, "onShowFileChooser");
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to every hook, whatever its request code, so each hook has to pick out
        // its own.
        for (WebHook hook : hooks()) {
            try {
                hook.onActivityResult(requestCode, resultCode, data);
            } catch (RuntimeException e) {
                report(e, "onActivityResult");
            }
        }
    }
}
