/*
 * Maps a deep-link host to an authorization type: only "cashier" gives CASHIER, and any other
 * non-null string gives UNKNOWN.
 */
package com.cyrelia.park;

/**
 * 授权类型
 */
public enum ParkAuthType {

    UNKNOWN(""),
    CASHIER("cashier"); // 收银台授权

    String type;

    ParkAuthType(String type) {
        this.type = type;
    }

    public static ParkAuthType getType(String type) {
        switch (type) {
            case "cashier":
                return CASHIER;
            default:
                return UNKNOWN;
        }
    }
}
