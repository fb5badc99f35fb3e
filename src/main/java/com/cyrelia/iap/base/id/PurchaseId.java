package com.cyrelia.iap.base.id;

/**
 * A store purchase's id (the purchase token for Google). Two ids with the same value are equal.
 */
public final class PurchaseId {
    public final String value;

    public PurchaseId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PurchaseId && java.util.Objects.equals(value, ((PurchaseId) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
