/*
 * Full-screen activity that hosts a web view for the url passed in the WEB_URL extra; other
 * activities here extend it. onCreate sets up the window, the layout and the keyboard resize
 * helper. If the url is empty or there is no network, it shows the error view. Otherwise it sets
 * up the web wrapper with loading, error, toolbar, timeout and file-chooser hooks and loads the
 * url. The activity also serves as the JS bridge proxy, the loading indicator and the error view.
 * Activity results go to the web hooks, and onDestroy detaches and destroys the web view.
 */
package com.cyrelia.common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.SimpleWebHook;
import com.sq.webview.WebFunctionWrapper;
import com.sq.webview.view.DefaultWebToolBar;
import com.sq.webview.view.IWebViewError;
import com.sq.webview.view.IWebViewLoading;
import com.cyrelia.common.R;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.ui.dialog.LoadingDialog;
import com.cyrelia.common.ui.web.FileChoseWebHook;
import com.cyrelia.common.ui.widget.BaseWebView;
import com.cyrelia.common.ui.widget.NetErrorView;
import com.cyrelia.common.util.SqNwkUtil;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.common.util.StatusBarUtil;

/**
 * 全屏显示Web的页面
 */
public class FullWebActivity extends Activity implements BaseJsObj.BaseJsInterface, IWebViewLoading, IWebViewError {

    /**
     * 需要打开的网页URL
     */
    public static final String WEB_URL = "url";
    private LoadingDialog mLoadingDialog;
    public static void startPage(Context context, String url) {
        Intent intent = new Intent(context, FullWebActivity.class);
        intent.putExtra(WEB_URL, url);
        context.startActivity(intent);
    }
    protected BaseWebView mWebView;
    private boolean isWebCanGoBack = true;
    protected String mUrl;
    protected NetErrorView mNetErrorView;
    private BaseJsObj mJsObj;
    private WebFunctionWrapper mWebFunctionWrapper;
    private DefaultWebToolBar mDefaultWebToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏，无标题
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sy37_full_web);
        // Must follow setContentView, since the helper reads the first child of the content frame.
        AndroidBug5497Workaround.assistActivity(this);
        mWebView = findViewById(R.id.full_web);
        mNetErrorView = findViewById(R.id.sy_net_error);
        mDefaultWebToolBar = findViewById(R.id.web_tool_bar);
        mDefaultWebToolBar.setCloseClickListener(v -> {
            finish();
        });
        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra(WEB_URL);
        }
        // Created before the early return so that onBackPressed and onDestroy always find a
        // dialog.
        initLoadingDialog();
        SqLogUtil.e("打开FullWebActivity: " + mUrl);
        if (TextUtils.isEmpty(mUrl) || !SqNwkUtil.isNetworkConnected(this)) {
            SqLogUtil.e("Url为空或者没有网络~");
            // web进行错误处理
            mNetErrorView.setVisibility(View.VISIBLE);
            // On this path mWebFunctionWrapper stays null and the Tools interface is never added,
            // so onActivityResult forwards nothing.
            return;
        }
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
            mWebFunctionWrapper = mWebView.getWebFunctionWrapper();
            mWebFunctionWrapper.setActivityMode(this,true)
                    .setErrorView(this).setWebToolBar(mDefaultWebToolBar, 5000).setLoading(this)
                    .setLoadTimeout(() -> Toast.makeText(FullWebActivity.this, "[10086]" +
                            SqResUtilEx.getStringById(R.string.sy37_str_check_net_error), Toast.LENGTH_LONG).show())
                    .addWebHook(new FileChoseWebHook(this))
                    .addWebHook(new SimpleWebHook(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // System UI is hidden again after every page finishes loading, not
                            // just the first.
                            StatusBarUtil.hideSystemUI(FullWebActivity.this.getWindow());
                        }
                    });
            // Transparent by default. ActionWebActivity and CustomerWebActivity set their own
            // color after calling super.onCreate.
            mWebView.setBackgroundColor(0x00000000);
            mWebView.loadUrl(mUrl);
        }
        // Registered once per instance under the name "Tools". Page scripts reach this activity
        // through setProxy, landing in the BaseJsInterface methods below.
        if (mJsObj == null) {
            mJsObj = new BaseJsObj(this);
            mJsObj.setProxy(this);
            mWebView.addJavascriptInterface(mJsObj, "Tools");
        }
    }

    private void initLoadingDialog() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCancelable(true);
    }

    @Override
    public void invalidateBack(String url) {
        // 不予处理
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void confirm() {
        finish();
    }

    @Override
    public void refresh() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes the loading dialog, then steps back through web history, and
        // only then closes the activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // 按了返回按钮，取消对话框
            mLoadingDialog.dismiss();
            return;
        }
        if (isWebCanGoBack) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return; //消费本次返回事件
            }
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        //释放资源
        SqLogUtil.e("FullWebActivity onDestroy");
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Nulled so that later refresh or back presses skip the destroyed view through their
            // null checks.
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The wrapper exists only when a url was loaded. It passes results on, such as the file
        // chooser's, to the registered hooks.
        if (mWebFunctionWrapper != null) {
            mWebFunctionWrapper.getWebHookDispatcher().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startLoading(Context context) {
        mLoadingDialog.show();
    }

    @Override
    public void stopLoading(Context context) {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showWebError(Context context, String url, String msg, int errorCode) {
        // Any load error shows the same network-error view and toast, whatever url, message or
        // code is passed.
        mNetErrorView.setVisibility(View.VISIBLE);
        Toast.makeText(context, "[10086]" + SqResUtilEx.getStringById(R.string.sy37_str_check_net_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgress(Context context, int progress) {
        // Web页面加载进度
    }
}
