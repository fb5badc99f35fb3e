/*
 * Verifies a store purchase against its combined order on the order server and, once it is
 * verified, consumes it through the store helper. verifyAndConsumeProduct first records the order
 * id and the purchase on the shared IapContext. It then resolves price and currency from the
 * purchase itself, then from the cache, and finally from a product-detail query if the HTTP helper
 * needs a price. Only then does it call verify. verify passes consumable purchases on to
 * consumeProductByThird. Every step is asynchronous, and each outcome ends in a call on the
 * supplied OnConsumeCallback.
 */
package com.cyrelia.iap.base;

import android.content.Context;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.JsonUtil;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap.Purchase;
import com.cyrelia.iap.base.cache.IapCache;
import com.cyrelia.iap.base.http.CombineOrderHttpHelper;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;
import com.cyrelia.iap.base.report.DevPayReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * 消耗逻辑
 */
public class IapConsumer {

    /**
     * Application context taken in the constructor; it is passed to the HTTP helper on every
     * verify request.
     */
    private final Context mContext;
    private final Iap mIapHelper;
    /**
     * Built over the same Iap helper; this class reads it only for price and currency, keyed by
     * combined order id.
     */
    private final IapCache mIapCache;

    /**
     * Decides through needPrice whether a price must be sent, and performs the server
     * verification.
     */
    private final CombineOrderHttpHelper mSqOrderHttpHelper;
    private static final String TAG = "【IAP Consume】";

    public IapConsumer(Context context, Iap iapHelper, CombineOrderHttpHelper sqOrderHttpHelper) {
        this.mContext = context.getApplicationContext();
        this.mIapHelper = iapHelper;
        this.mIapCache = new IapCache(iapHelper);
        this.mSqOrderHttpHelper = sqOrderHttpHelper;
    }

    /**
     * The purchase must be non-null because its purchaseId is read at once. The order id and
     * purchase are written to iapContext before any asynchronous step, so later reports see them.
     */
    public void verifyAndConsumeProduct(IapContext iapContext, Purchase purchase, CombineOrderId combineOrderId, OnConsumeCallback callback) {
        SqLogUtil.d(TAG + "校验并消耗, uuid=" + combineOrderId + ", purchaseId=" + purchase.purchaseId());
        iapContext.setCombineOrderId(combineOrderId);
        iapContext.setPurchase(purchase);

        String[] priceCur = getPriceAndCurrencyLocally(combineOrderId, purchase);
        String price = priceCur[0];
        String currency = priceCur[1];

        // The remote lookup runs only when a local value is missing and the helper needs a price.
        // For example, price "6.00" with an empty currency, no cache entry and needPrice true
        // leads to getProductDetail; with needPrice false, verify runs with the incomplete pair.
        if (((TextUtils.isEmpty(price) || TextUtils.isEmpty(currency)) && mSqOrderHttpHelper.needPrice())) {
            SqLogUtil.w(TAG + "API查询商品金额和货币, sku=" + purchase.sku());
            mIapHelper.getProductDetail(purchase.sku(), new Iap.ProductDetailCallback() {
                @Override
                public void onSuccess(String operationName, Iap.Product product) {
                    iapContext.setProduct(product);
                    verify(iapContext, purchase, combineOrderId, product.price(), product.currency(), callback);
                }

                @Override
                public void onFail(String operationName, int errorCode, String errorMsg) {
                    // A failed product lookup does not abort; verification still goes ahead with
                    // null price and currency.
                    verify(iapContext, purchase, combineOrderId, null, null, callback);
                }
            });
        } else {
            verify(iapContext, purchase, combineOrderId, price, currency, callback);
        }

    }

    /**
     * Returns a two-element array {price, currency}, and either element may be null. If either
     * value from the purchase is empty and the cache has an entry, both are replaced. For example,
     * purchase price "6.00" with no currency and cache {"5.99","USD"} yields {"5.99","USD"}.
     */
    private String[] getPriceAndCurrencyLocally(CombineOrderId combineOrderId, Purchase purchase) {
        String price = null;
        String currency= null;

        if (purchase instanceof Iap.Price) {
            Iap.Price priceWithCurrency = (Iap.Price) purchase;
            price = priceWithCurrency.price();
            currency = priceWithCurrency.currency();
            SqLogUtil.d(TAG + "商品自带金额和货币, " + currency + " " + price);
        }

        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(currency)) {
            String[] priceAndCurrency = mIapCache.getCacheProductPrice(combineOrderId);
            if (priceAndCurrency != null) {
                price = priceAndCurrency[0];
                currency = priceAndCurrency[1];
                SqLogUtil.d(TAG + "缓存的金额和货币, " + currency + " " + price);
            }
        }

        return new String[] {price, currency};
    }

    private void verify(IapContext iapContext, Purchase purchase, CombineOrderId combineOrderId, String price, String currency, OnConsumeCallback callback) {
        // The verify report is sent before the request, so it is recorded even if the request
        // never returns.
        DevPayReporter.report37Verify(iapContext, purchase, combineOrderId);
        mSqOrderHttpHelper.verify(mContext, purchase, combineOrderId, price, currency, new CombineOrderHttpHelper.VerifyCallback() {
            @Override
            // 校验成功, isShipped=是否发货成功
            public void onSuccess(boolean isShipped) {
                DevPayReporter.report37VerifySuccess(iapContext, purchase, combineOrderId, isShipped);
                // Non-consumable purchases skip consumption and report success at once, passing on
                // the server's isShipped flag.
                if (purchase.consumable()) {
                    consumeProductByThird(iapContext, purchase, isShipped, callback);
                } else {
                    SqLogUtil.w(TAG + "无需消耗, purchaseId=" + purchase.purchaseId());
                    callback.onSuccess(purchase.purchaseId(), isShipped);
                }
            }

            @Override
            public void onFail(SqPayError error) {
                // On failure no consume call is made, so the purchase stays unconsumed in the
                // store.
                SqLogUtil.e(TAG + "校验失败, 不能消耗, purchaseId=" + purchase.purchaseId());
                DevPayReporter.report37VerifyFail(iapContext, purchase, combineOrderId, error.toString());
                callback.onFail(purchase.purchaseId(), error);
            }
        });
    }

    // 3方消耗
    private void consumeProductByThird(IapContext iapContext, Purchase purchase, boolean isShipped, OnConsumeCallback callback) {
        // The isShipped value from verification is passed through unchanged to the callback,
        // whatever the consume result.
        final PurchaseId purchaseId = purchase.purchaseId();
        SqLogUtil.d(TAG + "触发消耗, purchaseId=" + purchaseId);
        DevPayReporter.reportSdkConsume(iapContext, purchase);
        mIapHelper.consume(purchase, new Iap.ConsumeCallback() {
            @Override
            public void onSuccess(String operationName, PurchaseId purchaseId) {
                SqLogUtil.i(TAG + "消耗成功: " + purchaseId);
                DevPayReporter.reportSdkConsumeSuccess(iapContext, purchase);
                // This purchaseId is the one the store callback returns, which shadows the outer
                // final variable.
                callback.onSuccess(purchaseId, isShipped);
            }

            @Override
            public void onFail(String operationName, int errorCode, String errorMsg) {
                SqLogUtil.i(TAG + "消耗失败: " + purchaseId + ", " + errorMsg);
                // 上报异常
                Map<String, Object> map = new HashMap<>();
                // Operation name, message and code are packed into JSON for the crash report
                // tagged IAP_PURCHASE.
                map.put("name", operationName);
                map.put("error", errorMsg);
                map.put("errorCode", String.valueOf(errorCode));

                BuglessAction.reportCatchException(
                        new IllegalStateException(operationName + " consume"),
                        JsonUtil.mapToJson(map).toString(),
                        BuglessActionType.IAP_PURCHASE);

                DevPayReporter.reportSdkConsumeFail(iapContext, purchase, errorMsg);
                // The store's error code and message are wrapped as ERROR_THIRD_CONSUME, so
                // callers can tell a consume failure from a verify failure.
                callback.onFail(purchaseId,
                        new SqPayError(SqPayError.ERROR_THIRD_CONSUME, operationName + " consume error", errorCode, errorMsg));
            }
        });
    }

    /**
     * Result of one verify-and-consume. isShipped reports whether the server shipped the goods,
     * not whether consumption was needed.
     */
    public interface OnConsumeCallback {
        void onSuccess(PurchaseId purchaseId, boolean isShipped);
        void onFail(PurchaseId purchaseNo, SqPayError error);
    }
}
