/*
 * Process-wide entry point that wraps one optional ad network, here Google AdMob, behind guard
 * checks. Callers run init once, and a successful init immediately preloads a rewarded ad.
 * showRewardedAd refuses with an AdError code when the network is absent, not yet initialised or
 * already showing. Each show outcome clears the showing flag, forwards to the caller and preloads
 * the next ad, so a later show can use a cached ad.
 */
package com.cyrelia.media.ad;

import android.app.Activity;
import android.content.Context;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.media.ad.google.GoogleAdMob;

public class SqAdvertisement {

    private static final String TAG = IAdvertisement.TAG;

    private static SqAdvertisement sInstance;

    public static SqAdvertisement getInstance() {
        if (sInstance == null) {
            synchronized (SqAdvertisement.class) {
                if (sInstance == null) {
                    sInstance = new SqAdvertisement();
                }
            }
        }
        return sInstance;
    }

    /**
     * Null when constructing the Google module failed; both public methods then report
     * NOT_SUPPORT.
     */
    private final IAdvertisement mAd;

    /**
     * Set only from the network's init callback, so it stays false until the asynchronous init
     * finishes.
     */
    private boolean mInit;
    /**
     * True from the start of a show until the network reports success, cancel or error; it blocks
     * a second concurrent show.
     */
    private boolean mShowing;

    private SqAdvertisement() {
        IAdvertisement ad = null;
        // Catches Throwable rather than Exception, so class-loading errors from an absent module
        // are caught as well.
        try {
            // 谷歌广告模块可能未打包进 SDK
            ad = new GoogleAdMob();
        } catch (Throwable e) {
            SqLogUtil.w(TAG + "SDK不包含谷歌广告模块, 不支持谷歌广告");
        }
        this.mAd = ad;
    }

    public void init(Context context, IAdvertisement.Callback callback) {
        if (mAd == null) {
            SqLogUtil.e(TAG + "不支持广告功能");
            if (callback != null) {
                callback.onError("NULL", AdError.NOT_SUPPORT, "不支持");
            }
            return;
        }
        // Already initialised: returns without calling the callback at all.
        if (mInit) {
            return;
        }
        // The application context is used both for init and for the preload inside the success
        // callback.
        Context app = context.getApplicationContext();
        mAd.init(app, new IAdvertisement.Callback() {
            @Override
            public void onSuccess(String type) {
                mInit = true;
                if (callback != null) {
                    callback.onSuccess(type);
                }
                // Preloading right after success lets the first show use a cached ad instead of
                // loading one on demand.
                mAd.loadRewardedAd(app);
            }

            @Override
            public void onError(String type, int code, String msg) {
                mInit = false;
                if (callback != null) {
                    callback.onError(type, code, msg);
                }
            }
        });
    }

    public void showRewardedAd(Activity activity, IAdvertisement.ShowCallback callback) {
        if (mAd == null) {
            SqLogUtil.e(TAG + "不支持广告功能");
            if (callback != null) {
                callback.onError("NULL", AdError.NOT_SUPPORT, "不支持");
            }
            return;
        }
        if (!mInit) {
            SqLogUtil.e(TAG + "未初始化完成");
            if (callback != null) {
                callback.onError(mAd.getName(), AdError.NOT_INIT, "未初始化");
            }
            return;
        }
        if (mShowing) {
            SqLogUtil.e(TAG + "正在展示广告, 不要重复调用");
            if (callback != null) {
                callback.onError(mAd.getName(), AdError.DUPLICATE_SHOW, "正在展示广告");
            }
            return;
        }
        // Set before the network call, so a second call made while an ad is loading or on screen
        // gets DUPLICATE_SHOW.
        mShowing = true;
        // The application context is captured for the reload after the show ends, since the
        // Activity may be finished by then.
        Context app = activity.getApplicationContext();
        mAd.showRewardedAd(activity, new IAdvertisement.ShowCallback() {
            @Override
            public void onCancel(String type) {
                mShowing = false;
                if (callback != null) {
                    callback.onCancel(type);
                }
                SqLogUtil.d(TAG + type + "广告展示取消, 重新预加载广告");
                mAd.loadRewardedAd(app);
            }

            @Override
            public void onSuccess(String type) {
                mShowing = false;
                if (callback != null) {
                    callback.onSuccess(type);
                }
                SqLogUtil.d(TAG + type + "广告展示成功, 重新预加载广告");
                mAd.loadRewardedAd(app);
            }

            @Override
            public void onError(String type, int code, String msg) {
                mShowing = false;
                if (callback != null) {
                    callback.onError(type, code, msg);
                }
                SqLogUtil.d(TAG + type + "广告展示失败, 重新预加载广告");
                mAd.loadRewardedAd(app);
            }
        });
    }

}
