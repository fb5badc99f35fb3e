/*
 * Opens customer-service pages either in a full-screen web activity or in a Custom Tab. The url
 * gets the common parameters and, unless the account is banned, the user's token.
 * openWithCustomTab reports any exception from building or launching the tab and falls back to the
 * in-app page.
 */
package com.cyrelia.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.Map;

public class CustomerWebActivity extends FullWebActivity {

    public static void openActionWebPage(Context context, String url) {
        openActionWebPage(context, url, false);
    }


    // 打开网页方法，需要传递参数
    public static void openActionWebPage(Context context, String url, boolean isBanned) {
        if (!TextUtils.isEmpty(url)) {
            url = buildUrl(context, url, isBanned);
            Intent intent = new Intent(context, CustomerWebActivity.class);
            intent.putExtra(WEB_URL, url);
            context.startActivity(intent);
        } else {
            SqLogUtil.e("打开的Url为空，不显示");
        }
    }

    private static String buildUrl(Context context, String url, boolean isBanned) {
        Map<String, String> map = UrlUtil.getCommonParam(context);
        UserInfo curUserInfo = UserInfoManager.getInstance().getCurrentUser();
        // The token is left out when the account is banned or no user is logged in. The other
        // common parameters are still added.
        if (!isBanned && curUserInfo != null) {
            // 封号情况不携带token
            map.put("token", curUserInfo.token);
        }
        url = UrlUtil.constructUrlParam(url, map);
        return url;
    }

    /**
     * 通过CustomTab打开网页，失败时使用普通webView打开
     *
     * @param context 上下文
     * @param url     网页地址
     * @param isBanned 是否封号的情况，封号时不携带token
     */
    public static void openWithCustomTab(Context context, String url, boolean isBanned) {
        // The raw url is kept because the fallback runs buildUrl again, and passing the built url
        // would append the parameters twice.
        String rawUrl = url;
        try {
            url = buildUrl(context, url, isBanned);
            SqLogUtil.d("通过CustomTab打开url: " + url);
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            BuglessAction.reportCatchException(e, "custom tabs error", BuglessActionType.DEV_CATCH);
            openActionWebPage(context, rawUrl, isBanned);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate to override the parent's transparent background with roughly
        // 30% black.
        mWebView.setBackgroundColor(0x4D000000);
    }

}
