// Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads; AdMob cannot be reached here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
