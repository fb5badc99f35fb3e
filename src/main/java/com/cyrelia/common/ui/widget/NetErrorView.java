package com.cyrelia.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.cyrelia.common.R;

/**
 * Shown in place of a web page that cannot load; the host decides what a tap does.
 */
public class NetErrorView extends TextView {

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.sy37_str_check_net_error);
        }
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
