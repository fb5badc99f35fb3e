package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 三星渠道应用商店跳转
 */
class SamsungMarket extends BaseMarket {
    private static final String STORE_PKG = "com.sec.android.app.samsungapps";

    SamsungMarket(String url) {
        super(STORE_PKG, url);
    }

    @Override
    protected Intent getMarketIntent(Context context) {
        // Product page for this app's own package, pinned to the Galaxy Store package.
        Uri uri = Uri.parse("samsungapps://ProductDetail/" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(STORE_PKG);
        return intent;
    }

    @Override
    protected String getWebUrl(Context context) {
        // Browser fallback when the store is absent or its intent does not resolve.
        return "https://galaxystore.samsung.com/detail/" + context.getPackageName();
    }

}
