// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth; Google sign-in cannot be
// reached here). The signed-in account is the one the run setting -Dstub.signin.google=<account>
// names, until signOut(); with none set, sign-in answers cancelled and silent sign-in fails. Its
// ID token is "stub-google:<account>", which the server stand-in accepts. The sign-in Intent,
// started for a result by the caller, already carries its answer: the host returns it as the
// result (RESULT_OK, the Intent itself as data); its extra "stub.signin" names the service.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    static final String EXTRA_ACCOUNT = "stub.signin.account";

    static boolean sSignedOut;

    static String account() {
        String account = System.getProperty("stub.signin.google");
        return account == null || account.isEmpty() ? null : account;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("stub.signin", "google");
        String account = account();
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT, account);
        }
        return intent;
    }

    public Task<Void> signOut() {
        sSignedOut = true;
        return Tasks.forResult(null);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        String account = account();
        if (account == null || sSignedOut) {
            return Tasks.forException(new IllegalStateException("Sign in required"));
        }
        return Tasks.forResult(new GoogleSignInAccount(account));
    }
}
