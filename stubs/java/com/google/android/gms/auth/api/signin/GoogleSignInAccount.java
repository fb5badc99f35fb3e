// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth; Google sign-in cannot be
// reached here): the id is the account the run named, the ID token "stub-google:<account>".
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String account;

    GoogleSignInAccount(String account) {
        this.account = account;
    }

    public String getId() {
        return account;
    }

    public String getIdToken() {
        return "stub-google:" + account;
    }
}
