/*
 * An immutable pair of a region label and its dialing code, making up one phone area code choice.
 */
package com.privoza.login.data;

/**
 * 手机区号选项: 地区名及区号(如 "+81")
 */
public class LocalePhoneBean {

    private final String locale;
    private final String phoneCode;

    public LocalePhoneBean(String locale, String phoneCode) {
        this.locale = locale;
        this.phoneCode = phoneCode;
    }

    public String getLocale() {
        return locale;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
