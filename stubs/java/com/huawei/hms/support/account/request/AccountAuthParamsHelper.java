// Stand-in for Huawei Account Kit's AccountAuthParamsHelper (com.huawei.hms:hwid; Huawei's services
// cannot be reached here). The stand-in service always answers an authorization code.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
