// Stand-in for Huawei Account Kit's AccountAuthParams (com.huawei.hms:hwid; Huawei's services cannot
// be reached here).
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
}
