/*
 * Google Mobile Ads implementation of the rewarded-ad contract. init reads the ad unit id from a
 * string resource and starts MobileAds, and loadRewardedAd fetches an ad into mRewardedAd.
 * showRewardedAd shows the cached ad if there is one; otherwise it loads an ad and shows it on
 * arrival. During a show, a per-show flag records whether the reward listener fired. A reward
 * reports onSuccess, closing without one reports onCancel, and a display failure reports onError.
 */
package com.cyrelia.media.ad.google;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.media.ad.IAdvertisement;

import java.util.concurrent.atomic.AtomicBoolean;

public class GoogleAdMob implements IAdvertisement {

    /**
     * Passed as the type argument in every callback.
     */
    private static final String NAME = "google_adv";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Ad unit id from resources, filled by init or lazily by getAdId.
     */
    private String mAdId;
    /**
     * Last loaded ad that has not yet been shown, or null.
     */
    private RewardedAd mRewardedAd;

    @Override
    public void init(Context context, Callback callback) {
        SqLogUtil.d(TAG + getName() + "开始初始化");
        mAdId = SqResUtilEx.getStringById(R.string.__sq_google_admob_ad_unit_id);
        // An invalid id stops init with CONFIG_ERROR, and MobileAds is never started.
        if (!ConfigUtil.isValidParameter(mAdId)) {
            SqLogUtil.w(TAG + getName() + "没有配置广告单元id, 不进行初始化");
            if (callback != null) {
                callback.onError(getName(), com.cyrelia.media.ad.AdError.CONFIG_ERROR, "没有配置广告单元id, 不进行初始化");
            }
            return;
        }
        // Success is reported from the MobileAds completion listener, so it arrives
        // asynchronously; the status argument is not inspected.
        MobileAds.initialize(context, status -> {
            SqLogUtil.i(TAG + getName() + "初始化成功");
            if (callback != null) {
                callback.onSuccess(getName());
            }
        });
    }

    @Override
    public void loadRewardedAd(Context context) {
        loadRewardedAd(context, null);
    }

    /**
     * The optional callback lets showRewardedAd chain a show onto the load; the public preload
     * passes null and only caches the result.
     */
    private void loadRewardedAd(Context context, RewardedAdLoadCallback callback) {
        // getAdId reads the resource if init never did, and it also sets mAdId, which the load
        // below uses.
        if (!ConfigUtil.isValidParameter(getAdId())) {
            SqLogUtil.e(TAG + getName() + "没有配置广告单元id, 无法加载广告");
            if (callback != null) {
                // Wraps CONFIG_ERROR in a LoadAdError, so the on-demand path reports it through
                // getCode like a network failure.
                LoadAdError error = new LoadAdError(com.cyrelia.media.ad.AdError.CONFIG_ERROR, "没有配置广告单元id, 无法加载广告", "", null, null);
                callback.onAdFailedToLoad(error);
            }
            return;
        }
        SqLogUtil.d(TAG + getName() + "开始加载广告");
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, mAdId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                SqLogUtil.e(TAG + getName() + "广告加载失败, " + loadAdError);
                if (callback != null) {
                    callback.onAdFailedToLoad(loadAdError);
                }
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                SqLogUtil.i(TAG + getName() + "广告加载成功, " + rewardedAd.getAdUnitId());
                // The ad is cached even when a callback is present.
                mRewardedAd = rewardedAd;
                if (callback != null) {
                    callback.onAdLoaded(rewardedAd);
                }
            }
        });
    }

    @Override
    public void showRewardedAd(Activity activity, ShowCallback callback) {
        if (mRewardedAd != null) {
            SqLogUtil.d(TAG + getName() + "使用预加载广告");
            showRewardedAd(activity, mRewardedAd, callback);
        } else {
            // No cached ad: load one on demand and show it on arrival, turning a load failure into
            // onError with Google's code and message.
            loadRewardedAd(activity, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    if (callback != null) {
                        callback.onError(getName(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    mRewardedAd = rewardedAd;
                    showRewardedAd(activity, rewardedAd, callback);
                }
            });
        }
    }

    private void showRewardedAd(Activity activity, RewardedAd rewardedAd, ShowCallback callback) {
        // A fresh flag for each show; the reward listener sets it and the dismiss handler reads it
        // to tell a rewarded view from a cancel.
        AtomicBoolean earn = new AtomicBoolean();
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                SqLogUtil.d(TAG + getName() + "广告消失, " + rewardedAd.getAdUnitId());
                // A dismiss after a reward reports nothing more, because onSuccess was already
                // sent from the reward listener.
                if (!earn.get()) {
                    SqLogUtil.w(TAG + getName() + "用户没有获取到激励, " + rewardedAd.getAdUnitId());
                    if (callback != null) {
                        callback.onCancel(getName());
                    }
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Clears the cache so the failed ad is not reused; the wrapper's reload fetches a
                // new one.
                mRewardedAd = null;
                SqLogUtil.d(TAG + getName() + "广告展示失败, " + rewardedAd.getAdUnitId() + ", " + adError);
                if (callback != null) {
                    callback.onError(getName(), adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                SqLogUtil.d(TAG + getName() + "广告展示成功, " + rewardedAd.getAdUnitId());
                // Clears the cache once the ad is on screen, so the next show must use a newly
                // loaded ad.
                mRewardedAd = null;
            }
        });
        rewardedAd.show(activity, rewardItem -> {
            earn.set(true);
            handleUserEarned(rewardItem, callback);
        });
    }

    /**
     * Any reward type or amount counts, and the callback receives only the network name.
     */
    private void handleUserEarned(RewardItem rewardItem, ShowCallback callback) {
        SqLogUtil.i(TAG + getName() + "用户获取激励成功, " + rewardItem.getType() + ", " + rewardItem.getAmount());
        if (callback != null) {
            callback.onSuccess(getName());
        }
    }

    /**
     * Lazy fallback that reads the resource when init has not set the id.
     */
    private String getAdId() {
        if (mAdId != null) {
            return mAdId;
        }
        mAdId = SqResUtilEx.getStringById(R.string.__sq_google_admob_ad_unit_id);
        return mAdId;
    }

}
