/*
 * Wraps another Iap implementation and forwards each call to it, adding reports around init and
 * product-detail lookups. For these three operations it reports the start, then passes its own
 * callback to the wrapped implementation. That callback reports success or failure through
 * DevPayReporter before handing the same arguments to the caller's callback. Failures are also
 * sent to BuglessAction with the tag, code and message. Purchase, consume, purchase queries and
 * lifecycle calls pass straight through with no reports.
 */
package com.cyrelia.iap.base.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.JsonUtil;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportWrapperIap implements Iap {

    /**
     * The wrapped implementation; its type() labels every report made here.
     */
    private final Iap mIap;

    public ReportWrapperIap(Iap iap) {
        mIap = iap;
    }

    @Override
    public void init(final Context context, final InitCallback callback) {
        // Reported before delegating, so the start is logged even if the wrapped init never calls
        // back.
        DevPayReporter.reportIapInit(mIap.type());
        mIap.init(context, new InitCallback() {
            @Override
            public void onSuccess(String msg) {
                DevPayReporter.reportIapInitSuccess(mIap.type());
                callback.onSuccess(msg);
            }

            @Override
            public void onFail(String tag, int code, String msg) {

                // The failure text joins the message and code, e.g. "timeout(3)" for msg "timeout"
                // and code 3.
                DevPayReporter.reportIapInitFail(mIap.type(), msg + "(" + code + ")");
                reportBugless(tag,code,msg,"init");
                // The caller hears of the failure only after both reports are made.
                callback.onFail(tag, code, msg);
            }
        });
    }

    @Override
    public boolean isReady() {
        return mIap.isReady();
    }

    @Override
    public void queryPurchases(QueryPurchasesCallback callback) {
        mIap.queryPurchases(callback);
    }

    @Override
    public void getProductDetail(final String sku, final ProductDetailCallback callback) {
        DevPayReporter.reportQueryDetail(mIap.type(), sku);
        mIap.getProductDetail(sku, new ProductDetailCallback() {
            @Override
            public void onSuccess(String msg, Product product) {
                DevPayReporter.reportQueryDetailSuccess(mIap.type(), sku, product);
                callback.onSuccess(msg, product);
            }

            @Override
            public void onFail(String tag, int code, String msg) {
                DevPayReporter.reportQueryDetailFail(mIap.type(), sku, msg + "(" + code + ")");
                reportBugless(tag,code,msg,"get product detail");
                callback.onFail(tag,code,msg);
            }
        });
    }

    @Override
    public void getProductDetails(final List<String> skuList, final ProductDetailsCallback callback) {
        // The SKU list is reported by its toString form, e.g. "[a, b]", and the failure report
        // below reuses it.
        DevPayReporter.reportQueryDetail(mIap.type(), skuList.toString());
        mIap.getProductDetails(skuList, new ProductDetailsCallback() {
            @Override
            public void onSuccess(String tag, List<Product> products) {
                DevPayReporter.reportQueryDetailSuccess(mIap.type(), products);
                callback.onSuccess(tag, products);
            }

            @Override
            public void onFail(String tag, int code, String msg) {
                DevPayReporter.reportQueryDetailFail(mIap.type(), skuList.toString(), msg + "(" + code + ")");
                reportBugless(tag,code,msg,"get product details");
                callback.onFail(tag, code, msg);
            }
        });
    }

    /**
     * Builds a JSON payload from the failure, with keys name, error and errorCode; code 7 becomes
     * "7". It reports a new IllegalStateException whose message is the tag and the operation, such
     * as "tag init", under the IAP_PURCHASE type.
     */
    private void reportBugless(String tag,int code,String msg,String source){
        Map<String,String> map = new HashMap<>();
        map.put("name",tag);
        map.put("error",msg);
        map.put("errorCode", String.valueOf(code));
        BuglessAction.reportCatchException(new IllegalStateException(tag+" "+source),
                JsonUtil.mapToJson(map).toString(),
                BuglessActionType.IAP_PURCHASE);

    }

    /**
     * Purchase goes to the wrapped implementation unchanged, with the caller's own callback and no
     * reports.
     */
    @Override
    public void purchase(Activity activity, Product product, CombineOrderId combineOrderId, PurchaseCallback callback) {
        mIap.purchase(activity, product, combineOrderId, callback);
    }

    @Override
    public void consume(Purchase purchase, ConsumeCallback callback) {
        mIap.consume(purchase, callback);
    }

    @Override
    public String name() {
        return mIap.name();
    }

    @Override
    public PayType type() {
        return mIap.type();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mIap.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        mIap.onDestroy();
    }
}
