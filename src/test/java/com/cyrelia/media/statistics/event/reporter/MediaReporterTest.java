package com.cyrelia.media.statistics.event.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sq.sdk.tool.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/** Role events and media reporting (AppsFlyer, Facebook, Firebase, Huawei stand-ins) from the start, and their rules. */
public class MediaReporterTest extends HostSetup {

    /** What the media stand-ins (tags ...StandIn) logged so far, one line each. */
    private static String media() {
        // Keeps only logs whose tag ends in "StandIn", each as "tag: msg" on its own line, so one
        // check can match the tag and the message together.
        return ShadowLog.getLogs().stream().filter(l -> l.tag.endsWith("StandIn"))
                .map(l -> l.tag + ": " + l.msg).collect(Collectors.joining("\n"));
    }

    private static void logged(String... texts) {
        String media = media();
        // A text that is missing fails with the whole media log as the message.
        for (String t : texts) assertTrue(t + " in\n" + media, media.contains(t));
    }

    /**
     * Sends a role report with a fixed zone and role; only the type and level change.
     */
    private static void role(Host host, int type, int level) throws Exception {
        host.engine("PlatformSDKNativeInterface.roleReport", List.of("type=" + type, "zoneId=7", "zoneName=S7",
                "roleId=7001", "roleName=Media", "roleLevel=" + level));
    }

    /** The jobs: open, register and role events from the engine reach every media SDK, the platform report and the role popups. */
    @Test
    public void startRegisterAndRoleEventsReachMediaReportAndPopups() throws Exception {
        Host host = new Host();
        host.start();
        host.click("Accept");
        host.settle(1000);
        host.engine("PlatformSDKNativeInterface.login", List.of());
        host.click("Guest");
        // Role types 1 to 5 are reported in order, with level 25 from type 3 on. Among the
        // expected events is af_level_achieved with af_level=25.
        role(host, 1, 1);
        role(host, 2, 1);
        role(host, 3, 25);
        role(host, 4, 25);
        role(host, 5, 25);
        // A pay call with only a product, amount and order number; af_initiated_checkout is
        // expected from it.
        host.engine("PlatformSDKNativeInterface.pay", List.of("product_id=gem60", "money=0.99", "order_no=m1"));
        host.settle(1500);
        logged("AppsFlyerStandIn: event first_open", "FirebaseAnalyticsStandIn: event app_open",
                "AppsFlyerStandIn: event af_complete_registration", "HuaweiAnalyticsStandIn: event $RegisterAccount",
                "FacebookStandIn: event event_create_role", "AppsFlyerStandIn: event af_level_achieved {af_level=25}",
                "FirebaseAnalyticsStandIn: event level_up Bundle[{af_level=25}]", "AppsFlyerStandIn: event af_initiated_checkout");
        List<String> received = PlatformServer.get().received;
        assertTrue(received.contains("/sdk/v1/popups/enter"));
        // The platform must have received at least three event reports and a popups/enter request.
        assertTrue(received.stream().filter("/sdk/v1/report/event"::equals).count() >= 3);
    }

    /** Rules: events wait until the custom id is set, then go out in order, converted per SDK (rank prefix, purchase). */
    @Test
    public void eventsQueueUntilCustomIdThenConvertPerSdk() throws Exception {
        // Creates a reporter through its declared no-arg constructor; setAccessible opens it even
        // if it is private.
        Constructor<MediaReporter> c = MediaReporter.class.getDeclaredConstructor();
        c.setAccessible(true);
        MediaReporter reporter = c.newInstance();
        reporter.init(RuntimeEnvironment.getApplication());
        // Both events are reported before any custom id is set, so after 1.5 s nothing of rank_30
        // may have reached the logs.
        reporter.report("event_rank_30", null);
        reporter.report("event_purchased", Map.of("af_revenue", "9.99", "af_currency", "USD"));
        TimeUnit.MILLISECONDS.sleep(1500);
        assertFalse(media(), media().contains("af_event_rank_30"));
        // Once the custom id is set, the queued events go out. AppsFlyer gets the af_ prefix while
        // Firebase keeps the plain name. The purchase becomes af_purchase, a Facebook purchase of
        // 9.99 USD, Firebase's purchase and Huawei's $CompletePurchase.
        reporter.setCustomId(RuntimeEnvironment.getApplication(), "custom-1");
        TimeUnit.MILLISECONDS.sleep(1500);
        logged("AppsFlyerStandIn: event af_event_rank_30", "FirebaseAnalyticsStandIn: event event_rank_30",
                "AppsFlyerStandIn: event af_purchase {", "af_revenue=9.99", "FacebookStandIn: purchase 9.99 USD",
                "FirebaseAnalyticsStandIn: event purchase", "HuaweiAnalyticsStandIn: event $CompletePurchase");
        // The rank event, reported first, is logged before the purchase.
        assertTrue(media().indexOf("af_event_rank_30") < media().indexOf("af_purchase"));
    }

    /** Rule: retention counts calendar days from the install (install day 1), days 2 and 3 once each. */
    @Test
    public void retentionDaysFromInstall() throws Exception {
        long day = TimeUnit.DAYS.toMillis(1);
        // Install times of 0, 1, 1, 2 and 6 days ago. Day 1 is the install day, so these are days
        // 1, 2, 2, 3 and 7. Only days 2 and 3 report, and the repeated day 2 reports once.
        long[] installedAgo = {0, day, day, 2 * day, 6 * day};
        for (long ago : installedAgo) {
            SpUtils.getInstance().putLong("sq_prefs_sea", "FIRST_INSTALL_TIME", System.currentTimeMillis() - ago);
            RetentionHelper.getInstance().reportRetention();
        }
        TimeUnit.MILLISECONDS.sleep(1500);
        String media = media();
        // split with -1 keeps trailing empty pieces, so the number of pieces minus one is exactly
        // the number of occurrences.
        assertEquals(media, 1, media.split("AppsFlyerStandIn: event day2_retention", -1).length - 1);
        assertEquals(media, 1, media.split("AppsFlyerStandIn: event day3_retention", -1).length - 1);
        assertFalse(media, media.contains("day1_retention") || media.contains("day7_retention"));
    }
}
