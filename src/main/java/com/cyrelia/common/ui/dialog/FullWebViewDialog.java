/*
 * Full-screen dialog that loads one web page and answers calls from that page's script bridge.
 * onCreate inflates the layout and registers the "Tools" bridge. It then sets up the tool bar, the
 * loading indicator, an error toast and a timeout toast, and loads mUrl, so a URL set after
 * onCreate is not loaded. Page script reaches close, confirm, invalidateBack and refresh through
 * BaseJsObj, whose proxy is this dialog. close and confirm first let an OnWebViewCallback take
 * over. A back press first hides the shared LoadingDialogManager dialog, then walks the web
 * history, and only then lets the dialog handle it.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.sq.sdk.tool.util.ThreadHelper;
import com.sq.webview.SQBaseJSInterface;
import com.sq.webview.view.DefaultWebToolBar;
import com.sq.webview.view.IWebViewLoading;
import com.cyrelia.common.R;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.ui.widget.BaseWebView;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.ui.widget.WebLoadingView;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqResUtilEx;

public class FullWebViewDialog extends FullTranslucentDialog implements BaseJsObj.BaseJsInterface {
    /**
     * Never reassigned in this class, so back presses always try web history before the dialog.
     */
    private boolean isWebCanGoBack = true;
    /**
     * The constructor's context; getLoading checks whether it is an Activity to pick the loading
     * indicator.
     */
    private Context mContext;
    protected String mUrl;
    protected String mLocation;
    protected BaseWebView mWebView;
    private OnWebViewCallback mOnWebViewCallback;
    private BaseJsObj mJsObj;
    private DefaultWebToolBar mWebToolBar;

    public void setUrl(String url) {
        // Rebuilt by UrlUtil.constructWebUrlParam with the application context, not the dialog's
        // context.
        this.mUrl = UrlUtil.constructWebUrlParam(SQContextWrapper.getApplicationContext(), url);
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public FullWebViewDialog(Context context) {
        super(context);
        mContext = context;
    }

    public FullWebViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent; setContentView below attaches it after loading has started.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.sy37_base_web_dialog, null);
        mWebView = (BaseWebView) root.findViewById(R.id.web_view);
        DefaultWebToolBar webToolBar = mWebToolBar = (DefaultWebToolBar) root.findViewById(R.id.web_tool_bar);
        WebLoadingView mWebLoadingView = (WebLoadingView) root.findViewById(R.id.loading);

        webToolBar.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The default bridge from getJsInterface is made only when none is held yet, and it is
        // registered under the name "Tools".
        if (this.mJsObj == null) {
            this.mJsObj = getJsInterface();
            this.mJsObj.setProxy(this);
            this.mWebView.addJavascriptInterface(this.mJsObj, "Tools");
        }

        // The loading indicator, the tool bar (with 5000 passed alongside it), the error handler
        // and the timeout handler are set before loadUrl, so the first load uses them. An error
        // shows as a toast such as "[-2] message".
        mWebView.getWebFunctionWrapper()
                .setLoading(getLoading(mWebLoadingView))
                .setWebToolBar(webToolBar, 5000)
                .setErrorView((context, url, msg, errorCode) -> ToastView.show("[" + errorCode + "] " + msg))
                .setLoadTimeout(new Runnable() {
                    @Override
                    public void run() {
                        ToastView.show("[10086]" + SqResUtilEx.getStringById(R.string.sy37_str_check_net_error));
                    }
                });

        mWebView.loadUrl(mUrl);
        setContentView(root);
        //软键盘弹出时调整布局大小，并默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    /**
     * Swaps the "Tools" bridge: the old one is removed by name, and the new one gets this dialog
     * as proxy and is registered. It uses mWebView, so onCreate must have run.
     */
    public void setJsObj(BaseJsObj baseJsObj) {
        if (this.mJsObj != null) {
            this.mWebView.removeJavascriptInterface("Tools");
        }
        this.mJsObj = baseJsObj;
        this.mJsObj.setProxy(this);
        this.mWebView.addJavascriptInterface(this.mJsObj, "Tools");
    }

    /**
     * The "Tools" bridge made in onCreate; subclasses give their own.
     */
    protected BaseJsObj getJsInterface() {
        return new BaseJsObj(getContext());
    }

    /**
     * Adds a further bridge under its own name, beside "Tools". Call after onCreate.
     */
    public void addJavascriptInterface(SQBaseJSInterface jsInterface) {
        mWebView.addJavascriptInterface(jsInterface, jsInterface.getName());
    }

    /**
     * Does nothing before onCreate, while the tool bar is still null.
     */
    public void refreshToolBar(boolean show) {
        if (mWebToolBar != null) {
            mWebToolBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Each press does one thing. A visible shared loading dialog is hidden, else the page goes
        // back one history step, else the dialog's own back handling runs (cancel, if cancelable).
        if (LoadingDialogManager.getInstance().isShowing()) {
            LoadingDialogManager.getInstance().hideLoading();
        } else if (this.isWebCanGoBack && this.mWebView != null && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void close() {
        //如果有OnWebviewCallback回调，使用回调方式关闭
        if (mOnWebViewCallback != null && mOnWebViewCallback.onClose()) {
            return;
        }
        dismiss();
    }

    @Override
    public void confirm() {
        //如果有OnWebviewCallback回调，使用回调方式关闭
        if (mOnWebViewCallback != null && mOnWebViewCallback.onConfirm()) {
            return;
        }
        dismiss();
    }

    @Override
    public void invalidateBack(String enable) {
        // "false" in any case, such as "FALSE", makes the dialog non-cancelable; any other value
        // makes it cancelable. enable must not be null.
        setCancelable(!enable.equalsIgnoreCase("false"));
    }

    @Override
    public void refresh() {
        // Does nothing before onCreate creates the web view.
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    public void setOnWebViewCallback(OnWebViewCallback callback) {
        mOnWebViewCallback = callback;
    }

    public interface OnWebViewCallback {
        /**
         * 覆盖页面关闭按钮, return true 拦截关闭按钮后的操作
         */
        boolean onClose();

        /**
         * 覆盖页面确定按钮, return true 拦截确定按钮后的操作
         */
        boolean onConfirm();
    }

    /**
     * With an Activity context, the shared LoadingDialogManager dialog is used, with an empty
     * message and cancelable. Otherwise the layout's WebLoadingView, which itself implements
     * IWebViewLoading, is returned, and tapping it hides it.
     */
    private IWebViewLoading getLoading(final WebLoadingView mWebLoadingView) {
        if (mContext instanceof Activity) {
            return new IWebViewLoading() {
                @Override
                public void startLoading(Context context) {
                    ThreadHelper.getInstance().postRunInUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Passes mContext, the Activity, not the context argument, because
                            // showLoading only shows a dialog for a non-finishing Activity.
                            LoadingDialogManager.getInstance().showLoading(mContext, "", true, null);
                        }
                    });
                }

                @Override
                public void stopLoading(Context context) {
                    // hideLoading moves itself to the UI thread when needed.
                    LoadingDialogManager.getInstance().hideLoading();
                }

                @Override
                public void onProgress(Context context, int newProgress) {
                }
            };
        }
        // Fallback path: no Activity context, so the in-layout view is the indicator.
        mWebLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebLoadingView.setVisibility(View.GONE);
            }
        });
        return mWebLoadingView;
    }
}
