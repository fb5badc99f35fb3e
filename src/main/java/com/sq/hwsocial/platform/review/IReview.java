/*
 * Contract for starting an in-app review and reporting the outcome once through `onDone` or
 * `onError` with a code.
 */
package com.sq.hwsocial.platform.review;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IReview {

    void start(@NonNull Activity activity, @Nullable ReviewCallback callback);

    interface ReviewCallback {

        void onDone(String name);

        void onError(@Nullable String name, int code, @Nullable String msg);
    }
}
