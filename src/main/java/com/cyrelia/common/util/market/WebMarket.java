/*
 * Opens the given URL with whatever activity handles VIEW for it, without first checking that one
 * exists. An empty URL, or any exception from parsing or launching, returns false.
 */
package com.cyrelia.common.util.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * WEB渠道应用商店跳转
 */
class WebMarket implements IMarket {
    private final String mUrl;

    WebMarket(String url) {
        mUrl = url;
    }

    @Override
    public boolean goToMarket(Context context) {

        if (TextUtils.isEmpty(mUrl)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(mUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK allows launching from a non-Activity Context, and CLEAR_TASK clears the
            // target's existing task first, as in BaseMarket.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
