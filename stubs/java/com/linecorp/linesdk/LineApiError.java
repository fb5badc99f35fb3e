// Stand-in for the LINE SDK's LineApiError (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here).
package com.linecorp.linesdk;

public class LineApiError {
    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
