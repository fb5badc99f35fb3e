/*
 * Lets page JavaScript close, confirm or refresh the hosting screen, or toggle its back handling,
 * through a BaseJsInterface proxy. It can also show toasts and hand off to the dialer, mail, other
 * apps, the clipboard and the browser. Methods that touch the UI check the current looper and,
 * when off the main thread, re-post themselves through ThreadHelper so the work runs on the UI
 * thread. setProxy must be called before script invokes close, confirm, invalidateBack or refresh,
 * since these call the proxy directly.
 */
package com.cyrelia.common.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.widget.ToastView;

import java.util.HashMap;
import java.util.Map;

public class BaseJsObj {
    public static final String JS_FUN_NAME = "Tools";
    private Context mContext;
    private BaseJsInterface mProxy;

    public interface BaseJsInterface {
        void close();

        void confirm();

        void invalidateBack(String enable);

        void refresh();
    }

    public void setProxy(BaseJsInterface proxy) {
        mProxy = proxy;
    }

    public BaseJsObj(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void close() {
        // Off the main thread, posts this same method to the UI thread and returns. The posted
        // call then passes the check and reaches the proxy.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadHelper.getInstance().postRunInUiThread(this::close);
            return;
        }
        mProxy.close();
    }

    @JavascriptInterface
    public void confirm() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadHelper.getInstance().postRunInUiThread(this::confirm);
            return;
        }
        mProxy.confirm();
    }

    @JavascriptInterface
    public void invalidateBack(String enable) {
        // Unlike close, confirm and refresh, this forwards on whatever thread the script call
        // arrives on.
        mProxy.invalidateBack(enable);
    }

    @JavascriptInterface
    public void showTips(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The lambda captures msg, so the re-posted call shows the same text once on the UI
            // thread.
            ThreadHelper.getInstance().postRunInUiThread(() -> showTips(msg));
        } else {
            ToastView.show(msg);
        }
    }

    @JavascriptInterface
    public void call(String callNum) {
        AppUtils.call(mContext, callNum);
    }

    @JavascriptInterface
    public void email(String emailAddress, String subject, String content) {
        AppUtils.email(mContext, emailAddress, subject, content);
    }

    @JavascriptInterface
    public void openApp(String appPackage) {
        AppUtils.startAppWithPackageName(mContext, appPackage);
    }

    @JavascriptInterface
    public void copyToClipboard(String text) {
        AppUtils.copyToClipboard(mContext, text);
    }

    @JavascriptInterface
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadHelper.getInstance().postRunInUiThread(this::refresh);
            return;
        }
        mProxy.refresh();
    }

    /**
     * 上报点击事件后，调起浏览器打开链接
     *
     * @param url 要打开的地址
     */
    @JavascriptInterface
    public void openActionBrowser(String url) {
        // The click is reported before the empty check, so an empty or null url is still reported
        // and only then rejected.
        Map<String, Object> reportData = new HashMap<>();
        reportData.put("url", url);
        EventReporter.getInstance().report("open_action_browser", reportData);
        if (TextUtils.isEmpty(url)) {
            SqLogUtil.e("打开的Url为空，不显示，Url=" + url);
            return;
        }
        Uri parseUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, parseUrl);
        // NEW_TASK allows starting the browser from a non-Activity context; CLEAR_TASK is added on
        // top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With a null context, nothing is launched, but the report has already been sent.
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }
}
