package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 华为渠道应用商店跳转
 */
class HuaweiMarket extends BaseMarket {
    private static final String STORE_PKG = "com.huawei.appmarket";

    HuaweiMarket(String url) {
        super(STORE_PKG, url);
    }

    @Override
    protected Intent getMarketIntent(Context context) {
        // Opens this app's own page in the store app. Pinned to STORE_PKG so another handler
        // cannot take the scheme.
        Uri uri = Uri.parse("appmarket://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(STORE_PKG);
        return intent;
    }

    @Override
    protected String getWebUrl(Context context) {
        // Browser fallback when the store is absent or its intent does not resolve.
        return "https://appgallery.cloud.huawei.com/appDetail?pkgName=" + context.getPackageName();
    }
}
