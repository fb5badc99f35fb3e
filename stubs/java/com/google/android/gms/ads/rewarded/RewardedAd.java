// Stand-in for the Google Mobile Ads SDK's RewardedAd (play-services-ads; AdMob cannot be reached
// here). It shows no ad. Loads and shows answer at once as the run setting -Dstub.ad says: unset or
// "reward", the ad loads and the viewer earns 1 "reward"; "skip", the ad is closed before the reward;
// "nofill", every load fails with AdMob's no-fill error (code 3).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static final String TAG = "AdMobStandIn";

    private final String mAdUnitId;
    private FullScreenContentCallback mCallback;

    private RewardedAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if ("nofill".equals(System.getProperty("stub.ad"))) {
            Log.i(TAG, "load " + adUnitId + ": no fill");
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
            return;
        }
        Log.i(TAG, "load " + adUnitId + ": loaded");
        callback.onAdLoaded(new RewardedAd(adUnitId));
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        boolean skip = "skip".equals(System.getProperty("stub.ad"));
        Log.i(TAG, "rewarded ad " + mAdUnitId + " shown (no real ad), " + (skip ? "closed early" : "reward earned"));
        if (mCallback != null) {
            mCallback.onAdShowedFullScreenContent();
        }
        if (!skip && listener != null) {
            listener.onUserEarnedReward(new RewardItem("reward", 1));
        }
        if (mCallback != null) {
            mCallback.onAdDismissedFullScreenContent();
        }
    }
}
