/*
 * Returns the largest safe inset that the display cutout takes on any of the four sides, so one
 * value covers a notch at the top in portrait or at a side in landscape.
 */
package com.cyrelia.common.ui.floatView;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Height of the display cutout (notch) of the activity's window, 0 where there is none.
 */
public class NotchUtil {

    public static int getNotchHeight(Context context) {
        // Cutout insets exist only from API 28 (P), and only an activity has a window to ask.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        // The root insets are null while the decor view is not attached, which also gives 0.
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        if (cutout == null) {
            return 0;
        }
        return Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }
}
