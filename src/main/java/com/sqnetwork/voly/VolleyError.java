package com.sqnetwork.voly;

/**
 * A failed request. networkResponse is set when the server answered (an HTTP error status, or an
 * answer that was refused or could not be read).
 */
public class VolleyError extends Exception {

    public final NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String message, NetworkResponse response) {
        super(message);
        networkResponse = response;
    }
}
