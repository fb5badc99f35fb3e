/*
 * Static checks for registration input: user name and password length, allowed character sets,
 * whether a password mixes digits and letters, and email format. Passwords may use letters, digits
 * and the nine symbols ! @ # $ % ^ & * _. Several methods repeat the same character scan and
 * differ only in what they return. isPasswordInvalid maps a password to one of the reason codes
 * declared here. encryptedDisplay masks a phone or email account for display.
 */
package com.privoza.login.self;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;

import java.util.regex.Pattern;

public class RegRuleChecker {
    private static final String TAG = "【RegRuleChecker】";

    /**
     * isPasswordInvalid returns CONTAIN_SPACE, SINGLE_TYPE or INVALID_CHARACTERS from this set.
     */
    public static final String ALLSPECIALCHARACTERS = "all_spacialcharacters";//全部为特殊字符
    public static final String ALLLETTERS = "all_letters";//全部字母
    public static final String INVALIDLENGTH = "invalid_length";//密码长度不够
    public static final String SINGLE_TYPE = "single_type";//单一类型密码
    public static final String CONTAIN_SPACE = "contain_space";//含有空白字符
    public static final String INVALID_CHARACTERS = "invalid_characters";//含有非法字符


    /**
     * 用户名是否有效
     *
     * @param userName 用户名
     * @return
     */
    public static boolean isUserNameValid(String userName) {
        // A valid name is 6 to 18 characters long, uses only letters, digits and underscores, and
        // has no whitespace.
        return lengthCheck(userName, 6, 18) && !isContainOtherCharacters(userName) && !containSpace(userName);
    }

    /**
     * 密码是否有效
     *
     * @param pwd 密码
     * @return
     */
    public static boolean isPwdValid(String pwd) {
        return lengthCheck(pwd, 6, 18) && isMeetPasswordRequirements(pwd) && !containSpace(pwd);
    }

    /**
     * 长度检查
     */
    public static boolean lengthCheck(String str, int min, int max) {
        // Both bounds are inclusive, and null fails: with 6 and 18, a length of 6 passes and a
        // length of 19 fails.
        return str != null && str.length() >= min && str.length() <= max;
    }

    /**
     * 是否以字母开头
     */
    public static boolean isCharStart(String str) {
        // Character.isLetter also accepts non-Latin letters, so a name starting with a CJK
        // character counts.
        return str != null && str.length() > 0 && Character.isLetter(str.charAt(0));
    }

    /**
     * 密码是否同时包含字母以及数字
     *
     * @param str 原密码
     * @return
     */
    public static boolean isMeetPasswordRequirements(String str) {
        if (str == null) {
            return false;
        }
        boolean hasUpper = false;
        boolean hasLower = false;
        boolean hasDigit = false;
        boolean invalid_characters = false;
        // The scan stops at the first character outside letters, digits and the nine symbols.
        // Whitespace also stops it, so "abc 12" is false.
        for (int i = 0; i < str.length(); i++) {
            if (Character.isUpperCase(str.charAt(i))) {
                hasUpper = true;
            } else if (Character.isLowerCase(str.charAt(i))) {
                hasLower = true;
            } else if (Character.isDigit(str.charAt(i))) {
                hasDigit = true;
            } else if (str.charAt(i) == '!' || str.charAt(i) == '@' || str.charAt(i) == '#'
                    || str.charAt(i) == '$' || str.charAt(i) == '%' || str.charAt(i) == '^'
                    || str.charAt(i) == '&' || str.charAt(i) == '*' || str.charAt(i) == '_') {
            } else {
                invalid_characters = true;
                SqLogUtil.e(TAG + "密码包含非法字符：" + str.charAt(i));
                break;
            }
        }

        if (invalid_characters) {
            return false;
        }

        // At least one digit and one letter are required: "abc123" is true, "123456" and "abcdef"
        // are false. Symbols are allowed but not required.
        return hasDigit && (hasLower || hasUpper);
    }

    /**
     * 密码不合规的原因，合规时返回空串
     *
     * @param str 原密码
     * @return
     */
    public static String isPasswordInvalid(String str) {
        if (str == null) {
            return "";
        }
        boolean hasUpper = false;
        boolean hasLower = false;
        boolean hasDigit = false;
        boolean invalid_characters = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isUpperCase(str.charAt(i))) {
                hasUpper = true;
            } else if (Character.isLowerCase(str.charAt(i))) {
                hasLower = true;
            } else if (Character.isDigit(str.charAt(i))) {
                hasDigit = true;
            } else if (str.charAt(i) == '!' || str.charAt(i) == '@' || str.charAt(i) == '#'
                    || str.charAt(i) == '$' || str.charAt(i) == '%' || str.charAt(i) == '^'
                    || str.charAt(i) == '&' || str.charAt(i) == '*' || str.charAt(i) == '_') {
            } else {
                invalid_characters = true;
                SqLogUtil.e(TAG + "密码包含非法字符：" + str.charAt(i));
                break;
            }
        }

        // Whitespace is checked first, so "ab 1" returns CONTAIN_SPACE even though the scan also
        // flagged the space as illegal.
        if (containSpace(str)){
            return CONTAIN_SPACE;
        } else if (!invalid_characters) {
            // Since && binds tighter than ||, this is true for digits only, for no digit at all,
            // or for a length outside 6 to 18. A bad length is therefore reported as SINGLE_TYPE:
            // "abc" gives SINGLE_TYPE, "abc1234" gives an empty string and "abc~123" reaches
            // INVALID_CHARACTERS.
            if (hasDigit && !hasLower && !hasUpper || !hasDigit || !lengthCheck(str, 6, 18)){
                return SINGLE_TYPE;
            }else {
                return "";
            }
        }

        return INVALID_CHARACTERS;
    }

    /**
     * 密码是否除数字类型密码，其他密码统一定义为健康密码
     *
     * @param str
     * @return
     */
    public static boolean isExceptNumberType(String str) {
        if (str == null) {
            return false;
        }
        // This returns true at the first non-digit, so "1234a" is true and "123456" is false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                SqLogUtil.e(TAG + "包含非数字字符：" + str.charAt(i));
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否是邮箱
     *
     * @param str
     * @return
     */
    public static boolean checkEmailFormat(String str) {
        Pattern emailer = Pattern.compile("^\\w+((-\\w+)|(\\.\\w+))*@\\w+(\\.\\w{2,3}){1,3}$");
        return emailer.matcher(str).matches();
    }

    public static boolean isSingleTypePwd(String str) {
        if (str == null) {
            return false;
        }
        boolean hasUpper = false;
        boolean hasLower = false;
        boolean hasDigit = false;
        boolean invalid_characters = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isUpperCase(str.charAt(i))) {
                hasUpper = true;
            } else if (Character.isLowerCase(str.charAt(i))) {
                hasLower = true;
            } else if (Character.isDigit(str.charAt(i))) {
                hasDigit = true;
            } else if (str.charAt(i) == '!' || str.charAt(i) == '@' || str.charAt(i) == '#'
                    || str.charAt(i) == '$' || str.charAt(i) == '%' || str.charAt(i) == '^'
                    || str.charAt(i) == '&' || str.charAt(i) == '*' || str.charAt(i) == '_') {
            } else {
                invalid_characters = true;
                SqLogUtil.e(TAG + "密码包含非法字符：" + str.charAt(i));
                break;
            }
        }
        // This is true for digits with no letter, or for letters with no digit, with any symbols
        // mixed in either way: "123456" and "abc_def" are true, while "abc123" and "!!!" are
        // false.
        return (hasDigit && !hasLower && !hasUpper) ||
                (!hasDigit && (hasLower || hasUpper)) ||
                (!invalid_characters && !hasDigit && (hasLower || hasUpper));
    }

    /**
     * 是否包含数字、字母、下划线以外的字符
     */
    public static boolean isContainOtherCharacters(String str) {
        boolean contain = false;
        if (str == null) {
            return contain;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isUpperCase and isLowerCase also accept accented letters, so only
            // characters that are not letters, digits or underscores set the flag.
            if (!Character.isUpperCase(str.charAt(i))
                    && !Character.isLowerCase(str.charAt(i))
                    && !Character.isDigit(str.charAt(i))
                    && !(str.charAt(i) == '_')) {
                SqLogUtil.e(TAG + "账号是否包含数字、字母、下划线之外的字符：" + str.charAt(i));
                contain = true;
                break;
            }
        }
        // This line logs the final result on every call, including when the name is clean.
        SqLogUtil.e(TAG + "账号是否包含数字、字母、下划线之外的字符：" + contain);
        return contain;
    }

    /**
     * 是否包含特殊符号!@#$%^&*_以外的字符
     */
    public static boolean isPwdContainOtherCharacters(String pwd) {
        boolean contain = false;
        if (pwd == null) {
            return contain;
        }
        for (int i = 0; i < pwd.length(); i++) {
            // Letters and digits count as other characters too, so "ab!" is true at 'a' and only
            // strings made entirely of the nine symbols return false.
            if (!(pwd.charAt(i) == '!' || pwd.charAt(i) == '@' || pwd.charAt(i) == '#'
                    || pwd.charAt(i) == '$' || pwd.charAt(i) == '%' || pwd.charAt(i) == '^'
                    || pwd.charAt(i) == '&' || pwd.charAt(i) == '*' || pwd.charAt(i) == '_')) {
                contain = true;
                SqLogUtil.e(TAG + "密码包含非法字符：" + pwd.charAt(i));
                break;
            }
        }
        SqLogUtil.e(TAG + "密码是否仅包含以下特殊：!@#$%^&*_：" + contain);
        return contain;
    }

    public static boolean containSpace(CharSequence str) {
        // find matches whitespace anywhere in the text, not only at its ends.
        return Pattern.compile("\\s+").matcher(str).find();
    }

    /**
     * 帐号的脱敏后显示格式：
     * 1.手机号帐号: 前缀-138****0000
     * 2.邮箱帐号: ab****ef@example.com
     */
    public static String encryptedDisplay(String uname, int type) {
        String hideuname = "";
        if (TextUtils.isEmpty(uname)) {
            return hideuname;
        }
        // Type 1 keeps everything up to the first hyphen as a prefix and masks the rest. For
        // "86-13812345678" the rest has 11 characters, giving "86-138****5678". A 5 to 7 character
        // rest keeps two characters on the left, as "12345" gives "12****5", and a rest of 4 or
        // fewer leaves the result empty.
        if (type == 1) {
            int i = uname.indexOf("-");
            String accountType = uname.substring(0, i + 1);
            String u = uname.replace(accountType, "");
            if (u.length() > 7) {
                hideuname = accountType + u.substring(0, 3) + "****" + u.substring(7);
            } else if (u.length() > 4) {
                hideuname = accountType + u.substring(0, 2) + "****" + u.substring(4);
            }
        } else if (type == 2) {
            hideuname = uname.replaceAll("(\\w\\w?)(\\w+)(\\w\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)" ,"$1****$3$4");
            if (hideuname.equals(uname)) {
                hideuname = "";
            }
        }
        SqLogUtil.i(TAG + "encryptedDisplay：" + hideuname);
        return hideuname;
    }
}
