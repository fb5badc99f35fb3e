/*
 * Contract for a push provider that is set up from a Context.
 */
package com.cyrelia.push;

import android.content.Context;

/**
 * Push接入
 */
public interface IPush {

    String TAG = "【Push】";

    void init(Context context);
}
