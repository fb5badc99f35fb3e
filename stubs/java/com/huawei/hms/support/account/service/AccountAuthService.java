// Stand-in for Huawei Account Kit's AccountAuthService (com.huawei.hms:hwid; Huawei's services cannot
// be reached here). The account is the one the run setting -Dstub.signin.huawei=<account> names,
// until cancelAuthorization(); with none set, sign-in answers cancelled (status 2012) and silent
// sign-in fails. The authorization code is "stub-huawei:<account>", which the server stand-in
// accepts. The sign-in Intent, started for a result by the caller, already carries its answer: the
// host returns it as the result (RESULT_OK, the Intent itself as data); its extra "stub.signin"
// names the service.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    public static final String EXTRA_ACCOUNT = "stub.signin.account";

    private static boolean sCancelled;

    public static String account() {
        String account = System.getProperty("stub.signin.huawei");
        return account == null || account.isEmpty() ? null : account;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.huawei.hms.account.SIGN_IN").putExtra("stub.signin", "huawei");
        String account = account();
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT, account);
        }
        return intent;
    }

    public Task<Void> cancelAuthorization() {
        sCancelled = true;
        return Task.forResult(null);
    }

    public Task<AuthAccount> silentSignIn() {
        String account = account();
        if (account == null || sCancelled) {
            return Task.forException(new ApiException(2002, "sign in required"));
        }
        return Task.forResult(new AuthAccount(account));
    }

    /**
     * A completed sign-in authorizes the account again after cancelAuthorization().
     */
    public static void signedIn() {
        sCancelled = false;
    }
}
