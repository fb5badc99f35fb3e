// Stand-in for the Kakao SDK's ImageUploadResult (com.kakao.sdk:v2-share; Kakao cannot be reached here).
package com.kakao.sdk.share.model;

public class ImageUploadResult {
    private final ImageInfos mInfos;

    public ImageUploadResult(ImageInfos infos) {
        mInfos = infos;
    }

    public ImageInfos getInfos() {
        return mInfos;
    }
}
