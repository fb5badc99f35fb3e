package com.sq.tools.report.exception;

import android.content.Context;

/**
 * Where the libraries send exceptions they catch: action is the reporter's kind code, msg a short
 * description, data the context (a URL, a payload).
 */
public interface IExceptionReporter {

    void init(Context context);

    void reportException(Throwable e, int action, String msg, String data);
}
