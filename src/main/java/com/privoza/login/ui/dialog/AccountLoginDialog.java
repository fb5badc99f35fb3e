/*
 * Shows the account login screen as a dialog that the user cannot cancel by touching outside or
 * pressing back. The close button, the back button and the back key share one route. In register
 * mode they leave it and refresh the page. Otherwise this dialog opens another and then dismisses
 * itself: the tourist bind dialog when the SQ_COMPLETEINFO argument equals that same constant, or
 * else a non-cancelable FirstLoginDialog. The layout sits in a centered, fixed-width FrameLayout,
 * and onStart makes the window transparent, full width and as tall as its content.
 */
package com.privoza.login.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sqinject.core.SqInject;
import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.ui.CommonLoginFragment;
import com.privoza.login.ui.FirstLoginDialog;

/**
 * 账号登录界面
 */
public class AccountLoginDialog extends CommonLoginFragment {

    TextView mTvLogin;

    private String mCompleteInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mReportPage = "first_login";

        if (savedInstanceState != null) {
            // Replaces any saved entry under SQ_FRAGMENT with null before the superclass receives
            // the bundle.
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }

        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null without arguments, which sends close and back to the first login dialog.
            mCompleteInfo = bundle.getString(PlatformConstants.SafetyBind.SQ_COMPLETEINFO);
        }

        setOnBtnListener(new OnBtnListener() {
            @Override
            public void onCloseClickListener() {
                // The TextUtils check guards the equals call against a null argument.
                if (!TextUtils.isEmpty(mCompleteInfo) && mCompleteInfo.equals(PlatformConstants.SafetyBind.SQ_COMPLETEINFO)) {
                    showTouristBindDialog();
                } else {
                    showFirstLoginDialog();
                }
            }

            @Override
            public void onBackClickListener() {

                if (isReg) {
                    isReg = false;
                    refreshRegState();
                } else {
                    if (!TextUtils.isEmpty(mCompleteInfo) && mCompleteInfo.equals(PlatformConstants.SafetyBind.SQ_COMPLETEINFO)) {
                        showTouristBindDialog();
                    } else {
                        showFirstLoginDialog();
                    }
                }
            }

            @Override
            public void onRefreshRegListener(String reportPage) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FrameLayout flRoot = new FrameLayout(inflater.getContext());
        View view = inflater.inflate(R.layout.sy37_tab_switch_login, flRoot, false);
        // Width comes from a dimension resource, and the gravity centers the content in the
        // full-width root.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getDimenById(R.dimen.sy37_common_dialog_width), ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        flRoot.addView(view, params);

        return flRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDialog = true;

        SqInject.bindView(this, AccountLoginDialog.class, view);

        // Sets the header text to the account-login string resource.
        mTvLogin = view.findViewById(R.id.page_switch_tv_login);
        mTvLogin.setText(getStringById(R.string.sy37_login_account));
        configNotCancel();
    }

    /**
     * 不允许取消
     */
    private void configNotCancel() {
        Dialog dialog = getDialog();
        // Cancel is disabled, and key events go to onKey through the key listener set below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
    }

    /**
     * 首次登录
     */
    public void showFirstLoginDialog() {
        FirstLoginDialog dialog = new FirstLoginDialog();
        dialog.setCancelable(false);
        // The next dialog is shown before this one is dismissed; dismissAllowingStateLoss lets the
        // dismiss go through even after state has been saved.
        showOtherDialogFragment(dialog);
        dismissAllowingStateLoss();
    }

    /**
     * 展示游客绑定
     */
    public void showTouristBindDialog() {
        // Same order as showFirstLoginDialog: show the tourist bind dialog first, then dismiss
        // this one.
        TouristBindDialog.showIn(this);
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Full width lets the centered, fixed-width layout sit in the middle of the
                // screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_UP makes one press act once, since both the down and the up
            // events arrive here.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (isReg) {
                    isReg = false;
                    refreshRegState();
                } else {
                    if (!TextUtils.isEmpty(mCompleteInfo) && mCompleteInfo.equals(PlatformConstants.SafetyBind.SQ_COMPLETEINFO)) {
                        showTouristBindDialog();
                    } else {
                        showFirstLoginDialog();
                    }
                }
            }
            // Every back event is consumed, so the dialog never closes through the default back
            // handling.
            return true;
        }

        return false;
    }
}
