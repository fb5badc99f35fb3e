package com.sqnetwork.voly;

/**
 * The server answered with a 4xx status.
 */
public class ClientError extends VolleyError {

    public ClientError() {
    }

    public ClientError(NetworkResponse response) {
        super("HTTP " + response.statusCode, response);
    }
}
