/*
 * Opens a full-screen web page for account deletion and turns the page's custom-scheme navigations
 * into native actions. open() builds the page URL with partner, game, token and login-type
 * parameters, starts the activity and stores the caller's callback in a static field. onCreate
 * installs a web hook. On a finish URL it calls that callback and closes the page; on a close URL
 * it only closes the page. onDestroy clears the callback.
 */
package com.privoza.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.SimpleWebHook;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.FullWebActivity;
import com.cyrelia.common.user.IUserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccountDeleteWebActivity extends FullWebActivity {
    private static final String TAG = "【AccountDelete】";
    /**
     * Static, so it is shared by every instance. Each open() replaces it, and onDestroy of the page
     * it was set for clears it.
     */
    private static OnAccountDeleteCallback sOnAccountDeleteCallback = null;
    /**
     * Snapshot of the static callback, taken when this instance is constructed; onDestroy compares
     * it with the static to tell whether a later open() has replaced it.
     */
    private final OnAccountDeleteCallback mOnAccountDeleteCallback = sOnAccountDeleteCallback;

    public static void open(Context context, String url, OnAccountDeleteCallback onAccountDeleteCallback) {
        IUserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        // Without a current user, the token is empty and the login type is sent as unknown.
        String accessToken = userInfo != null ? userInfo.getToken() : "";
        String accountType = userInfo != null ? userInfo.getType() : "unknown";
        SqWanConfigBean sqWanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        Map<String, String> params = new HashMap<>();
        params.put("pid", sqWanConfig.getPartner());
        params.put("gid", sqWanConfig.getGameId());
        params.put("token", accessToken);
        params.put("cur_login_type", accountType);
        String parseUrl = UrlUtil.constructUrlParam(url, params);
        // The final url carries the token, so only the base url is logged and reported
        SqLogUtil.d(TAG + "当前弹框地址最终：" + url);
        Intent intent = new Intent(context, AccountDeleteWebActivity.class);
        intent.putExtra("url", parseUrl);
        context.startActivity(intent);
        // The callback is set after startActivity. When open() runs on the main thread, the new
        // instance is constructed only after this call returns, so its snapshot field still
        // captures this callback.
        setOnAccountDeleteCallback(onAccountDeleteCallback);
        EventReporter.getInstance().reportWebShow("注销页面", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView.getWebFunctionWrapper().getWebHookDispatcher().addWebHook(0, new SimpleWebHook() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                SqLogUtil.d(TAG + "H5页面回调：" + s);
                Uri uri = Uri.parse(s);
                if (Objects.equals(uri.getScheme(), "deleteaccount")
                    || Objects.equals(uri.getScheme(), "deleteAccount")) {
                    if (Objects.equals(uri.getAuthority(), "finish")) {
                        SqLogUtil.w(TAG + "注销完成");
                        // Reads the static field, not the snapshot, so if a newer open() replaced
                        // it, the newer caller is the one notified.
                        if (sOnAccountDeleteCallback != null) {
                            sOnAccountDeleteCallback.onDeleted();
                        }
                        AccountDeleteWebActivity.this.finish();
                    } else if (Objects.equals(uri.getAuthority(), "close")) {
                        SqLogUtil.d(TAG + "关闭注销登记页面");
                        AccountDeleteWebActivity.this.finish();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }

    private static void setOnAccountDeleteCallback(OnAccountDeleteCallback callback) {
        sOnAccountDeleteCallback = callback;
    }

    @Override
    protected void onDestroy() {
        // Cleared when the page closes for good (not when it is recreated), unless a newer open()
        // has set another, so the caller's callback is not kept alive after this page is gone.
        if (isFinishing() && sOnAccountDeleteCallback == mOnAccountDeleteCallback) {
            sOnAccountDeleteCallback = null;
        }
        super.onDestroy();
    }

    public interface OnAccountDeleteCallback {
        void onDeleted();
    }
}
