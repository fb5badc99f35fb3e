package com.cyrelia.common.util;

import com.sq.sdk.tool.util.MD5Util;

/**
 * The password form sent to the server: never the plain password, a hash salted with the
 * (lower-cased) account name.
 */
public class PwdHashUtil {

    public static String getHashPwd(String uname, String pwd) {
        return MD5Util.encode(uname + MD5Util.encode(pwd));
    }
}
