/*
 * Opens a url in a full-screen web page after adding the common parameters plus the current user's
 * uid and token when present. The url's "orientation" query parameter can lock the page to
 * landscape or portrait. The launcher builds the url and puts it in the WEB_URL extra, and
 * onCreate reads the same extra back to apply the orientation.
 */
package com.cyrelia.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.Map;

public class ActionWebActivity extends FullWebActivity {

    // 打开网页方法，需要传递参数
    public static void openActionWebPage(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> map = UrlUtil.getCommonParam(context);
            UserInfo curUserInfo = UserInfoManager.getInstance().getCurrentUser();
            String uid = curUserInfo != null ? curUserInfo.uid : "";
            String token = curUserInfo != null ? curUserInfo.token : "";
            // uid and token are added only when non-empty, so with no logged-in user the url
            // carries only the common parameters.
            if (!TextUtils.isEmpty(uid)) {
                map.put("uid", uid);
            }
            if (!TextUtils.isEmpty(token)) {
                map.put("token", token);
            }
            url = UrlUtil.constructUrlParam(url, map);
            Intent intent = new Intent(context, ActionWebActivity.class);
            SqLogUtil.i("actionWebActivity Url: " + url);
            intent.putExtra(WEB_URL, url);
            context.startActivity(intent);
        } else {
            SqLogUtil.e("打开的Url为空，不显示");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it replaces the transparent background the parent sets
        // when loading the url. 0x4D alpha is about 30% black.
        mWebView.setBackgroundColor(0x4D000000);
        handleOrientation();
    }

    private void handleOrientation() {
        Intent intent = getIntent();
        String url = intent != null ? intent.getStringExtra(WEB_URL) : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // -1 means no orientation. A missing parameter passes null to parseInt, and a non-numeric
        // one also throws, so the value stays -1 and nothing changes.
        int orientation = -1;
        try {
            Uri uri = Uri.parse(url);
            String orientationStr = uri.getQueryParameter("orientation");
            orientation = Integer.parseInt(orientationStr);
        } catch (Exception ignored) {
        }
        if (orientation < 0) {
            return;
        }
        SqLogUtil.d("配置orientation=" + orientation);
        try {
            // "orientation=0" gives sensor landscape and "orientation=1" gives sensor portrait.
            // Other non-negative values such as 2 pass the check above but match neither branch.
            if (orientation == 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else if (orientation == 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        } catch (Exception e) {
            SqLogUtil.e("无法动态设置orientation!");
        }
    }

}
