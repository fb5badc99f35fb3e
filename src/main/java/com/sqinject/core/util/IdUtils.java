package com.sqinject.core.util;

import android.content.Context;
import android.view.View;

/**
 * Looks views up by the name of their id, resolved at run time in the resources of the
 * context's package.
 */
public final class IdUtils {
    private IdUtils() {
    }

    /**
     * Returns the view under {@code source} whose id is named {@code idName}, or null when the
     * name is no id or no such view is there.
     */
    public static View findViewByName(String idName, View source) {
        Context context = source.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            return null;
        }
        return source.findViewById(id);
    }
}
