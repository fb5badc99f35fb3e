/*
 * Stand-in for androidx.work (WorkManager). The served work-runtime needs Room, coroutines,
 * androidx.startup and a merged manifest, which this build does not have; the SDK only runs one
 * periodic worker, which this stand-in runs on a timer thread (network constraint not checked).
 */
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {

    private final UUID mId;
    private final Set<String> mTags;

    WorkerParameters(UUID id, Set<String> tags) {
        mId = id;
        mTags = tags;
    }

    public UUID getId() {
        return mId;
    }

    public Set<String> getTags() {
        return mTags;
    }
}
