package com.cyrelia.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.cyrelia.common.ui.web.SQWebAgentGetter;
import com.sq.webview.WebFunctionWrapper;
import com.sq.webview.view.DefaultWebToolBar;

/**
 * The SDK's web view: set up by the common web agent (settings and global hooks), with its page
 * functions reached through getWebFunctionWrapper.
 */
public class BaseWebView extends WebView {
    private WebFunctionWrapper mWebFunctionWrapper;
    private DefaultWebToolBar mTitleBar;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebFunctionWrapper getWebFunctionWrapper() {
        if (mWebFunctionWrapper == null) {
            mWebFunctionWrapper = new WebFunctionWrapper(this, SQWebAgentGetter.getCommonAgent()) {
                @Override
                public WebFunctionWrapper setWebToolBar(DefaultWebToolBar toolBar, int hideDelayMs) {
                    mTitleBar = toolBar;
                    return super.setWebToolBar(toolBar, hideDelayMs);
                }
            };
        }
        return mWebFunctionWrapper;
    }

    /**
     * Replaces what the close button of the tool bar given to the wrapper does.
     */
    public void setTitleCloseListener(View.OnClickListener listener) {
        if (mTitleBar != null) {
            mTitleBar.setCloseClickListener(listener);
        }
    }
}
