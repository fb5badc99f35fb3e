/*
 * Shows a full-screen translucent dialog whose spinner runs only between onStart and onStop. A
 * message line under it is shown when the text is non-empty and hidden otherwise.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrelia.common.R;
import com.cyrelia.common.ui.widget.RotateCircleLoadingView;

/**
 * Loading spinner with an optional message; it spins while shown.
 */
public class LoadingDialog extends Dialog {
    private String mMsg;
    private RotateCircleLoadingView mLoadingView;
    private TextView mMsgView;

    public LoadingDialog(Context context) {
        super(context, R.style.FullTranslucentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sy37_loading_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoadingView = findViewById(R.id.loading);
        mMsgView = findViewById(R.id.tv_msg);
        // setMsg may be called before onCreate, when the views are still null; the message it
        // stored is applied here once the views exist.
        setMsg(mMsg);
    }

    public void setMsg(String msg) {
        mMsg = msg;
        if (mMsgView != null) {
            mMsgView.setText(msg);
            // An empty or null message hides the text view so no blank line is left under the
            // spinner.
            mMsgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLoadingView.startLoading();
    }

    @Override
    protected void onStop() {
        // Stopping the spinner before the dialog's own stop pairs it with the start in onStart.
        mLoadingView.stopLoading();
        super.onStop();
    }
}
