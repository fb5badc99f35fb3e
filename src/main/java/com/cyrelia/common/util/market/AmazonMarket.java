/*
 * Builds the store-app intent and the web page URL for this app's own Amazon Appstore listing,
 * both keyed by the running app's package name.
 */
package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 亚马逊渠道应用商店跳转
 */
class AmazonMarket extends BaseMarket {
    private static final String STORE_PKG = "com.amazon.venezia";

    AmazonMarket(String url) {
        super(STORE_PKG, url);
    }

    @Override
    protected Intent getMarketIntent(Context context) {
        Uri uri = Uri.parse("amzn://apps/android?p=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pins the intent to the store app's package so no other app handles the link.
        intent.setPackage(STORE_PKG);
        return intent;
    }

    @Override
    protected String getWebUrl(Context context) {
        return "https://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName();
    }
}
