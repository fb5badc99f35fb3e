/*
 * Maps sign-in methods between a numeric code and a lower-case name, and formats the name for
 * display. UNKNOWN is the fallback for any lookup that finds no match.
 */
package com.cyrelia.common.base;

import java.util.Locale;

public enum LoginType {
    STANDARD(3,"standard"),
    GUEST(4, "guest"),
    GOOGLE(2, "google"),
    FACEBOOK(1, "facebook"),
    LINE(6, "line"),
    PGS(8, "pgs"),
    HUAWEI(9, "huawei"),

    UNKNOWN(-1, "unknown");

    public final int code;
    public final String name;

    LoginType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * A case-insensitive linear scan of values(), so "Google" yields GOOGLE; null or no match
     * gives UNKNOWN.
     */
    public static LoginType get(String name) {
        if (name != null) {
            LoginType[] ts = LoginType.values();
            for (LoginType t : ts) {
                if (t.name.equalsIgnoreCase(name)) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }

    public static LoginType get(int code) {
        // Codes of zero or below skip the scan, so get(-1) returns UNKNOWN without ever comparing
        // against UNKNOWN's own code.
        if(code > 0){
            LoginType[] ts = LoginType.values();
            for (LoginType t : ts) {
                if (t.code == code) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * 功能描述：帮助转字符串为UI上使用的形式
     *
     * @return String
     */
    public String capitalize() {
        // Locale.US keeps the lower-casing independent of the device locale.
        final String theWord = name.toLowerCase(Locale.US);
        final int strLen = theWord.length();
        if (strLen == 0) {
            return theWord;
        }

        // Only the first char is title-cased, and the rest is copied unchanged below, so "guest"
        // becomes "Guest".
        final int firstCodepoint = theWord.charAt(0);
        final int newCodePoint = Character.toTitleCase(firstCodepoint);
        if (firstCodepoint == newCodePoint) {
            // already capitalized
            return theWord;
        }

        char[] newChars = new char[strLen];
        newChars[0] = (char) newCodePoint;
        theWord.getChars(1, strLen, newChars, 1);
        return String.valueOf(newChars);
    }


    public String lowerCase(){
        return name.toLowerCase(Locale.US);
    }
}
