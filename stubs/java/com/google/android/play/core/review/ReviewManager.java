// Stand-in for the Play In-App Review library's ReviewManager (com.google.android.play:review; the
// Play Store's review service cannot be reached here).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
