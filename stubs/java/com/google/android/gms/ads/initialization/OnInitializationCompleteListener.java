// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (play-services-ads;
// AdMob cannot be reached here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
