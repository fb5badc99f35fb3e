/*
 * Asks the user to update, in a forced or optional form, reusing SqCommonInfoDialog's layout,
 * argument flow and button hooks. The close button, the cancel button and the back key all go
 * through cancelDialog, which reports the click and either dismisses or, when forced, shows an
 * exit prompt. Ok reports a mode-specific event and opens the market link.
 */
package com.cyrelia.common.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.R;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.common.util.market.AppMarketUtils;

public class UpdateDialog extends SqCommonInfoDialog {
    private static final String BUNDLE_FORCE = "BUNDLE_FORCE";
    private static final String BUNDLE_URL = "BUNDLE_URL";
    private boolean mIsForce;
    private String mUrl;

    public static UpdateDialog newInstance(boolean isForce, String desc, String url) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putString(BUNDLE_CONTENT, desc);
        // A forced update is not closable, so the base class hides close and cancel and blocks
        // outside cancels; no title is stored because initUI sets it from a string resource.
        args.putBoolean(BUNDLE_CLOSABLE, !isForce);
        args.putBoolean(BUNDLE_HAS_BTN, true);
        args.putBoolean(BUNDLE_FORCE, isForce);
        args.putString(BUNDLE_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void initData() {
        // The base call fills the shared fields first; a missing force flag means an optional
        // update.
        super.initData();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        mIsForce = bundle.getBoolean(BUNDLE_FORCE, false);
        mUrl = bundle.getString(BUNDLE_URL);
    }

    @Override
    protected void initUI() {
        super.initUI();
        mTitleTxt.setText(SqResUtilEx.getStringById(R.string.sy37_str_update_announcement_title));
        // In the forced case the base class has already hidden the cancel button, leaving only ok.
        if (mIsForce) {
            mCancelBtn.setVisibility(View.GONE);
            mOkBtn.setText(SqResUtilEx.getStringById(R.string.str_sy37_update_sure));
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setText(SqResUtilEx.getStringById(R.string.str_update_ignore));
            mOkBtn.setText(SqResUtilEx.getStringById(R.string.str_update));
        }
        mContentTxt.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    protected void onClose() {
        cancelDialog();
    }

    @Override
    protected void onCancel() {
        cancelDialog();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed on both press and release but acted on only on ACTION_UP, so one
            // press calls cancelDialog once.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                cancelDialog();
            }
            return true;
        }
        return false;
    }

    private void cancelDialog(){
        EventReporter.getInstance().reportBtnClick("choose_update_cancel");
        // The cancel event is reported in both modes, but a forced update stays open: instead of
        // dismissing, a cancelable exit dialog is shown over it.
        if (!mIsForce) {
            dismiss();
        } else {
            SqLogUtil.e("提示退出游戏的警告");
            ExitGameDialog initSuccessTip = ExitGameDialog.newInstance(SqResUtilEx.getStringById(R.string.str_sy37_exit_tip));
            initSuccessTip.setCancelable(true);
            SqAtyRef.getInstance().showDialogFragment(initSuccessTip);
        }
    }
    @Override
    protected void onOk() {
        if (mIsForce) {
            EventReporter.getInstance().reportBtnClick("force_update_ok");
        } else {
            EventReporter.getInstance().reportBtnClick("choose_update_ok");
        }
        // Unlike the base hook this does not dismiss, so the dialog stays up after the market is
        // opened.
        AppMarketUtils.goToMarket(getActivity(), mUrl);
    }
}
