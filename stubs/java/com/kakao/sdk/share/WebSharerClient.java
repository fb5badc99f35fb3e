// Stand-in for the Kakao SDK's WebSharerClient (com.kakao.sdk:v2-share; Kakao cannot be reached here):
// it builds the address of Kakao's web sharer page for a feed template. Nothing here fetches it.
package com.kakao.sdk.share;

import android.net.Uri;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.template.model.FeedTemplate;

public class WebSharerClient {
    private static final WebSharerClient INSTANCE = new WebSharerClient();

    public static WebSharerClient getInstance() {
        return INSTANCE;
    }

    public Uri makeDefaultUrl(FeedTemplate template) {
        return Uri.parse("https://sharer.kakao.com/picker/link").buildUpon()
                .appendQueryParameter("app_key", KakaoSdk.getAppKey())
                .appendQueryParameter("validation_action", "default")
                .appendQueryParameter("validation_params", ShareClient.templateJson(template))
                .build();
    }
}
