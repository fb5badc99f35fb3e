/*
 * A single shared instance reads every touch-down in the app by putting a dynamic proxy in front
 * of each activity window's callback; the proxy sees each dispatchTouchEvent before handing it on
 * unchanged. initCollect must run first, with a context whose application context is an
 * Application; it watches the given activity and every activity resumed afterwards. record adds
 * each press to running totals under the instance lock. When the count reaches BATCH_SIZE it
 * builds a snapshot map, resets the totals, and calls the callback outside the lock.
 */
package com.sq.touch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Measures how the player presses the screen: every touch-down in the app's activities is read
 * (pressure, contact size, contact axes) and each BATCH_SIZE presses are handed to the callback as
 * one map of averages and maxima, with the current user id.
 */
public class TTAction {

    /**
     * The count is reset as soon as it reaches this value, so every batch divides its sums by
     * exactly 20.
     */
    private static final int BATCH_SIZE = 20;

    /**
     * Tells whose presses these are; may answer null.
     */
    public interface GetUserInterface {
        String getUserId();
    }

    /**
     * Built eagerly and the constructor is private, so all collection state lives in this one
     * object.
     */
    private static final TTAction sInstance = new TTAction();

    /**
     * Volatile so record sees the latest value without taking the lock; record reads it once into
     * a local, so the null check and the call use the same object.
     */
    private volatile GetUserInterface mGetUserInterface;
    /**
     * Written under the lock in initCollect but read without it in record, which copies it into a
     * local before calling it.
     */
    private CollectCallback mCallback;
    /**
     * Stops a second lifecycle registration; once set it is never cleared.
     */
    private boolean mStarted;
    /**
     * Presses since the last batch; the five float fields below are totals over the same presses.
     */
    private int mCount;
    private float mPressureSum;
    private float mPressureMax;
    private float mSizeSum;
    private float mMajorSum;
    private float mMinorSum;

    public static TTAction getInstance() {
        return sInstance;
    }

    private TTAction() {
    }

    public void setGetUserInterface(GetUserInterface getUserInterface) {
        mGetUserInterface = getUserInterface;
    }

    /**
     * Starts collecting in every activity resumed from now on, and in the given one.
     */
    public synchronized void initCollect(Context context, CollectCallback callback) {
        // Replaced even when collection is already running, so a later call redirects batches to
        // the new callback without registering again.
        mCallback = callback;
        if (mStarted) {
            return;
        }
        // A null context, or one whose application context is not an Application, ends in onFail,
        // so the callback must not be null on this path.
        Context appContext = context == null ? null : context.getApplicationContext();
        if (!(appContext instanceof Application)) {
            callback.onFail();
            return;
        }
        mStarted = true;
        // Lifecycle callbacks only see resumes that happen after registration, so the activity
        // passed in is watched directly.
        if (context instanceof Activity) {
            watch((Activity) context);
        }
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Runs on every resume; watch skips windows already wrapped, so repeated resumes
                // don't stack proxies.
                watch(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Puts a listening proxy in front of the window's callback, once per window.
     */
    private void watch(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback original = window == null ? null : window.getCallback();
        // Any proxy class counts as already wrapped, not only this one's, and a window with no
        // callback has nothing to wrap.
        if (original == null || Proxy.isProxyClass(original.getClass())) {
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    // The name is tested first, so calls whose args array is null never reach
                    // args[0]; every other method passes straight through.
                    if ("dispatchTouchEvent".equals(method.getName()) && args[0] instanceof MotionEvent) {
                        record((MotionEvent) args[0]);
                    }
                    try {
                        // InvocationTargetException is unwrapped so callers get the original
                        // callback's own exception, not the reflection wrapper.
                        return method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    private void record(MotionEvent event) {
        // Only the first finger going down counts, so moves, lifts and extra pointers add nothing
        // and each press is counted once.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        Map<String, Object> batch = null;
        synchronized (this) {
            mCount++;
            mPressureSum += event.getPressure();
            mPressureMax = Math.max(mPressureMax, event.getPressure());
            mSizeSum += event.getSize();
            mMajorSum += event.getTouchMajor();
            mMinorSum += event.getTouchMinor();
            // Example: on the twentieth down with a pressure sum of 10.0, touch_count is 20 and
            // pressure_avg is 0.5.
            if (mCount >= BATCH_SIZE) {
                batch = new HashMap<>();
                GetUserInterface user = mGetUserInterface;
                batch.put("uid", user == null ? null : user.getUserId());
                batch.put("touch_count", mCount);
                batch.put("pressure_avg", mPressureSum / mCount);
                batch.put("pressure_max", mPressureMax);
                batch.put("size_avg", mSizeSum / mCount);
                batch.put("touch_major_avg", mMajorSum / mCount);
                batch.put("touch_minor_avg", mMinorSum / mCount);
                mCount = 0;
                // A chained assignment sets all five totals back to 0, so the maximum restarts
                // from 0 as well.
                mPressureSum = mPressureMax = mSizeSum = mMajorSum = mMinorSum = 0;
            }
        }
        // The callback runs outside the synchronized block, so a slow or re-entrant callback does
        // not hold the lock.
        CollectCallback callback = mCallback;
        if (batch != null && callback != null) {
            callback.onSuccess(batch);
        }
    }
}
