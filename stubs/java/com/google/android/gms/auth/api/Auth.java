// Stand-in for Google Sign-In's Auth entry point (com.google.android.gms:play-services-auth; Google
// sign-in cannot be reached here). Only the GoogleSignInApi that reads a sign-in result is given.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
