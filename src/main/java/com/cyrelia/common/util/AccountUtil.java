/*
 * Validates account names and passwords entered at registration. Account names face three checks
 * in turn: length and characters, digits only, then forbidden prefixes, and the first failure
 * returns false. Passwords only need to be non-empty.
 */
package com.cyrelia.common.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 账号相关的
 */
public class AccountUtil {

    /** 台港澳 */
    private static final String[] EXT_STR_NAME = {"tw", "hk", "mc"};

    /**
     * 账号是否合法（注册、快速注册会用到）
     * 4到20位以内，支持数字、字母、下划线
     * 不支持纯数字
     * 不能以台港澳等开头
     *
     * @param accountName 账号
     * @return 是否合法
     */
    public static boolean isValidAccountName(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return false;
        }
        // The anchored pattern allows 4 to 20 ASCII letters, digits or underscores; for example
        // "ab_1" passes while "ab-1" and "abc" fail.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\_]{4,20}$");
        Matcher matcher = pattern.matcher(accountName);
        if (!matcher.matches()) {
            return false;
        }
        if (TextUtils.isDigitsOnly(accountName)) {
            return false;
        }
        // The prefix test is case-sensitive, so "twuser" is rejected but "TWuser" passes.
        for (String extStr : EXT_STR_NAME) {
            if (accountName.startsWith(extStr)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 密码非空即合法
     *
     * @param password 密码
     * @return 是否合法
     */
    public static boolean isValidPwd(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        return true;
    }
}
