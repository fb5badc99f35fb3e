/*
 * Outcome of one IHttpClient.postString: the body on success, a code and message on failure.
 */
package com.sqwan.bugless.net;

public interface IHttpCallback {

    void onSuccess(String response);

    void onFail(int code, String message);
}
