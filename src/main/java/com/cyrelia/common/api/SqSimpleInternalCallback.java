/*
 * A generic callback whose success and failure hooks do nothing unless overridden.
 */
package com.cyrelia.common.api;

public abstract class SqSimpleInternalCallback<T> {
    public void onSuccess(T retData) {
    }

    public void onFailed(int errorCode, String errorMsg) {
    }
}
