// Stand-in for the Kakao SDK's template Content (com.kakao.sdk:v2-template; Kakao cannot be reached here).
package com.kakao.sdk.template.model;

public class Content {
    private final String mTitle;
    private final String mImageUrl;
    private final Link mLink;

    public Content(String title, String imageUrl, Link link) {
        mTitle = title;
        mImageUrl = imageUrl;
        mLink = link;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Link getLink() {
        return mLink;
    }
}
