/*
 * Looks up strings, colors, dimensions and drawables by resource id, either through a passed
 * context or through the one SQContextWrapper.getApplicationContext() gives. It also inflates a
 * layout only to read its root's layout params.
 */
package com.cyrelia.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Resource look-ups by id, through the given context or the SDK's application context.
 */
public class SqResUtilEx {

    private static Context context() {
        return SQContextWrapper.getApplicationContext();
    }

    public static String getStringById(int id) {
        return getStringById(context(), id);
    }

    public static String getStringById(int id, Object... formatArgs) {
        // Fills the string's format placeholders from formatArgs, as String.format does.
        return context().getString(id, formatArgs);
    }

    public static String getStringById(Context context, int id) {
        return context.getString(id);
    }

    public static int getColorById(int id) {
        return getColorById(context(), id);
    }

    public static int getColorById(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }

    public static int getDimenById(int id) {
        return getDimenById(context(), id);
    }

    public static int getDimenById(Context context, int id) {
        // Converts the dimension to whole pixels; a nonzero size never comes out smaller than one
        // pixel.
        return context.getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawableById(int id) {
        Context context = context();
        return context.getResources().getDrawable(id, context.getTheme());
    }

    /**
     * The layout params of a layout's root view, or null when it cannot be inflated.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Activity activity, int layoutId) {
        try {
            // Inflating against a throwaway FrameLayout without attaching is what gives the root
            // LayoutParams built from its layout_ attributes; with no parent the root would have
            // none. Any inflation failure gives null.
            View root = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
            return root.getLayoutParams();
        } catch (Exception e) {
            return null;
        }
    }
}
