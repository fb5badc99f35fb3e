// Stand-in for Huawei Account Kit's AuthAccount (com.huawei.hms:hwid; Huawei's services cannot be
// reached here): the union id is the account the run named, the authorization code
// "stub-huawei:<account>".
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String account;

    public AuthAccount(String account) {
        this.account = account;
    }

    public String getUnionId() {
        return account;
    }

    public String getAuthorizationCode() {
        return "stub-huawei:" + account;
    }
}
