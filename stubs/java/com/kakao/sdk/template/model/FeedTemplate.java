// Stand-in for the Kakao SDK's FeedTemplate (com.kakao.sdk:v2-template; Kakao cannot be reached here).
package com.kakao.sdk.template.model;

public class FeedTemplate {
    private final Content mContent;

    public FeedTemplate(Content content) {
        mContent = content;
    }

    public Content getContent() {
        return mContent;
    }
}
