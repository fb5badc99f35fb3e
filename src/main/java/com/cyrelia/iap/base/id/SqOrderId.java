package com.cyrelia.iap.base.id;

/**
 * 本地订单号: the "moid" the order creation returned, sent as "moid" to confirm the order.
 */
public final class SqOrderId {
    public final String value;

    public SqOrderId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
