/*
 * Hides the status and navigation bars of an activity's or dialog's window by setting immersive
 * system UI flags on its decor view. It also hides the soft keyboard for a view's window. Null
 * windows, activities, dialogs and views are ignored.
 */
package com.cyrelia.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Full screen for the game: the system bars stay hidden behind the SDK's windows.
 */
public class StatusBarUtil {

    /**
     * The LAYOUT_ flags let content draw under the bars, and HIDE_NAVIGATION and FULLSCREEN hide
     * the bars. IMMERSIVE_STICKY shows the bars only briefly after a swipe from the edge, then
     * hides them again.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void hideSystemUI(Window window) {
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    public static void hideSystemUI(Activity activity) {
        if (activity != null) {
            hideSystemUI(activity.getWindow());
        }
    }

    public static void hideSystemUI(Dialog dialog) {
        if (dialog != null) {
            hideSystemUI(dialog.getWindow());
        }
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
