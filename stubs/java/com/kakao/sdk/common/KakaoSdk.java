// Stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk:v2-common; Kakao cannot be reached here): it
// keeps the app key that the share stand-ins put in their links.
package com.kakao.sdk.common;

import android.content.Context;

public final class KakaoSdk {
    private static String sAppKey;

    private KakaoSdk() {
    }

    public static void init(Context context, String appKey) {
        sAppKey = appKey;
    }

    public static String getAppKey() {
        return sAppKey;
    }
}
