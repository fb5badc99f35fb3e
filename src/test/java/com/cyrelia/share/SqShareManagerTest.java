package com.cyrelia.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/** Share from the game (Platform.share) through the target apps' intents, the Kakao SDK and the share report. */
public class SqShareManagerTest extends HostSetup {

    static Host loggedIn() throws Exception {
        Host host = new Host();
        host.start();
        host.click("Accept");
        host.settle(1000);
        host.engine("PlatformSDKNativeInterface.login", List.of());
        host.click("Guest");
        host.settle(1000);
        return host;
    }

    static void seen(String text) {
        assertTrue(Host.printed(), Host.printed().contains(text));
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The job: a link to LINE goes out as LINE's send intent; LINE's OK reaches the game and the server's share report. */
    @Test
    public void linkToLineReachesTheGameAndTheServer() throws Exception {
        Host host = loggedIn();
        install("jp.naver.line.android");
        host.engine("PlatformSDKNativeInterface.roleReport", List.of("type=2", "zoneId=4", "roleId=4242", "roleName=Sharer"));
        host.sdk("share", List.of("LINE", "LINK", "media=ShareWebBean", "mWebPageUrl=https://example.com/event"));
        seen("act=android.intent.action.SEND typ=text/plain pkg=jp.naver.line.android");
        host.answer("-1", null);
        host.settle(500);
        seen("sdk <- SqResultListener.onResult[4, 0, {share_type=line}]");
        assertTrue(PlatformServer.get().store.events.toString(), PlatformServer.get().store.events.contains("sharing:line:2:4242"));
    }

    /** The result mapping: the target's cancel is 1000, a missing app is 1 with the install tip, an image goes to Facebook through the FileProvider. */
    @Test
    public void resultsMapToCancelAndFailure() throws Exception {
        Host host = loggedIn();
        install("com.facebook.katana");
        host.sdk("share", List.of("FACEBOOK", "PHOTO", "media=ShareImageBean", "mResId=@drawable/sy37_mobilegames"));
        host.settle(500);
        seen("typ=image/* flg=0x1 pkg=com.facebook.katana");
        host.answer("0", null);
        seen("sdk <- SqResultListener.onResult[4, 1000, {share_type=facebook}]");
        host.sdk("share", List.of("INSTAGRAM", "LINK", "media=ShareWebBean", "mWebPageUrl=https://example.com"));
        seen("sdk <- SqResultListener.onResult[4, 1, {share_type=instagram}]");
        seen("Please install Instagram to share.");
    }

    /** Kakao (SDK stand-in): the web sharer without KakaoTalk, KakaoTalk's intent with it; a link is refused. */
    @Test
    public void kakaoSharesImagesThroughTheWebSharerOrKakaoTalk() throws Exception {
        Host host = loggedIn();
        host.sdk("share", List.of("KAKAO", "PHOTO", "media=ShareImageBean", "mResId=@drawable/sy37_mobilegames"));
        host.settle(1000);
        seen("https://sharer.kakao.com/");
        seen("sdk <- SqResultListener.onResult[4, 0, {share_type=kakao}]");
        install("com.kakao.talk");
        host.sdk("share", List.of("KAKAO", "PHOTO", "media=ShareImageBean", "mResId=@drawable/sy37_mobilegames"));
        host.settle(500);
        seen("kakaolink://send");
        host.sdk("share", List.of("KAKAO", "LINK", "media=ShareWebBean", "mWebPageUrl=https://example.com"));
        seen("sdk <- SqResultListener.onResult[4, 1, {share_type=kakao}]");
    }
}
