package com.sq.webview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sq.webview.SQBaseJSInterface;
import com.sq.webview.SQWebAgent;
import com.sq.webview.WebFunctionWrapper;
import com.sq.webview.view.FunctionWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a url in a web page of its own ({@link #startWebPage}) or in a dialog
 * ({@link #createSQWebDialog}), with an agent's settings and hooks.
 */
public class WebUICreator {
    /** The orientation of a page opened with {@link #startWebPage}. */
    public enum PageStyle {
        /** the orientation of the activity beneath */
        PAGE_ORIENTATION_FOLLOW,
        PAGE_ORIENTATION_HORIZONTAL,
        PAGE_ORIENTATION_VERTICAL
    }

    public enum DialogStyle {
        DIALOG_STYLE_FULL_SCREEN
    }

    /** Name of a JavaScript object that is no SQBaseJSInterface: the host's bridge name. */
    private static final String DEFAULT_JS_NAME = "Tools";
    /** Pages started and not yet created, by the key their intent carries. */
    private static final Map<String, WebUICreator> PENDING_PAGES = new HashMap<>();
    private static int sPageCount;

    private final SQWebAgent mAgent;
    private String mUrl;
    private Object mJsInterface;
    private boolean mShowTitleBar = true;
    private boolean mShowToolBar = true;

    private WebUICreator(SQWebAgent agent) {
        mAgent = agent;
    }

    public static WebUICreator with(SQWebAgent agent) {
        return new WebUICreator(agent);
    }

    public WebUICreator url(String url) {
        mUrl = url;
        return this;
    }

    /** A JavaScript object for the page, under its own name if it is an SQBaseJSInterface. */
    public WebUICreator jsInterface(Object jsInterface) {
        mJsInterface = jsInterface;
        return this;
    }

    /** Whether the page's title shows above it. */
    public WebUICreator showTitleBar(boolean show) {
        mShowTitleBar = show;
        return this;
    }

    /** Whether the back/refresh/close tool bar shows. */
    public WebUICreator showToolBar(boolean show) {
        mShowToolBar = show;
        return this;
    }

    public void startWebPage(Context context, PageStyle pageStyle) {
        String key;
        synchronized (PENDING_PAGES) {
            key = String.valueOf(++sPageCount);
            PENDING_PAGES.put(key, this);
        }
        Intent intent = new Intent(context, SQWebActivity.class);
        intent.putExtra(SQWebActivity.EXTRA_PAGE, key);
        intent.putExtra(SQWebActivity.EXTRA_PAGE_STYLE, pageStyle.name());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public SQWebDialog createSQWebDialog(Context context, DialogStyle dialogStyle) {
        return new SQWebDialog(context, this, dialogStyle);
    }

    static WebUICreator takePage(String key) {
        synchronized (PENDING_PAGES) {
            return key == null ? null : PENDING_PAGES.remove(key);
        }
    }

    boolean isShowTitleBar() {
        return mShowTitleBar;
    }

    /** Sets {@code page} up with this creator's agent, tool bar and JavaScript object, and loads the url. */
    WebFunctionWrapper setUp(FunctionWebView page) {
        WebFunctionWrapper wrapper = page.init(mAgent, mShowToolBar);
        if (mJsInterface != null) {
            String name = mJsInterface instanceof SQBaseJSInterface
                    ? ((SQBaseJSInterface) mJsInterface).getName() : DEFAULT_JS_NAME;
            page.getWebView().addJavascriptInterface(mJsInterface, name);
        }
        if (!TextUtils.isEmpty(mUrl)) {
            page.getWebView().loadUrl(mUrl);
        }
        return wrapper;
    }
}
