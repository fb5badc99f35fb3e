/*
 * Queries the store for outstanding purchases and settles them one at a time. queryAndConsume
 * drops filtered purchases, null or non-consumable ones, and those whose account id differs from
 * the logged-in user. It then passes the rest to consumeUnconsumedPurchases, which always takes
 * the head of the list. For each purchase, consumeOnePurchase looks up the combined order id:
 * first in the cache, then on the purchase, and last through the server's findOrder, whose result
 * is cached. It then delegates to IapConsumer. A purchase starts only after the previous one
 * succeeds, and the first failure ends the run through CheckConsumeCallback.onFail.
 */
package com.cyrelia.iap.base;

import android.content.Context;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.JsonUtil;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap.Purchase;
import com.cyrelia.iap.base.cache.IapCache;
import com.cyrelia.iap.base.http.CombineOrderHttpHelper;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;
import com.cyrelia.iap.base.report.DevPayReporter;
import com.cyrelia.iap.base.report.PayReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消耗或补单的流程协调组件
 * 查询购买, 逻辑包括:
 * 1、批量查询
 * 2、遍历消耗
 * 3、缓存
 * 4、调用API查订单
 * 5、调用API校验&通知实体接口
 *
 */
public class IapCoordinator {

    protected final Context mContext;
    /**
     * Maps purchase id to combined order id; it is filled after a successful findOrder and read
     * before each consume.
     */
    protected final IapCache mIapCache;
    protected final Iap mIapHelper;
    protected final IapConsumer mIapConsumer;
    protected final CombineOrderHttpHelper mSqOrderHttpHelper;

    protected static final String TAG = "【IAP Consume】";
    /**
     * Optional and may be null; it is read once at the start of each queryAndConsume.
     */
    private PurchaseFilter mPurchaseFilter;

    /**
     * Reuses the context, store helper, consumer and HTTP helper, but builds a new cache; the
     * purchase filter is not carried over and starts null.
     */
    public IapCoordinator(IapCoordinator orig) {
        this(orig.mContext, orig.mIapHelper, orig.mIapConsumer, orig.mSqOrderHttpHelper);
    }

    public IapCoordinator(Context context, Iap iapHelper, IapConsumer consumer, CombineOrderHttpHelper sqOrderHttpHelper) {
        this.mContext = context.getApplicationContext();
        this.mIapCache = new IapCache(iapHelper);
        this.mIapHelper = iapHelper;
        this.mIapConsumer = consumer;
        this.mSqOrderHttpHelper = sqOrderHttpHelper;
    }

    public void setPurchaseFilter(PurchaseFilter purchaseFilter) {
        mPurchaseFilter = purchaseFilter;
    }

    /**
     * 查询并消耗
     */
    public void queryAndConsume(IapContext iapContext, CheckConsumeCallback listener, String pageName) {
        DevPayReporter.reportQueryPurchase(iapContext, pageName);

        // Captured once, so a setPurchaseFilter call while the query is in flight does not affect
        // this run.
        final PurchaseFilter filter = mPurchaseFilter;
        mIapHelper.queryPurchases(new Iap.QueryPurchasesCallback() {

            @Override
            public void onSuccess(String operationName, List<Purchase> purchases) {
                if (purchases.isEmpty()) {
                    DevPayReporter.reportQueryPurchaseEmpty(iapContext);
                    SqLogUtil.d(TAG + "无需补单");
                    listener.onPurchaseEmpty();
                } else {
                    List<Purchase> toConsumePurchases = new CopyOnWriteArrayList<>();
                    for (Purchase purchase : purchases) {
                        // A filter returning true excludes the purchase from consumption.
                        if (filter != null && filter.filter(purchase)) {
                            continue;
                        }
                        // Null and non-consumable purchases are dropped without any report.
                        if (purchase != null && purchase.consumable()) {
                            String accountId = purchase.accountId();
                            UserInfo currentUser = UserInfoManager.getInstance().getCurrentUser();
                            String currentUserId = currentUser != null ? currentUser.uid : null;
                            // A purchase without an account id is consumed for whoever is logged
                            // in. One with an account id is consumed only when it equals the
                            // current uid. If nobody is logged in, currentUserId is null, so any
                            // non-empty account id mismatches. Example: account "1001" with
                            // current uid "1002" is skipped and reported.
                            if (accountId == null || accountId.isEmpty()) {
                                toConsumePurchases.add(purchase);
                            } else {
                                if (accountId.equals(currentUserId)) {
                                    toConsumePurchases.add(purchase);
                                } else {
                                    SqLogUtil.w(TAG + "用户id不匹配, 不消耗");
                                    // Mismatch details go to a DEV_CATCH report; the uuid is added
                                    // only when the purchase carries a combined order id.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("purchase_id", purchase.orderId());
                                    map.put("purchase_account_id", accountId);
                                    map.put("user_id", currentUserId);
                                    CombineOrderId combineOrderId = purchase.combineOrderId();
                                    if (combineOrderId != null) {
                                        map.put("uuid", combineOrderId.value);
                                    }
                                    BuglessAction.reportCatchException(new IllegalArgumentException("用户id不匹配"),
                                            JsonUtil.mapToJson(map).toString(),
                                            BuglessActionType.DEV_CATCH);
                                }
                            }
                        }
                    }
                    // Reports the total returned by the store alongside how many remain after
                    // filtering.
                    DevPayReporter.reportQueryPurchaseNotEmpty(iapContext, purchases, toConsumePurchases.size());
                    SqLogUtil.w(TAG + "需要消耗的商品数量: " + toConsumePurchases.size() +"/"+ purchases.size());
                    // If filtering removes everything, the result is reported the same way as an
                    // empty store result.
                    if (toConsumePurchases.isEmpty()) {
                        SqLogUtil.d(TAG + "无需补单");
                        listener.onPurchaseEmpty();
                    } else {
                        // The work list is consumed in place, and shipped purchases collect in a
                        // fresh list.
                        consumeUnconsumedPurchases(iapContext, toConsumePurchases, new CopyOnWriteArrayList<Purchase>(), listener);
                    }
                }
            }

            @Override
            public void onFail(String operationName, int errorCode, String errorMsg) {
                SqLogUtil.e(TAG + "查询订单失败, " + errorMsg);
                DevPayReporter.reportQueryPurchaseFail(iapContext, errorMsg);
                listener.onFail(new SqPayError(SqPayError.ERROR_THIRD_QUERY_PURCHASE, "query purchase error", errorCode, errorMsg));
            }
        });

    }

    /**
     * This method is re-entered from each success callback until the list is empty. It then
     * reports onPurchaseEmpty if nothing was shipped, even when purchases were settled, and
     * otherwise onSuccess with only the shipped ones. Example: three settled, two shipped gives
     * onSuccess with those two.
     */
    private void consumeUnconsumedPurchases(IapContext iapContext,
                                            List<Purchase> purchases,
                                            List<Purchase> shippedPurchases,
                                            CheckConsumeCallback listener) {
        if (purchases.isEmpty()) {
            SqLogUtil.i(TAG + "消耗完毕");
            if (shippedPurchases.isEmpty()) {
                listener.onPurchaseEmpty();
            } else {
                listener.onSuccess(shippedPurchases);
            }
        } else {
            Purchase purchase = purchases.get(0);
            consumeOnePurchase(iapContext, purchases, purchase, shippedPurchases, listener);
        }
    }

    /**
     * Wraps the single-purchase step with repay reporting and advances the shared work list.
     */
    private void consumeOnePurchase(IapContext iapContext, List<Purchase> purchases, Purchase purchase, List<Purchase> shippedPurchases, CheckConsumeCallback listener) {
        iapContext.setPurchase(purchase);
        DevPayReporter.report37Complete(iapContext, purchase);
        PayReporter.reportRepayStart(iapContext, purchase);

        consumeOnePurchase(iapContext, purchase, new IapConsumer.OnConsumeCallback() {
            @Override
            public void onSuccess(PurchaseId purchaseO, boolean isShipped) {
                DevPayReporter.report37CompleteSuccess(iapContext, purchaseO, isShipped);
                PayReporter.reportRepaySuccess(iapContext, purchase, isShipped);
                // Removing the settled purchase makes the next purchase the head for the recursive
                // call.
                purchases.remove(purchase);
                if (isShipped) shippedPurchases.add(purchase);
                consumeUnconsumedPurchases(iapContext, purchases, shippedPurchases, listener);
            }

            @Override
            public void onFail(PurchaseId purchaseNo, SqPayError error) {
                DevPayReporter.report37CompleteFail(iapContext, purchaseNo, error.toString());
                PayReporter.reportRepayFail(iapContext, purchase, error);
                SqLogUtil.e(TAG + purchaseNo + "消耗失败: " + error + ", 全局失败");
                // One failure ends the whole run: the remaining purchases are left untouched and
                // the shipped list is discarded.
                listener.onFail(error);
            }
        });
    }

    /**
     * 消耗
     */
    protected void consumeOnePurchase(IapContext iapContext, Purchase purchase, IapConsumer.OnConsumeCallback callback) {
        // Overridable single-purchase step. The source tag is set to "cache" first and overwritten
        // when a later source is used, so it ends up naming where the id actually came from.
        SqLogUtil.d(TAG + "消耗 " + purchase);
        CombineOrderId combineOrderId = mIapCache.getCacheCombineOrderId(purchase.purchaseId());
        iapContext.setCombineOrderIdFrom("cache");
        if (combineOrderId == null) {
            combineOrderId = purchase.combineOrderId();
            iapContext.setCombineOrderIdFrom("third_sdk");
        }
        if (combineOrderId == null) {
            SqLogUtil.w(TAG + "本地获取订单号失败, 走findOrder, purchaseId=" + purchase.purchaseId());
            iapContext.setCombineOrderIdFrom("find_api");
            // With no local order id, the server is asked to find the order before verification.
            find37OrderAndConsume(iapContext, purchase, callback);
        } else {
            SqLogUtil.d(TAG + "本地获取订单号: " + combineOrderId + ", 校验补单");
            mIapConsumer.verifyAndConsumeProduct(iapContext, purchase, combineOrderId, callback);
        }
    }

    private void find37OrderAndConsume(IapContext iapContext, Purchase purchase, IapConsumer.OnConsumeCallback callback) {
        iapContext.setPurchase(purchase);
        DevPayReporter.report37FindOrder(iapContext, purchase);
        final PurchaseId purchaseId = purchase.purchaseId();
        mSqOrderHttpHelper.findOrder(mContext, purchase, new CombineOrderHttpHelper.FindOrderCallback() {
            @Override
            public void onSuccess(CombineOrderId combineOrderId) {
                iapContext.setCombineOrderId(combineOrderId);
                DevPayReporter.report37FindOrderSuccess(iapContext, purchase, combineOrderId);
                // The found id is cached, so a later retry of this purchase takes the cache path.
                mIapCache.saveCombineOrderId(purchaseId, combineOrderId);
                mIapConsumer.verifyAndConsumeProduct(iapContext, purchase, combineOrderId, callback);
            }

            @Override
            public void onFail(SqPayError error) {
                DevPayReporter.report37FindOrderFail(iapContext, purchase, error.toString());
                // A findOrder failure is reported as this purchase's consume failure.
                callback.onFail(purchaseId, error);
            }
        });
    }

    /**
     * 此次消耗完所有的商品后回调
     */
    public interface CheckConsumeCallback {
        /**
         * Receives only shipped purchases; verified ones the server did not ship are left out.
         */
        void onSuccess(List<Purchase> purchases);
        void onFail(SqPayError error);
        void onPurchaseEmpty();
    }

    /**
     * 过滤器，可以过滤一些不需要的商品
     */
    public interface PurchaseFilter {
        /**
         * Return true to skip the purchase in queryAndConsume.
         */
        boolean filter(Purchase purchase);
    }
}
