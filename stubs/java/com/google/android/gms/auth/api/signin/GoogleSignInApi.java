// Stand-in for Google Sign-In's GoogleSignInApi (play-services-auth; Google sign-in cannot be
// reached here). It reads the result that the stand-in sign-in Intent carries back to
// onActivityResult: the signed-in account, or a cancel when the run named none.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String account = data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        if (account == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        GoogleSignInClient.sSignedOut = false;
        return new GoogleSignInResult(new GoogleSignInAccount(account), Status.RESULT_SUCCESS);
    }
}
