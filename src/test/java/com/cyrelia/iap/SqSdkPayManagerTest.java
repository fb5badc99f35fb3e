/*
 * Tests the pay flow that starts with the game's pay call. It covers the choice between Google
 * Play (choose_gp) and the web page (choose_mg), and the engine messages that follow: 1006 for
 * success and 1007 for failure or cancel. It also covers a zero amount, the age-limit pages and a
 * confirm reply without a uuid. Each test starts with PayRun. js drives the pay page's JavaScript
 * bridge by reflection, and lastLoaded reads the WebView's last URL. System properties and server
 * routes changed here are put back in finally blocks, so later tests see the defaults.
 */
package com.cyrelia.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.android.billingclient.api.PaidBilling;

import org.json.JSONObject;
import org.junit.Test;

import host.Host;
import host.HostSetup;
import host.server.PlatformServer;
import host.server.Store;

public class SqSdkPayManagerTest extends HostSetup {

    /**
     * Reads the URL most recently loaded into the pay page's WebView through Robolectric's shadow.
     */
    private static String lastLoaded(PayRun run) {
        return shadowOf((WebView) run.host.find("web_view")).getLastLoadedUrl();
    }

    /** Calls the pay page's JS bridge as the page does. */
    private static Object js(PayRun run, String method, Object... args) throws Exception {
        // The bridge is registered under the name "Tools". The first public method with a matching
        // name is called, and overloads are not told apart by their arguments. setAccessible lets
        // the call go through even when the bridge's class itself is not public.
        Object tools = shadowOf((WebView) run.host.find("web_view")).getJavascriptInterface("Tools");
        for (java.lang.reflect.Method m : tools.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                return m.invoke(tools, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    @Test
    public void googlePayUnpaidFailsWithItsCodeAndClosingTheChoiceCancels() throws Exception {
        // PaidBilling is not installed here, so the Google Play purchase does not complete. One
        // 1007 message follows, the server order stays "confirmed:googlepay", and the printed
        // error carries ERROR_THIRD_PURCHASE in the "[code/" form.
        PayRun run = new PayRun().start().login();
        run.pay("0.99");
        assertNotNull(run.host.find("choose_gp"));
        assertNotNull(run.host.find("choose_mg"));
        run.host.click("choose_gp");
        run.host.settle(500);
        assertEquals(1, run.count(1007));
        Store.Order order = PlatformServer.get().store.orders.values().stream()
                .filter(o -> o.uid == run.account.uid).findFirst().get();
        assertEquals("confirmed:googlepay", order.state);
        assertTrue(Host.printed().contains("[" + SqPayError.ERROR_THIRD_PURCHASE + "/"));

        run.pay("0.99");
        // Output is marked before closing the choice, so the check below sees only what the close
        // printed: a second 1007 and no newly opened dialog.
        int printed = Host.printed().length();
        run.host.click("sy37_pay_close");
        assertEquals(2, run.count(1007));
        assertTrue(!Host.printed().substring(printed).contains("opens:"));
    }

    @Test
    public void googlePayPaidVerifiesConsumesAndSucceeds() throws Exception {
        // With PaidBilling installed, the purchase completes. One token is consumed, it is the
        // order's own, the order becomes "paid" and the account's recharged total grows by 0.99.
        PaidBilling.install();
        PayRun run = new PayRun().start().login();
        run.pay("0.99");
        run.host.click("choose_gp");
        run.host.settle(1000);
        assertEquals(1, run.count(1006));
        assertEquals(1, PaidBilling.consumed.size());
        Store.Order order = PlatformServer.get().store.orders.values().stream()
                .filter(o -> o.uid == run.account.uid).findFirst().get();
        assertEquals("paid", order.state);
        assertEquals(PaidBilling.consumed.get(0), order.token);
        assertEquals(0.99, run.account.recharged, 0.001);
    }

    @Test
    public void webPayEndsWithThePagesResult() throws Exception {
        PayRun run = new PayRun().start().login();
        run.pay("0.99");
        run.host.click("choose_mg");
        // getOrderInfo returns a JSON string. Its moid appears in the loaded URL, which ties the
        // page to this order.
        JSONObject info = new JSONObject((String) js(run, "getOrderInfo"));
        assertEquals("Gems", info.getString("product_name"));
        assertTrue(lastLoaded(run).contains(info.getString("moid")));
        // A result of 1 followed by close ends the pay with 1006.
        js(run, "payResult", 1, "");
        js(run, "close");
        run.host.settle(500);
        assertEquals(1, run.count(1006));

        run.pay("0.99");
        run.host.click("choose_mg");
        // A result of 0 with a message ends in 1007 and ERROR_SDK_INLINE. The 1006 count stays at
        // 1 from the first pay.
        js(run, "payResult", 0, "card declined");
        js(run, "close");
        run.host.settle(500);
        assertEquals(1, run.count(1007));
        assertTrue(Host.printed().contains("[" + SqPayError.ERROR_SDK_INLINE + "/"));
    }

    @Test
    public void zeroMoneyIsRefusedBeforeAnyOrder() throws Exception {
        PayRun run = new PayRun().start().login();
        // Marked before the pay. An amount of "0" must end in 1007 before any order/create or
        // config/age request is made.
        int mark = PayRun.mark();
        run.pay("0");
        assertEquals(1, run.count(1007));
        assertEquals(0, PayRun.requests(mark, "order/create") + PayRun.requests(mark, "config/age"));
    }

    @Test
    public void ageLimitsShowTheirPagesAndClosingEndsThePay() throws Exception {
        // With stub.server.age set, the stub server applies age checks. An account without a
        // birthday is sent to the record_birth page, and going back ends the pay with 1007.
        System.setProperty("stub.server.age", "true");
        try {
            PayRun run = new PayRun().start().login();
            run.pay("0.99");
            assertTrue(lastLoaded(run).contains("/page/record_birth"));
            run.host.back();
            assertEquals(1, run.count(1007));

            // A 15-year-old who has already recharged 60 gets the recharge_tips page instead.
            run.account.birthday = (java.time.Year.now().getValue() - 15) + "-01-01";
            run.account.recharged = 60;
            run.pay("0.99");
            assertTrue(lastLoaded(run).contains("/page/recharge_tips"));
            run.host.back();
            assertEquals(2, run.count(1007));
        } finally {
            System.clearProperty("stub.server.age");
        }
    }

    /** Bound users: 20 and over pay; under 20 the limit page shows over the age's cap or when the server limits. */
    @Test
    public void rechargeLimitDecision() throws Exception {
        System.setProperty("stub.server.age", "true");
        try {
            PayRun run = new PayRun().start().login();
            int year = java.time.Year.now().getValue();
            // the server limits a minor from 50 on; the SDK's own caps: 16 to 19, 20000
            Object[][] cases = {{year - 25, 30000.0, "choose_gp"}, {year - 15, 10.0, "choose_gp"}, {year - 15, 60.0, "web_view"},
                    {year - 19, 19999.0, "choose_gp"}, {year - 19, 20000.0, "web_view"}};
            // Each case gives a birth year, the amount already recharged and the view expected.
            // For example, year-15 with 10.0 reaches choose_gp, while 60.0 shows the web_view
            // limit page. Back closes whatever opened before the next case.
            for (Object[] c : cases) {
                run.account.birthday = c[0] + "-06-01";
                run.account.recharged = (Double) c[1];
                run.pay("0.99");
                assertNotNull(run.host.find((String) c[2]));
                run.host.back();
            }
        } finally {
            System.clearProperty("stub.server.age");
        }
    }

    @Test
    public void confirmWithoutUuidIsRefused() throws Exception {
        // route returns the previous handler, which the finally block restores. The replacement
        // confirm reply carries a product id but no uuid.
        PlatformServer.Handler confirm = PlatformServer.get().route("/sdk/v1/order/confirm",
                c -> new JSONObject().put("pay_channel_product_id", "store_gem60"));
        try {
            PaidBilling.install();
            PayRun run = new PayRun().start().login();
            run.pay("0.99");
            run.host.click("choose_gp");
            // The missing uuid ends the pay in 1007 with ERROR_HTTP_CONFIRM_ORDER, and the store
            // purchase is never started, so nothing is owned.
            assertEquals(1, run.count(1007));
            assertTrue(Host.printed().contains("[" + SqPayError.ERROR_HTTP_CONFIRM_ORDER + "/"));
            assertTrue(PaidBilling.owned.isEmpty());
        } finally {
            PlatformServer.get().route("/sdk/v1/order/confirm", confirm);
        }
    }
}
