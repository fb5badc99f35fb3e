package com.sq.webview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sq.webview.R;

/**
 * A bar with back, forward (only with {@code show_forward}), refresh and close buttons for a web
 * view. The close button does what {@link #setCloseClickListener} sets.
 */
public class DefaultWebToolBar extends FrameLayout {
    private final View mBack;
    private final View mForward;
    private final View mRefresh;
    private final View mClose;
    private WebView mWebView;

    public DefaultWebToolBar(Context context) {
        this(context, null);
    }

    public DefaultWebToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultWebToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean showForward = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefaultWebToolBar);
            showForward = a.getBoolean(R.styleable.DefaultWebToolBar_show_forward, false);
            a.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.sy37_web_view_layout_web_tool_bar, this, true);
        mBack = findViewById(R.id.web_back_bar);
        mForward = findViewById(R.id.web_forward_bar);
        mRefresh = findViewById(R.id.web_refresh_bar);
        mClose = findViewById(R.id.web_close_bar);
        mForward.setVisibility(showForward ? VISIBLE : GONE);
        mBack.setOnClickListener(v -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            }
        });
        mForward.setOnClickListener(v -> {
            if (mWebView != null && mWebView.canGoForward()) {
                mWebView.goForward();
            }
        });
        mRefresh.setOnClickListener(v -> {
            if (mWebView != null) {
                mWebView.reload();
            }
        });
    }

    public void setCloseClickListener(OnClickListener listener) {
        mClose.setOnClickListener(listener);
    }

    /** Makes the back, forward and refresh buttons act on {@code webView}. */
    public void attachWebView(WebView webView) {
        mWebView = webView;
        refreshState();
    }

    /** Enables (and fades out otherwise) back and forward only where the web view has history that way. */
    public void refreshState() {
        setButtonEnabled(mBack, mWebView != null && mWebView.canGoBack());
        setButtonEnabled(mForward, mWebView != null && mWebView.canGoForward());
    }

    private static void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }
}
