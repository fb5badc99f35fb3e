// Stand-in for the Kakao SDK's ImageInfos (com.kakao.sdk:v2-share; Kakao cannot be reached here).
package com.kakao.sdk.share.model;

public class ImageInfos {
    private final ImageInfo mOriginal;

    public ImageInfos(ImageInfo original) {
        mOriginal = original;
    }

    public ImageInfo getOriginal() {
        return mOriginal;
    }
}
