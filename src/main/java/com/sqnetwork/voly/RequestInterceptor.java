package com.sqnetwork.voly;

/**
 * Sees each answer of the requests it is attached to before the caller does. interceptResponse may
 * replace the parsed result or refuse it by throwing; interceptError sees every failure.
 */
public interface RequestInterceptor {

    Response<?> interceptResponse(Request<?> request, NetworkResponse networkResponse, Response<?> response)
            throws VolleyError;

    void interceptError(Request<?> request, VolleyError volleyError);
}
