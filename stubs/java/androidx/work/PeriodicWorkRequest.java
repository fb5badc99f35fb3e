/*
 * Stand-in for androidx.work (WorkManager). The served work-runtime needs Room, coroutines,
 * androidx.startup and a merged manifest, which this build does not have; the SDK only runs one
 * periodic worker, which this stand-in runs on a timer thread (network constraint not checked).
 */
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {

    final UUID id = UUID.randomUUID();
    final Class<? extends Worker> workerClass;
    final long intervalMillis;
    final long initialDelayMillis;
    final Set<String> tags;
    final Constraints constraints;

    private PeriodicWorkRequest(Builder b) {
        workerClass = b.mWorkerClass;
        intervalMillis = b.mIntervalMillis;
        initialDelayMillis = b.mInitialDelayMillis;
        tags = b.mTags;
        constraints = b.mConstraints;
    }

    public UUID getId() {
        return id;
    }

    public static final class Builder {
        private final Class<? extends Worker> mWorkerClass;
        private final long mIntervalMillis;
        private long mInitialDelayMillis;
        private final Set<String> mTags = new HashSet<>();
        private Constraints mConstraints = new Constraints.Builder().build();

        public Builder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
            mWorkerClass = workerClass;
            // WorkManager never repeats more often than every 15 minutes.
            mIntervalMillis = Math.max(unit.toMillis(repeatInterval), TimeUnit.MINUTES.toMillis(15));
        }

        public Builder setConstraints(Constraints constraints) {
            mConstraints = constraints;
            return this;
        }

        public Builder addTag(String tag) {
            mTags.add(tag);
            return this;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            mInitialDelayMillis = unit.toMillis(duration);
            return this;
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(this);
        }
    }
}
