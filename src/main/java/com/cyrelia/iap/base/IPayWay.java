/*
 * Defines the contract a payment channel implements: start a payment, check for unfinished orders,
 * query product details, report its PayType and receive activity lifecycle events. Each
 * asynchronous operation reports through its own callback interface. Each callback interface has a
 * UI wrapper that delivers results on the main thread, directly when already there and otherwise
 * posted through ThreadHelper. The wrappers keep the caller's callback in a package-visible field
 * and drop results when it is null.
 */
package com.cyrelia.iap.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;

import java.util.List;

public interface IPayWay {
    /**
     * Results come only through callback. FakePayWay invokes it synchronously before returning, so
     * callers cannot assume the result arrives after pay returns.
     */
    void pay(@NonNull Activity activity, @NonNull IapContext iapCtx, @NonNull SqPayBean payBean, @NonNull OrderBean order, @NonNull PayCallback callback);

    void checkOrder(@NonNull Context context, @NonNull IapContext iapCtx, @NonNull CheckOrderCallback callback);

    void queryProducts(@NonNull Context context, @NonNull List<String> skuList, @NonNull QueryProductsCallback callback);

    @NonNull
    PayType type();

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onResume();

    void onDestroy();

    interface PayCallback {
        void onSuccess(IapContext iapCtx);

        void onCancel(IapContext iapCtx);

        void onFailed(IapContext iapCtx, SqPayError error);
    }

    class UIPayCallback implements PayCallback {
        final PayCallback callback;

        /**
         * Returns an existing UIPayCallback unchanged, so wrapping twice adds no second hop to the
         * main thread.
         */
        public static PayCallback wrap(PayCallback callback) {
            if (callback instanceof UIPayCallback) {
                return callback;
            }
            return new UIPayCallback(callback);
        }

        public UIPayCallback(@NonNull PayCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(IapContext iapCtx) {
            // A null wrapped callback makes every method a no-op, despite the NonNull annotation
            // on the constructor.
            if (callback == null) {
                return;
            }
            // As in each wrapper method here, a call made on the main thread is forwarded
            // synchronously and finishes before this method returns. From any other thread it is
            // queued and runs later.
            if (isMainThread()) {
                callback.onSuccess(iapCtx);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onSuccess(iapCtx);
            });
        }

        @Override
        public void onCancel(IapContext iapCtx) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onCancel(iapCtx);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onCancel(iapCtx);
            });
        }

        @Override
        public void onFailed(IapContext iapCtx, SqPayError error) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onFailed(iapCtx, error);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onFailed(iapCtx, error);
            });
        }

        private static boolean isMainThread() {
            // True only when the current thread's looper is the main one. A background thread
            // without a looper gets null and counts as off the main thread.
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }

    /**
     * onEmpty is the no-pending-order outcome, kept separate from both success and failure.
     */
    interface CheckOrderCallback {
        void onSuccess(IapContext iapCtx);

        void onEmpty(IapContext iapCtx);

        void onFailed(IapContext iapCtx, SqPayError error);
    }

    /**
     * Gives the same main-thread delivery as UIPayCallback, with no wrap helper. If two wrappers
     * are nested, the inner one is reached on the main thread and calls straight through.
     */
    class UICheckOrderCallback implements CheckOrderCallback {
        final CheckOrderCallback callback;

        public UICheckOrderCallback(@NonNull CheckOrderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(IapContext iapCtx) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onSuccess(iapCtx);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onSuccess(iapCtx);
            });
        }

        @Override
        public void onEmpty(IapContext iapCtx) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onEmpty(iapCtx);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onEmpty(iapCtx);
            });
        }

        @Override
        public void onFailed(IapContext iapCtx, SqPayError error) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onFailed(iapCtx, error);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onFailed(iapCtx, error);
            });
        }

        private static boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }

    interface QueryProductsCallback {
        void onSuccess(List<Iap.Product> products);

        void onFailed(SqPayError error);
    }

    /**
     * Mirrors UICheckOrderCallback for product queries and passes the products list on as given.
     */
    class UIQueryProductsCallback implements QueryProductsCallback {
        final QueryProductsCallback callback;

        public UIQueryProductsCallback(@NonNull QueryProductsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(List<Iap.Product> products) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onSuccess(products);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onSuccess(products);
            });
        }

        @Override
        public void onFailed(SqPayError error) {
            if (callback == null) {
                return;
            }
            if (isMainThread()) {
                callback.onFailed(error);
                return;
            }
            ThreadHelper.getInstance().postRunInUiThread(() -> {
                callback.onFailed(error);
            });
        }

        private static boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }
}
