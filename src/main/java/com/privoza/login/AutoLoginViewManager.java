/*
 * Shows a banner during a three-second auto-login countdown and removes it when the timer ends,
 * then tells the callback. On each tick the banner text is refreshed with the seconds left and the
 * last login user's uid. startCountDown creates a fresh timer, and each tick calls updateContent,
 * which builds the layout on the current activity the first time. remove cancels the timer and
 * hides the layout. The change-account button and the finish event both go through the single
 * callback set with setCallback.
 */
package com.privoza.login;

import android.app.Activity;
import android.os.CountDownTimer;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.ui.widget.AutoLoginLayout;

class AutoLoginViewManager {

    private AutoLoginLayout mAutoLoginLayout;
    private AutoLoginCountDown mAutoLoginCountDown;
    private AutoLoginViewCallback mCallback;

    void startCountDown() {
        // Any running timer is cancelled first so two timers never update the same layout or
        // report finish twice.
        if (mAutoLoginCountDown != null) {
            mAutoLoginCountDown.cancel();
        }
        int sec = 3;
        mAutoLoginCountDown = new AutoLoginCountDown(sec);
        mAutoLoginCountDown.start();
    }

    /**
     * Cancelling before removing the view stops later ticks from rebuilding the layout and keeps
     * onCountDownFinished from being called.
     */
    void remove() {
        if (mAutoLoginCountDown != null) {
            mAutoLoginCountDown.cancel();
            mAutoLoginCountDown = null;
        }
        removeView();
    }

    public void setCallback(AutoLoginViewCallback callback) {
        mCallback = callback;
    }

    private void removeView() {
        if (mAutoLoginLayout != null) {
            mAutoLoginLayout.hide();
            mAutoLoginLayout = null;
        }
    }

    private void updateContent(int sec) {
        // If there is no live activity the tick only logs; the timer keeps running and onFinish
        // still calls the callback.
        Activity activity = SqAtyRef.getInstance().getActivity();
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e("无效Activity, 无法显示自动登录提示");
            return;
        }

        // The layout is built on the first tick that has a live activity and reused afterwards, so
        // later ticks only replace its text.
        if (mAutoLoginLayout == null) {
            int bgColor = SqResUtilEx.getColorById(R.color.sy37_color_bg_black);
            mAutoLoginLayout = new AutoLoginLayout(activity, bgColor);

            mAutoLoginLayout.setOnChangeListener(() -> {
                if (mCallback != null) {
                    mCallback.onChangeAccountClick();
                }
            });
        }

        //extract uid
        UserInfo userInfo = UserInfoManager.getInstance().getLastLoginUser();
        // Falls back to the fixed placeholder text when there is no last login user.
        String uid = userInfo != null ? userInfo.uid : "unknown uid";

        String content = SqResUtilEx.getStringById(R.string.str_sy37_auto_login_welcome, sec + "s", uid);
        mAutoLoginLayout.setHasLogin(false);
        mAutoLoginLayout.setContent(content);
        mAutoLoginLayout.show();
    }

    interface AutoLoginViewCallback {
        void onChangeAccountClick();

        void onCountDownFinished();
    }

    private class AutoLoginCountDown extends CountDownTimer {
        AutoLoginCountDown(int sec) {
            // The total length is sec seconds, with ticks spaced 1000 ms apart; sec 3 gives 3000
            // ms.
            super(sec * 1000L, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds instead of truncating because ticks arrive slightly late: 2990 ms left gives
            // 3, not 2.
            int sec = (int) Math.round(millisUntilFinished / 1000.0);
            updateContent(sec);
        }

        @Override
        public void onFinish() {
            removeView();
            if (mCallback != null) {
                mCallback.onCountDownFinished();
            }
        }
    }
}
