/*
 * Shows a two-button tip dialog fragment whose title, body, button labels, body text size, and
 * title and cancel visibility all come from its arguments Bundle. The static showTipDialog helpers
 * fill that Bundle under the TIP_DIALOG_* keys, attach listeners and pass the fragment to
 * SqAtyRef.showDialogFragment. onCreateView copies the arguments into fields. onViewCreated then
 * binds the views and applies those fields through updateUI, so the fields must be read before the
 * views are filled. Sure and cancel clicks go to a TipDialog.TipButtonListener. The close icon
 * runs its own listener and then dismisses.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelia.common.R;
import com.cyrelia.common.util.SqAtyRef;

public class Tip2Dialog extends BaseDialogFragment {

    /**
     * Argument keys. A key left out reads back in onCreateView as null for texts, 0f for the size
     * and 0 for visibilities.
     */
    public static final String TIP_DIALOG_TITLE = "TIP_DIALOG_TITLE";
    public static final String TIP_DIALOG_TEXT = "TIP_DIALOG_TEXT";
    public static final String TIP_DIALOG_CANCEL = "TIP_DIALOG_CANCEL";
    public static final String TIP_DIALOG_SURE = "TIP_DIALOG_SURE";
    public static final String TIP_DIALOG_CONTENT_SIZE = "TIP_DIALOG_CONTENT_SIZE";
    public static final String TIP_DIALOG_TITLE_VISIBILITY = "TIP_DIALOG_TITLE_VISIBILITY";
    public static final String TIP_DIALOG_CANCEL_VISIBILITY = "TIP_DIALOG_CANCEL_VISIBILITY";

    private String mTitle;
    private String mText;
    private String mCancel;
    private String mSure;
    /**
     * 0 means keep the layout's text size, because updateUI only applies nonzero values.
     */
    private float mContentSize;
    /**
     * These hold View visibility constants. View.VISIBLE is 0, which is also what an absent key
     * gives.
     */
    private int mTitleVisibility;
    private int mCancelVisibility;

    private TextView mTvTitle;
    private TextView mTvText;
    private TextView mTvCancel;
    private TextView mTvSure;
    private ImageView mIvClose;

    /**
     * Listeners are kept only in fields, not in the arguments, so each instance needs them set
     * directly. While a listener is null, its clicks are ignored.
     */
    TipDialog.TipButtonListener mTipButtonListener;
    View.OnClickListener mTipCloseListener;

    public Tip2Dialog() {
    }

    public void setOnTipButtonClickListener(TipDialog.TipButtonListener l) {
        this.mTipButtonListener = l;
    }

    public void setOnCloseClickListener(View.OnClickListener l) {
        this.mTipCloseListener = l;
    }

    /**
     * Four-text variant. No visibility or size keys are written, so they read back as 0: title and
     * cancel stay visible and the layout text size is kept.
     */
    public static void showTipDialog(Activity act, String title, String text, String cancel, String sure,
            TipDialog.TipButtonListener l) {
        Tip2Dialog dialogFragment = new Tip2Dialog();
        Bundle bundle = new Bundle();
        bundle.putString(TIP_DIALOG_TITLE, title);
        bundle.putString(TIP_DIALOG_TEXT, text);
        bundle.putString(TIP_DIALOG_CANCEL, cancel);
        bundle.putString(TIP_DIALOG_SURE, sure);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnTipButtonClickListener(l);
        SqAtyRef.showDialogFragment(act, dialogFragment);
    }

    /**
     * Same as the four-text variant, but it also sets a listener that runs before the close icon
     * dismisses the dialog.
     */
    public static void showTipDialog(Activity act, String title, String text, String cancel, String sure,
            TipDialog.TipButtonListener l, View.OnClickListener closeListener) {
        Tip2Dialog dialogFragment = new Tip2Dialog();
        Bundle bundle = new Bundle();
        bundle.putString(TIP_DIALOG_TITLE, title);
        bundle.putString(TIP_DIALOG_TEXT, text);
        bundle.putString(TIP_DIALOG_CANCEL, cancel);
        bundle.putString(TIP_DIALOG_SURE, sure);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnTipButtonClickListener(l);
        dialogFragment.setOnCloseClickListener(closeListener);
        SqAtyRef.showDialogFragment(act, dialogFragment);
    }

    /**
     * Single-button variant. The body text is set to 12 (setTextSize takes sp). Cancel is GONE so
     * it takes no space, and the title is INVISIBLE so its space stays.
     */
    public static void showTipDialog(Activity act, String text, String sure,
            TipDialog.TipButtonListener l) {
        Tip2Dialog dialogFragment = new Tip2Dialog();
        Bundle bundle = new Bundle();
        bundle.putString(TIP_DIALOG_TEXT, text);
        bundle.putString(TIP_DIALOG_SURE, sure);
        bundle.putFloat(TIP_DIALOG_CONTENT_SIZE, 12);
        bundle.putInt(TIP_DIALOG_CANCEL_VISIBILITY, View.GONE);
        bundle.putInt(TIP_DIALOG_TITLE_VISIBILITY, View.INVISIBLE);
        dialogFragment.setArguments(bundle);

        dialogFragment.setOnTipButtonClickListener(l);
        SqAtyRef.showDialogFragment(act, dialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Arguments are read here, before onViewCreated runs updateUI, so the fields are ready
        // when the views are filled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(TIP_DIALOG_TITLE);
            mText = bundle.getString(TIP_DIALOG_TEXT);
            mCancel = bundle.getString(TIP_DIALOG_CANCEL);
            mSure = bundle.getString(TIP_DIALOG_SURE);
            mContentSize = bundle.getFloat(TIP_DIALOG_CONTENT_SIZE);
            mTitleVisibility = bundle.getInt(TIP_DIALOG_TITLE_VISIBILITY);
            mCancelVisibility = bundle.getInt(TIP_DIALOG_CANCEL_VISIBILITY);
        } else {
            mTitle = null;
            mText = null;
            mCancel = null;
            mSure = null;
            mContentSize = 0;
            mTitleVisibility = View.VISIBLE;
            mCancelVisibility = View.VISIBLE;
        }

        return inflater.inflate(R.layout.sy37_tip2_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvTitle = view.findViewById(R.id.page_tip_tv_title);
        mTvText = view.findViewById(R.id.page_tip_tv_text);
        mTvCancel = view.findViewById(R.id.page_tip_tv_cancel);
        mTvSure = view.findViewById(R.id.page_tip_tv_sure);
        mIvClose = view.findViewById(R.id.page_tip_tv_close);

        mTvCancel.setOnClickListener(this::OnCancelClick);
        mTvSure.setOnClickListener(this::OnSureClick);
        mIvClose.setOnClickListener(this::OnCloseClick);
        // Back presses and outside touches do not dismiss the dialog. Only the close icon
        // dismisses from inside this class. Sure and cancel leave dismissal to the listener, which
        // receives this dialog.
        setCancelable(false);

        updateUI();
    }

    private void updateUI() {
        // A null or empty text keeps whatever the layout sets.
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
        if (mContentSize != 0) {
            mTvText.setTextSize(mContentSize);
        }
        // Visibility is always applied, unlike the texts above.
        mTvTitle.setVisibility(mTitleVisibility);
        mTvCancel.setVisibility(mCancelVisibility);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // A transparent window background lets only the inflated layout's own background show.
            // A missing dialog or window throws NullPointerException, which is caught and printed.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void OnCancelClick(View v) {
        if (mTipButtonListener != null) {
            mTipButtonListener.onCancel(this);
        }
    }

    public void OnSureClick(View v) {
        if (mTipButtonListener != null) {
            mTipButtonListener.onSureButtonClick(this);
        }
    }

    public void OnCloseClick(View v) {
        if (mTipCloseListener != null) {
            mTipCloseListener.onClick(v);
        }
        // This runs after the callback. dismissAllowingStateLoss still closes the dialog when the
        // host state has already been saved.
        dismissAllowingStateLoss();
    }
}
