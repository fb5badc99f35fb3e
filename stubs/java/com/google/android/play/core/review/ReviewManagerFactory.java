// Stand-in for the Play In-App Review library's ReviewManagerFactory (com.google.android.play:review;
// the Play Store's review service cannot be reached here). It hands out the stand-in ReviewManager,
// whose tasks complete at once.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // Like the real flow, it tells nothing of whether a review was shown or written.
                Log.i("ReviewStandIn", "review flow for " + activity.getClass().getName() + " (stand-in, no Play Store)");
                return Tasks.forResult(null);
            }
        };
    }
}
