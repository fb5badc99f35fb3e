/*
 * Process-wide singleton holding at most one loading dialog. showLoading and hideLoading do their
 * work on the main thread; called from another thread, they repost themselves there through
 * ThreadHelper. Each show replaces the current dialog. The field is cleared on hide and on user
 * cancel, and a cancel also runs the optional OnCancelCallBack. isShowing reads the field directly
 * and reports false on any exception.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;

/**
 * Loading dialog manager
 */
public class LoadingDialogManager {

    /**
     * The current dialog or null; written only on the main thread by show, hide and the cancel
     * listener.
     */
    private LoadingDialog dialog;

    private static LoadingDialogManager sInstance;
    private OnCancelCallBack callback;

    private LoadingDialogManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized LoadingDialogManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoadingDialogManager();
        }
        return sInstance;
    }

    /**
     * These overloads fill in defaults: empty message, not cancelable, no cancel callback.
     */
    public void showLoading(Context context) {
        showLoading(context, "");
    }

    public void showLoading(Context context, String msg) {
        showLoading(context, msg, false);
    }

    public void showLoading(final Context context, final String msg, final boolean canCancel) {
        showLoading(context, msg, canCancel, null);
    }

    public void showLoading(final Context context, final String msg, final boolean canCancel, final OnCancelCallBack callback) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // A showing dialog is dismissed and cleared first. A dialog that exists but is not
            // showing is dropped too, so a new one is always built with this context and msg.
            hideLoading();
            dialog = new LoadingDialog(context);
            dialog.setMsg(msg);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    SqLogUtil.e("弹窗取消掉了");
                    if (callback != null) {
                        callback.onCancel();
                    }
                    // Clearing the field makes isShowing false after a back-press cancel.
                    LoadingDialogManager.this.dialog = null;
                }
            });
            dialog.setCancelable(canCancel);

            // The dialog is stored even when not shown. With a non-Activity or finishing Activity
            // context it stays unshown, isShowing reports false, and the next showLoading replaces
            // it.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        } else {
            // Off the main thread, the same call with the same arguments is posted to the UI
            // thread, so the dialog appears only after this method returns.
            ThreadHelper.getInstance().postRunInUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading(context, msg, canCancel, callback);
                }
            });
        }
    }

    public boolean isShowing() {
        try {
            return dialog != null && dialog.isShowing();
        } catch (Exception ex) {
            return false;
        }
    }

    public void hideLoading() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                // The field is cleared after a dismiss, and also when it throws. Errors are swallowed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception ignore) {
                dialog = null;
            }
        } else {
            // Posted like showLoading, so a hide from a background thread runs after any show
            // posted before it.
            ThreadHelper.getInstance().postRunInUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            });
        }

    }


    public interface OnCancelCallBack {
        void onCancel();
    }
}
