/*
 * Gets its WebUICreator from WebUICreator.takePage using the EXTRA_PAGE string, and finishes at
 * once when that gives null. It sets the orientation and title bar, then builds a FunctionWebView.
 * After the creator's setUp, it ties the returned wrapper to itself in activity mode. Back steps
 * through web history first, activity results go to the hooks, and onDestroy detaches and destroys
 * the web view.
 */
package com.sq.webview.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.sq.webview.SimpleWebHook;
import com.sq.webview.WebFunctionWrapper;
import com.sq.webview.view.FunctionWebView;

/**
 * The page that {@link WebUICreator#startWebPage} opens.
 */
public class SQWebActivity extends Activity {
    /**
     * Intent keys: the key passed to WebUICreator.takePage and the name of a PageStyle constant.
     */
    static final String EXTRA_PAGE = "sq_web_page";
    static final String EXTRA_PAGE_STYLE = "sq_web_page_style";

    private FunctionWebView mPage;
    private WebFunctionWrapper mWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebUICreator creator = WebUICreator.takePage(getIntent().getStringExtra(EXTRA_PAGE));
        if (creator == null) {
            // started again after the process was gone: its settings are lost
            finish();
            return;
        }
        // Set before any content exists.
        setRequestedOrientation(orientationOf(getIntent().getStringExtra(EXTRA_PAGE_STYLE)));
        if (!creator.isShowTitleBar()) {
            // Window features must be requested before setContentView, or the window throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        mPage = new FunctionWebView(this);
        setContentView(mPage);
        mWrapper = creator.setUp(mPage);
        // Run after setUp so the wrapper exists; the web view then pauses and resumes with this
        // activity.
        mWrapper.setActivityMode(this, true);
        mPage.getToolBar().setCloseClickListener(v -> finish());
        // Added after whatever hooks setUp gave the wrapper, so it is asked last.
        mWrapper.addWebHook(new SimpleWebHook() {
            @Override
            public void onReceivedTitle(String title) {
                setTitle(title);
            }
        });
    }

    /**
     * Compared by constant name; a null or unknown style gives SCREEN_ORIENTATION_BEHIND, which
     * follows the activity below.
     */
    private static int orientationOf(String pageStyle) {
        if (WebUICreator.PageStyle.PAGE_ORIENTATION_HORIZONTAL.name().equals(pageStyle)) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
        if (WebUICreator.PageStyle.PAGE_ORIENTATION_VERTICAL.name().equals(pageStyle)) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        return ActivityInfo.SCREEN_ORIENTATION_BEHIND;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the activity only when there is nothing to
        // go back to.
        if (mPage != null && mPage.getWebView().canGoBack()) {
            mPage.getWebView().goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWrapper != null) {
            mWrapper.getWebHookDispatcher().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPage != null) {
            WebView webView = mPage.getWebView();
            // Removed from its parent before destroy, so the destroyed view isn't left in the
            // layout.
            mPage.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
