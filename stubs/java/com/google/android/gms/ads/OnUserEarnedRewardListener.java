// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (play-services-ads; AdMob cannot
// be reached here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
