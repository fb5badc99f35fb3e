package com.sdk.sq.net;

/**
 * Per-attempt timeouts: the first attempt may take initialTimeoutMs (for each of connect, write
 * and read); when it times out or cannot connect, the request is sent once more with
 * retryTimeoutMs. HTTP error answers are never retried.
 */
public class SqRetryPolicyFactory {

    private final int mInitialTimeoutMs;
    private final int mRetryTimeoutMs;

    public SqRetryPolicyFactory(int initialTimeoutMs, int retryTimeoutMs) {
        mInitialTimeoutMs = initialTimeoutMs;
        mRetryTimeoutMs = retryTimeoutMs;
    }

    /**
     * The timeout of attempt 0, 1, ...; -1 when no such attempt is made.
     */
    public int getTimeoutMs(int attempt) {
        if (attempt == 0) {
            return mInitialTimeoutMs;
        }
        return attempt == 1 ? mRetryTimeoutMs : -1;
    }
}
