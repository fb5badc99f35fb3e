/*
 * Shows an agreement web page in a dialog. Unless the URL already contains "lang", a "lang"
 * parameter holding the current language and country is added first. The page then opens in a
 * bottom dialog or a centered one, chosen by screen orientation and the requested location.
 */
package com.cyrelia.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.ui.dialog.AgreementBottomDialog;
import com.cyrelia.common.ui.dialog.AgreementDialog;

import java.util.HashMap;
import java.util.Map;

public class SqAgreementUtil {
    /**
     * Only SHOW_IN_BOTTOM is compared in onAgreementClick; SHOW_IN_CENTER, any other value and
     * null all lead to the centered dialog.
     */
    public static String SHOW_IN_BOTTOM = "bottom";
    public static String SHOW_IN_CENTER = "center";

    public static void onAgreementClick(String url, String location, Context mContext) {
        Map<String, String> map = new HashMap<>();
        // This is a plain substring test, so a URL with "lang" anywhere, even in its path, is left
        // unchanged.
        if (!TextUtils.isEmpty(url) && !url.contains("lang")) {
            map.put("lang", SqLanguageUtil.getLanguageAndCountry(SQContextWrapper.getApplicationContext()));
            url = UrlUtil.constructUrlParam(url, map);
        }
        SqLogUtil.e("当前弹框地址最终：" + url + " , location = " + location);
        // 竖屏且指定在底部显示时使用底部弹框，否则使用居中弹框
        if (DeviceUtils.isScreenOrientationPortrait(mContext) && !TextUtils.isEmpty(location) && SHOW_IN_BOTTOM.equals(location)) {
            AgreementBottomDialog mWebDialog = new AgreementBottomDialog(mContext);
            mWebDialog.setLocation(location);
            mWebDialog.setUrl(url);
            mWebDialog.show();
        } else {
            AgreementDialog mWebDialog = new AgreementDialog(mContext);
            mWebDialog.setLocation(location);
            mWebDialog.setUrl(url);
            mWebDialog.show();
        }
    }
}
