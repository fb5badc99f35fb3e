/*
 * Adapts the IExceptionReporter interface to BuglessAction, reordering msg and data into its
 * int-code overload; init does nothing here.
 */
package com.cyrelia.common.exception;

import android.content.Context;

import com.sq.tools.report.exception.IExceptionReporter;

public class BuglessReporter implements IExceptionReporter {

    @Override
    public void init(Context context) {
    }

    @Override
    public void reportException(Throwable e, int action, String msg, String data) {
        BuglessAction.reportCatchException(e, msg, data, action);
    }
}
