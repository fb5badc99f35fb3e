/*
 * Turns each step of the in-app payment flow into a named statistics event. Each public method
 * picks an IapEvent name, fills a fresh ReportDataBuilder with that step's own fields, and passes
 * both to the private report method. When an IapContext is given, report also adds the current
 * payment's order, product, purchase, session and pay-way fields. Events with no context, or whose
 * context has no pay bean, go out through SdkStatisticHelper.sendEvent. All others go through
 * sendPayEvent, with the pay way and the seconds elapsed since the pay bean was created. The class
 * keeps no mutable state.
 */
package com.cyrelia.iap.base.report;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.util.TypeUtil;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付事件上报(开发使用的定制化上报)
 */
@SuppressWarnings("unused")
public class DevPayReporter {
    /**
     * Prefix put on every verbose log line that report writes; it is package-private, so other
     * classes in this package can use the same prefix.
     */
    static final String TAG = "\u3010IAP Report\u3011";
    /**
     * Passed as the platform argument of every sendPayEvent call.
     */
    private static final String ANDROID = "Android";
    private static final String ANDROID_H5 = "Android_H5";

    /**
     * Only static members, so instances are never needed.
     */
    private DevPayReporter() {
    }

    /**
     * 初始化Iap
     */
    public static void reportIapInit(PayType payType) {
        // Init events pass a null context, so they always go through sendEvent and carry only the
        // pay way.
        report(null, IapEvent.INIT, jsonBuilder().payWay(payType));
    }

    /**
     * 初始化Iap完成
     */
    public static void reportIapInitSuccess(PayType payType) {
        report(null, IapEvent.INIT_SUCC, jsonBuilder().payWay(payType));
    }

    /**
     * 初始化Iap失败
     *
     * @param payType 支付类型
     * @param error   错误描述
     */
    public static void reportIapInitFail(PayType payType, String error) {
        report(null, IapEvent.INIT_FAIL, jsonBuilder().payWay(payType).error(error));
    }

    /**
     * 查询商店中的订单
     */
    public static void reportQueryPurchase(IapContext iapCtx, String timing) {
        report(iapCtx, IapEvent.QUERY_PURCHASE, jsonBuilder().timing(timing));
    }

    /**
     * 查询到的订单为空
     */
    public static void reportQueryPurchaseEmpty(IapContext iapCtx) {
        report(iapCtx, IapEvent.QUERY_PURCHASE_EMPTY, jsonBuilder());
    }

    /**
     * 查询到的订单不为空
     */
    public static void reportQueryPurchaseNotEmpty(IapContext iapCtx, List<Iap.Purchase> purchases, int needHandleSize) {
        // The list is flattened with toString rather than written as a JSON array, and a null list
        // throws NullPointerException here; needHandleSize is the caller's count and is not
        // checked against the list.
        report(iapCtx, IapEvent.QUERY_PURCHASE_NOT_EMPTY, jsonBuilder().put("purchases", purchases.toString())
                .put("need_handle_size", needHandleSize));
    }

    /**
     * 查询订单失败
     */
    public static void reportQueryPurchaseFail(IapContext iapCtx, String error) {
        report(iapCtx, IapEvent.QUERY_PURCHASE_FAIL, jsonBuilder().error(error));
    }

    /**
     * 通过商店订单向sdk服务器获取SDK订单
     */
    public static void report37FindOrder(IapContext iapCtx, Iap.Purchase purchase) {
        report(iapCtx, IapEvent.FIND_ORDER, jsonBuilder().purchase(purchase));
    }

    /**
     * 通过商店订单向sdk服务器获取SDK订单结果
     */
    public static void report37FindOrderSuccess(IapContext iapCtx, Iap.Purchase purchase, CombineOrderId combineOrderId) {
        // The success and failure events carry only the purchase id, not the whole purchase;
        // success pairs it with the combined order id the server returned.
        report(iapCtx, IapEvent.FIND_ORDER_SUCC, jsonBuilder().purchaseId(purchase).combineOrderId(combineOrderId));
    }

    /**
     * 通过商店订单向sdk服务器获取SDK订单结果失败
     */
    public static void report37FindOrderFail(IapContext iapCtx, Iap.Purchase purchase, String message) {
        report(iapCtx, IapEvent.FIND_ORDER_FAIL, jsonBuilder().purchaseId(purchase).error(message));
    }

    /**
     * 上报sdk服务器，完成订单
     */
    public static void report37Complete(IapContext iapCtx, Iap.Purchase purchase) {
        report(iapCtx, IapEvent.COMPLETE_ORDER, jsonBuilder().purchase(purchase));
    }

    /**
     * 上报sdk服务器，完成订单结果
     */
    public static void report37CompleteSuccess(IapContext iapCtx, PurchaseId purchaseId, boolean shipped) {
        // The shipped flag is written as given, so the event records whether the server reported
        // the goods as delivered.
        report(iapCtx, IapEvent.COMPLETE_ORDER_SUCC, jsonBuilder().purchaseId(purchaseId).put("shipped", shipped));
    }

    /**
     * 上报sdk服务器，完成订单结果失败
     */
    public static void report37CompleteFail(IapContext iapCtx, PurchaseId purchaseId, String error) {
        report(iapCtx, IapEvent.COMPLETE_ORDER_FAIL, jsonBuilder().purchaseId(purchaseId).error(error));
    }

    /**
     * 上报sdk服务器，验证订单
     */
    public static void report37Verify(IapContext iapCtx, Iap.Purchase purchase, CombineOrderId combineOrderId) {
        report(iapCtx, IapEvent.VERIFY_ORDER, jsonBuilder().purchase(purchase).combineOrderId(combineOrderId));
    }

    /**
     * 上报sdk服务器，验证订单结果
     */
    public static void report37VerifySuccess(IapContext iapCtx, Iap.Purchase purchase, CombineOrderId combineOrderId, boolean shipped) {
        // As with find and consume, the result events switch from purchase(...) to purchaseId(...)
        // and keep the combined order id being verified.
        report(iapCtx, IapEvent.VERIFY_ORDER_SUCC, jsonBuilder().purchaseId(purchase)
                .combineOrderId(combineOrderId).put("shipped", shipped));
    }

    /**
     * 上报sdk服务器，验证订单结果失败
     */
    public static void report37VerifyFail(IapContext iapCtx, Iap.Purchase purchase, CombineOrderId combineOrderId,
                                          String error) {
        report(iapCtx, IapEvent.VERIFY_ORDER_FAIL, jsonBuilder().purchaseId(purchase)
                .combineOrderId(combineOrderId).error(error));
    }

    /**
     * 消耗订单
     */
    public static void reportSdkConsume(IapContext iapCtx, Iap.Purchase purchase) {
        report(iapCtx, IapEvent.CONSUME_ORDER, jsonBuilder().purchase(purchase));
    }

    /**
     * 消耗订单结果
     */
    public static void reportSdkConsumeSuccess(IapContext iapCtx, Iap.Purchase purchase) {
        report(iapCtx, IapEvent.CONSUME_ORDER_SUCC, jsonBuilder().purchaseId(purchase));
    }

    /**
     * 消耗订单结果失败
     */
    public static void reportSdkConsumeFail(IapContext iapCtx, Iap.Purchase purchase, String error) {
        report(iapCtx, IapEvent.CONSUME_ORDER_FAIL, jsonBuilder().purchaseId(purchase).error(error));
    }

    /**
     * 创建订单
     */
    public static void reportCreateOrder(IapContext iapCtx, SqPayBean bean) {
        report(iapCtx, IapEvent.CREATE_ORDER, jsonBuilder().payBean(bean));
    }

    /**
     * 创建订单结果
     */
    public static void reportCreateOrderSuccess(IapContext iapCtx, SqPayBean bean, OrderBean orderBean) {
        report(iapCtx, IapEvent.CREATE_ORDER_SUCC, jsonBuilder().simplePayBean(bean).orderBean(orderBean));
    }

    /**
     * 创建订单结果失败
     */
    public static void reportCreateOrderFail(IapContext iapCtx, SqPayBean bean, String error) {
        report(iapCtx, IapEvent.CREATE_ORDER_FAIL, jsonBuilder().payBean(bean).error(error));
    }

    /**
     * 查询商品的详细信息(价格等)
     */
    public static void reportQueryDetail(PayType payType, String sku) {
        // SKU detail queries are sent with a null context, so they are never routed as pay events.
        report(null, IapEvent.QUERY_SKU_DETAIL, jsonBuilder().sku(sku).payWay(payType));
    }

    /**
     * 查询商品的详细信息(价格等)完成
     */
    public static void reportQueryDetailSuccess(PayType payType, String sku, Iap.Product product) {
        // The builder is kept in a variable because product fields are added only conditionally.
        ReportDataBuilder jsonBuilder = jsonBuilder().sku(sku).payWay(payType);
        // With a null product the event still goes out, carrying just sku and pay way.
        if (product != null) {
            jsonBuilder.put("price", product.price()).put("currency", product.currency()).product(product);
        }
        report(null, IapEvent.QUERY_SKU_DETAIL_SUCC, jsonBuilder);
    }

    /**
     * 查询商品的详细信息(价格等)完成
     */
    public static void reportQueryDetailSuccess(PayType payType, List<Iap.Product> products) {
        // For a list such as two products, the event carries skus: [{sku, price, currency}, {sku,
        // price, currency}]; a null list sends only the pay way.
        ReportDataBuilder jsonBuilder = jsonBuilder().payWay(payType);
        if (products != null) {
            JSONArray array = new JSONArray();
            for(Iap.Product product : products) {
                JSONObject object = new JSONObject();
                try {
                    object.put("sku", product.sku());
                    object.put("price", product.price());
                    object.put("currency", product.currency());
                    // The object is appended only after all three puts succeed, so when a
                    // JSONException is thrown the product is dropped rather than added
                    // half-filled.
                    array.put(object);
                } catch (JSONException ignored) { }
            }
            jsonBuilder.put("skus", array);
        }
        report(null, IapEvent.QUERY_SKU_DETAIL_SUCC, jsonBuilder);
    }

    /**
     * 查询商品的详细信息(价格等)失败
     */
    public static void reportQueryDetailFail(PayType payType, String sku, String message) {
        report(null, IapEvent.QUERY_SKU_DETAIL_FAIL, jsonBuilder().payWay(payType).sku(sku).error(message));
    }

    /**
     * 协商订单，获取订单的价格等信息
     */
    public static void reportConfirmOrder(IapContext iapCtx, OrderBean bean) {
        report(iapCtx, IapEvent.CONFIRM_ORDER, jsonBuilder().orderBean(bean));
    }

    /**
     * 协商订单完成
     */
    public static void reportConfirmOrderSuccess(IapContext iapCtx, OrderBean orderBean, CombineOrderId combineOrderId) {
        report(iapCtx, IapEvent.CONFIRM_ORDER_SUCC, jsonBuilder().orderBean(orderBean).combineOrderId(combineOrderId));
    }

    /**
     * 协商订单失败
     */
    public static void reportConfirmOrderFail(IapContext iapCtx, OrderBean orderBean, String error) {
        report(iapCtx, IapEvent.CONFIRM_ORDER_FAIL, jsonBuilder().orderBean(orderBean).error(error));
    }

    /**
     * 调起Iap支付
     */
    public static void reportSdkPurchase(IapContext iapCtx, Iap.Product product) {
        // Uses the sku overload that takes a Product rather than a String.
        report(iapCtx, IapEvent.START_APPSTORE, jsonBuilder().sku(product));
    }

    /**
     * 调起IAP支付成功
     */
    public static void reportSdkPurchaseSuccess(IapContext iapCtx, Iap.Product product, CombineOrderId combineOrderId, Iap.Purchase purchase) {
        ReportDataBuilder data = jsonBuilder().sku(product).combineOrderId(combineOrderId).purchase(purchase);
        report(iapCtx, IapEvent.APPSTORE_SUCC, data);
    }

    /**
     * 调起IAP支付失败
     */
    public static void reportSdkPurchaseFail(IapContext iapCtx, Iap.Product product, CombineOrderId combineOrderId, String error) {
        ReportDataBuilder data = jsonBuilder().sku(product).combineOrderId(combineOrderId).error(error);
        report(iapCtx, IapEvent.APPSTORE_FAIL, data);
    }

    /**
     * 开始支付
     */
    public static void reportPay(IapContext iapCtx) {
        report(iapCtx, IapEvent.PAY_ORDER, jsonBuilder());
    }
    /**
     * 支付成功
     */
    public static void reportPaySuccess(IapContext iapCtx) {
        // The event is sent first, and only then is SdkStatisticHelper asked to query and submit
        // SDK events with true; cancel and fail follow the same order.
        report(iapCtx, IapEvent.PAY_ORDER_SUCC, jsonBuilder());
        // 上报一次
        SdkStatisticHelper.queryAndSubmitSdkEvent(true);
    }

    /**
     * 用户取消
     */
    public static void reportPayCancel(IapContext iapCtx) {
        report(iapCtx, IapEvent.PAY_ORDER_CANCEL, jsonBuilder());
        // 上报一次
        SdkStatisticHelper.queryAndSubmitSdkEvent(true);
    }

    /**
     * 支付失败
     */
    public static void reportPayFail(IapContext iapCtx, String error) {
        report(iapCtx, IapEvent.PAY_ORDER_FAIL, jsonBuilder().error(error));
        // 上报一次
        SdkStatisticHelper.queryAndSubmitSdkEvent(true);
    }

    /**
     * 支付选项界面
     */
    public static void reportChoosePayShow(IapContext iapCtx, SqPayBean payBean) {
        report(iapCtx, IapEvent.EVENT_PAY_CHOOSE_SHOW, jsonBuilder().payBean(payBean));
    }

    /**
     * 选择支付方式
     */
    public static void reportChoosePay(IapContext iapCtx, SqPayBean payBean, PayType type) {
        // type is read directly for desc, so it must be non-null.
        report(iapCtx, IapEvent.EVENT_PAY_CHOOSE, jsonBuilder().payBean(payBean)
                .put("choose", type.desc));
    }

    /**
     * 取消支付
     */
    public static void reportChoosePayCancel(IapContext iapCtx, SqPayBean payBean) {
        // Sent under the same EVENT_PAY_CHOOSE name as a real choice; it differs only in having no
        // choose field.
        report(iapCtx, IapEvent.EVENT_PAY_CHOOSE, jsonBuilder().payBean(payBean));
    }

    /**
     * timing is passed through unchecked; IapEvent.Timing holds the values check, gpp, pay and
     * products.
     */
    public static void reportQueryGpp(IapContext iapCtx, String timing) {
        report(iapCtx, IapEvent.EVENT_GPP_QUERY, jsonBuilder().timing(timing));
    }

    public static void reportQueryGppSuccess(IapContext iapCtx) {
        report(iapCtx, IapEvent.EVENT_GPP_QUERY_SUCC, jsonBuilder());
    }

    public static void reportQueryGppFail(IapContext iapCtx) {
        // The failure event carries no error text, only the context fields.
        report(iapCtx, IapEvent.EVENT_GPP_QUERY_FAIL, jsonBuilder());
    }

    public static void reportGppOrder(IapContext iapCtx, Iap.Purchase purchase) {
        report(iapCtx, IapEvent.EVENT_GPP_ORDER_API, jsonBuilder().purchase(purchase));
    }

    public static void reportGppOrderSuccess(IapContext iapCtx, CombineOrderId combineOrderId) {
        // Records the combined order id obtained from the GPP order call.
        report(iapCtx, IapEvent.EVENT_GPP_ORDER_API_SUCC, jsonBuilder().combineOrderId(combineOrderId));
    }

    public static void reportGppOrderFail(IapContext iapCtx, String error) {
        report(iapCtx, IapEvent.EVENT_GPP_ORDER_API_FAIL, jsonBuilder().error(error));
    }

    /**
     * Context fields are added after the step's own fields. uuid_from is written only when the
     * context knows where the combined order id came from.
     */
    private static void report(IapContext iapCtx, String event, ReportDataBuilder builder) {
        if(iapCtx != null) {
            builder.orderId(iapCtx.getPayBean()).sqOrderId(iapCtx.getOrderBean())
                    .combineOrderId(iapCtx.getCombineOrderId()).productId(iapCtx.getProduct())
                    .purchaseId(iapCtx.getPurchase())
                    .put("iap_session", iapCtx.getSession()).payWay(iapCtx.getPayType());
            if(iapCtx.getCombineOrderIdFrom() != null) {
                builder.put("uuid_from", iapCtx.getCombineOrderIdFrom());
            }
        }
        // The payload string is fixed once all fields are in; the log lines below format the
        // builder again for display.
        final String s = builder.toString();
        // A context without a pay bean cannot supply the pay-time or pay-bean arguments, so it
        // falls back to a plain event like the null-context case.
        if(iapCtx == null || iapCtx.getPayBean() == null) {
            SqLogUtil.v(TAG + "上报事件: " + event + ": " + builder);
            SdkStatisticHelper.sendEvent(event, s);
        } else {
            SqLogUtil.v(TAG + "上报支付事件: " + event + ": " + builder);
            // getPayType() must be non-null here because its HTTP pay way is read directly.
            SdkStatisticHelper.sendPayEvent(event, s, ANDROID, iapCtx.getPayType().getHttpPayWay(), getPayTime(iapCtx.getPayBean()), iapCtx.getPayBean());
        }
    }

    /**
     * Seconds since the pay bean's time. For example, now 1000 and time "940" gives "60". A null
     * bean gives "-1", and if safeParseInteger returns its default (the current time) the result
     * is "0".
     */
    private static String getPayTime(SqPayBean payBean) {
        if (payBean == null) {
            return "-1";
        }
        long now = System.currentTimeMillis() / 1000;
        int createTime = TypeUtil.safeParseInteger(payBean.getTime(), (int) now);
        return String.valueOf(now - createTime);
    }

    /**
     * Each call returns a new builder, so no fields carry over from one event to the next.
     */
    protected static ReportDataBuilder jsonBuilder() {
        return new ReportDataBuilder();
    }

    /**
     * 上报任意事件
     * @param event 事件名称
     * @param data 事件具体信息，JSON 字符串
     */
    public static void report(String event, String data) {
        // Skips the builder, the context and logging, and always goes through sendEvent with the
        // caller's data string as is.
        SdkStatisticHelper.sendEvent(event, data);
    }
}
