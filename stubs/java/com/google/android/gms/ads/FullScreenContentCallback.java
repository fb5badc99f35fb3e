// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (play-services-ads; AdMob cannot
// be reached here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
