/*
 * A text button that shows an account's binding state. setState posts the update through
 * ThreadHelper. For STATE_UNBIND or STATE_BIND it records the state and sets the matching
 * background, label and text colour. In portrait orientation it also sets text size 15.
 * onFinishInflate resets a view inflated from XML to STATE_UNBIND.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;

public class BindButton extends AppCompatTextView {
    public static final int STATE_BIND = 0;
    public static final int STATE_UNBIND = 1;
    public static final int STATE_BINDING = 2;

    private int mState = STATE_UNBIND;

    public BindButton(Context context) {
        super(context);
    }

    public BindButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setState(STATE_UNBIND);
    }

    public int getState() {
        return mState;
    }

    public void setState(final int state) {
        // mState changes only when the posted runnable runs, so getState called right after
        // setState can still return the old state.
        ThreadHelper.getInstance().postRunInUiThread(new Runnable() {
            @Override
            public void run() {
                // Only STATE_UNBIND and STATE_BIND change mState and the look. Any other value
                // leaves both as they were.
                if (state == STATE_UNBIND) {
                    mState = state;
                    setBackgroundResource(R.drawable.style_account_connect_tobind);
                    setText(SqResUtilEx.getStringById(getContext(),R.string.sy37_bind_now));
                    setTextColor(SqResUtilEx.getColorById(getContext(),R.color.sy37_color_to_bind));

                } else if (state == STATE_BIND) {
                    mState = state;
                    setBackgroundResource(R.drawable.style_account_connect_binded);
                    setText(SqResUtilEx.getStringById(getContext(),R.string.sy37_has_bind));
                    setTextColor(SqResUtilEx.getColorById(getContext(),R.color.sy37_color_binded));
                }
                if (DeviceUtils.isScreenOrientationPortrait(getContext())){
                    // setTextSize with one argument uses sp units.
                    setTextSize(15);
                }
            }
        });
    }
}
