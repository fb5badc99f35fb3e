// Stand-in for the Kakao SDK's SharingResult (com.kakao.sdk:v2-share; Kakao cannot be reached here):
// the intent that opens KakaoTalk's share screen.
package com.kakao.sdk.share.model;

import android.content.Intent;

public class SharingResult {
    private final Intent mIntent;

    public SharingResult(Intent intent) {
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }
}
