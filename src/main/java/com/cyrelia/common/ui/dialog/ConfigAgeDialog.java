package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sq.webview.SimpleWebHook;
import com.sq.webview.view.IWebViewLoading;
import com.cyrelia.common.R;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.ui.widget.BaseWebView;
import com.cyrelia.common.ui.widget.NetErrorView;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqNwkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ConfigAgeDialog extends FullWebViewDialog implements IWebViewLoading {

    protected String mUrl;
    private BaseWebView mWebView;
    private BaseJsObj mJsObj;
    Context mContext;
    private OnH5PageListener onH5PageListener;

    private NetErrorView mNetErrorView;

    /**
     * Set when onCreate shows the error view instead of loading. While it is set, Back and a tap
     * on the error view report configClose rather than configCancel, and both paths clear it.
     */
    private boolean isNetError = false;

    // 是否允许在有页面回退历史的情况下自行处理，默认 true
    private boolean isWebCanGoBack = true;

    /**
     * With no current user, the token parameter is still added, as an empty string; product_id is
     * added as given.
     */
    public static ConfigAgeDialog newInstance(Context context, String url, String productId, OnH5PageListener onH5PageListener) {
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        String token = "";
        if(userInfo != null){
            token = userInfo.token;
        }
        Map<String, String> mParams = new HashMap<>();
        mParams.put("token",token);
        mParams.put("product_id",productId);
        String finalUrl = UrlUtil.constructUrlParam(url, mParams);
        SqLogUtil.e("当前弹框地址最终：" + finalUrl);
        ConfigAgeDialog g = new ConfigAgeDialog(context);
        g.setUrl(finalUrl);
        g.setH5PageListener(onH5PageListener);
        return g;
    }

    public ConfigAgeDialog(Context context) {
        super(context, R.style.FullTranslucentDialog);
        this.mContext = context;
    }

    public void setH5PageListener(OnH5PageListener onH5PageListener){
        // The wrapper logs each event. configClose and configCancel dismiss this dialog before
        // forwarding, but configSuccess only forwards, so the URL hook dismisses the dialog itself
        // before calling it.
        this.onH5PageListener = new OnH5PageListener() {
            @Override
            public void configSuccess(int dtpm) {
                SqLogUtil.i("【ConfigAge】configSuccess");
                onH5PageListener.configSuccess(dtpm);
            }

            @Override
            public void configClose(String message) {
                SqLogUtil.e("【ConfigAge】configClose, " + message);
                dismiss();
                onH5PageListener.configClose(message);
            }

            @Override
            public void configCancel() {
                SqLogUtil.w("【ConfigAge】configCancel");
                dismiss();
                onH5PageListener.configCancel();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.sy37_config_age, null);
        mWebView = (BaseWebView) v.findViewById(R.id.web_view);
        mNetErrorView = (NetErrorView) v.findViewById(R.id.sy_net_error);

        // Both a URL and a connection are required. The load callbacks are wired only in this
        // branch, so the spinner and the error toasts never run while the error view is shown.
        if (!TextUtils.isEmpty(mUrl) && SqNwkUtil.isNetworkConnected(mContext)) {
            mWebView.getWebFunctionWrapper()
                    .setLoading(this)
                    .setLoadTimeout(() -> {
                        ToastView.show(getContext().getString(R.string.sy37_str_check_net_error));
                    })
                    .setErrorView((ctx, failingUrl, description, errorCode) -> {
                        ToastView.show(getContext().getString(R.string.sy37_str_check_net_error));
                    });
            mWebView.loadUrl(mUrl);
        } else {
            SqLogUtil.e("Url为空或者没有网络~");
            isNetError = true;
            // url为空或没有网络，显示错误界面
            mNetErrorView.setVisibility(View.VISIBLE);
            mNetErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener is set, a tap on the error view neither dismisses nor
                    // reports; it only clears isNetError.
                    if (ConfigAgeDialog.this.onH5PageListener != null) {
                        ConfigAgeDialog.this.dismiss();
                        ConfigAgeDialog.this.onH5PageListener.configClose("Url is empty or there is no network");
                    }
                    isNetError = false;
                }
            });
        }

        // The "Tools" JS bridge is registered once per dialog, with this dialog as its proxy, and
        // it is registered in the error case too.
        if (mJsObj == null){
            mJsObj = new BaseJsObj(getContext());
            mJsObj.setProxy(this);
            mWebView.addJavascriptInterface(mJsObj, "Tools");
        }
        setContentView(v);
        //h5回调界面处理
        mWebView.getWebFunctionWrapper().getWebHookDispatcher().addWebHook(0, new SimpleWebHook() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SqLogUtil.i("【ConfigAge】H5页面回调：" + url);
                Uri uri = Uri.parse(url);
                if (Objects.equals(uri.getScheme(), "agelimit") || Objects.equals(uri.getScheme(), "ageLimit")) {
                    if (Objects.equals(uri.getAuthority(), "close")) {
                        SqLogUtil.i("【ConfigAge】H5页面回调关闭");
                        dismiss();
                        onH5PageListener.configCancel();
                    } else if (Objects.equals(uri.getAuthority(), "pay")) {
                        SqLogUtil.i("【ConfigAge】可以继续下单");
                        dismiss();
                        onH5PageListener.configSuccess(0);
                    }
                    else if (Objects.equals(uri.getAuthority(), "agreement")) {
                        SqLogUtil.i("【ConfigAge】打开用户协议");
                        ConfigAgeAgreementDialog.newInstance(mContext, UrlSqPlatform.SEA_TERMSOFSERVICE).show();
                    }
                    // Every URL with this scheme is consumed, and an unknown authority does
                    // nothing. URLs with other schemes fall through to the default handling.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window dialogWindow = getWindow();
            // The fullscreen flag, transparent background and full size are applied again on every
            // start. If the window is missing, only the stack trace is printed.
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams param = dialogWindow.getAttributes();
            param.gravity = Gravity.CENTER;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(param);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * 支持H5返回逻辑
     * 1、处于Loading状态，返回键关闭Loading（原生处理）
     * 2、处于网络异常状态，返回键关闭弹窗并回调（原生处理）
     * 3、网页存在回退历史时，交给网页回退
     * 4、已在首页时，关闭弹窗并回调取消
     */
    @Override
    public void onBackPressed() {
        // This check comes first, so a Back press while a page is loading only closes the spinner
        // and leaves the dialog open.
        if (LoadingDialogManager.getInstance().isShowing()) {
            LoadingDialogManager.getInstance().hideLoading();
            return;
        }
        // Without a listener this step is skipped, and Back falls through to the web history check
        // and then to the final cancel.
        if (isNetError && ConfigAgeDialog.this.onH5PageListener != null) {
            ConfigAgeDialog.this.dismiss();
            ConfigAgeDialog.this.onH5PageListener.configClose("Url is empty or there is no network");
            isNetError = false;
            return;
        }
        // isWebCanGoBack starts as true. When it is false, Back skips the page history and cancels
        // directly.
        if (isWebCanGoBack) {
            // 当前页面是否存在跳转历史，有的话，由网页回退
            if (mWebView != null && mWebView.canGoBack()){
                SqLogUtil.i("【ConfigAge】屏蔽系统返回键的监听，前端处理");
                mWebView.goBack();
                return;
            }
        }
        SqLogUtil.i("【ConfigAge】H5页面已在首页，回调关闭");
        // Reached when none of the cases above applied. This path expects a listener to have been
        // set, since it calls the listener directly.
        dismiss();
        onH5PageListener.configCancel();
    }

    /**
     * 提供js方法调用
     *
     * @param enable
     */
    @Override
    public void invalidateBack(String enable) {
        super.invalidateBack(enable);
    }

    @Override
    public void startLoading(Context context) {
        // The spinner is shown on the UI thread using the constructor context, while stopLoading
        // hides it on whichever thread calls it.
        ThreadHelper.getInstance().postRunInUiThread(() -> LoadingDialogManager.getInstance().showLoading(mContext, "", true));
    }

    @Override
    public void stopLoading(Context context) {
        LoadingDialogManager.getInstance().hideLoading();
    }

    @Override
    public void onProgress(Context context, int progress) {

    }

    public interface OnH5PageListener {
        /**
         * dtpm is passed straight through to the caller's listener, and the URL hook always
         * reports 0.
         */
        void configSuccess(int dtpm);
        void configClose(String message);
        void configCancel();
    }
}
