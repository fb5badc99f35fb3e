/*
 * Checked exception signalling a failed request, built with or without a message.
 */
package com.cyrelia.common.net.error;

/**
 * 请求错误的异常封装
 *
 */
public class RequestException extends Exception {

    public RequestException() {
        super();
    }

    public RequestException(String message) {
        super(message);
    }
}
