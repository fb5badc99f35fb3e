// Test code only: Play Billing answering paid, for the tests (through BillingClient.sTestClient).
// It knows each product asked for as BillingClient does, owns the purchases a test puts in `owned`, ends each
// purchase flow PURCHASED for the flow's account and profile ids, and consumes what it owns.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * install() sets this class as the BillingClient factory. Its static lists and counter are shared
 * by every instance and keep their contents until a test clears them.
 */
public class PaidBilling extends BillingClient {
    public static final List<Purchase> owned = new ArrayList<>();
    public static final List<String> consumed = new ArrayList<>();
    public static int queries;

    public static void install() {
        sTestClient = PaidBilling::new;
    }

    PaidBilling(PurchasesUpdatedListener listener) {
        super(listener);
    }

    /**
     * Token "t1" gives orderId "GPA.t1", one product and state PURCHASED; the signature string is
     * empty.
     */
    public static Purchase purchase(String product, String token, String accountId) throws JSONException {
        return new Purchase(new JSONObject().put("orderId", "GPA." + token).put("productIds", new JSONArray().put(product))
                .put("purchaseToken", token).put("purchaseState", Purchase.PurchaseState.PURCHASED)
                .put("obfuscatedAccountId", accountId).toString(), "");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        queries++;
        // Answers at once with a copy of owned, so the list the caller gets does not change as
        // purchases are added or consumed.
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(owned));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        try {
            // Buys only the first product in the params; the nanoTime suffix gives each purchase
            // its own token.
            Purchase p = purchase(params.productDetailsParamsList.get(0).productDetails.getProductId(),
                    "tok" + System.nanoTime(), params.obfuscatedAccountId);
            owned.add(p);
            // Posted to the main looper, so a caller on the main thread gets the OK return before
            // onPurchasesUpdated runs.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), List.of(p)));
            return new BillingResult(BillingResponseCode.OK, "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // A token not in owned, or one consumed a second time, answers ITEM_NOT_OWNED and is not
        // added to consumed.
        boolean had = owned.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        if (had) consumed.add(params.getPurchaseToken());
        responseListener.onConsumeResponse(new BillingResult(had ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), params.getPurchaseToken());
    }
}
