/*
 * Describes a lower-level store billing client. It initialises, buys a Product under a
 * CombineOrderId, lists and consumes purchases, and fetches product details by sku, plus
 * readiness, identity and activity hooks. The success and failure methods of each callback take a
 * sku string as their first argument. Failures report an int code with a message rather than an
 * SqPayError.
 */
package com.cyrelia.iap.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;

import java.util.List;

public interface Iap {
    String TAG = "【IAP】";

    void init(@NonNull Context context, @NonNull InitCallback callback);

    void purchase(@NonNull Activity activity, @NonNull Product product, @NonNull CombineOrderId combineOrderId, @NonNull PurchaseCallback callback);

    void queryPurchases(@NonNull QueryPurchasesCallback callback);

    void getProductDetail(@NonNull String sku, @NonNull ProductDetailCallback callback);

    void getProductDetails(@NonNull List<String> skuList, @NonNull ProductDetailsCallback callback);

    void consume(@NonNull Purchase purchase, @NonNull ConsumeCallback callback);

    String name();

    boolean isReady();

    PayType type();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    interface InitCallback {
        void onSuccess(String sku);

        void onFail(String sku, int code, String message);
    }

    interface QueryPurchasesCallback {
        void onSuccess(String sku, List<Purchase> purchases);

        void onFail(String sku, int code, String message);
    }

    interface ProductDetailCallback {
        void onSuccess(String sku, Iap.Product product);

        void onFail(String sku, int code, String message);
    }

    interface ProductDetailsCallback {
        void onSuccess(String sku, List<Iap.Product> products);

        void onFail(String sku, int code, String message);
    }

    interface ConsumeCallback {
        void onSuccess(String sku, PurchaseId purchaseId);

        void onFail(String sku, int code, String message);
    }

    interface PurchaseCallback {
        void onSuccess(String sku, Purchase purchase);

        void onFail(String sku, int code, String message);

        void onCancel(String sku);
    }

    /**
     * Because Product extends Price, any product supplies price, currency and priceStr.
     * sdkProductObject exposes the store's own object behind it.
     */
    interface Product extends Price {
        Object sdkProductObject();

        String sku();

        String name();

        String description();
    }

    /**
     * A purchase is linked to the buying flow by combineOrderId, the same type purchase takes. It
     * is linked to consumption by purchaseId, which ConsumeCallback hands back on success.
     */
    interface Purchase {
        Object sdkPurchaseObject();

        String orderId();

        CombineOrderId combineOrderId();

        String sku();

        PurchaseId purchaseId();

        String accountId();

        boolean consumable();
    }

    interface Price {
        String price();

        String currency();

        String priceStr();
    }
}
