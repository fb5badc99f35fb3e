/*
 * Stand-in for androidx.work (WorkManager). The served work-runtime needs Room, coroutines,
 * androidx.startup and a merged manifest, which this build does not have; the SDK only runs one
 * periodic worker, which this stand-in runs on a timer thread (network constraint not checked).
 */
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkInfo {

    public enum State {
        ENQUEUED,
        RUNNING
    }

    private final UUID mId;
    private final State mState;
    private final Set<String> mTags;

    WorkInfo(UUID id, State state, Set<String> tags) {
        mId = id;
        mState = state;
        mTags = tags;
    }

    public UUID getId() {
        return mId;
    }

    public State getState() {
        return mState;
    }

    public Set<String> getTags() {
        return mTags;
    }

    @Override
    public String toString() {
        return "WorkInfo{" + mId + ", " + mState + ", " + mTags + "}";
    }
}
