/*
 * Detects the soft keyboard showing or hiding by watching the window's visible height on each
 * global layout of the activity's decor view. The first layout only records a baseline. On later
 * layouts, a drop or rise of more than MIN_KEYBOARD_HEIGHT px calls keyBoardShow or keyBoardHide
 * with the difference and moves the baseline there. setListener is the only way to create one.
 */
package com.privoza.login.ui.editTextWithHint;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听: 比较窗口可见高度的变化
 */
public class SoftKeyBoardListener {

    /**
     * A change of the visible height smaller than this (px) is not taken for the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means no baseline yet, so the first layout is never reported.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: baseline 1800 and new height 1000 give 800 > 200, so keyBoardShow(800)
                // runs and the baseline becomes 1000; a later 1800 gives keyBoardHide(800).
                // Changes of 200 or less leave the baseline where it is, so the next layout is
                // measured from it again.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // Each call registers another layout listener on the decor view rather than replacing one.
        // The listener field is set after registration, which is harmless because the first layout
        // only records the baseline.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.listener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
