/*
 * Names the extra account services, each keyed by a short string.
 */
package com.cyrelia.common.base;

public enum  MoreServiceType {
    RESET_PWD("reset"),
    BIND_PHONE("phone"),
    BIND_EMAIL("mail"),
    SERVICE("customer"),
    TERMS("terms"),
    CLOSE_ACCOUNT("cancel"),
    UNKNOWN("unknown");


    MoreServiceType(String name) {
        this.name = name;
    }

    public final String name;



    /**
     * A case-insensitive match on that string, so "MAIL" gives BIND_EMAIL; null or unmatched input
     * gives UNKNOWN.
     */
    public static MoreServiceType get(String name) {
        if (name != null) {
            MoreServiceType[] ts = MoreServiceType.values();
            for (MoreServiceType t : ts) {
                if (t.name.equalsIgnoreCase(name)) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }


}
