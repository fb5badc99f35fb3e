/*
 * Holds the string keys for Bundle entries: user id, login code, token, login type and intercept
 * flag, error code, sub-code and message, and share type.
 */
package com.cyrelia.common.constants;

public class BundleConstants {

    public static class KeyBundle {

        public static String KEY_PLATFORM_USER_ID = "user_id";
        public static String KEY_PLATFORM_LOGIN_CODE = "login_code";
        public static String KEY_PLATFORM_TOKEN = "token";
        /**
         * "login_type" is also the value of SqConstants.LOGIN_TYPE and SpConstants.LOGIN_TYPE.
         */
        public static String KEY_PLATFORM_LOGIN_TYPE = "login_type";
        public static String KEY_PLATFORM_LOGIN_INTERCEPT = "login_intercept";

        public static String KEY_PLATFORM_ERROR_CODE = "error_code";

        public static String KEY_PLATFORM_ERROR_SUB_CODE = "error_sub_code";

        public static String KEY_PLATFORM_ERROR_MESSAGE = "error_msg";

        public static String KEY_PLATFORM_SHARE_TYPE = "share_type";
    }
}
