package com.sqinject.core;

import android.view.View;

/**
 * A click listener that passes on one click and drops every other click, on any view, until the
 * main thread has handled its next message. This keeps a double tap from running a handler twice.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static boolean sEnabled = true;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            sEnabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (sEnabled) {
            sEnabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
