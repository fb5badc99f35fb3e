/*
 * Enum of game hall kinds, each carrying the integer code that get() matches against.
 */
package com.sq.hwsocial.platform.hall;

public enum HallType {
    UNKNOWN(0),
    NAVER(1),
    ;


    public final int type;

    HallType(int type) {

        this.type = type;
    }

    /**
     * Codes of zero or below skip the scan, and any code with no matching constant also falls
     * through, so get(5) returns UNKNOWN.
     */
    public static HallType get(int type) {
        if (type > 0) {
            HallType[] types = HallType.values();
            for (HallType s : types) {
                if (s.type == type) {
                    return s;
                }
            }
        }
        return UNKNOWN;
    }
}
