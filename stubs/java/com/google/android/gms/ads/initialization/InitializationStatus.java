// Stand-in for the Google Mobile Ads SDK's InitializationStatus (play-services-ads; AdMob cannot be
// reached here). Nothing reads it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
