/*
 * Sorts server state codes into categories by the first digit of their decimal form.
 */
package com.cyrelia.common.net.sq;

import android.text.TextUtils;

/**
 * 服务器状态码类别
 */

public class ServerState {

    //所有以8开始的(8XX) 定义为账号被封禁
    private static final String BANNED_HEAD = "8";

    private ServerState() {

    }

    /**
     * 账号是否被封禁
     */
    public static boolean isAccountBanned(int state) {
        // For example, 801 gives "801", which starts with "8", so it counts as banned; 108 and
        // -801 do not.
        String str = String.valueOf(state);
        return !TextUtils.isEmpty(str) && str.startsWith(BANNED_HEAD);
    }
}
