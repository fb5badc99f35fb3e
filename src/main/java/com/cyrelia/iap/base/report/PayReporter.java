/*
 * Sends payment and repayment events to EventReporter's single instance as a map of parameters.
 * One buildParams overload fills the map from an SqPayBean, the other from a store Iap.Purchase.
 * Each adds the context's product, purchase, combined order id and pay method only when the
 * context holds that same bean or purchase. This keeps a context from another order from mixing in
 * its fields. Because the context fields go in first, later puts for the same key replace them, so
 * the bean or purchase values win. Failure events also add the SqPayError codes and text when an
 * error is given.
 */
package com.cyrelia.iap.base.report;

import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class PayReporter {

    /**
     * Static use only.
     */
    private PayReporter() {
    }

    /**
     * 上报支付事件: pay_invoke
     * 说明: 调起 SDK 支付页面
     *
     * @param iapCtx   可为null
     * @param payBean 支付数据, 可为null
     */
    public static void reportPayInvoke(IapContext iapCtx, SqPayBean payBean) {
        // With a null context and a null pay bean, an empty map is reported under pay_invoke.
        EventReporter.getInstance().report("pay_invoke", buildParams(iapCtx, payBean));
    }

    /**
     * 上报支付事件: pay_succ
     * 说明: 支付成功
     *
     * @param iapCtx      可为null
     * @param payBean  支付数据 可为null
     */
    public static void reportPaySuccess(IapContext iapCtx, SqPayBean payBean) {
        EventReporter.getInstance().report("pay_succ", buildParams(iapCtx, payBean));
    }

    /**
     * 上报支付事件: pay_cancel
     * 说明: 用户取消支付
     *
     * @param iapCtx      可为null
     * @param payBean  支付数据, 可为null
     */
    public static void reportPayCancel(IapContext iapCtx, SqPayBean payBean) {
        EventReporter.getInstance().report("pay_cancel", buildParams(iapCtx, payBean));
    }

    /**
     * 上报支付事件: pay_fail
     * 说明: 支付失败
     *
     * @param iapCtx    可为null
     * @param payBean 支付数据, 可为null
     * @param error 失败原因, 可为null
     */
    public static void reportPayFail(IapContext iapCtx, SqPayBean payBean, SqPayError error) {
        // The map is kept so that error fields can be added before sending.
        Map<String, Object> params = buildParams(iapCtx, payBean);
        if (error != null) {
            // err_code is the SDK's own code; sub_ fields carry the origin code and message, and
            // reason_fail is the error's full string form.
            params.put("err_code", error.code);
            params.put("sub_err_code", error.originCode);
            params.put("sub_err_msg", error.originMsg);
            params.put("reason_fail", error.toString());
        }
        EventReporter.getInstance().report("pay_fail", params);
    }

    /**
     * 上报支付事件: pay_third_succ
     *
     * @param iapCtx  可为null
     * @param purchase 订单数据
     */
    public static void reportPayThirdSuccess(IapContext iapCtx, Iap.Purchase purchase) {
        // A null purchase falls back to the context's purchase inside buildParams.
        Map<String, Object> params = buildParams(iapCtx, purchase);
        EventReporter.getInstance().report("pay_third_succ", params);
    }

    private static Map<String, Object> buildParams(IapContext iapCtx, SqPayBean payBean) {
        Map<String, Object> params = new HashMap<>();
        // Context fields are added only when this exact pay bean is the context's one. A null
        // payBean never matches, because equals(null) is false, so such a report gets no context
        // fields.
        if (iapCtx != null && iapCtx.getPayBean() != null && iapCtx.getPayBean().equals(payBean)) {
            addParamsByContext(params, iapCtx);
        }
        if (payBean != null) {
            // These puts come after addParamsByContext, so product_id here replaces the context
            // product's sku.
            params.put("order_amount", payBean.getMoney());
            params.put("order_currency", payBean.getCurrencyName());
            params.put("cp_order_id", payBean.getOrderId());
            params.put("product_id", payBean.getProductId());
            params.put("product_name", payBean.getProductName());
            params.put("role_id", payBean.getRoleId());
            params.put("role_name", payBean.getRoleName());
            params.put("server_id", payBean.getServerId());
            params.put("server_name", payBean.getServerName());
            // create_time is the bean's raw time string; no elapsed time is computed here, unlike
            // DevPayReporter.
            params.put("create_time", payBean.getTime());
        }
        return params;
    }

    /**
     * 上报补单事件: repay_start
     * 说明：对失败订单发起补单
     *
     * @param iapCtx  可为null
     * @param purchase 订单数据
     */
    public static void reportRepayStart(IapContext iapCtx, Iap.Purchase purchase) {
        EventReporter.getInstance().report("repay_start", buildParams(iapCtx, purchase));
    }

    /**
     * 上报补单事件: repay_succ
     * 说明：补单成功
     *
     * @param iapCtx  可为null
     * @param purchase 订单数据
     * @param shipped 是否已发货
     */
    public static void reportRepaySuccess(IapContext iapCtx, Iap.Purchase purchase, boolean shipped) {
        Map<String, Object> params = buildParams(iapCtx, purchase);
        // shipped is added after the shared fields, so it is never overwritten.
        params.put("shipped", shipped);
        EventReporter.getInstance().report("repay_succ", params);
    }

    /**
     * 上报补单事件: repay_fail
     * 说明：补单失败
     *
     * @param iapCtx  可为null
     * @param purchase 订单数据
     * @param error 失败原因，可为null
     */
    public static void reportRepayFail(IapContext iapCtx, Iap.Purchase purchase, SqPayError error) {
        Map<String, Object> params = buildParams(iapCtx, purchase);
        if (error != null) {
            params.put("err_code", error.code);
            params.put("sub_err_code", error.originCode);
            params.put("sub_err_msg", error.originMsg);
            params.put("reason_fail", error.toString());
        }
        EventReporter.getInstance().report("repay_fail", params);
    }

    private static Map<String, Object> buildParams(IapContext iapCtx, Iap.Purchase purchase) {
        Map<String, Object> params = new HashMap<>();
        // Falling back to the context's purchase makes the equality check below succeed, so the
        // context fields are then included; if both are null the map stays empty.
        if (purchase == null && iapCtx != null) {
            purchase = iapCtx.getPurchase();
        }
        if (iapCtx != null && iapCtx.getPurchase() != null && iapCtx.getPurchase().equals(purchase)) {
            addParamsByContext(params, iapCtx);
        }
        if (purchase != null) {
            // purchaseId() must be non-null. Its value replaces the PurchaseId object that
            // addParamsByContext put under store_token; likewise sku replaces the context
            // product's product_id.
            params.put("store_token", purchase.purchaseId().value);
            params.put("store_order_id", purchase.orderId());
            params.put("product_id", purchase.sku());
            CombineOrderId combineOrderId = purchase.combineOrderId();
            // Without a combined order id, any order_id from the context is kept.
            if (combineOrderId != null) {
                params.put("order_id", combineOrderId.value);
            }
        }
        return params;
    }

    private static void addParamsByContext(Map<String, Object> params, IapContext iapCtx) {
        // Returns leaving the map unchanged when there is no context.
        if (iapCtx == null) return;
        Iap.Product product = iapCtx.getProduct();
        if (product != null) {
            params.put("pay_amount", product.price());
            params.put("pay_currency", product.currency());
            params.put("product_id", product.sku());
        }

        Iap.Purchase purchase = iapCtx.getPurchase();
        if (purchase != null) {
            params.put("store_order_id", purchase.orderId());
            // Here the PurchaseId object itself is stored, not its value as in the purchase
            // overload.
            params.put("store_token", purchase.purchaseId());
        }

        CombineOrderId combineOrderId = iapCtx.getCombineOrderId();
        if (combineOrderId != null) {
            params.put("order_id", combineOrderId.value);
        }
        // pay_method is always written once the context is used; getPayType() must be non-null,
        // since a switch on a null enum throws NullPointerException.
        params.put("pay_method", getPayMethod(iapCtx.getPayType()));
    }

    private static String getPayMethod(PayType payType) {
        switch (payType) {
            case GOOGLE: return "Google";
            case SAMSUNG: return "Samsung";
            case AMAZON: return "Amazon";
            case XIAOMI: return "Xiaomi";
            case HUAWEI: return "Huawei";
            case ONESTORE: return "Onestore";
            case INLINE: return "Web";
            // Any pay type not listed above is reported as "0".
            default: return "0";
        }
    }

}
