/*
 * Keeps a weak reference to the current top activity so that dialogs can be shown on it without
 * keeping it alive. setActivity seeds the reference and registers this object with that activity's
 * application; from then on, created and resumed activities replace the reference and destroying
 * the held one clears it. Every show method ends in the static form with activity, dialog and tag,
 * which checks the activity and shows the fragment under that tag.
 */
package com.cyrelia.common.util;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.os.Bundle;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;

import java.lang.ref.WeakReference;

/**
 * Follows the activity on top (once an activity has been handed in, through the application's
 * lifecycle callbacks) and shows dialog fragments on it.
 */
public class SqAtyRef implements Application.ActivityLifecycleCallbacks {

    private static final SqAtyRef sInstance = new SqAtyRef();

    /**
     * A weak reference lets a finished activity be collected even when no destroy callback has
     * cleared it.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    private Application mApplication;

    public static SqAtyRef getInstance() {
        return sInstance;
    }

    private SqAtyRef() {
    }

    /**
     * Takes activity as the top one and starts following the ones its application starts.
     */
    public void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivity = new WeakReference<>(activity);
        Application app = activity.getApplication();
        // The same application is registered only once; a different application moves the
        // registration, so callbacks do not arrive twice.
        if (app != null && app != mApplication) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(this);
            }
            mApplication = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getActivity() {
        Activity activity = mActivity.get();
        // A finishing activity counts as none, so callers get null instead of a window that is
        // closing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    public void showDialogFragment(DialogFragment dialog) {
        // The tag defaults to the fragment's simple class name, so two fragments of one class are
        // shown under the same tag.
        showDialogFragment(getActivity(), dialog, dialog.getClass().getSimpleName());
    }

    public void showDialogFragment(DialogFragment dialog, String tag) {
        showDialogFragment(getActivity(), dialog, tag);
    }

    public static void showDialogFragment(Activity activity, DialogFragment dialog) {
        showDialogFragment(activity, dialog, dialog.getClass().getSimpleName());
    }

    /**
     * Nothing is shown on a missing or finishing activity.
     */
    public static void showDialogFragment(Activity activity, DialogFragment dialog, String tag) {
        if (activity == null || activity.isFinishing() || dialog == null) {
            SqLogUtil.w("showDialogFragment: no activity for " + tag);
            return;
        }
        try {
            // Fragments of the SDK's own base type are shown through its state-loss variant,
            // others through plain show; any exception from showing is logged here and not passed
            // on to the caller.
            if (dialog instanceof BaseDialogFragment) {
                ((BaseDialogFragment) dialog).showAllowingStateLoss(activity.getFragmentManager(), tag);
            } else {
                dialog.show(activity.getFragmentManager(), tag);
            }
        } catch (Exception e) {
            SqLogUtil.e("showDialogFragment " + tag + ": " + e);
        }
    }

    /**
     * The park (cashier) dialogs open on the activity that asked for them.
     */
    public static void showParkDialogFragment(Activity activity, DialogFragment dialog, String tag) {
        showDialogFragment(activity, dialog, tag);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Both creation and resume replace the reference, so the activity resumed last is taken as
        // the one on top.
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivity = new WeakReference<>(activity);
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
        // Only the held activity clears the reference, so destroying an activity in the background
        // leaves the top one in place.
        if (mActivity.get() == activity) {
            mActivity = new WeakReference<>(null);
        }
    }
}
