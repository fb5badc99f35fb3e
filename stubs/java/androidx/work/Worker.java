/*
 * Stand-in for androidx.work (WorkManager). The served work-runtime needs Room, coroutines,
 * androidx.startup and a merged manifest, which this build does not have; the SDK only runs one
 * periodic worker, which this stand-in runs on a timer thread (network constraint not checked).
 */
package androidx.work;

import android.content.Context;

public abstract class Worker {

    private final Context mContext;
    private final WorkerParameters mParams;

    public Worker(Context context, WorkerParameters workerParams) {
        mContext = context;
        mParams = workerParams;
    }

    public final Context getApplicationContext() {
        return mContext;
    }

    public abstract Result doWork();

    public static class Result {
        private final boolean mSuccess;

        private Result(boolean success) {
            mSuccess = success;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }

        @Override
        public String toString() {
            return mSuccess ? "SUCCESS" : "FAILURE";
        }
    }
}
