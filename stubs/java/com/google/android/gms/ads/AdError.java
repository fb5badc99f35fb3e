// Stand-in for the Google Mobile Ads SDK's AdError (play-services-ads; AdMob cannot be reached here).
package com.google.android.gms.ads;

public class AdError {
    private final int mCode;
    private final String mMessage;
    private final String mDomain;

    public AdError(int code, String message, String domain) {
        mCode = code;
        mMessage = message;
        mDomain = domain;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "{code=" + mCode + ", message=" + mMessage + ", domain=" + mDomain + "}";
    }
}
