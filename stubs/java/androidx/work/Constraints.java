/*
 * Stand-in for androidx.work (WorkManager). The served work-runtime needs Room, coroutines,
 * androidx.startup and a merged manifest, which this build does not have; the SDK only runs one
 * periodic worker, which this stand-in runs on a timer thread (network constraint not checked).
 */
package androidx.work;

public final class Constraints {

    public final NetworkType requiredNetworkType;

    Constraints(NetworkType type) {
        requiredNetworkType = type;
    }

    public static final class Builder {
        private NetworkType mType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType type) {
            mType = type;
            return this;
        }

        public Constraints build() {
            return new Constraints(mType);
        }
    }
}
