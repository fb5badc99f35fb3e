/*
 * Event names for the payment statistics, mostly in start, _succ and _fail triples for each step.
 * Steps include SDK init, store purchase query, server find, complete and verify, consume, order
 * creation, SKU detail query, order confirm and pay. There are also the pay choice screen and the
 * two GPP calls. DevPayReporter passes these strings as the event argument to SdkStatisticHelper.
 * The strings are sent as they stand, so renaming a value changes the event name every report
 * carries. Timing gathers the values used for the timing field.
 */
package com.cyrelia.iap.base.report;

/**
 * Only constants live here; the class holds no state and needs no instance.
 */
@SuppressWarnings("unused")
public class IapEvent {

    /**
     * 初始化SqIap
     */
    public static final String INIT = "order_init";
    /**
     * 初始化SqIap 成功
     */
    public static final String INIT_SUCC = "order_init_succ";
    /**
     * 初始化SqIap 失败
     */
    public static final String INIT_FAIL = "order_init_fail";
    /**
     * 查询商店中的订单
     */
    public static final String QUERY_PURCHASE = "order_query_purchase";
    /**
     * 查询到的订单为空
     */
    public static final String QUERY_PURCHASE_EMPTY = "order_query_purchase_empty";
    /**
     * 查询到的订单不为空
     */
    public static final String QUERY_PURCHASE_NOT_EMPTY = "order_query_purchase_not_empty";
    /**
     * 查询订单失败
     */
    public static final String QUERY_PURCHASE_FAIL = "order_query_purchase_fail";
    /**
     * 上报sdk服务器，查询SDK订单
     */
    public static final String FIND_ORDER = "order_find_order";
    /**
     * 上报sdk服务器，查询SDK订单结果
     */
    public static final String FIND_ORDER_SUCC = "order_find_order_succ";
    /**
     * 上报sdk服务器，查询SDK订单结果失败
     */
    public static final String FIND_ORDER_FAIL = "order_find_order_fail";
    /**
     * 上报sdk服务器，完成订单
     */
    public static final String COMPLETE_ORDER = "order_sq_complete_order";
    /**
     * 上报sdk服务器，完成订单结果
     */
    public static final String COMPLETE_ORDER_SUCC = "order_sq_complete_order_succ";
    /**
     * 上报sdk服务器，完成订单结果失败
     */
    public static final String COMPLETE_ORDER_FAIL = "order_sq_complete_order_fail";
    /**
     * 上报sdk服务器，验证订单
     */
    public static final String VERIFY_ORDER = "order_verify";
    /**
     * 上报sdk服务器，验证订单结果
     */
    public static final String VERIFY_ORDER_SUCC = "order_verify_succ";
    /**
     * 上报sdk服务器，验证订单结果失败
     */
    public static final String VERIFY_ORDER_FAIL = "order_verify_fail";
    /**
     * 消耗订单
     */
    public static final String CONSUME_ORDER = "order_consume";
    /**
     * 消耗订单结果
     */
    public static final String CONSUME_ORDER_SUCC = "order_consume_succ";
    /**
     * 消耗订单结果失败
     */
    public static final String CONSUME_ORDER_FAIL = "order_consume_fail";

    /**
     * 开始下单
     */
    public static final String CREATE_ORDER = "order_create";
    /**
     * 完成下单
     */
    public static final String CREATE_ORDER_SUCC = "order_create_succ";
    /**
     * 下单失败
     */
    public static final String CREATE_ORDER_FAIL = "order_create_fail";
    /**
     * 调起商店购买
     */
    public static final String START_APPSTORE = "order_purchase";
    /**
     * 商店购买成功
     */
    public static final String APPSTORE_SUCC = "order_purchase_succ";
    /**
     * 商店购买失败
     */
    public static final String APPSTORE_FAIL = "order_purchase_fail";
    /**
     * 查询商品信息
     */
    public static final String QUERY_SKU_DETAIL = "order_query_sku_detail";
    /**
     * 查询商品信息成功
     */
    public static final String QUERY_SKU_DETAIL_SUCC = "order_query_sku_detail_succ";
    /**
     * 查询商品信息失败
     */
    public static final String QUERY_SKU_DETAIL_FAIL = "order_query_sku_detail_fail";
    /**
     * 订单处于 Pending 状态
     */
    public static final String ORDER_STATE_PENDING = "order_state_pending";
    /**
     * 订单处于不明状态
     */
    public static final String ORDER_STATE_UNSPECIFIED = "order_state_unspecified";
    /**
     * 获取订单信息
     */
    public static final String CONFIRM_ORDER = "order_confirm";
    /**
     * 获取订单信息成功
     */
    public static final String CONFIRM_ORDER_SUCC = "order_confirm_succ";
    /**
     * 获取订单信息失败
     */
    public static final String CONFIRM_ORDER_FAIL = "order_confirm_fail";
    /**
     * 调起支付
     */
    public static final String PAY_ORDER = "pay_order";
    /**
     * 调起支付成功
     */
    public static final String PAY_ORDER_SUCC = "pay_order_succ";
    /**
     * 调起支付取消
     */
    public static final String PAY_ORDER_CANCEL = "pay_order_cancel";
    /**
     * 调起支付失败
     */
    public static final String PAY_ORDER_FAIL = "pay_order_fail";
    /**
     * 支付选项界面
     */
    public static final String EVENT_PAY_CHOOSE_SHOW = "pay_choose_show";
    /**
     * 选择支付方式
     */
    public static final String EVENT_PAY_CHOOSE = "pay_choose";
    /**
     * 查询 GPP 消费情况
     */
    public static final String EVENT_GPP_QUERY = "gpp_query_consume";
    /**
     * Sent by reportQueryGppSuccess with no fields beyond those the context adds.
     */
    public static final String EVENT_GPP_QUERY_SUCC = "gpp_query_consume_succ";
    /**
     * Sent by reportQueryGppFail, which, unlike most failure events, passes no error text.
     */
    public static final String EVENT_GPP_QUERY_FAIL = "gpp_query_consume_fail";
    /**
     * 上报 GPP 订单信息
     */
    public static final String EVENT_GPP_ORDER_API = "gpp_order_api";
    /**
     * Sent by reportGppOrderSuccess together with the combined order id the call returned.
     */
    public static final String EVENT_GPP_ORDER_API_SUCC = "gpp_order_api_succ";
    /**
     * Sent by reportGppOrderFail with the error string in the builder's error field.
     */
    public static final String EVENT_GPP_ORDER_API_FAIL = "gpp_order_api_fail";

    /**
     * Values for the timing field written by reportQueryPurchase and reportQueryGpp; as interface
     * fields they are implicitly public static final.
     */
    public interface Timing {
        String CHECK = "check";
        String GPP = "gpp";
        String PAY = "pay";
        String PRODUCTS = "products";
    }
}
