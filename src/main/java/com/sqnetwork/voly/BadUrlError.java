package com.sqnetwork.voly;

/**
 * The request's URL is empty or not an http(s) URL; nothing was sent.
 */
public class BadUrlError extends VolleyError {

    public BadUrlError(String message, Throwable cause) {
        super(message, cause);
    }
}
