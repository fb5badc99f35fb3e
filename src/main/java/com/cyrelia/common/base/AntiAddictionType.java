package com.cyrelia.common.base;

/**
 * The id_auth_type of the server's anti_addiction_config.
 */
public enum AntiAddictionType {
    MINOREMAILAUTH("minoremailauth"),
    FUNTAP("funtap"),
    GAMOTA("gamota"),

    /**
     * Fallback for a missing or unmatched name.
     */
    UNKNOWN("unknown");

    public final String name;

    AntiAddictionType(String name) {
        this.name = name;
    }

    /**
     * Matching ignores case; null or an unmatched name gives UNKNOWN.
     */
    public static AntiAddictionType get(String name) {
        if (name != null) {
            for (AntiAddictionType t : values()) {
                if (t.name.equalsIgnoreCase(name)) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }
}
