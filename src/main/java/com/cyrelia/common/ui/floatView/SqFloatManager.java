/*
 * Keeps one process-wide float ball and ties it to the activity that SqAtyRef currently reports.
 * showFloatView reuses the ball while that activity stays the same. Otherwise it detaches the old
 * ball from its window and builds a new one, which adds itself to the new activity's window as it
 * is constructed. hideFloatView and canShow act on whichever ball was built last, and do nothing
 * useful before the first showFloatView.
 */
package com.cyrelia.common.ui.floatView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.cyrelia.common.util.SqAtyRef;

/**
 * desc: 悬浮窗口管理器
 */
public class SqFloatManager {

    public static volatile SqFloatManager mInstance;
    private SqFloatView mFloatView;
    private View.OnClickListener mClickListener;

    public static SqFloatManager getInstance() {
        if (null == mInstance) {
            synchronized (SqFloatManager.class) {
                if (null == mInstance) {
                    mInstance = new SqFloatManager();
                }
            }
        }
        return mInstance;
    }

    private SqFloatManager() {

    }


    public void showFloatView() {
        final Activity activity = SqAtyRef.getInstance().getActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The view's context is the activity it was built with, so a different current activity
        // forces a rebuild.
        if (mFloatView == null || activity != mFloatView.getContext()) {
            if (mFloatView != null && mFloatView.getParent() != null) {
                WindowManager oldWm = (WindowManager) mFloatView.getContext().getSystemService(Context.WINDOW_SERVICE);
                oldWm.removeViewImmediate(mFloatView);
            }
            mFloatView = new SqFloatView(activity);

            // The listener is handed over only when a ball is built, so a later
            // setFloatClickListener reaches the next ball built, not one already on screen.
            mFloatView.setClickListener(mClickListener);
        }
        if (mFloatView.getVisibility() != View.VISIBLE) {
            mFloatView.show();
        }
    }

    /**
     * True once a float view has been shown, so a screen that hid it may bring it back.
     */
    public boolean canShow() {
        return mFloatView != null;
    }

    public void hideFloatView(boolean scale) {
        if (mFloatView == null) {
            return;
        }
        if (mFloatView.getVisibility() == View.VISIBLE) {
            mFloatView.hide(scale);
        }
    }


    public void setFloatClickListener(View.OnClickListener clickListener){
        this.mClickListener = clickListener;
    }


}
