/*
 * Asks the player to confirm leaving the game, showing a message and optional confirm-button text
 * taken from the fragment arguments. newInstance packs the message, the button text and a ban flag
 * into a Bundle, which onViewCreated reads back before filling the views. Confirm notifies the
 * listener and then either kills the process or, for a banned account, reports the click and opens
 * the ban customer-service page. Cancel notifies the listener and dismisses.
 */
package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq.sdk.tool.util.AppUtils;
import com.cyrelia.common.R;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.CustomerWebActivity;

/**
 * 退出游戏弹窗
 */
public class ExitGameDialog extends SqSizedDialog {

    private String mText;
    private TextView mTvSure;
    private TextView mTvCancel;
    private TextView mTvTips;
    private String mBtnText;
    private boolean mIsBan = false;

    SureButtonListener mSureButtonListener;

    public static ExitGameDialog newInstance(String msg) {
        return newInstance(msg, false, null);
    }

    public static ExitGameDialog newInstance(String msg, boolean isBan, String btnText) {
        // The values are kept in the arguments Bundle so they come back when the system recreates
        // the fragment.
        Bundle b = new Bundle();
        b.putString("msg", msg);
        b.putString("btnText", btnText);
        b.putBoolean("isBan", isBan);
        ExitGameDialog f = new ExitGameDialog();
        f.setArguments(b);
        return f;
    }

    public void setOnSureButtonClickListener(SureButtonListener mSureButtonListener) {
        this.mSureButtonListener = mSureButtonListener;
    }

    @Override
    protected int getLayoutId(Context context) {
        return R.layout.sy37_exit_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTips = view.findViewById(R.id.page_exit_game_title);
        mTvSure = view.findViewById(R.id.page_exit_tv_sure);
        mTvCancel = view.findViewById(R.id.page_exit_tv_cancel);
        mTvSure.setOnClickListener(this::OnQuitClick);
        mTvCancel.setOnClickListener(this::OnCancelClick);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mText = bundle.getString("msg");
            mBtnText = bundle.getString("btnText");
            mIsBan = bundle.getBoolean("isBan");
        }
        // With no arguments, mText stays null and the title shows empty. The confirm label keeps
        // the layout's text unless btnText is non-empty.
        mTvTips.setText(mText);
        if (!TextUtils.isEmpty(mBtnText)) {
            mTvSure.setText(mBtnText);
        }
    }

    public void OnCancelClick(View v) {
        if (mSureButtonListener != null) {
            mSureButtonListener.onCancel(v);
        }
        // dismissAllowingStateLoss avoids an exception if the click arrives after the activity has
        // saved its state.
        dismissAllowingStateLoss();
    }

    public void OnQuitClick(View v) {
        if (mSureButtonListener != null) {
            mSureButtonListener.onSureButtonClick(v);
        }
        // In the ban branch, the dialog stays open and the process is not killed.
        if (mIsBan) {
            EventReporter.getInstance().reportBtnClick("account_service_cs_ban", "exit_dialog");
            CustomerWebActivity.openWithCustomTab(getActivity(), UrlSqPlatform.CUSTOMER_SERVICE_BAN, true);
        } else {
            AppUtils.killProcess();
        }
    }

    public interface SureButtonListener {
        void onSureButtonClick(View v);

        void onCancel(View v);
    }

}
