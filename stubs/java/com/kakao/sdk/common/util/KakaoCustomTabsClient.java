// Stand-in for the Kakao SDK's KakaoCustomTabsClient (com.kakao.sdk:v2-common; Kakao cannot be reached
// here). openWithDefault opens the page in a custom tab of a browser that offers one (androidx.browser
// finds it) and throws UnsupportedOperationException where none does; open hands it to any browser.
package com.kakao.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

public final class KakaoCustomTabsClient {
    public static final KakaoCustomTabsClient INSTANCE = new KakaoCustomTabsClient();

    private KakaoCustomTabsClient() {
    }

    public void openWithDefault(Context context, Uri uri) {
        String browser = CustomTabsClient.getPackageName(context, null);
        if (browser == null) {
            throw new UnsupportedOperationException("No browser supports custom tabs");
        }
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        tab.intent.setPackage(browser);
        tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tab.launchUrl(context, uri);
    }

    public void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
