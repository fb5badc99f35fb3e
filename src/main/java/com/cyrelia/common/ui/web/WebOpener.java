/*
 * Opens an activity web page. Common parameters and the current user's uid and token are added to
 * the URL, and the page is shown through WebUICreator. openActionWebPage builds the URL, stops on
 * an empty result, and passes it to showWebPage. showWebPage reads the orientation query parameter
 * to choose between a full web page and a full-screen dialog.
 */
package com.cyrelia.common.ui.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.ui.WebUICreator;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.Map;

public class WebOpener {

    /**
     * 打开活动
     */
    public static void openActionWebPage(Context context, String url) {
        String actionUrl = buildUrl(context, url, true, true);
        // buildUrl returns an empty input URL unchanged, so in that case nothing opens.
        if(TextUtils.isEmpty(actionUrl)){
            SqLogUtil.e("打开的Url为空，不显示");
            return;
        }
        // the built url carries the user token, so only the original url is logged
        SqLogUtil.i("actionWebActivity Url: " + url);
        showWebPage(context, actionUrl);
    }

    /**
     * 将通用参数拼接到链接上
     */
    private static String buildUrl(Context context, String webUrl, boolean addToken,
                                   boolean addUid) {
        // A null or empty URL is returned as is, with no parameters added.
        if (TextUtils.isEmpty(webUrl)) {
            return webUrl;
        }
        Map<String, String> commonParam = UrlUtil.getCommonParam(context);
        UserInfo currentUser = UserInfoManager.getInstance().getCurrentUser();
        String uid = "";
        String token = "";
        // With no current user, uid and token stay empty, so neither one is added.
        if (currentUser != null) {
            uid = currentUser.uid;
            token = currentUser.token;
        }
        if (addUid && !TextUtils.isEmpty(uid)) {
            commonParam.put("uid", uid);
        }
        if (addToken && !TextUtils.isEmpty(token)) {
            commonParam.put("token", token);
        }
        return UrlUtil.constructUrlParam(webUrl, commonParam);
    }

    /**
     * 处理屏幕转向
     */
    private static WebUICreator.PageStyle handleOrientation(String url, String orientation) {
        if (TextUtils.isEmpty(url)) {
            return WebUICreator.PageStyle.PAGE_ORIENTATION_FOLLOW;
        }
        // A non-numeric value throws NumberFormatException here. From showWebPage this is only
        // reached with "1" and a non-empty URL, which gives vertical.
        int orientationVal = Integer.parseInt(orientation);
        if (orientationVal < 0) {
            return WebUICreator.PageStyle.PAGE_ORIENTATION_FOLLOW;
        }
        SqLogUtil.d("配置orientation=" + orientationVal);
        // Example: 0 gives horizontal, 1 gives vertical, and any other value such as 2 follows the
        // screen.
        if (orientationVal == 0) {
            return WebUICreator.PageStyle.PAGE_ORIENTATION_HORIZONTAL;
        } else if (orientationVal == 1) {
            return WebUICreator.PageStyle.PAGE_ORIENTATION_VERTICAL;
        } else {
            return WebUICreator.PageStyle.PAGE_ORIENTATION_FOLLOW;
        }
    }

    /**
     * 显示活动(横屏 / 竖屏)
     */
    private static void showWebPage(Context context, String url) {
        // -1 means no orientation. It stays when the parameter is absent or empty, or when parsing
        // throws.
        String orientation = "-1";
        try {
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("orientation");
            if (!TextUtils.isEmpty(param)) {
                orientation = param;
            }
        } catch (Exception e) {
        }
        // Example: orientation=1 on a screen that is not portrait opens a page with a tool bar and
        // vertical style. orientation=1 on a portrait screen, orientation=0, or no parameter opens
        // the full-screen dialog.
        if (TextUtils.equals(orientation,"1") && !DeviceUtils.isScreenOrientationPortrait(context)) {
            WebUICreator.with(SQWebAgentGetter.getCommonAgent())
                    .url(url)
                    .jsInterface(new BaseJsObj(context))
                    .showTitleBar(false)
                    .showToolBar(true)
                    .startWebPage(context, handleOrientation(url, orientation));
        } else {
            WebUICreator.with(SQWebAgentGetter.getCommonAgent())
                    .url(url)
                    .jsInterface(new BaseJsObj(context))
                    .showTitleBar(false)
                    .showToolBar(false)
                    .createSQWebDialog(context, WebUICreator.DialogStyle.DIALOG_STYLE_FULL_SCREEN)
                    .show();
        }
    }
}
