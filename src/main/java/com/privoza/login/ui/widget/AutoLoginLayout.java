/*
 * A full-size container that holds one AutoLoginToastView, built at construction with the given
 * background, top gravity, horizontal centring and a fixed layout. show adds this view straight to
 * the WindowManager as a separate non-focusable window, and hide removes it. mHasShow gates both,
 * so a repeated show or hide does nothing. The remaining setters forward to the inner toast view.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.privoza.login.R;

public class AutoLoginLayout extends RelativeLayout {
    /**
     * Set true after the add attempt whether or not addView threw, and reset by hide after the
     * remove attempt.
     */
    private boolean mHasShow;
    private AutoLoginToastView mToastView;

    public AutoLoginLayout(Context context, @ColorInt int bgColor) {
        super(context);

        init(bgColor);
    }

    private void init(@ColorInt int bgColor) {
        AutoLoginToastView.Builder toastBuilder = new AutoLoginToastView.Builder(getContext());
        toastBuilder.setBackgroundColor(bgColor)
                .setGravity(Gravity.TOP)
                .setVerb(RelativeLayout.CENTER_HORIZONTAL)
                .setLayout(R.layout.sy37_s_auto_login_layout);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );

        mToastView = toastBuilder.build();
        addView(mToastView, rlp);
    }

    public void show() {
        Context context = getContext();
        if (!mHasShow && context != null) {
            // NOT_FOCUSABLE and NOT_TOUCH_MODAL let keyboard focus and touches outside this window
            // stay with the windows behind it. WATCH_OUTSIDE_TOUCH still delivers outside-touch
            // events here.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.RGBA_8888
            );
            // This constructor leaves width and height at MATCH_PARENT, so the gravity only
            // matters if the window is smaller than the screen.
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

            try {
                wm.addView(this, params);
            } catch (Exception e) {
            }

            mHasShow = true;
        }
    }

    public void hide() {
        Context context = getContext();
        // Removing a view that was never added would fail, so the flag skips the call unless show
        // ran.
        if (mHasShow && context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            try {
                wm.removeView(this);
            } catch (Exception e) {
            }
            mHasShow = false;
        }
    }

    public void setContent(String content) {
        mToastView.setContent(content);
    }

    public void setHasLogin(boolean hasLogin) {
        mToastView.setHasLogin(hasLogin);
    }

    public void setOnChangeListener(AutoLoginToastView.AccountChangeListener l) {
        mToastView.setOnChangeListener(l);
    }
}
