/*
 * One callback for results: onResult takes a CODE_ value naming the operation, a STATE_ value and
 * a Bundle of data.
 */
package com.cyrelia.common.api;

import android.os.Bundle;

/**
 * 监听SDK返回结果的方法
 *
 */
public interface SqResultListener {
    public static final int CODE_INIT = 0;
    public static final int CODE_LOGIN = 1;
    public static final int CODE_PAY = 2;
    public static final int CODE_CHANGE_ACCOUNT = 3;
    public static final int CODE_SHARE = 4;
    public static final int CODE_ACCOUNT_LOGOUT = 5;
    public static final int CODE_REWARDED_AD = 6;
    public static final int CODE_REVIEW = 7;
    public static final int CODE_MANAGE_ACCOUNT_CONNECT = 8;

    public static final int STATE_OK = 0;
    public static final int STATE_FAIL = 1;
    /**
     * Cancel is 1000, not 2, so the state values are not contiguous; test them by equality, not by
     * range.
     */
    public static final int STATE_CANCEL = 1000;

    void onResult(int id, int state, Bundle data);
}
