/*
 * Groups four empty Exception subclasses, one per failure kind named in their comments, adding no
 * fields or behaviour.
 */
package com.cyrelia.iap.google;

interface GoogleBugless {
    /**
     * 1.查询订单异常
     */
    class QueryPurchaseError extends Exception {}

    /**
     * 2.订单状态异常
     */
    class PurchaseStateError extends Exception {}

    /**
     * 3.回调为null
     */
    class CallbackNull extends Exception {}
    /**
     * 4.商品详情为 null
     */
    class DetailNull extends Exception {}
}
