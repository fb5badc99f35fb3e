/*
 * Non-cancelable prompt with an optional title, one line of text and a confirm button. newInstance
 * packs the title, text and optional button label into the arguments. onViewCreated reads them
 * back, wires the button and calls updateUI to fill the views. A SingleLineDialogCallback, set
 * with setOnSureButtonClickListener, can take over the button and the back key: returning true
 * keeps the dialog open, while false or no callback dismisses it.
 */
package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrelia.common.R;

/**
 * 单行提示对话框
 */
public class SingleLineDialog extends SqSizedDialog {

    private static final String BUNDLE_TITLE = "TITLE";
    private static final String BUNDLE_CONTENT = "CONTENT";
    private static final String BUNDLE_BTN = "BTN";
    /**
     * Null until onViewCreated reads them from the arguments.
     */
    private String mTitle, mText, mBtnText;
    private SingleLineDialogCallback mCallbackListener;
    private TextView mTvTitle, mTvTips, mBtn;

    public static SingleLineDialog newInstance(String title, String content) {
        // A null button text keeps the layout's own label.
        return newInstance(title, content, null);
    }

    public static SingleLineDialog newInstance(String title, String content, String btnText) {
        SingleLineDialog instance = new SingleLineDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putString(BUNDLE_CONTENT, content);
        bundle.putString(BUNDLE_BTN, btnText);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Can be set before or after the view exists, since the listeners read the field at click
     * time.
     */
    public void setOnSureButtonClickListener(SingleLineDialogCallback callbackListener) {
        this.mCallbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId(Context context) {
        return R.layout.sy37_single_line_dialog;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mTvTitle = rootView.findViewById(R.id.page_single_line_dialog_title);
        mTvTips = rootView.findViewById(R.id.page_single_line_dialog_tips);
        mBtn = rootView.findViewById(R.id.page_single_line_dialog_tv_sure);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString(BUNDLE_TITLE);
            mText = arguments.getString(BUNDLE_CONTENT);
            mBtnText = arguments.getString(BUNDLE_BTN);
        }
        setCancelable(false);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses unless a callback returns true to keep the dialog open.
                if (mCallbackListener == null || !mCallbackListener.onSureButtonClick(v)) {
                    dismissAllowingStateLoss();
                }
            }
        });

        updateUI();
    }

    private void updateUI() {
        // A null or empty title hides the title view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(mTitle);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        mTvTips.setText(mText);
        // The button label is only replaced when text was given.
        if (!TextUtils.isEmpty(mBtnText)) {
            mBtn.setText(mBtnText);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // keyCode 4 is KEYCODE_BACK and action 1 is ACTION_UP. The back key's down event and
        // repeats are consumed with no effect, so one press acts once, on release.
        if (keyCode == 4) {
            if (event.getAction() != 1) {
                return true;
            }
            // Same rule as the button: onBackButtonClick returning true keeps the dialog open.
            if (mCallbackListener == null || !mCallbackListener.onBackButtonClick()) {
                dismissAllowingStateLoss();
            }
            return true;
        }
        // Other keys fall through to default handling.
        return false;
    }

    public interface SingleLineDialogCallback {
        /**
         * 覆盖返回按钮
         */
        boolean onBackButtonClick();

        /**
         * 覆盖确定按钮
         */
        boolean onSureButtonClick(View v);
    }
}
