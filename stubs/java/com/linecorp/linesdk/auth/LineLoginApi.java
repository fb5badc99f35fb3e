// Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here). The account is the one the run setting -Dstub.signin.line=<account> names; with
// none set the login answers cancelled. Its access token is "stub-line:<account>", which the server
// stand-in accepts. The login Intent, started for a result by the caller, already carries its
// answer: the host returns it as the result (RESULT_OK, the Intent itself as data); its extra
// "stub.signin" names the service.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;

public final class LineLoginApi {
    private static final String EXTRA_ACCOUNT = "stub.signin.account";

    private LineLoginApi() {
    }

    public static String account() {
        String account = System.getProperty("stub.signin.line");
        return account == null || account.isEmpty() ? null : account;
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        Intent intent = new Intent("com.linecorp.linesdk.LOGIN").putExtra("stub.signin", "line");
        String account = account();
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT, account);
        }
        return intent;
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null, new LineApiError("no result"));
        }
        String account = intent.getStringExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, null, new LineApiError("cancelled"));
        }
        LineApiClient.loggedIn();
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineProfile(account),
                new LineCredential(new LineAccessToken("stub-line:" + account)), null);
    }
}
