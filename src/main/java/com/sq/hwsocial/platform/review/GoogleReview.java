/*
 * Runs the Google Play in-app review flow. The constructor tries to create a `ReviewManager` and
 * marks the feature disabled if that throws. `start` first requests a `ReviewInfo` and then hands
 * it to `launch`. Error code -1 means unsupported and -2 means the info request failed.
 */
package com.sq.hwsocial.platform.review;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.SQContextWrapper;

public class GoogleReview implements IReview {
    private static final String TAG = "【Review】";
    private static final String NAME = "google";

    private ReviewManager mReviewManager;
    private final boolean mEnable;

    /**
     * Any Throwable from the factory is caught, so a missing review library turns into a disabled
     * instance rather than a crash.
     */
    public GoogleReview() {
        boolean enable;
        try {
            mReviewManager = ReviewManagerFactory.create(SQContextWrapper.getApplicationContext());
            enable = true;
        } catch (Throwable ignored) {
            SqLogUtil.w(TAG + "SDK不包含评价模块, 不支持谷歌评价");
            enable = false;
        }
        mEnable = enable;
    }

    @Override
    public void start(@NonNull Activity activity, @Nullable ReviewCallback callback) {
        // Both checks short-circuit with code -1 before any task is created.
        if (!mEnable || mReviewManager == null) {
            if (callback != null) {
                callback.onError(NAME, -1, "不支持");
            }
            return;
        }
        Task<ReviewInfo> request = mReviewManager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Only a successful request reaches `launch`, so `task.getResult()` is never read
                // from a failed task.
                launch(activity, task.getResult(), callback);
            } else {
                Log.w("sq_sdk", TAG + "获取ReviewInfo失败", task.getException());
                if (callback != null) {
                    callback.onError(NAME, -2, "获取ReviewInfo失败");
                }
            }
        });
    }

    private void launch(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo, @Nullable ReviewCallback callback) {
        Task<Void> flow = mReviewManager.launchReviewFlow(activity, reviewInfo);
        // `onDone` fires whenever the launch task completes, whether it succeeded or not, so
        // callers cannot tell a shown review from a skipped one.
        flow.addOnCompleteListener(task -> {
            SqLogUtil.d(TAG + "应用内评价结束");
            if (callback != null) {
                callback.onDone(NAME);
            }
        });
    }
}
