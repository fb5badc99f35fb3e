/*
 * Checks the game-facing services after a guest login, through the Host console: review, rewarded
 * ads, game hall, push, web pages, dynamic functions, features, tracking, language, web-load
 * reports and diagnostics. Each test builds a fresh Host with loggedIn, calls host.sdk or
 * host.engine, and then checks the printed lines, ShadowLog entries, the server store's events or
 * its received paths. Tests that capture System.out or set properties restore them in finally.
 */
package com.privoza.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/** The Platform services a game calls (console `sdk ...`) beyond init, login and pay, through the channel, from the start. */
public class SeaChannelServicesTest extends HostSetup {

    /**
     * Starts the app, clicks "Accept", then logs in as a guest through the engine's login call.
     * The 1000 ms settles give each step time to finish before the returned host is used.
     */
    private static Host loggedIn() throws Exception {
        Host host = new Host();
        host.start();
        host.click("Accept");
        host.settle(1000);
        host.engine("PlatformSDKNativeInterface.login", List.of());
        host.click("Guest");
        host.settle(1000);
        return host;
    }

    /**
     * Uses the whole printed output as the failure message, so a failing check shows what was
     * printed.
     */
    private static void seen(String text) {
        assertTrue(Host.printed(), Host.printed().contains(text));
    }

    private static void logged(String tag, String text) {
        assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text)));
    }

    /** App review (code 7), the rewarded ad (code 6, reported with act id 5) and the Naver game hall. */
    @Test
    public void reviewRewardedAdAndGameHall() throws Exception {
        Host host = loggedIn();
        host.sdk("startAppReview", List.of());
        // The result line is onResult[code, status, data]; 7 is the review and status 0 is
        // success.
        seen("sdk <- SqResultListener.onResult[7, 0, {}]");
        host.sdk("showRewardedAd", List.of());
        seen("sdk <- SqResultListener.onResult[6, 0, {}]");
        // Reporting events have the shape "sharing:…:5:…", where 5 is the act id.
        assertTrue(PlatformServer.get().store.events.stream().anyMatch(e -> e.matches("sharing:.*:5:.*")));
        host.sdk("showGameHallHome", List.of());
        host.sdk("showGameHallBanner", List.of());
        host.sdk("showGameHallBoard", List.of("3"));
        logged("NaverGameStandIn", "home over");
        logged("NaverGameStandIn", "sorry banner over");
        logged("NaverGameStandIn", "board 3 over");
    }

    /** A rewarded ad that fails to load reports the failure to the game. */
    @Test
    public void rewardedAdWithoutFillFails() throws Exception {
        // With no fill the ad reports status 1 with errorCode 3 under code 6.
        System.setProperty("stub.ad", "nofill");
        try {
            Host host = loggedIn();
            host.sdk("showRewardedAd", List.of());
            seen("sdk <- SqResultListener.onResult[6, 1, {errorCode=3");
        } finally {
            System.clearProperty("stub.ad");
        }
    }

    /** The push token goes up on login; a message shows a notification whose tap opens the game. */
    @Test
    public void pushTokenAndNotificationOpeningTheGame() throws Exception {
        // Granted before login so the push message can post a notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Host host = loggedIn();
        assertTrue(PlatformServer.get().store.events.stream().anyMatch(e -> e.startsWith("push-token:stub-fcm-")));
        host.push(List.of("Event", "Come back"));
        seen("notification: Event | Come back");
        // Only output printed after this point is searched, so an earlier start of the launcher
        // can't satisfy the check.
        int before = Host.printed().length();
        host.push(List.of("open"));
        assertTrue(Host.printed().substring(before).contains("activity: com.ralravel.xgame.LauncherActivity starts"));
    }

    /** Web pages, dynamic function (cp/api_forward), perform feature, track, user info and SDK language. */
    @Test
    public void webPagesDynamicFunctionFeatureTrackUserAndLanguage() throws Exception {
        Host host = loggedIn();
        host.sdk("openCustomService", List.of());
        host.sdk("openActionWebView", List.of("https://example.com/event"));
        // Three pieces mean the phrase was printed twice with text after the last, once for the
        // customer service page and once for the action page; the two backs close them.
        assertTrue(Host.printed().split("ActionWebActivity starts").length == 3);
        host.back();
        host.back();
        Object uid = host.sdk("getUserId", List.of());
        host.sdk("callDynamicFunction", List.of("remote_12", "gift=5"));
        host.settle(500);
        // remote_12 becomes api_type "12", "gift=5" becomes the JSON string {"gift":"5"}, and the
        // uid from getUserId is added.
        seen("sdk <- SqSimpleCallback.onSuccess[{\"api_type\":\"12\",\"json_data\":\"{\\\"gift\\\":\\\"5\\\"}\",\"uid\":" + uid + "}]");
        host.sdk("callDynamicFunction", List.of("local_1"));
        // A local_ function is answered with onFailed and code -1.
        seen("sdk <- SqSimpleCallback.onFailed[-1, Not support local_1]");
        host.sdk("performFeature", List.of("AGE_APPROPRIATE_CONFIG"));
        seen("sdk <- SqSimpleCallback.onSuccess[{AGE_APPROPRIATE_ICON=https://");
        host.sdk("performFeature", List.of("SHOW_AGE_APPROPRIATE"));
        seen("SimpleTextDialog opens");
        int reports = PlatformServer.get().store.events.size();
        host.engine("PlatformSDKNativeInterface.roleReport", List.of("type=2", "zoneId=1", "roleId=31", "roleName=Tracker"));
        host.sdk("track", List.of("level_clear", "stage", "stage=3"));
        host.settle(500);
        // At least two new events came from the role report and the track call.
        assertTrue(PlatformServer.get().store.events.subList(reports, PlatformServer.get().store.events.size()).size() >= 2);
        assertTrue((Boolean) host.sdk("setSdkLanguage", List.of("ko")));
        assertTrue(RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage().equals("ko"));
    }

    /** A web page's load is reported (sq_web_load); a page that can't load shows the error view, and Refresh loads it again. */
    @Test
    public void webPageLoadsAreReportedAndAFailedPageReloads() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        Host host = loggedIn();
        try {
            System.setOut(new PrintStream(seen, true));
            host.sdk("openActionWebView", List.of("https://sdk-api.localhost/page/event?id=7"));
            host.settle(500);
            host.back();
            host.sdk("openActionWebView", List.of("https://unreachable.localhost/page/event"));
            host.settle(500);
            assertTrue(host.shows("sy_net_error"));
            host.click("web_refresh_bar");
        } finally {
            System.setOut(out);
        }
        List<String> loads = seen.toString().lines().filter(l -> l.contains("sq_web_load")).collect(java.util.stream.Collectors.toList());
        // The report's JSON escapes slashes, so the Java literal "\\/" matches "\/" in the output.
        assertTrue(loads.stream().anyMatch(l -> l.contains("sdk-api.localhost\\/page\\/event?id=7") && l.contains("\"error_code\":0")));
        // Two failed loads are expected: the first open and the one after Refresh.
        assertEquals(2, loads.stream().filter(l -> l.contains("unreachable.localhost") && l.contains("ERR_NAME_NOT_RESOLVED")).count());
    }

    /** The diagnostic assistant asks the server for log retrieval at start; the touch reporter, when the server enables it, reports each 20 presses. */
    @Test
    public void diagnosticAtStartAndTouchReporterAfterLogin() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setProperty("stub.server.touch", "true");
        try {
            System.setOut(new PrintStream(seen, true));
            Host host = loggedIn();
            // Log retrieval is asked for at start, by this path without the /sdk/v1 prefix.
            assertTrue(PlatformServer.get().received.contains("/api/log/retrieval"));
            View decor = host.top().getWindow().getDecorView();
            // Twenty presses at (100, 100) on the top activity's decor view are one reporting
            // batch; the report shows as touch_information_37_sea in the captured output.
            for (int i = 0; i < 20; i++) {
                long t = SystemClock.uptimeMillis();
                decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
            }
            host.settle(300);
        } finally {
            System.setOut(out);
            System.clearProperty("stub.server.touch");
        }
        assertTrue(seen.toString().contains("touch_information_37_sea"));
    }
}
