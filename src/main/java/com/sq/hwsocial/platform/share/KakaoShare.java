/*
 * Shares to KakaoTalk through `IntentShare` with its fixed name and package.
 */
package com.sq.hwsocial.platform.share;

public class KakaoShare extends IntentShare {
    private static final String KAKAO = "kakao";
    private static final String PKG_KAKAO = "com.kakao.talk";

    public KakaoShare() {
        super(KAKAO, PKG_KAKAO);
    }
}
