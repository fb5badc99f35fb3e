/*
 * Contract for a single ad network: initialise it, then preload and show rewarded ads, with each
 * result reported through callbacks that name the network.
 */
package com.cyrelia.media.ad;

import android.app.Activity;
import android.content.Context;

public interface IAdvertisement {

    String TAG = "【Ad】";

    String getName();

    void init(Context context, Callback callback);

    void loadRewardedAd(Context context);

    void showRewardedAd(Activity activity, ShowCallback callback);

    interface Callback {

        void onSuccess(String type);

        void onError(String type, int code, String msg);

    }

    /**
     * Adds onCancel, which the Google implementation calls when the ad closes without the reward
     * having been earned.
     */
    interface ShowCallback extends Callback {
        void onCancel(String type);
    }

}
