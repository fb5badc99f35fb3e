// Stand-in for the LINE SDK's LineApiClient (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here). The logged-in account is the one the run setting -Dstub.signin.line=<account>
// names, until logout(); its access token is "stub-line:<account>", which the server stand-in
// accepts. With none set every call answers an error (not logged in).
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;

public class LineApiClient {
    private static boolean sLoggedOut;

    private static String account() {
        String account = LineLoginApi.account();
        return sLoggedOut ? null : account;
    }

    public LineApiResponse<?> verifyToken() {
        return account() == null ? notLoggedIn() : LineApiResponse.createAsSuccess(null);
    }

    public LineApiResponse<?> logout() {
        if (account() == null) {
            return notLoggedIn();
        }
        sLoggedOut = true;
        return LineApiResponse.createAsSuccess(null);
    }

    public LineApiResponse<LineAccessToken> getCurrentAccessToken() {
        String account = account();
        return account == null ? notLoggedIn() : LineApiResponse.createAsSuccess(new LineAccessToken("stub-line:" + account));
    }

    public LineApiResponse<LineProfile> getProfile() {
        String account = account();
        return account == null ? notLoggedIn() : LineApiResponse.createAsSuccess(new LineProfile(account));
    }

    /**
     * A new login signs the account in again after a logout.
     */
    public static void loggedIn() {
        sLoggedOut = false;
    }

    private static <T> LineApiResponse<T> notLoggedIn() {
        return LineApiResponse.createAsError(new LineApiError("not logged in"));
    }
}
