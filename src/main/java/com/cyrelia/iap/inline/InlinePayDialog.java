/*
 * Shows the payment web page in a full-screen web dialog and reduces its outcome to one state code
 * for the caller. Through the ToolsJsApi bridge, the page reads order details with getOrderInfo
 * and records its result with payResult, which is kept in mState and mErrorReason. The result is
 * delivered only when the dialog closes, either because the page calls close or through the back
 * key. Links the page opens are sent to the customer service activity, to other apps, or back into
 * the same WebView.
 */
package com.cyrelia.iap.inline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.SimpleWebHook;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.ui.activity.CustomerWebActivity;
import com.cyrelia.common.ui.dialog.FullWebViewDialog;
import com.cyrelia.common.ui.dialog.LoadingDialogManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 内嵌页H5支付弹窗
 */
public class InlinePayDialog extends FullWebViewDialog {
    private static final String TAG = "【IAP Inline】";

    public interface IPayCallBack {
        void onResult(int state, String msg);
    }

    private final Context mContext;
    private final IPayCallBack mCallBack;
    private final JsOrderInfo mJsOrderInfo;
    private int mState = InlinePay.STATE_CANCEL; // 默认支付状态为关闭
    private String mErrorReason = "";

    public InlinePayDialog(Context context, JsOrderInfo jsOrderInfo, IPayCallBack mCallBack) {
        super(context);
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.mJsOrderInfo = jsOrderInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView.setBackgroundColor(0x99000000);
        BaseJsObj toolsJsApi = new ToolsJsApi(getContext());
        toolsJsApi.setProxy(this);
        setJsObj(toolsJsApi);
        // Every branch returns true, so the WebView never navigates on its own. Empty URLs are
        // dropped, and customer service links open in a separate activity while the dialog stays
        // up. Non-http schemes go to handleIntent, and http links are loaded into this WebView.
        mWebView.getWebFunctionWrapper().getWebHookDispatcher().addWebHook(0, new SimpleWebHook() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                SqLogUtil.d("InlinePayDialog shouldOverrideUrlLoading url:" + url);
                // 重定向客服页
                if (UrlUtil.isCustomerServiceUrl(url)) {
                    // 不关闭支付页
                    SqLogUtil.w("InlinePayDialog 客服页");
                    CustomerWebActivity.openActionWebPage(view.getContext(), url);
                    return true;
                }
                // 跳转其他页面
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // 跳转三方app的链接
                    handleIntent(url);
                    return true;
                }
                // 在webView中打开链接
                view.loadUrl(url);
                return true;
            }
        });
        // Keeps the keyboard hidden when the dialog opens and resizes the window when the keyboard
        // appears, so page inputs stay visible.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // 跳转三方app
    private void handleIntent(String url) {
        String googlePlayPackage = null;
        try {
            Intent intent;
            if (url.startsWith("intent://")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                googlePlayPackage = intent.getPackage();
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            // 尝试跳转
            mContext.startActivity(intent);
        } catch (Exception e) {
            handleCatch(e, googlePlayPackage);
        }
    }

    /**
     * @param exception exception
     * @param url       如果是跳转到Google Play则不为null
     */
    private void handleCatch(Exception exception, String url) {
        if (url == null) {
            SqLogUtil.d("webView handleCatch exception:" + exception.getMessage());
        } else {
            toGooglePlay(url);
        }
    }

    // 跳转Google Play
    private void toGooglePlay(String url) {
        try {
            // 尝试跳转Google Play App
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
        } catch (ActivityNotFoundException anfe) {
            // 尝试跳转Google Play Web
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
        }
    }

    @Override
    public void close() {
        SqLogUtil.i(TAG + "Js主动关闭页面");
        // Dismisses first, then reports what payResult last recorded, or cancel if the page never
        // called it.
        this.dismiss();
        callback();
    }


    private void callback() {
        if (mCallBack != null) {
            SqLogUtil.i(TAG + "回调state=" + mState + ", reason=" + mErrorReason);
            // Failure passes the page's reason, success passes null, and any other state passes a
            // fixed cancel message.
            switch (mState) {
                case InlinePay.STATE_FAIL:
                    mCallBack.onResult(mState, mErrorReason);
                    break;
                case InlinePay.STATE_SUCCESS:
                    mCallBack.onResult(mState, null);
                    break;
                default:
                    mCallBack.onResult(mState, "取消支付");
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open loading indicator absorbs the back press without closing the page.
        if (LoadingDialogManager.getInstance().isShowing()) {
            LoadingDialogManager.getInstance().hideLoading();
            return;
        }

        // Once the page has reported a result, back closes the dialog and delivers that result
        // instead of navigating inside the page.
        if (mState == InlinePay.STATE_SUCCESS || mState == InlinePay.STATE_FAIL) {
            SqLogUtil.d(TAG + "点击返回键, 已支付完毕, 关闭页面");
            this.dismiss();
            callback();
            return;
        }

        // Before any result, back walks the page history; only at the first page does it close,
        // which reports cancel.
        if (this.mWebView != null && this.mWebView.canGoBack()) {
            SqLogUtil.d(TAG + "点击返回键, 返回上一页");
            this.mWebView.goBack();
        } else {
            SqLogUtil.d(TAG + "点击返回键, H5页面已在首页, 关闭页面");
            this.dismiss();
            callback();
        }
    }

    @Override
    public void setUrl(String url) {
        mUrl = url;
    }


    final class ToolsJsApi extends BaseJsObj {
        ToolsJsApi(Context context) {
            super(context);
        }

        @JavascriptInterface
        public void payResult(int result, String reason) {
            // Only 1 means success; 0 and every other value count as failure with the given
            // reason, so the page cannot report a cancel here.
            if (result == 1) {
                SqLogUtil.d(TAG + "支付页面回调了成功");// H5参数：1:成功
                mState = InlinePay.STATE_SUCCESS;
                mErrorReason = null;
            } else {
                SqLogUtil.d(TAG + "支付页面回调了失败");// H5参数：0:失败
                mState = InlinePay.STATE_FAIL;
                mErrorReason = reason;
            }
        }

        @JavascriptInterface
        public String getOrderInfo() {
            // Hands the page the order fields as a JSON string, or an empty object when no order
            // info was given.
            return mJsOrderInfo == null ? "{}" : mJsOrderInfo.toJsonStr();
        }
    }

    static class JsOrderInfo {
        final String moid;
        final String drname;
        final String dsname;
        final String product_name;
        final String product_desc;
        final String dcn;
        final String dmoney;

        JsOrderInfo(String moid, String drname, String dsname, String product_name,
                    String product_desc, float dmoney, String dcn) {
            this.moid = moid;
            this.drname = drname;
            this.dsname = dsname;
            this.product_name = product_name;
            this.product_desc = product_desc;
            this.dcn = dcn;
            // The pattern keeps up to four decimals, drops trailing zeros, and with English
            // symbols always uses a dot, so 6.0f becomes "6" and 12.5f becomes "12.5".
            NumberFormat nf = new DecimalFormat("#0.####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            this.dmoney = nf.format(dmoney);
        }

        private String toJsonStr() {
            try {
                // JSONObject.put with a null value leaves that key out, so missing fields are
                // absent rather than null; any exception yields an empty object.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("drname", drname);
                jsonObject.put("dsname", dsname);
                jsonObject.put("product_name", product_name);
                jsonObject.put("product_desc", product_desc);
                jsonObject.put("dmoney", dmoney);
                jsonObject.put("dcn", dcn);
                jsonObject.put("moid", moid);
                return jsonObject.toString();
            } catch (Exception e) {
                return "{}";
            }
        }
    }
}
