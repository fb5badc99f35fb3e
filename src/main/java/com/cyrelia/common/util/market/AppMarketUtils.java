/*
 * Opens the app's store page: goToMarket picks an IMarket and runs it with the given Context. A
 * non-empty url always wins and is opened in the browser. Otherwise the store is chosen from
 * substrings of the app's own lowercased package name in a fixed order, with WebMarket as the
 * fallback. The chosen market's boolean result is ignored, so callers cannot tell whether anything
 * opened.
 */
package com.cyrelia.common.util.market;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 应用商店跳转
 */
public class AppMarketUtils {
    /**
     * 创建市场
     */
    private static IMarket createMarket(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            return new WebMarket(url);
        }
        // The order decides ties: a package name containing both "onestore" and "samsung" gets
        // OnestoreMarket because it is checked first.
        if (isOnestore(context)) {
            return new OnestoreMarket(url);
        }
        if (isSamsung(context)) {
            return new SamsungMarket(url);
        }
        if (isAmazon(context)) {
            return new AmazonMarket(url);
        }
        if (isHuawei(context)) {
            return new HuaweiMarket(url);
        }
        if (isGoogle(context)) {
            return new GoogleMarket(url);
        }

        // The url is empty on this path, so this WebMarket returns false and nothing opens when no
        // store matches.
        return new WebMarket(url);
    }

    /**
     * 跳转应用市场
     */
    public static void goToMarket(Context context, String url) {
        if (context == null) {
            return;
        }
        IMarket market = createMarket(context, url);
        market.goToMarket(context);
    }

    /**
     * 是否是google
     */
    private static boolean isGoogle(Context context) {
        String packageName = context.getPackageName();
        // Unlike the other checks this is a suffix test, so com.example.gamegp matches but a
        // package merely containing "gp" does not.
        return packageName.toLowerCase(Locale.ENGLISH).endsWith("gp");
    }

    /**
     * 是否使用了onestore
     */
    private static boolean isOnestore(Context context) {
        String packageName = context.getPackageName();
        return packageName.toLowerCase(Locale.ENGLISH).contains("onestore");
    }

    /**
     * 是否是samsung
     */
    private static boolean isSamsung(Context context) {
        String packageName = context.getPackageName();
        return packageName.toLowerCase(Locale.ENGLISH).contains("samsung");
    }

    /**
     * 是否是amazon
     */
    private static boolean isAmazon(Context context) {
        String packageName = context.getPackageName();
        return packageName.toLowerCase(Locale.ENGLISH).contains("amazon");
    }

    /**
     * 是否是huawei
     */
    private static boolean isHuawei(Context context) {
        String packageName = context.getPackageName();
        return packageName.toLowerCase(Locale.ENGLISH).contains("huawei");
    }

}
