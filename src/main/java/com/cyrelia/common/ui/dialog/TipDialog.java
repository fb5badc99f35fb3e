/*
 * Shows a non-cancelable confirmation dialog with a title, a message and cancel and confirm
 * buttons whose texts come from its arguments. showTipDialog packs the four strings into a Bundle,
 * attaches the listener and hands the fragment to SqAtyRef for display. onCreateView copies the
 * arguments into fields, then onViewCreated binds the views and updateUI writes any non-empty text
 * over the layout's own. With a listener set, the buttons only call it and leave dismissal to the
 * listener; without one they close the dialog.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelia.common.R;
import com.cyrelia.common.util.SqAtyRef;

/**
 * 提示dialog
 */
public class TipDialog extends BaseDialogFragment {

    public static final String TIP_DIALOG_TITLE = "TIP_DIALOG_TITLE";
    public static final String TIP_DIALOG_TEXT = "TIP_DIALOG_TEXT";
    public static final String TIP_DIALOG_CANCEL = "TIP_DIALOG_CANCEL";
    public static final String TIP_DIALOG_SURE = "TIP_DIALOG_SURE";

    private String mTitle;
    private String mText;
    private String mCancel;
    private String mSure;

    private TextView mTvTitle;
    private TextView mTvText;
    private TextView mTvCancel;
    private TextView mTvSure;

    /**
     * Package-private and not stored in the arguments, so it is null on an instance created
     * without showTipDialog or the setter.
     */
    TipButtonListener mTipButtonListener;

    public interface TipButtonListener {
        /**
         * 提示取消按钮
         */
        void onCancel(DialogFragment tipDialog);

        /**
         * 提示确认按钮
         */
        void onSureButtonClick(DialogFragment tipDialog);
    }


    public void setOnTipButtonClickListener(TipButtonListener tipButtonListener) {
        mTipButtonListener = tipButtonListener;
    }

    /**
     * Uses the activity that SqAtyRef currently holds.
     */
    public static void showTipDialog(String title, String text, String cancel, String sure, TipButtonListener tipButtonListener) {
        showTipDialog(SqAtyRef.getInstance().getActivity(), title, text, cancel, sure, tipButtonListener);
    }

    public static void showTipDialog(Activity activity, String title, String text, String cancel, String sure, TipButtonListener tipButtonListener) {
        TipDialog tipDialog = new TipDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TIP_DIALOG_TITLE, title);
        bundle.putString(TIP_DIALOG_TEXT, text);
        bundle.putString(TIP_DIALOG_CANCEL, cancel);
        bundle.putString(TIP_DIALOG_SURE, sure);
        tipDialog.setArguments(bundle);
        tipDialog.setOnTipButtonClickListener(tipButtonListener);
        SqAtyRef.showDialogFragment(activity, tipDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing Bundle clears all four fields so updateUI keeps the layout's default texts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(TIP_DIALOG_TITLE);
            mText = bundle.getString(TIP_DIALOG_TEXT);
            mCancel = bundle.getString(TIP_DIALOG_CANCEL);
            mSure = bundle.getString(TIP_DIALOG_SURE);
        } else {
            mTitle = null;
            mText = null;
            mCancel = null;
            mSure = null;
        }
        return inflater.inflate(R.layout.sy37_tip_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvTitle = view.findViewById(R.id.page_tip_tv_title);
        mTvText = view.findViewById(R.id.page_tip_tv_text);
        mTvCancel = view.findViewById(R.id.page_tip_tv_cancel);
        mTvSure = view.findViewById(R.id.page_tip_tv_sure);

        mTvCancel.setOnClickListener(this::OnCancelClick);
        mTvSure.setOnClickListener(this::OnSureClick);
        // Back and outside taps are ignored; only the two buttons can close the dialog.
        setCancelable(false);

        updateUI();
    }


    /**
     * 更新UI
     */
    private void updateUI() {
        // Null or empty strings are skipped, leaving whatever text the layout defines for that
        // view.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mText)) {
            mTvText.setText(mText);
        }
        if (!TextUtils.isEmpty(mCancel)) {
            mTvCancel.setText(mCancel);
        }
        if (!TextUtils.isEmpty(mSure)) {
            mTvSure.setText(mSure);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() or its window can be null, for example when the fragment is not shown as a
        // dialog; the exception is caught and logged so only the transparent background is
        // skipped.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives this fragment and has to dismiss it itself; otherwise the dialog stays
     * open.
     */
    public void OnCancelClick(View view) {
        if (mTipButtonListener != null) {
            mTipButtonListener.onCancel(this);
        } else {
            // restored by the framework without its listener: the button just closes the dialog
            dismissAllowingStateLoss();
        }
    }

    public void OnSureClick(View view) {
        if (mTipButtonListener != null) {
            mTipButtonListener.onSureButtonClick(this);
        } else {
            // restored by the framework without its listener: the button just closes the dialog
            dismissAllowingStateLoss();
        }
    }

}
