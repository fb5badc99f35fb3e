// Stand-in for the LINE SDK's LineAccessToken (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here).
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
