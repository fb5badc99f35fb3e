/*
 * Runs a full in-app purchase through an injected Iap backend. pay() initializes the backend if
 * needed and first runs a recovery pass that consumes unfinished purchases. It then confirms the
 * order with the server to get a product code and a combined order id, looks up the product,
 * starts the third-party purchase on the main thread, and finally verifies and consumes the
 * result. checkOrder() and queryProducts() use the same initialize-if-needed pattern. The shared
 * mPayTime field is set when a payment starts and set to -1 on its outcome; checkOrder() reads it
 * to skip recovery while a payment is recent.
 */
package com.cyrelia.iap.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.ui.dialog.LoadingDialogManager;
import com.cyrelia.common.util.JsonUtil;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.cache.IapCache;
import com.cyrelia.iap.base.http.CombineOrderHttpHelper;
import com.cyrelia.iap.base.http.SqOrderHttpHelper;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;
import com.cyrelia.iap.base.id.SqOrderId;
import com.cyrelia.iap.base.report.DevPayReporter;
import com.cyrelia.iap.base.report.PayReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IapPayWay implements IPayWay {

    protected static final String TAG = "【IAP PayWay】";

    protected final Iap mIap;
    /**
     * Used only to confirm the merchant order before buying; built for this backend's pay type.
     */
    protected final SqOrderHttpHelper mSqPurchase;
    /**
     * Runs the query-and-consume recovery pass both before each payment and from checkOrder().
     */
    protected final IapCoordinator mIapCoordinator;
    /**
     * Shared with the coordinator, so recovered purchases and fresh purchases are verified and
     * consumed by the same instance.
     */
    protected final IapConsumer mIapConsumer;
    protected final IapCache mIapCache;

    /**
     * Holds the elapsedRealtime of the last pay() start. It is 0 before any payment and -1 once a
     * payment reaches success, cancel or failure. It is volatile because callbacks write it and
     * checkOrder() reads it, and these may run on different threads.
     */
    private volatile long mPayTime;

    public IapPayWay(Iap iap, CombineOrderHttpHelper.VerifyTokenBuilder verifyTokenBuilder) {
        mIap = iap;
        mSqPurchase = new SqOrderHttpHelper(iap.type());

        Context applicationContext = SQContextWrapper.getApplicationContext();
        // One CombineOrderHttpHelper is shared by the consumer and the coordinator, so both verify
        // with the same VerifyTokenBuilder.
        CombineOrderHttpHelper combineHelper = new CombineOrderHttpHelper(iap.type(),
                verifyTokenBuilder);
        mIapConsumer = new IapConsumer(applicationContext, iap, combineHelper);
        mIapCoordinator = new IapCoordinator(SQContextWrapper.getApplicationContext(), iap, mIapConsumer, combineHelper);
        mIapCache = new IapCache(iap);
    }

    @Override
    public void pay(final Activity activity, final IapContext iapContext, SqPayBean payParams,
            final OrderBean position, PayCallback callback) {
        // The context is filled before any async step, so every later callback and report carries
        // the pay type, bean and order.
        iapContext.setPayType(type());
        iapContext.setPayBean(payParams);
        iapContext.setOrderBean(position);

        // The timestamp is set before initialization and recovery start, so checkOrder() calls
        // made during those steps are already suppressed.
        mPayTime = SystemClock.elapsedRealtime();
        // Each outcome resets mPayTime to -1 before delegating, so the two-minute guard in
        // checkOrder() ends as soon as the payment finishes.
        final PayCallback payCallback = new UIPayCallback(callback) {
            @Override
            public void onSuccess(IapContext iapContext) {
                SqLogUtil.i(TAG + "支付成功");
                mPayTime = -1;
                super.onSuccess(iapContext);
            }

            @Override
            public void onCancel(IapContext iapContext) {
                SqLogUtil.w(TAG + "取消支付");
                mPayTime = -1;
                super.onCancel(iapContext);
            }

            @Override
            public void onFailed(IapContext iapContext, SqPayError error) {
                SqLogUtil.e(TAG + "支付失败, " + error);
                mPayTime = -1;
                super.onFailed(iapContext, error);
            }
        };

        // The backend is initialized lazily. An init failure ends the payment as ERROR_THIRD_INIT
        // through payCallback, which also clears mPayTime.
        if (!mIap.isReady()) {
            SqLogUtil.w(TAG + "支付时未初始化, 触发初始化");
            mIap.init(activity.getApplicationContext(), new Iap.InitCallback() {
                @Override
                public void onSuccess(String iapName) {
                    SqLogUtil.d(TAG + "支付时初始化成功, 继续支付");
                    payInternal(activity, iapContext, position, payCallback);
                }

                @Override
                public void onFail(String iapName, int thirdCode, String message) {
                    SqLogUtil.w(TAG + "支付时初始化失败, " + message);
                    payCallback.onFailed(iapContext, new SqPayError(SqPayError.ERROR_THIRD_INIT,
                            "init error at pay", thirdCode, message));
                }
            });
        } else {
            payInternal(activity, iapContext, position, payCallback);
        }
    }

    private void payInternal(final Activity activity, final IapContext iapContext,
            final OrderBean position, final PayCallback payCallback) {
        SqLogUtil.d(TAG + "购买前, 触发补单");
        // The loading dialog covers only the recovery pass and is hidden in each of its three
        // outcomes before the order is confirmed.
        LoadingDialogManager.getInstance().showLoading(activity);
        // Recovery runs tagged "pay" and never blocks the payment: all three outcomes continue to
        // confirmOrder. Only onSuccess passes the recovered purchases, which become the blacklist
        // checked against the confirmed product.
        mIapCoordinator.queryAndConsume(iapContext, new IapCoordinator.CheckConsumeCallback() {
            @Override
            public void onSuccess(List<Iap.Purchase> purchases) {
                LoadingDialogManager.getInstance().hideLoading();
                SqLogUtil.w(TAG + "补单完成, 继续完成支付");
                confirmOrder(activity, iapContext, position, purchases, payCallback);
            }

            @Override
            public void onPurchaseEmpty() {
                LoadingDialogManager.getInstance().hideLoading();
                SqLogUtil.d(TAG + "不需要补单, 继续完成支付");
                confirmOrder(activity, iapContext, position, null, payCallback);
            }

            @Override
            public void onFail(SqPayError error) {
                LoadingDialogManager.getInstance().hideLoading();
                SqLogUtil.w(TAG + "支付前补单失败, 但继续完成支付, " + error);
                confirmOrder(activity, iapContext, position, null, payCallback);
            }
        },"pay");
    }

    private void confirmOrder(final Activity activity, final IapContext iapContext,
            final OrderBean position, final List<Iap.Purchase> checkBlackList,
            final PayCallback payCallback) {
        // position must be non-null here; its merchant order id is what gets confirmed.
        SqLogUtil.d(TAG + "确认下单(s层下单), moid=" + position.getMOrderId());
        DevPayReporter.reportConfirmOrder(iapContext, position);
        SqOrderId sqOrderId = new SqOrderId(position.getMOrderId());
        mSqPurchase.confirmOrder(activity.getApplicationContext(), sqOrderId,
                new SqOrderHttpHelper.ConfirmCallback() {
                    @Override
                    public void onSuccess(String productCode, CombineOrderId combineOrderId) {
                        // The combined order id comes from the server here, and the context
                        // records "confirm" as its source.
                        iapContext.setCombineOrderId(combineOrderId);
                        iapContext.setCombineOrderIdFrom("confirm");
                        DevPayReporter.reportConfirmOrderSuccess(iapContext, position,
                                combineOrderId);

                        // skip paying for a sku that was just shipped by the pre-pay check
                        boolean inBlackList = false;
                        // The list is null when recovery found nothing or failed, so no product is
                        // skipped in those cases. For example, if recovery just consumed sku "A"
                        // and confirmation returns "A", the loop sets inBlackList and the payment
                        // fails with ERROR_SDK_CONSUME_SUCCESS_AT_PAY instead of buying "A" again.
                        if (checkBlackList != null) {
                            for (Iap.Purchase value : checkBlackList) {
                                if (value.sku().equals(productCode)) {
                                    inBlackList = true;
                                    break;
                                }
                            }
                        }
                        if (inBlackList) {
                            SqLogUtil.w(TAG + "目标档位刚补单完毕, 不进行支付, sku=" + productCode);
                            payCallback.onFailed(iapContext, new SqPayError(
                                    SqPayError.ERROR_SDK_CONSUME_SUCCESS_AT_PAY,
                                    "consume at pay success"));
                        } else {
                            checkProductAndPay(activity, iapContext, productCode, combineOrderId,
                                    payCallback);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        DevPayReporter.reportConfirmOrderFail(iapContext, position, message);
                        // A confirmation failure ends the payment before any product lookup,
                        // keeping the server's error code and message.
                        payCallback.onFailed(iapContext, new SqPayError(
                                SqPayError.ERROR_HTTP_CONFIRM_ORDER, "confirm error", errorCode,
                                message));
                    }
                });
    }

    private void checkProductAndPay(final Activity activity, final IapContext iapContext,
            final String sku, final CombineOrderId combineOrderId, final PayCallback payCallback) {
        SqLogUtil.d(TAG + "检查商品是否存在, sku=" + sku + ", uuid=" + combineOrderId);
        // Product details are fetched before purchasing so the backend receives a Product object
        // and its price can be cached under this combined order id.
        mIap.getProductDetail(sku, new Iap.ProductDetailCallback() {
            @Override
            public void onSuccess(String iapName, Iap.Product product) {
                iapContext.setProduct(product);
                // The price is saved before the purchase is launched, keyed by the same combined
                // order id passed to mIap.purchase.
                mIapCache.saveProductPrice(combineOrderId, product);
                purchaseByThirdSDK(activity, iapContext, product, combineOrderId, payCallback);
            }

            @Override
            public void onFail(String iapName, int thirdCode, String message) {
                payCallback.onFailed(iapContext, new SqPayError(
                        SqPayError.ERROR_THIRD_QUERY_DETAIL, iapName + " query detail error",
                        thirdCode, message));
            }
        });
    }

    private void purchaseByThirdSDK(final Activity activity, final IapContext iapContext,
            final Iap.Product product, final CombineOrderId combineOrderId,
            final PayCallback payCallback) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // the purchase flow is started on the main thread
            ThreadHelper.getInstance().postRunInUiThread(
                    () -> purchaseByThirdSDK(activity, iapContext, product, combineOrderId,
                            payCallback));
            // Returning here stops the off-main-thread call; the re-posted call passes the Looper
            // check and does the work once.
            return;
        }

        SqLogUtil.d(TAG + "开始支付" + product + ", uuid=" + combineOrderId);
        DevPayReporter.reportSdkPurchase(iapContext, product);
        // The combined order id is handed to the backend purchase along with the product.
        mIap.purchase(activity, product, combineOrderId, new Iap.PurchaseCallback() {
            @Override
            public void onSuccess(String iapName, Iap.Purchase purchase) {
                iapContext.setPurchase(purchase);
                DevPayReporter.reportSdkPurchaseSuccess(iapContext, product, combineOrderId,
                        purchase);
                PayReporter.reportPayThirdSuccess(iapContext, purchase);
                SqLogUtil.i(TAG + "购买成功" + product + ", 验证发货");

                // The purchase id to combined order id link is stored before verification starts,
                // so it is kept even if verification later fails.
                mIapCache.saveCombineOrderId(purchase.purchaseId(), combineOrderId);
                consumeAfterPurchase(iapContext, purchase, combineOrderId, payCallback);
            }

            @Override
            public void onCancel(String iapName) {
                // A cancel goes straight to the callback, with no developer report or Bugless
                // exception, unlike onFail.
                payCallback.onCancel(iapContext);
            }

            @Override
            public void onFail(String iapName, int thirdCode, String message) {
                SqLogUtil.e(TAG + "购买失败" + product + ", " + message);
                DevPayReporter.reportSdkPurchaseFail(iapContext, product, combineOrderId, message);
                // The backend name, message and code go into a JSON string attached to the Bugless
                // exception report.
                final Map<String, String> map = new HashMap<>();
                map.put("name", iapName);
                map.put("error", message);
                map.put("errorCode", String.valueOf(thirdCode));
                BuglessAction.reportCatchException(
                        new IllegalStateException(mIap.name() + " purchase"),
                        JsonUtil.mapToJson(map).toString(),
                        BuglessActionType.IAP_PURCHASE);

                // The backend's own code and message are kept inside ERROR_THIRD_PURCHASE for the
                // caller.
                payCallback.onFailed(iapContext,
                        new SqPayError(SqPayError.ERROR_THIRD_PURCHASE, iapName + " purchase error",
                                thirdCode, message));
            }
        });
    }

    private void consumeAfterPurchase(final IapContext iapContext, Iap.Purchase onePurchase,
            final CombineOrderId combineOrderId, final PayCallback payCallback) {
        // The payment counts as successful only after server verification and consumption. The
        // isDealt flag is ignored, so both of its values report success.
        mIapConsumer.verifyAndConsumeProduct(iapContext, onePurchase, combineOrderId,
                new IapConsumer.OnConsumeCallback() {
                    @Override
                    public void onSuccess(PurchaseId purchaseId, boolean isDealt) {
                        payCallback.onSuccess(iapContext);
                    }

                    @Override
                    public void onFail(PurchaseId purchaseId, SqPayError error) {
                        payCallback.onFailed(iapContext, error);
                    }
                });
    }

    @Override
    public void checkOrder(Context context, final IapContext iapContext, CheckOrderCallback callback) {
        final CheckOrderCallback checkOrderCallback = new UICheckOrderCallback(callback);
        // Recovery is skipped while a payment started less than two minutes ago, and it is
        // reported as empty rather than as a failure. For example, with mPayTime 100000 and now
        // 160000, 60000 < 120000 gives onEmpty. A value of 0 or -1 fails mPayTime > 0 and does not
        // block.
        if (mPayTime > 0 && SystemClock.elapsedRealtime() - mPayTime < TimeUnit.MINUTES.toMillis(2)) {
            SqLogUtil.w(TAG + "正在支付/刚支付完毕, 不进行补单, " + (SystemClock.elapsedRealtime() - mPayTime) + "ms");
            checkOrderCallback.onEmpty(iapContext);
            return;
        }
        // checkOrder() uses the same initialize-if-needed pattern as pay(). An init failure is
        // reported through the wrapped check callback.
        if (mIap.isReady()) {
            checkAndConsume(iapContext, checkOrderCallback);
        } else {
            SqLogUtil.w(TAG + "查询补单, 触发初始化");
            mIap.init(context, new Iap.InitCallback() {
                @Override
                public void onSuccess(String iapName) {
                    checkAndConsume(iapContext, checkOrderCallback);
                }

                @Override
                public void onFail(String iapName, int thirdCode, String message) {
                    SqLogUtil.w(TAG + "查询补单, 初始化失败, " + message);
                    checkOrderCallback.onFailed(iapContext, new SqPayError(
                            SqPayError.ERROR_THIRD_INIT, "init error at check order", thirdCode,
                            message));
                }
            });
        }
    }

    /**
     * Runs recovery tagged "check" and maps its three outcomes one to one onto the check callback,
     * including the success, empty and failure cases.
     */
    private void checkAndConsume(final IapContext iapContext,
            final CheckOrderCallback callback) {
        SqLogUtil.d(TAG + "查询补单");

        mIapCoordinator.queryAndConsume(iapContext, new IapCoordinator.CheckConsumeCallback() {
            @Override
            public void onSuccess(List<Iap.Purchase> purchases) {
                SqLogUtil.i(TAG + "查询补单成功");
                callback.onSuccess(iapContext);
            }

            @Override
            public void onPurchaseEmpty() {
                SqLogUtil.d(TAG + "无需补单");
                callback.onEmpty(iapContext);
            }

            @Override
            public void onFail(SqPayError error) {
                SqLogUtil.e(TAG + "查询补单失败, " + error);
                callback.onFailed(iapContext, error);
            }
        }, "check");
    }

    @Override
    public void queryProducts(Context context, final List<String> listProductSku,
            QueryProductsCallback callback) {
        // Both the init-failure path and the query path report through this wrapped callback.
        final QueryProductsCallback finalC = new UIQueryProductsCallback(callback);

        if (!mIap.isReady()) {
            SqLogUtil.w(TAG + "查询商品时未初始化, 触发初始化");
            mIap.init(context, new Iap.InitCallback() {
                @Override
                public void onSuccess(String iapName) {
                    SqLogUtil.d(TAG + "查询商品时初始化成功, 继续查询");
                    queryProductsInternal(listProductSku, finalC);
                }

                @Override
                public void onFail(String iapName, int thirdCode, String message) {
                    SqLogUtil.w(TAG + "查询商品时初始化失败, " + message);
                    finalC.onFailed(new SqPayError(SqPayError.ERROR_THIRD_INIT,
                            "init error at products", thirdCode, message));
                }
            });
        } else {
            queryProductsInternal(listProductSku, finalC);
        }
    }

    private void queryProductsInternal(List<String> listProductSku,
            final QueryProductsCallback callback) {
        SqLogUtil.d(TAG + "查询商品列表");
        // The sku list is passed unchanged, and the backend's product list is returned as is.
        mIap.getProductDetails(listProductSku, new Iap.ProductDetailsCallback() {
            @Override
            public void onSuccess(String iapName, List<Iap.Product> products) {
                SqLogUtil.i(TAG + iapName + "查询商品列表成功");
                callback.onSuccess(products);
            }

            @Override
            public void onFail(String iapName, int thirdCode, String message) {
                SqLogUtil.e(TAG + iapName + "查询商品列表失败, " + message);
                callback.onFailed(new SqPayError(SqPayError.ERROR_THIRD_QUERY_DETAIL,
                        iapName + " query details error", thirdCode, message));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are forwarded so the backend can receive the result of a purchase flow
        // it started.
        mIap.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public PayType type() {
        return mIap.type();
    }

    /**
     * Nothing is refreshed on resume; recovery happens only through pay() and checkOrder().
     */
    @Override
    public void onResume() {
        // empty
    }

    @Override
    public void onDestroy() {
        // Only the backend is released here. The helpers, cache and mPayTime are left as they are.
        mIap.onDestroy();
    }
}
