// Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads; AdMob cannot be reached here).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
