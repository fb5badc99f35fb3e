package com.sq.webview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sq.webview.R;
import com.sq.webview.SQWebAgent;
import com.sq.webview.WebFunctionWrapper;

/**
 * A web view with its tool bar, a loading cover and an error cover that retries on a tap. The
 * texts of the covers come from {@code loading_hint} and {@code error_hint}; without them the
 * error cover shows the error's message.
 */
public class FunctionWebView extends FrameLayout implements IWebViewLoading, IWebViewError {
    /** The tool bar hides this long after it shows. */
    private static final int TOOL_BAR_HIDE_DELAY_MS = 5000;

    private final WebView mWebView;
    private final DefaultWebToolBar mToolBar;
    private final View mLoadingView;
    private final View mErrorView;
    private final TextView mErrorHint;
    private final String mErrorHintText;
    private WebFunctionWrapper mWrapper;

    public FunctionWebView(Context context) {
        this(context, null);
    }

    public FunctionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String loadingHint = null;
        String errorHint = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FunctionWebView);
            loadingHint = a.getString(R.styleable.FunctionWebView_loading_hint);
            errorHint = a.getString(R.styleable.FunctionWebView_error_hint);
            a.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.sy37_web_view_layout_function_web, this, true);
        mWebView = findViewById(R.id.default_web_view);
        mToolBar = findViewById(R.id.default_web_tool_bar);
        mLoadingView = findViewById(R.id.rl_loading);
        mErrorView = findViewById(R.id.rl_error_view);
        mErrorHint = findViewById(R.id.tv_error_hint);
        if (!TextUtils.isEmpty(loadingHint)) {
            ((TextView) findViewById(R.id.tv_loading_hint)).setText(loadingHint);
        }
        mErrorHintText = errorHint;
        mErrorView.setOnClickListener(v -> {
            mErrorView.setVisibility(GONE);
            mWebView.reload();
        });
    }

    /**
     * Sets the page functions up with {@code agent}'s settings and hooks; call it once. Without
     * {@code showToolBar} the tool bar stays hidden.
     */
    public WebFunctionWrapper init(SQWebAgent agent, boolean showToolBar) {
        mWrapper = new WebFunctionWrapper(mWebView, agent).setLoading(this).setErrorView(this);
        if (showToolBar) {
            mWrapper.setWebToolBar(mToolBar, TOOL_BAR_HIDE_DELAY_MS);
        } else {
            mToolBar.setVisibility(GONE);
        }
        return mWrapper;
    }

    public WebFunctionWrapper getWebFunctionWrapper() {
        return mWrapper;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public DefaultWebToolBar getToolBar() {
        return mToolBar;
    }

    @Override
    public void startLoading(Context context) {
        mErrorView.setVisibility(GONE);
        mLoadingView.setVisibility(VISIBLE);
    }

    @Override
    public void stopLoading(Context context) {
        mLoadingView.setVisibility(GONE);
    }

    @Override
    public void onProgress(Context context, int progress) {
    }

    @Override
    public void showWebError(Context context, String url, String msg, int errorCode) {
        mErrorHint.setText(TextUtils.isEmpty(mErrorHintText) ? "[" + errorCode + "] " + msg : mErrorHintText);
        mErrorView.setVisibility(VISIBLE);
    }
}
