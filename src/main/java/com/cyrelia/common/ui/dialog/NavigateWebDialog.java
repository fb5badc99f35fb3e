/*
 * Full-screen browser dialog with a title bar: back, refresh and close icons around a web view
 * whose page title fills the title text. onCreate loads mUrl only if it is non-empty at that
 * moment, so setUrl has to come first. A web hook keeps the bar in step with the page. The back
 * icon shows only when history allows going back, checked 100 ms after each page finishes, and the
 * refresh icon spins while progress is below 100. Page script reaches close, confirm,
 * invalidateBack and refresh through the "Tools" BaseJsObj bridge.
 */
package com.cyrelia.common.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sq.webview.SimpleWebHook;
import com.cyrelia.common.R;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.ui.widget.BaseWebView;
import com.cyrelia.common.util.SQContextWrapper;

public class NavigateWebDialog extends FullTranslucentDialog implements BaseJsObj.BaseJsInterface {
    /**
     * Never reassigned in this class, so back presses always try web history first.
     */
    private boolean isWebCanGoBack = true;
    protected String mUrl;
    private BaseWebView mWebView;
    private TextView mTitleView;
    private BaseJsObj mJsObj;
    private ImageView mBackIcon;
    private ImageView mRefreshIcon;
    /**
     * Created on the first progress update below 100 and reused for every later load.
     */
    private ObjectAnimator mRefreshIconAnim;

    public void setUrl(String url) {
        this.mUrl = UrlUtil.constructWebUrlParam(SQContextWrapper.getApplicationContext(), url);
        SqLogUtil.e("url: " + mUrl);
    }

    public NavigateWebDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.sy37_navigate_web_dialog, null);

        mWebView = (BaseWebView) root.findViewById(R.id.web_view);
        mBackIcon = (ImageView) root.findViewById(R.id.web_back);
        mTitleView = (TextView) root.findViewById(R.id.title);
        mRefreshIcon = (ImageView) root.findViewById(R.id.web_refresh);
        mBackIcon.setOnClickListener(this::onClickBackIcon);
        mRefreshIcon.setOnClickListener(this::onClickRefresh);
        View mWebClose = root.findViewById(R.id.web_close);
        mWebClose.setOnClickListener(this::onClickWebClose);

        // A null or empty URL skips loading and leaves the web view blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }

        // A bridge stored earlier by setJsObj is kept; otherwise a default one with this dialog as
        // proxy is made. Either way it is registered as "Tools".
        if (this.mJsObj == null) {
            this.mJsObj = new BaseJsObj(getContext());
            this.mJsObj.setProxy(this);
        }
        this.mWebView.addJavascriptInterface(this.mJsObj, "Tools");
        mWebView.getWebFunctionWrapper().addWebHook(new SimpleWebHook() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // canGoBack is read 100 ms after the page finishes, on the UI thread, rather than
                // at once.
                ThreadHelper.getInstance().postUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView.canGoBack()) {
                            mBackIcon.setVisibility(View.VISIBLE);
                        } else {
                            mBackIcon.setVisibility(View.GONE);
                        }
                    }
                }, 100);
            }

            @Override
            public void onProgressChanged(int newProgress) {
                super.onProgressChanged(newProgress);
                // Any value other than 100 counts as loading. For example, 30 starts the spin
                // (unless it is already running) and the final 100 cancels it, leaving the icon at
                // the angle it had reached.
                if (newProgress != 100) {
                    if (mRefreshIconAnim == null) {
                        mRefreshIconAnim = ObjectAnimator.ofFloat(mRefreshIcon, "rotation", 0.0f, 360.0f);
                        mRefreshIconAnim.setDuration(1000);
                        mRefreshIconAnim.setRepeatMode(ObjectAnimator.RESTART);
                        mRefreshIconAnim.setRepeatCount(ObjectAnimator.INFINITE);
                    }
                    if (!mRefreshIconAnim.isRunning()) {
                        mRefreshIconAnim.start();
                    }
                } else {
                    if (mRefreshIconAnim != null) {
                        mRefreshIconAnim.cancel();
                    }
                }
            }

            @Override
            public void onReceivedTitle(String title) {
                super.onReceivedTitle(title);
                // A title containing ".com", such as "example.com/page", is skipped, and the title
                // view keeps its previous text.
                if (!title.contains(".com")) {
                    mTitleView.setText(title);
                }
            }
        });
        mWebView.setBackgroundColor(Color.WHITE);
        setContentView(root);
    }

    /**
     * Also works before onCreate: with no web view yet it only stores the bridge and sets its
     * proxy, and onCreate registers it.
     */
    public void setJsObj(BaseJsObj baseJsObj) {
        if (this.mJsObj != null && this.mWebView != null) {
            this.mWebView.removeJavascriptInterface("Tools");
        }
        this.mJsObj = baseJsObj;
        this.mJsObj.setProxy(this);
        if (this.mWebView != null) {
            this.mWebView.addJavascriptInterface(this.mJsObj, "Tools");
        }
    }

    @Override
    public void onBackPressed() {
        if (this.isWebCanGoBack && this.mWebView != null && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void confirm() {
        dismiss();
    }

    @Override
    public void invalidateBack(String enable) {
        setCancelable(enable.equalsIgnoreCase("false"));
    }

    @Override
    public void refresh() {
        if (mWebView != null) {
            // LOAD_NO_CACHE stays set after this reload, so later loads, including the refresh
            // icon's, also bypass the cache.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.reload();
        }
    }

    public void onClickBackIcon(View v) {
        // Does nothing on the first page, where the back icon is hidden anyway.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    public void onClickWebClose(View v) {
        dismiss();
    }

    /**
     * Reloads with the web view's current cache mode, unlike refresh() from script, which switches
     * to LOAD_NO_CACHE.
     */
    public void onClickRefresh(View v) {
        mWebView.reload();
    }

}
