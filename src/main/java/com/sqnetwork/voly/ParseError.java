package com.sqnetwork.voly;

/**
 * The answer arrived but could not be read.
 */
public class ParseError extends VolleyError {

    public ParseError() {
    }

    public ParseError(Throwable cause) {
        super(cause);
    }

    public ParseError(NetworkResponse response, Throwable cause) {
        super(cause == null ? null : cause.toString(), response);
        if (cause != null) {
            initCause(cause);
        }
    }
}
