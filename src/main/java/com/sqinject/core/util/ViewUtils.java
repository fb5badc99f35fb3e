package com.sqinject.core.util;

import android.view.View;

/**
 * Required-view lookups for the view binders.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Returns the view whose id is named {@code idName}, as {@code cls}. A missing view or one of
     * another type throws, naming {@code who} (the field or method it was bound for).
     */
    public static <T> T findRequiredViewAsType(View source, String idName, String who, Class<T> cls) {
        View view = IdUtils.findViewByName(idName, source);
        if (view == null) {
            throw new IllegalStateException("Required view '" + idName + "' for " + who
                    + " was not found.");
        }
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + idName + "' for " + who + " was of the wrong type "
                    + view.getClass().getName() + ", expected " + cls.getName() + ".", e);
        }
    }
}
