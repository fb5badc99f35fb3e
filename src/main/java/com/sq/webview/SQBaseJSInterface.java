package com.sq.webview;

import android.content.Context;

/**
 * Base of a JavaScript bridge object: the page reaches it under {@link #getName()}. Subclasses
 * add their {@code @JavascriptInterface} methods.
 */
public class SQBaseJSInterface {
    private final String mName;
    private final Context mContext;

    public SQBaseJSInterface(String name, Context context) {
        mName = name;
        mContext = context;
    }

    /** The name the page's scripts call this object by. */
    public String getName() {
        return mName;
    }

    public Context getContext() {
        return mContext;
    }
}
