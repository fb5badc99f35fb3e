package com.cyrelia.common.data.share;

/**
 * A web page to share by its URL.
 */
public class ShareWebBean implements IShareMedia {

    private final String mWebPageUrl;

    public ShareWebBean(String webPageUrl) {
        mWebPageUrl = webPageUrl;
    }

    public String getWebPageUrl() {
        return mWebPageUrl;
    }

    @Override
    public int category() {
        return ShareCategory.WEB_CATEGORY;
    }
}
