// Stand-in for the LINE SDK's LineProfile (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here).
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;

    public LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
