// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth; Google sign-in cannot be reached
// here): it hands out the stand-in client.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
