package com.cyrelia.iap.base.id;

/**
 * 组合订单号: the server's "uuid" for one order, sent back as "uuid" when verifying.
 */
public final class CombineOrderId {
    public final String value;

    public CombineOrderId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
