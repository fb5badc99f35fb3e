/*
 * Adapts the Google Play Billing client to the Iap interface for one-time (INAPP) products: it
 * connects the client, queries owned purchases and product details, launches a purchase flow and
 * consumes finished purchases. The query, purchase and consume methods use mBillingClient without
 * a null check, so init must run first. purchase stores the chosen product and its callback in
 * mPayingProduct and mPayingPurchaseCallback, and the billing client later reports the outcome
 * through onPurchasesUpdated, which matches each returned purchase against that stored product. A
 * purchase that comes back not yet PURCHASED parks its callback in mPurchaseCallbackMap under its
 * product id, so a later update for that product can still reach it. GooglePurchase and
 * GoogleProduct wrap the billing library objects behind the Purchase and Product types.
 */
package com.cyrelia.iap.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;
import com.cyrelia.iap.base.report.DevPayReporter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GoogleIap implements Iap, PurchasesUpdatedListener {
    private static final String TAG = "【IAP】";

    /**
     * Built by the first init call and reused by later ones; null until then.
     */
    private BillingClient mBillingClient;
    /**
     * Shared by every init call, so each startConnection reports through the one listener that
     * drains mInitCallbacks.
     */
    private BillingClientStateListener mBillingClientStateListener;

    /**
     * Product of the purchase flow in progress, set by purchase and cleared once
     * onPurchasesUpdated resolves it as success, cancel, failure or pending. Only one flow is
     * tracked: a second purchase call before the first resolves overwrites both fields.
     */
    private ProductDetails mPayingProduct;
    private PurchaseCallback mPayingPurchaseCallback;

    /**
     * Callbacks of purchases that came back not yet PURCHASED, keyed by product id; an entry is
     * removed when a PURCHASED update for that id arrives. A second pending purchase of the same
     * product replaces the earlier callback.
     */
    private final Map<String, PurchaseCallback> mPurchaseCallbackMap = new HashMap<>();

    /**
     * Callbacks waiting for the connection result, guarded by synchronizing on the set itself;
     * being a Set, the same callback instance added twice is notified once.
     */
    private final Set<InitCallback> mInitCallbacks = new HashSet<>();

    @Override
    public void init(Context context, InitCallback callback) {
        SqLogUtil.d(TAG + name() + "初始化");

        // Built from the application context rather than the given one, so the client is not tied
        // to the lifetime of a passed-in activity. setListener(this) sends every purchase update
        // to onPurchasesUpdated, and enablePendingPurchases lets purchases arrive in the PENDING
        // state that handleOnePurchase handles.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();

            mBillingClientStateListener = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Each waiting callback is notified once and removed through the iterator, so
                    // a later init call reports only to callbacks still in the set.
                    synchronized (mInitCallbacks) {
                        Iterator<InitCallback> iterator = mInitCallbacks.iterator();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            SqLogUtil.i(TAG + name() + "初始化成功");
                            while (iterator.hasNext()) {
                                iterator.next().onSuccess(name());
                                iterator.remove();
                            }
                        } else {
                            SqLogUtil.e(TAG + name() + "初始化失败, " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
                            while (iterator.hasNext()) {
                                iterator.next().onFail(name(), billingResult.getResponseCode(), billingResult.getDebugMessage());
                                iterator.remove();
                            }
                        }
                    }
                }

                // Left empty: a dropped connection is not reported to anyone and no reconnect is
                // started here; isReady reflects the client state and another init call starts the
                // connection again.
                @Override
                public void onBillingServiceDisconnected() {

                }
            };
        }

        // The callback is registered before startConnection so an early setup result finds it in
        // the set. startConnection runs on every init, even when the client already exists.
        synchronized (mInitCallbacks) {
            mInitCallbacks.add(callback);
        }
        mBillingClient.startConnection(mBillingClientStateListener);
    }

    @Override
    public boolean isReady() {
        // True only after init has built the client and its connection is ready.
        return mBillingClient != null && mBillingClient.isReady();
    }

    @Override
    public void queryPurchases(QueryPurchasesCallback callback) {
        SqLogUtil.d(TAG + name() + "查询已购买商品");

        // Only INAPP purchases are queried; subscriptions are not part of the result.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        mBillingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                SqLogUtil.i(TAG + name() + "查询已购买商品结果: " + purchases);
                List<Purchase> resultList = new ArrayList<>();
                // Every non-null purchase is returned, including ones not yet PURCHASED; callers
                // can tell them apart through consumable() on the wrapper.
                for (com.android.billingclient.api.Purchase p : purchases) {
                    if (p != null) {
                        resultList.add(new GooglePurchase(p));

                        // Non-PURCHASED purchases are also reported: PENDING gives
                        // "order_state_pending", any other state gives "order_state_unspecified",
                        // and both go to BuglessAction as a state error.
                        if (p.getPurchaseState() != com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                            if (p.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PENDING) {
                                DevPayReporter.report("order_state_pending", p.getOriginalJson());
                            } else {
                                DevPayReporter.report("order_state_unspecified", p.getOriginalJson());
                            }
                            BuglessAction.reportCatchException(new GoogleBugless.PurchaseStateError(), "查询已购买商品", p.getOriginalJson(), BuglessActionType.DEV_CATCH);
                        }
                    }
                }
                callback.onSuccess(name(), resultList);
            } else {
                SqLogUtil.e(TAG + name() + "查询已购买商品失败, " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
                BuglessAction.reportCatchException(new GoogleBugless.QueryPurchaseError(), "查询已购买商品", "resCode=" + billingResult.getResponseCode(), BuglessActionType.DEV_CATCH);
                callback.onFail(name(), billingResult.getResponseCode(), billingResult.getDebugMessage());
            }
        });
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void getProductDetail(String sku, ProductDetailCallback callback) {
        SqLogUtil.d(TAG + name() + "查询商品详情, sku=" + sku);

        // A single-entry query, so the response normally holds at most this one product.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        );
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        mBillingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SqLogUtil.d(TAG + name() + "获取商品列表成功, sku=" + sku);
                    GoogleProduct result = null;
                    for (ProductDetails p : list) {
                        // The response is scanned for the exact id and the first match wins; an OK
                        // response without a match goes to onFail with code -1 and a fixed
                        // message.
                        if (sku.equals(p.getProductId())) {
                            result = new GoogleProduct(p);
                            break;
                        }
                    }
                    if (result != null) {
                        SqLogUtil.d(TAG + name() + "目标商品, " + result);
                        callback.onSuccess(name(), result);
                    } else {
                        SqLogUtil.w(TAG + name() + "商品列表中不包含目标商品, sku=" + sku);
                        callback.onFail(name(), -1, "Can not find target product");
                    }
                } else {
                    SqLogUtil.e(TAG + name() + "查询商品详情失败, " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
                    callback.onFail(name(), billingResult.getResponseCode(), billingResult.getDebugMessage());
                }
            }
        });
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void getProductDetails(List<String> skuList, ProductDetailsCallback callback) {
        SqLogUtil.d(TAG + name() + "批量查询商品详情, skuList=" + skuList);

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String sku : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            );
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        mBillingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SqLogUtil.d(TAG + name() + "获取商品列表成功");
                    // Only details whose id appears in skuList are kept. Ids the store did not
                    // return are simply absent, so the result can be shorter than skuList, or
                    // empty, and still goes to onSuccess.
                    List<Product> result = new ArrayList<>(list.size());
                    for (ProductDetails p : list) {
                        if (skuList.contains(p.getProductId())) {
                            result.add(new GoogleProduct(p));
                        }
                    }
                    SqLogUtil.d(TAG + name() + "批量查询商品成功, " + result);

                    callback.onSuccess(name(), result);
                } else {
                    SqLogUtil.e(TAG + name() + "批量查询商品失败, " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
                    callback.onFail(name(), billingResult.getResponseCode(), billingResult.getDebugMessage());
                }
            }
        });
    }

    @Override
    public void purchase(Activity activity, Product product, CombineOrderId combineOrderId, PurchaseCallback callback) {
        // product must wrap a ProductDetails, as GoogleProduct does, or this cast throws
        // ClassCastException. The fields are set before the flow launches so onPurchasesUpdated
        // can match the result against them.
        mPayingProduct = (ProductDetails) product.sdkProductObject();
        mPayingPurchaseCallback = callback;

        List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        list.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails((ProductDetails) product.sdkProductObject())
                .build()
        );
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(list);

        UserInfo user = UserInfoManager.getInstance().getCurrentUser();
        if (user != null) {
            builder.setObfuscatedAccountId(user.uid);
        }
        if (combineOrderId != null) {
            builder.setObfuscatedProfileId(combineOrderId.value);
        }

        BillingFlowParams params = builder.build();
        BillingResult result = mBillingClient.launchBillingFlow(activity, params);
        // Only a failed launch is reported here; a successful launch reports its outcome later
        // through onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            SqLogUtil.e(TAG + name() + "发起购买失败, " + result.getResponseCode() + ", " + result.getDebugMessage());
            callback.onFail(name(), result.getResponseCode(), result.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> list) {
        // Read up front because the cancel and failure branches clear the field before calling the
        // callback.
        PurchaseCallback callback = mPayingPurchaseCallback;

        int resCode = billingResult.getResponseCode();
        // An OK code with a null list does not enter this branch; it falls through to the final
        // else and is reported to the callback as a failure carrying code OK.
        if (resCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (com.android.billingclient.api.Purchase purchase : list) {
                // handleOnePurchase rereads the paying fields each time, so once one purchase in
                // the list matches and clears them, later purchases in the same list are handled
                // as not current.
                handleOnePurchase(purchase);
            }
        } else if (resCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            mPayingProduct = null;
            mPayingPurchaseCallback = null;
            SqLogUtil.w(TAG + name() + "玩家取消支付");
            if (callback != null) {
                callback.onCancel(name());
            } else {
                BuglessAction.reportCatchException(new GoogleBugless.CallbackNull(), "onPurchasesUpdated Cancel", "resCode=" + billingResult.getResponseCode() + ", msg=" + billingResult.getDebugMessage() + ", list=" + list, BuglessActionType.DEV_CATCH);
                SqLogUtil.w(TAG + name() + " onPurchasesUpdated Cancel(callback null) " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage() + ", " + list);
            }
        } else {
            mPayingProduct = null;
            mPayingPurchaseCallback = null;
            SqLogUtil.e(TAG + name() + "支付失败, " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
            if (callback != null) {
                callback.onFail(name(), billingResult.getResponseCode(), billingResult.getDebugMessage());
            } else {
                BuglessAction.reportCatchException(new GoogleBugless.CallbackNull(), "onPurchasesUpdated Error", "resCode=" + billingResult.getResponseCode() + ", msg=" + billingResult.getDebugMessage() + ", list=" + list, BuglessActionType.DEV_CATCH);
                SqLogUtil.w(TAG + name() + " onPurchasesUpdated Error(callback null) " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage() + ", " + list);
            }
        }
    }

    private void handleOnePurchase(com.android.billingclient.api.Purchase purchase) {
        // details is null when no flow is in progress or it was already resolved; that case is
        // reported, and handling goes on with matching against the current product skipped.
        ProductDetails details = mPayingProduct;
        PurchaseCallback callback = mPayingPurchaseCallback;

        if (details == null) {
            BuglessAction.reportCatchException(new GoogleBugless.DetailNull(), "onPurchasesUpdated", purchase.getOriginalJson(), BuglessActionType.DEV_CATCH);
            SqLogUtil.w(TAG + name() + " onPurchasesUpdated(details null) " + purchase.getOriginalJson());
        }

        // Example: after purchase for "gem_100", a PURCHASED update for "gem_100" clears the
        // paying fields and calls the current callback with the details attached; a PURCHASED
        // update for "gem_500" instead takes the callback cached under "gem_500", looked up by the
        // purchase's first product id only.
        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            // 支付完成 & 到账

            if (details != null && purchase.getProducts().contains(details.getProductId())) {
                SqLogUtil.i(TAG + name() + "支付成功, " + purchase.getOriginalJson());

                mPayingProduct = null;
                mPayingPurchaseCallback = null;
                if (callback != null) {
                    GooglePurchase p = new GooglePurchase(purchase);
                    p.setProduct(details);
                    callback.onSuccess(name(), p);
                } else {
                    BuglessAction.reportCatchException(new GoogleBugless.CallbackNull(), "onPurchasesUpdated OK", purchase.getOriginalJson(), BuglessActionType.DEV_CATCH);
                    SqLogUtil.w(TAG + name() + "支付成功, 但无法回调");
                }
            } else {
                // 非当前商品: 使用缓存的回调
                PurchaseCallback cb = mPurchaseCallbackMap.remove(purchase.getProducts().get(0));
                SqLogUtil.w(TAG + name() + "(非当前商品)支付成功, " + purchase.getOriginalJson());
                // The cached entry was removed by the lookup, so it fires at most once. This
                // wrapper carries no ProductDetails, so its getProduct returns null.
                if (cb != null) {
                    cb.onSuccess(name(), new GooglePurchase(purchase));
                } else {
                    SqLogUtil.w(TAG + name() + "(非当前商品)支付成功, 但无法回调");
                    BuglessAction.reportCatchException(new GoogleBugless.CallbackNull(), "onPurchasesUpdated OK(Old)", purchase.getOriginalJson(), BuglessActionType.DEV_CATCH);
                }
            }
        } else {
            // 非支付完成状态(如PENDING): 当前商品则缓存回调, 否则忽略

            if (details != null && purchase.getProducts().contains(details.getProductId()) && callback != null) {
                // The pending purchase of the current product moves its callback into the cache
                // and frees the paying slot, so the caller gets no result now; it fires when a
                // PURCHASED update for that id arrives. Pending updates for other products, or
                // with no callback, are only logged.
                SqLogUtil.w(TAG + name() + "支付完毕, 但未到能消耗状态, 缓存回调: " + purchase.getOriginalJson());
                mPurchaseCallbackMap.put(details.getProductId(), callback);
                mPayingProduct = null;
                mPayingPurchaseCallback = null;

                BuglessAction.reportCatchException(new GoogleBugless.PurchaseStateError(), "onPurchasesUpdated OK(Pending)", purchase.getOriginalJson(), BuglessActionType.DEV_CATCH);
            } else {
                SqLogUtil.w(TAG + name() + "(非当前商品)支付完毕, 但未到账, 忽略: " + purchase.getOriginalJson());
            }
        }
    }

    @Override
    public void consume(Purchase purchase, ConsumeCallback callback) {
        // The purchase id is the purchase token, which is what consumeAsync takes.
        PurchaseId purchaseId = purchase.purchaseId();
        SqLogUtil.d(TAG + name() + "消耗商品, purchaseId=" + purchaseId);

        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseId.value).build();
        mBillingClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SqLogUtil.i(TAG + name() + "消耗商品成功, purchaseId=" + purchaseId);
                    // The callback gets back the same PurchaseId passed in, not the token string
                    // the listener receives.
                    callback.onSuccess(name(), purchaseId);
                } else {
                    SqLogUtil.e(TAG + name() + "消耗商品失败, purchaseId=" + purchaseId + ", " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
                    callback.onFail(name(), billingResult.getResponseCode(), billingResult.getDebugMessage());
                }
            }
        });
    }

    @Override
    public String name() {
        // The desc of PayType.GOOGLE, used as the prefix of every log line and as the name passed
        // to every callback.
        return type().desc;
    }

    @Override
    public PayType type() {
        return PayType.GOOGLE;
    }

    /**
     * Left empty: Play Billing delivers results through onPurchasesUpdated rather than through
     * activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Left empty: the billing client is not ended or released here.
     */
    @Override
    public void onDestroy() {

    }


    /**
     * product is set only for a purchase resolved against the current flow in handleOnePurchase;
     * wrappers from queryPurchases or the callback cache leave it null.
     */
    static class GooglePurchase implements Purchase {
        final com.android.billingclient.api.Purchase purchase;
        ProductDetails product;

        GooglePurchase(com.android.billingclient.api.Purchase purchase) {
            this.purchase = purchase;
        }

        @Override
        public String sku() {
            // Only the first product id is exposed; a purchase listing no products makes get(0)
            // throw IndexOutOfBoundsException.
            return purchase.getProducts().get(0);
        }

        @Override
        public Object sdkPurchaseObject() {
            return purchase;
        }

        @Override
        public PurchaseId purchaseId() {
            return new PurchaseId(purchase.getPurchaseToken());
        }

        @Override
        public String orderId() {
            return purchase.getOrderId();
        }

        @Override
        public String accountId() {
            AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
            // Null when the purchase carries no account identifiers.
            return accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : null;
        }

        @Override
        public boolean consumable() {
            // Only PURCHASED counts; a PENDING purchase returns false.
            return purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED;
        }

        @Override
        public String toString() {
            return purchase.getOriginalJson();
        }

        @Override
        public CombineOrderId combineOrderId() {
            return null;
        }

        public ProductDetails getProduct() {
            return product;
        }

        public void setProduct(ProductDetails product) {
            this.product = product;
        }
    }

    /**
     * sdkProductObject returns the wrapped ProductDetails, which purchase casts back to launch the
     * billing flow.
     */
    static class GoogleProduct implements Product {
        final ProductDetails detail;

        GoogleProduct(ProductDetails detail) {
            this.detail = detail;
        }

        @Override
        public Object sdkProductObject() {
            return detail;
        }

        @Override
        public String sku() {
            return detail.getProductId();
        }

        @Override
        public String name() {
            return detail.getTitle();
        }

        @Override
        public String description() {
            return detail.getDescription();
        }

        @Override
        public String price() {
            // "-1" marks a product with no one-time offer, and the same value is returned when the
            // conversion below throws.
            if (detail.getOneTimePurchaseOfferDetails() == null) {
                return "-1";
            }
            // Micros are divided by 1,000,000 and rounded half-up to 4 decimals: 4990000 micros
            // gives 4.99 and then "4.9900", and 1234567 micros gives 1.234567 and then "1.2346".
            try {
                // 保留4位小数
                return BigDecimal.valueOf(detail.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.d).setScale(4, BigDecimal.ROUND_HALF_UP).toString();
            } catch (Exception e) {
                return "-1";
            }
        }

        @Override
        public String currency() {
            ProductDetails.OneTimePurchaseOfferDetails o = detail.getOneTimePurchaseOfferDetails();
            // An empty string rather than null when there is no one-time offer, unlike price,
            // which returns "-1".
            return o != null ? o.getPriceCurrencyCode() : "";
        }

        @Override
        public String priceStr() {
            ProductDetails.OneTimePurchaseOfferDetails o = detail.getOneTimePurchaseOfferDetails();
            // The store's display-ready price string, or empty when there is no one-time offer.
            return o != null ? o.getFormattedPrice() : "";
        }

        @Override
        public String toString() {
            return detail.toString();
        }
    }

}
