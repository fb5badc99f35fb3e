/*
 * Holds the shared string keys and integer codes that the login platforms use for account binding
 * (phone, email and guest UUID), for extras passed between pages and for guest binding prompts.
 * Every value is a public static field, read directly as PlatformConstants.SafetyBind.X or
 * PlatformConstants.PageConnect.X.
 */
package com.privoza.login.base;

/**
 * 名称：PlatformConstants
 * <p>
 * 描述：声明各个平台的公共变量
 */
public class PlatformConstants {

    /**
     * Keys and codes for binding a phone, email or guest account, and for the related bundle
     * extras and scenes.
     */
    public static class SafetyBind {
        public static String BIND_TYPE = "bind_type";
        public static String BIND_EMAIL_MSG = "binded_email_msg";
        public static String BIND_PHONE_MSG = "binded_phone_msg";
        public static String BIND_UUID_MSG = "binded_uuid_msg";

        public static String BIND_PHONE_SEND_TIMES = "bind_phone_send_times";
        public static String BIND_EMAIL_SEND_TIMES = "bind_email_send_times";

        public static String BIND_PHONE_STATUS = "binded_phone_status";
        public static String BIND_EMAIL_STATUS = "binded_email_status";
        public static String BIND_UUID_STATUS = "binded_uuid_status";
        public static String BIND_STATUS = "bind_status";
        public static String BIND_MSG = "bind_msg";

        public static String BIND_TOTAL_KEY = "total";
        public static String BIND_LIST_KEY = "list";

        /**
         * These fields are not final, so any code can reassign them at runtime, and readers see
         * whatever value was last assigned.
         */
        public static int BOUND = 1;//已经绑定
        public static int BOUND_CHANGE = 2;//可以更改绑定
        /**
         * Has no initializer, so it defaults to 0 under Java rules; the same holds for SUCC below.
         */
        public static int UNBOUND;//未绑定

        public static int SUCC;//成功
        public static int BIND_SEND_SUCC = 6;//绑定发送成功
        public static int BIND_VERIFY_SUCC = 7;//绑定验证码成功

        /**
         * These type codes 1, 2 and 3 reuse the numbers of the BOUND status codes, so a value's
         * meaning depends on which field it is compared against.
         */
        public static int BINDTYPE_PHONE = 1;//手机绑定类型
        public static int BINDTYPE_EMAIL = 2;//邮箱绑定类型
        public static int BINDTYPE_UUID = 3;//游客账号类型

        public static String SQ_BUNDLE_REQUESTKEY = "SqBundleRequestKey";
        public static String SQ_CURRENTPAGE_PHONE = "currentPagePhone";
        public static String SQ_CURRENTPAGE_EMAIL = "currentPageEmail";
        public static String SQ_COMPLETEINFO = "completeInfo";
        public static String SQ_FRAGMENT = "android:support:fragments";
        public static String SQ_FORGETPWD_ACCOUNT = "forget_pwd_account";

        public static String SCENE_PWD = "psw";
        public static String SCENE_BIND = "bind";
    }

    /**
     * Extras passed between login pages and the guest binding modes.
     */
    public static class PageConnect {
        public static String LOGIN_TYPE = "login_type";
        public static String NICKNAME = "nickname";

        //提示绑定
        public static int GUEST_BINDING_PROMPT = 1;
        //强制绑定
        public static int GUEST_BINDING_REQUIRED = 2;
        //常规登录
        public static int GUEST_BINDING_NORMAL;

        public static String TOURIST_LOGIN_TIME = "tourist_login_times";
        public static String TOURIST_BINDED_TOTAL = "tourist_binded_total";
        public static int TOURIST_BOUND = 999;

        public static String GUIDE_CODE = "guide_code";
    }
}
