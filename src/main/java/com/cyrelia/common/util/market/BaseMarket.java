/*
 * Shared launch flow for store-specific markets. Subclasses supply the store package, an Intent
 * for the store app and a web URL. goToMarket tries the store app first when it is installed, then
 * the browser, and returns whether an activity was started. Browser attempts use the constructor
 * URL before the subclass's web URL. Every launch adds NEW_TASK and CLEAR_TASK so it can start
 * from a non-Activity Context.
 */
package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sq.sdk.tool.util.AppUtils;

/**
 * 应用商城市场类
 */
abstract class BaseMarket implements IMarket {
    private final String mStorePkg;
    private final String mUrl;

    protected BaseMarket(String pkg, String url) {
        this.mStorePkg = pkg;
        this.mUrl = url;
    }

    protected boolean isMarketExist(Context context) {
        // An empty store package counts as not installed, so only the browser paths are tried.
        if (TextUtils.isEmpty(mStorePkg)) {
            return false;
        }
        return AppUtils.isAppExist(context, mStorePkg);
    }

    @Override
    public boolean goToMarket(Context context) {
        if (isMarketExist(context)) {
            if (goToApp(context)) {
                return true;
            }
            if (goToWeb(context)) {
                return true;
            }
        } else {
            if (goToWeb(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 商城app
     */
    private boolean goToApp(Context context) {
        Intent intent = getMarketIntent(context);
        if (intent == null) {
            return false;
        }

        // Pinning the package limits resolution to the store app's own activities.
        if (!TextUtils.isEmpty(mStorePkg)) {
            intent.setPackage(mStorePkg);
        }

        // A matching activity is confirmed before launch; if none exists, goToMarket falls back to
        // the browser.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(context, intent);
            return true;
        }

        return false;
    }

    private void startActivity(Context context, Intent intent) {
        // NEW_TASK lets a non-Activity Context, such as the application context, start the
        // activity; CLEAR_TASK, which only works with it, clears the target's existing task first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 尝试跳转到浏览器
     */
    private boolean goToWeb(Context context) {
        // This short-circuits: the subclass web URL is only requested when the constructor URL is
        // empty or launching it failed.
        return goToWeb(context, mUrl) || goToWeb(context, getWebUrl(context));
    }

    /**
     * 跳转到浏览器
     */
    private boolean goToWeb(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Parsing or launching may throw, for example when no activity handles the URI; returning
        // false lets the caller try its next option.
        try {
            Uri uri = Uri.parse(url);
            startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    protected abstract Intent getMarketIntent(Context context);

    protected abstract String getWebUrl(Context context);
}
