// Stand-in for the Google Mobile Ads SDK's ResponseInfo (play-services-ads; AdMob cannot be reached
// here). Nothing reads it.
package com.google.android.gms.ads;

public class ResponseInfo {
}
