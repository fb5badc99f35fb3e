/*
 * Keeps a country list parsed from JSON and answers adult-age lookups by country code. One shared
 * instance, made lazily with double-checked locking, owns the list. Parse fills it with separate
 * instances that serve only as entries, each with a flag built by stringToFlagEmoji from its code.
 * getLimitAge searches those entries.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SqCountryBean {
    private String flag = "";
    private String countryName = "";
    private String countryCode = "";
    private int adultAge = 0;

    /**
     * Only the shared instance fills this through parse; entries built with the four-argument
     * constructor keep theirs empty.
     */
    private final List<SqCountryBean> countryList = new ArrayList<>();
    private static volatile SqCountryBean sInstance;

    public SqCountryBean() {
    }

    public SqCountryBean(String flag, String countryName, String countryCode, int adultAge) {
        super();
        this.flag = flag;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.adultAge = adultAge;
    }

    public static SqCountryBean getInstance() {
        if (sInstance == null) {
            synchronized (SqCountryBean.class) {
                if (sInstance == null) {
                    sInstance = new SqCountryBean();
                }
            }
        }
        return sInstance;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFlag() {
        return flag;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getAdultAge() {
        return adultAge;
    }

    /**
     * Returns the live list, so callers see the clearing and refilling done by any later parse.
     */
    public List<SqCountryBean> getCountryList() {
        return countryList;
    }

    public static String stringToFlagEmoji(String countryCode) {
        // Anything other than exactly two letters, such as "USA" or "1A", is returned unchanged; a
        // null argument throws here.
        if (countryCode.length() != 2) {
            return countryCode;
        }
        if (!Character.isLetter(countryCode.charAt(0)) || !Character.isLetter(countryCode.charAt(1))) {
            return countryCode;
        }

        // ord(A) = 65 + 127397 = 127462 (region indicator A)
        int firstLetter = Character.codePointAt(countryCode.toUpperCase(), 0) - 0x41 + 0x1F1E6;
        // Each letter maps into the regional indicator block. For "us", U (0x55) gives 0x1F1FA and
        // S (0x53) gives 0x1F1F8. Both lie outside the BMP, so toChars yields a surrogate pair for
        // each letter.
        int secondLetter = Character.codePointAt(countryCode.toUpperCase(), 1) - 0x41 + 0x1F1E6;

        return (new String(Character.toChars(firstLetter)))
                + (new String(Character.toChars(secondLetter)));
    }

    public int getLimitAge(String countryCode) {
        // Linear search using case-sensitive equals that returns the first matching entry's age.
        // With no match or an empty list, the result is 1.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).countryCode.equals(countryCode)) {
                return countryList.get(i).getAdultAge();
            }
        }
        return 1;
    }

    /**
     * Replaces the list, so a second parse does not duplicate entries. It also overwrites this
     * instance's countryCode, countryName and adultAge on every entry.
     */
    public void parse(JSONObject from) {
        if (from == null) {
            return;
        }
        JSONArray array = from.optJSONArray("country_list");
        if (array == null) {
            return;
        }

        // The list is cleared only after a country_list array is found, so a missing array keeps
        // the previous entries.
        countryList.clear();
        for (int i = 0; i < array.length(); i++) {
            countryCode = JsonUtil.optString(array.optJSONObject(i), "country_code");
            countryName = JsonUtil.optString(array.optJSONObject(i), "country_name");
            adultAge = JsonUtil.optInt(array.optJSONObject(i), "adult_age", 0);
            countryList.add(new SqCountryBean(stringToFlagEmoji(countryCode), countryName, countryCode, adultAge));
        }
    }

    @Override
    public String toString() {
        return "{"
                + "country flag = " + flag + ", "
                + "country name = " + countryName + ", "
                + "country shot = " + countryCode + ", "
                + "adult age = " + adultAge
                + "}";
    }
}
