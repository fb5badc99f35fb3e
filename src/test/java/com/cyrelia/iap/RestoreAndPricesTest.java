/*
 * Tests how the SDK recovers store purchases that were never consumed, and how it looks up store
 * prices. PaidBilling stands in for the billing library and PlatformServer for the server.
 * ownedThenTimedCheck puts an order on the server and a matching owned purchase in the store. It
 * then lets the timed purchase check run once. The two restore tests differ only in the account id
 * the purchase carries. The price test reads the map its callback hands back.
 */
package com.cyrelia.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.PaidBilling;
import com.cyrelia.platform37.Platform;
import com.cyrelia.platform37.SqSimpleCallback;
import com.cyrelia.platform37.pay.SqProductDetail;

import org.junit.Test;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import host.HostSetup;
import host.server.PlatformServer;
import host.server.Store;

public class RestoreAndPricesTest extends HostSetup {

    /** A purchase the server knows but that was never consumed, owned by accountId; then the timed check. */
    private static Store.Order ownedThenTimedCheck(PayRun run, String accountId) throws Exception {
        // A unique token per call, so the consumed list can be compared with this order's token
        // alone.
        String token = "tok" + System.nanoTime();
        Map<String, String> params = new LinkedHashMap<>(Map.of("product_id", "gem60", "dmoney", "0.99"));
        // The order belongs to the logged-in account. Its uuid and token are set afterwards, so
        // the server holds the same token as the owned purchase below.
        Store.Order order = PlatformServer.get().store.order(run.account.uid, params);
        order.uuid = PlatformServer.get().store.hex(8);
        order.token = token;
        // The store product id is "store_gem60", not the game's "gem60". The last argument is the
        // account id the purchase is tied to.
        PaidBilling.owned.add(PaidBilling.purchase("store_gem60", token, accountId));
        // The count is taken before the wait, so the check after it proves that exactly one query
        // ran during the five minutes.
        int queries = PaidBilling.queries;
        // Advances the main looper by five minutes of simulated time so the timed check fires. The
        // settle that follows lets its callbacks and server calls finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        run.host.settle(1000);
        assertEquals(queries + 1, PaidBilling.queries);
        return order;
    }

    @Test
    public void restoreVerifiesAndConsumesWhatTheTimedCheckFinds() throws Exception {
        PaidBilling.install();
        PayRun run = new PayRun().start().login();
        // The purchase's account id equals the logged-in uid, so the order ends "paid" and only
        // its token is consumed.
        Store.Order order = ownedThenTimedCheck(run, String.valueOf(run.account.uid));
        assertEquals("paid", order.state);
        assertEquals(List.of(order.token), PaidBilling.consumed);
    }

    @Test
    public void anotherAccountsPurchaseIsSkipped() throws Exception {
        PaidBilling.install();
        PayRun run = new PayRun().start().login();
        // Marked after login, so only requests made from the timed check onward are counted.
        int mark = PayRun.mark();
        // "999999" is not the logged-in uid, so the purchase must cause neither an order search
        // nor a verify request, and nothing may be consumed.
        ownedThenTimedCheck(run, "999999");
        assertEquals(0, PayRun.requests(mark, "order/search") + PayRun.requests(mark, "order/verify/googlepay"));
        assertTrue(PaidBilling.consumed.isEmpty());
    }

    @Test
    public void storePricesByGameProductId() throws Exception {
        PaidBilling.install();
        // Puts a gem60 order on the server before login and the price query.
        PlatformServer.get().store.order(1, new LinkedHashMap<>(Map.of("product_id", "gem60")));
        PayRun run = new PayRun().start().login();
        // A one-element array lets the anonymous callback hand its map back to the test.
        Map<String, SqProductDetail>[] found = new Map[1];
        Platform.getInstance().queryProductDetails(List.of("gem60", "unknown"), new SqSimpleCallback<Map<String, SqProductDetail>>() {
            @Override
            public void onSuccess(Map<String, SqProductDetail> details) {
                found[0] = details;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        run.host.settle(300);
        // "unknown" gets no entry, so gem60 is the only key.
        assertEquals(List.of("gem60"), List.copyOf(found[0].keySet()));
        assertEquals("$0.99", found[0].get("gem60").priceStr);
    }
}
