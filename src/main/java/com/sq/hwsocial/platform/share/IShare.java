/*
 * Contract for share targets. It includes a wrapper that delivers share results on the main
 * thread.
 */
package com.sq.hwsocial.platform.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;

public interface IShare {
    String TAG = "【Share】";

    void share(@NonNull Activity activity, ShareContentType type, @NonNull IShareMedia media, @Nullable Callback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface Callback {
        void onSuccess(@Nullable String name);

        void onCancel(@Nullable String name);

        void onError(@Nullable String name, int code, @Nullable String msg);
    }

    class UICallbackWrapper implements IShare.Callback {

        /**
         * Returns an already-wrapped callback as it is, so wrapping twice never stacks two thread
         * hops.
         */
        public static IShare.Callback wrapper(@Nullable IShare.Callback callback) {
            return (callback instanceof UICallbackWrapper) ? callback : new UICallbackWrapper(callback);
        }

        final IShare.Callback mCallback;

        /**
         * A null callback is allowed. Every method then does nothing.
         */
        private UICallbackWrapper(@Nullable IShare.Callback callback) {
            this.mCallback = callback;
        }

        @Override
        public void onSuccess(@Nullable String name) {
            if (mCallback != null) {
                // On the main thread the call runs at once; otherwise it is posted through
                // `ThreadHelper`. For example, an error raised on a worker thread reaches the
                // caller later on the UI thread.
                if (isMainThread()) {
                    mCallback.onSuccess(name);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(() -> mCallback.onSuccess(name));
                }
            }
        }

        @Override
        public void onCancel(@Nullable String name) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onCancel(name);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(() -> mCallback.onCancel(name));
                }
            }
        }

        @Override
        public void onError(@Nullable String name, int code, @Nullable String msg) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onError(name, code, msg);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(() -> mCallback.onError(name, code, msg));
                }
            }
        }

        /**
         * The main thread is recognised by comparing the current thread's Looper with the main
         * Looper. A thread with no Looper gets null and counts as not main.
         */
        private boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }
}
