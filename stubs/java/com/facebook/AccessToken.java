// Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-login; Facebook cannot
// be reached here). The current token belongs to the account the run setting
// -Dstub.signin.facebook=<account> names, until LoginManager.logOut(); with none set there is no
// current token. The token string is "stub-facebook:<account>", which the server stand-in accepts.
package com.facebook;

public class AccessToken {
    private static boolean sLoggedOut;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        String account = System.getProperty("stub.signin.facebook");
        if (account == null || account.isEmpty() || sLoggedOut) {
            return null;
        }
        return new AccessToken("stub-facebook:" + account, account);
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sLoggedOut = accessToken == null;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return false;
    }
}
