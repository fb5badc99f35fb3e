/*
 * Shows a FunctionWebView set up by a WebUICreator as a dialog that fills the window, with the
 * page title as the dialog title. The page is built in onCreate. onStop detaches and destroys its
 * web view and clears the field. onStart builds a new page when the dialog is shown again.
 */
package com.sq.webview.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sq.webview.SimpleWebHook;
import com.sq.webview.view.FunctionWebView;

/**
 * The dialog that {@link WebUICreator#createSQWebDialog} makes. Back goes back in the page's
 * history first; the web view is destroyed when the dialog closes.
 */
public class SQWebDialog extends Dialog {
    private final WebUICreator mCreator;
    private FunctionWebView mPage;

    SQWebDialog(Context context, WebUICreator creator, WebUICreator.DialogStyle dialogStyle) {
        // The theme decides whether the window has a title area, which the title hook in buildPage
        // fills.
        super(context, creator.isShowTitleBar() ? android.R.style.Theme_DeviceDefault_Light
                : android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mCreator = creator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPage();
        // Set after setContentView so the dialog window fills the screen in both width and height
        // instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first show onCreate has already built the page, so this is true only after onStop
        // released it.
        if (mPage == null) {
            buildPage();
        }
    }

    private void buildPage() {
        mPage = new FunctionWebView(getContext());
        setContentView(mPage);
        mPage.getToolBar().setCloseClickListener(v -> dismiss());
        mCreator.setUp(mPage).addWebHook(new SimpleWebHook() {
            @Override
            public void onReceivedTitle(String title) {
                setTitle(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mPage != null && mPage.getWebView().canGoBack()) {
            mPage.getWebView().goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        if (mPage != null) {
            WebView webView = mPage.getWebView();
            // The web view is taken out of its parent before it is destroyed.
            mPage.removeView(webView);
            webView.destroy();
            mPage = null;
        }
        super.onStop();
    }
}
