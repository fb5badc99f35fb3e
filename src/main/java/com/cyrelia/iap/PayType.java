/*
 * Lists payment channels, each with a numeric type and a lowercase name. get matches the name
 * case-insensitively and falls back to GOOGLE for null or unknown input, so get("googlepay") also
 * yields GOOGLE. getHttpPayWay returns the name, except "googlepay" for GOOGLE.
 */
package com.cyrelia.iap;

public enum PayType {

    INLINE(1, "inline"),
    GOOGLE(2, "google"),
    ONESTORE(3,"onestore"),
    SAMSUNG(4,"samsung"),
    AMAZON(5,"amazon"),
    HUAWEI(6,"huawei"),
    XIAOMI(7,"xiaomi");

    public final int type;
    public final String desc;

    PayType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getHttpPayWay() {
        if (this == GOOGLE) {
            return "googlepay";
        } else {
            return desc;
        }
    }

    public static PayType get(String payWay) {
        if (payWay != null) {
            for (PayType payType : PayType.values()) {
                if (payType.desc.equalsIgnoreCase(payWay)) {
                    return payType;
                }
            }
        }
        return GOOGLE;
    }
}
