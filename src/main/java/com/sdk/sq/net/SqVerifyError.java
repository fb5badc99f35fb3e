package com.sdk.sq.net;

import com.sqnetwork.voly.VolleyError;

/**
 * An answer refused by a response check (wrong request id echo or signature).
 */
public class SqVerifyError extends VolleyError {

    public SqVerifyError(String message) {
        super(message);
    }
}
