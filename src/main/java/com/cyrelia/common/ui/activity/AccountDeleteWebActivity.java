/*
 * Opens an account-deletion web page in a full-screen web activity and reports back through a
 * callback when the page signals that deletion is done. open() appends partner id, game id, the
 * current token and the login type to the url, then starts the activity and stores the callback in
 * a static field. The new instance copies that callback when it is constructed. Its web hook
 * catches deleteaccount/deleteAccount urls and closes the page. onDestroy clears the static
 * callback only if it still matches this instance's copy.
 */
package com.cyrelia.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.SimpleWebHook;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 注销账号的Activity
 */
public class AccountDeleteWebActivity extends FullWebActivity {

    private static final String TAG = "【AccountDelete】";

    /**
     * Kept static because open() receives the callback before the activity instance exists.
     * onDestroy of the page it was set for clears it.
     */
    private static OnAccountDeleteCallback sOnAccountDeleteCallback;

    /**
     * Copy of the static callback taken when this instance is constructed. onDestroy compares
     * against it to tell whether a later open() has put in another callback.
     */
    private final OnAccountDeleteCallback mOnAccountDeleteCallback = sOnAccountDeleteCallback;

    /**
     * 打开注销活动的web页面
     *
     * @param context 上下文
     * @param url     注销页面的url
     */
    public static void open(Context context, String url, OnAccountDeleteCallback onAccountDeleteCallback) {
        UserInfo curUserInfo = UserInfoManager.getInstance().getCurrentUser();
        // With no logged-in user, the page gets an empty token and the UNKNOWN login type.
        String token = curUserInfo != null ? curUserInfo.token : "";
        LoginType loginType = curUserInfo != null ? curUserInfo.type : LoginType.UNKNOWN;
        SqWanConfigBean wanGameConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        Map<String, String> map = new HashMap<>();
        map.put("pid", wanGameConfig.getPartner());
        map.put("gid", wanGameConfig.getGameId());
        map.put("token", token);
        map.put("cur_login_type", loginType.name);
        // The final url carries the token, so only the base url is reported
        String pageUrl = UrlUtil.constructUrlParam(url, map);
        SqLogUtil.d(TAG + "当前弹框地址最终：" + pageUrl);
        Intent intent = new Intent(context, AccountDeleteWebActivity.class);
        intent.putExtra(WEB_URL, pageUrl);
        context.startActivity(intent);
        // Setting the callback after startActivity still reaches the new page, because the
        // activity is created later on the main thread. By then this assignment is done and its
        // field initializer reads it.
        setOnAccountDeleteCallback(onAccountDeleteCallback);
        EventReporter.getInstance().reportWebShow("注销页面", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNetErrorView.setOnClickListener(v -> {
            // 点击错误页面处理同关闭一致
            finish();
        });
        mWebView.getWebFunctionWrapper().getWebHookDispatcher().addWebHook(0, new SimpleWebHook() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SqLogUtil.d(TAG + "H5页面回调：" + url);
                Uri uri = Uri.parse(url);
                if (Objects.equals(uri.getScheme(), "deleteaccount")
                        || Objects.equals(uri.getScheme(), "deleteAccount")) {
                    if (Objects.equals(uri.getAuthority(), "finish")) {
                        // 删除完成，结束活动，告知其他界面已删除完成
                        SqLogUtil.w(TAG + "注销完成");
                        // Reads the static field, so the callback notified is the one set by the
                        // most recent open().
                        if (sOnAccountDeleteCallback != null) {
                            sOnAccountDeleteCallback.onDeleted();
                        }
                        finish();
                    } else if (Objects.equals(uri.getAuthority(), "close")) {
                        // 点击关闭，直接关闭页面
                        SqLogUtil.d(TAG +"关闭注销登记页面");
                        finish();
                    }
                    return true; // 返回true表示拦截掉url，不做跳转
                }
                // Urls with any other scheme fall through to the default hook handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    private static void setOnAccountDeleteCallback(OnAccountDeleteCallback onAccountDeleteCallback) {
        sOnAccountDeleteCallback = onAccountDeleteCallback;
    }

    @Override
    protected void onDestroy() {
        // Cleared when the page closes for good (not when it is recreated), unless a newer open()
        // has set another, so a closed page does not keep the caller's callback referenced.
        if (isFinishing() && sOnAccountDeleteCallback == mOnAccountDeleteCallback) {
            sOnAccountDeleteCallback = null;
        }
        super.onDestroy();
    }


    /**
     * 删除帐号完成回调通知，删除帐号完成（关闭前）之后会回调该通知
     */
    public interface OnAccountDeleteCallback {

        /**
         * 帐号删除成功
         */
        void onDeleted();

    }

}
