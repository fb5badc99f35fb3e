/*
 * Callback base whose empty defaults let callers override only one outcome.
 */
package com.cyrelia.platform37;

/**
 * 简化的回调基类
 */
public abstract class SqSimpleCallback<T> {
    public void onSuccess(T ret) {}

    public void onFailed(int errorCode, String errorMsg) {}
}
