/*
 * Process-wide entry point that always delegates reviews to one `GoogleReview` created with the
 * singleton.
 */
package com.sq.hwsocial.platform.review;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SqReviewManager {
    private static volatile SqReviewManager sInstance;
    private final IReview mReview;

    /**
     * Double-checked locking. The `volatile` field keeps another thread from seeing a partly built
     * instance, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static SqReviewManager getInstance() {
        if (sInstance == null) {
            synchronized (SqReviewManager.class) {
                if (sInstance == null) {
                    sInstance = new SqReviewManager();
                }
            }
        }
        return sInstance;
    }

    private SqReviewManager() {
        mReview = new GoogleReview();
    }

    public void start(@NonNull Activity activity, @Nullable IReview.ReviewCallback callback) {
        mReview.start(activity, callback);
    }
}
