// Stand-in for Huawei Account Kit's AccountAuthManager (com.huawei.hms:hwid; Huawei's services
// cannot be reached here). It hands out the stand-in service and reads the result that its sign-in
// Intent carries back: the account, or a cancel (status 2012) when the run named none.
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(AccountAuthService.EXTRA_ACCOUNT);
        if (account == null) {
            return Task.forException(new ApiException(2012, "sign in cancelled"));
        }
        AccountAuthService.signedIn();
        return Task.forResult(new AuthAccount(account));
    }
}
