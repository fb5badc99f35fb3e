// Stand-in for the LINE SDK's LineCredential (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here).
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
