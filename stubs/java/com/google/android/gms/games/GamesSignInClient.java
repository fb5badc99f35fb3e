// Stand-in for Play Games Services v2's GamesSignInClient (play-services-games-v2; Play Games cannot
// be reached here). The player is the account the run setting -Dstub.signin.pgs=<account> names;
// with none set, sign-in answers not authenticated (the player declined). The server auth code is
// "stub-pgs:<account>", which the server stand-in accepts. Tasks are complete when returned.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {

    private static String account() {
        String account = System.getProperty("stub.signin.pgs");
        return account == null || account.isEmpty() ? null : account;
    }

    public Task<AuthenticationResult> signIn() {
        return Tasks.forResult(new AuthenticationResult(account() != null));
    }

    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        String account = account();
        if (account == null) {
            return Tasks.forException(new IllegalStateException("Not signed in"));
        }
        return Tasks.forResult("stub-pgs:" + account);
    }
}
