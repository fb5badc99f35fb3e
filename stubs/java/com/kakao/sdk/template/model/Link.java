// Stand-in for the Kakao SDK's template Link (com.kakao.sdk:v2-template; Kakao cannot be reached here).
package com.kakao.sdk.template.model;

public class Link {
    private final String mWebUrl;
    private final String mMobileWebUrl;

    public Link(String webUrl, String mobileWebUrl) {
        mWebUrl = webUrl;
        mMobileWebUrl = mobileWebUrl;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public String getMobileWebUrl() {
        return mMobileWebUrl;
    }
}
