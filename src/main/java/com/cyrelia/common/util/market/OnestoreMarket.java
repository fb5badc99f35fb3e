/*
 * Targets ONE store, whose links are keyed by a product id taken from the constructor URL rather
 * than by the package name. Without an id, both the store Intent and the web URL are null.
 * BaseMarket then can only try the raw URL in the browser.
 */
package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * onestore渠道应用商店跳转
 */
class OnestoreMarket extends BaseMarket {
    private static final String STORE_PKG = "com.skt.skaf.A000Z00040";
    private String mOnestorePID;

    OnestoreMarket(String url) {
        super(STORE_PKG, url);
        if (url != null) {
            // The lookbehind captures the word characters after "prodId=", so
            // "...?prodId=0000123&x=1" gives "0000123" and stops at '&'; only the first match is
            // kept.
            Pattern pattern = Pattern.compile("(?<=prodId=)\\w+");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                mOnestorePID = matcher.group();
            }
        }
    }

    @Override
    protected Intent getMarketIntent(Context context) {
        if (TextUtils.isEmpty(mOnestorePID)) {
            return null;
        }
        Uri uri = Uri.parse("onestore://common/product/" + mOnestorePID);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(STORE_PKG);
        return intent;
    }

    @Override
    protected String getWebUrl(Context context) {
        if (TextUtils.isEmpty(mOnestorePID)) {
            return null;
        }
        return "https://m.onestore.co.kr/mobilepoc/apps/appsDetail.omp?prodId=" + mOnestorePID;
    }
}
