/*
 * Builds the store-app intent and the web page URL for this app's own Google Play listing, both
 * keyed by the running app's package name.
 */
package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 谷歌渠道应用商店跳转
 */
class GoogleMarket extends BaseMarket {
    private static final String STORE_PKG = "com.android.vending";

    GoogleMarket(String url) {
        super(STORE_PKG, url);
    }

    @Override
    protected Intent getMarketIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pins the intent to the Play Store package so a browser or another store cannot take the
        // market link.
        intent.setPackage(STORE_PKG);
        return intent;
    }

    @Override
    protected String getWebUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
