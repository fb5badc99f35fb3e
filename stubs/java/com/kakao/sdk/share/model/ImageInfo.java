// Stand-in for the Kakao SDK's ImageInfo (com.kakao.sdk:v2-share; Kakao cannot be reached here).
package com.kakao.sdk.share.model;

public class ImageInfo {
    private final String mUrl;

    public ImageInfo(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
