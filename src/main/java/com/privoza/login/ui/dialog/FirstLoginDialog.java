/*
 * Shows a full-screen first-login dialog with a button for each available login type, a close
 * button, an optional customer-service button and an optional push-consent checkbox. onViewCreated
 * sets up these views from the shared config singletons, then initLoginLayout adds the login
 * buttons built by createLoginButton to the flow layout. A button click goes through onClickLogin,
 * which either replaces this dialog with AccountLoginDialog or hands the chosen type to
 * SqLoginManager. The back key is consumed and raises an exit prompt instead of closing the
 * dialog.
 */
package com.privoza.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.customer.CustomerWebOpener;
import com.cyrelia.common.data.bean.SqCustomerConfigBean;
import com.cyrelia.common.data.bean.SqPushProtocolBean;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.dialog.ExitGameDialog;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.cyrelia.common.util.StatusBarUtil;
import com.privoza.login.R;
import com.privoza.login.SqLoginManager;
import com.privoza.login.ui.widget.FlowLayout;
import com.privoza.login.ui.widget.LoginButton;

import java.util.List;

public class FirstLoginDialog extends BaseDialogFragment {
    private View mPushCbx;
    private FlowLayout mFlowLayout;
    private boolean mHasClickPushCbx;
    /**
     * Kept so that a back press while the exit prompt is showing does not open a second one.
     */
    private ExitGameDialog exitGameDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sy37_dialog_first_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFlowLayout = view.findViewById(R.id.first_login_buttonLayout);
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        view.findViewById(R.id.first_login_close).setOnClickListener(v -> dismissAllowingStateLoss());
        View customerBtn = view.findViewById(R.id.customer_service_layout);
        TextView loginTitle = view.findViewById(R.id.first_login_tv_title);
        View logo = view.findViewById(R.id.first_login_logo);

        customerBtn.setOnClickListener(v -> openCustomServices());
        if (!SqLoginManager.isStandardEnabled()) {
            // INVISIBLE keeps the logo's space in the layout, and setTextSize(20) is in sp.
            logo.setVisibility(View.INVISIBLE);
            loginTitle.setTextSize(20);
        }

        if (SqCustomerConfigBean.getInstance().getEnableLoginPageCustomerBtn()) {
            customerBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the rest of the layout keeps its place.
            customerBtn.setVisibility(View.INVISIBLE);
        }
        // 增加是否启用推送复选框的区域
        View pushSpan = view.findViewById(R.id.first_login_push_span);
        if (SqPushProtocolBean.getInstance().needShow()) {
            EventReporter.getInstance().report("push_check_show");
            pushSpan.setVisibility(View.VISIBLE);
        } else {
            pushSpan.setVisibility(View.GONE);
        }
        mPushCbx = view.findViewById(R.id.first_login_push_cbx);
        // The initial state is set even when the span is hidden.
        mPushCbx.setSelected(SqPushProtocolBean.getInstance().isDefaultSelected());
        mPushCbx.setOnClickListener((v) -> {
            SqPushProtocolBean.getInstance().setUserClicked(true);
            // Stores the negation of the state before the toggle, so the bean and the view agree.
            // For example, a selected box becomes unselected, userSelected becomes false, and
            // push_check_cancel is reported.
            SqPushProtocolBean.getInstance().setUserSelected(!v.isSelected());
            if (v.isSelected()) {
                EventReporter.getInstance().reportBtnClick("push_check_cancel");
                v.setSelected(false);
            } else {
                EventReporter.getInstance().reportBtnClick("push_check_agree");
                v.setSelected(true);
            }
        });
        initLoginLayout(view.getContext());
    }

    private void initLoginLayout(Context context) {
        List<LoginType> loginTypeList = SqLoginManager.getLoginTypeList();
        final int w = getDimenById(R.dimen.sy37_first_login_layout_btn_width);
        final int h = getDimenById(R.dimen.sy37_first_login_layout_btn_height);
        final RelativeLayout.LayoutParams btnLp = new RelativeLayout.LayoutParams(w, h);
        btnLp.addRule(RelativeLayout.END_OF);
        for (LoginType loginType : loginTypeList) {
            LoginButton btn = createLoginButton(context, loginType);
            // createLoginButton returns null for UNKNOWN or when the button cannot be set up, and
            // such types get no button.
            if (null != btn) {
                mFlowLayout.addView(btn, btnLp);
                btn.setOnClickListener(v -> onClickLogin(v, loginType));
            }
        }
    }

    /**
     * 打开客服页面
     */
    private void openCustomServices() {
        // The click acts only when PreventRepeatedClick reports no fast repeat for this view id.
        if (!PreventRepeatedClick.isFastDoubleClick(R.id.customer_service_layout)) {
            EventReporter.getInstance().reportBtnClick("first_cs");
            CustomerWebOpener.openWithCustomTab(getActivity(), UrlSqPlatform.CUSTOMER_SERVICE_BAN, false);
        }
    }

    private void onClickLogin(View view, LoginType loginType) {
        // Keyed by the button's hash code, so each login button is throttled separately.
        if (PreventRepeatedClick.isFastDoubleClick(String.valueOf(view.hashCode()))) {
            SqLogUtil.w("连续点击" + view + ", 忽略点击");
        } else {
            if (LoginType.STANDARD.equals(loginType)) {
                EventReporter.getInstance().reportBtnClick("first_loginpage_official");
                showStandardLoginDialog();
            } else {
                // Other types report first_loginpage_ plus the type's capitalize() value, then
                // start that login with a null second argument.
                EventReporter.getInstance().reportBtnClick("first_loginpage_" + loginType.capitalize());
                SqLoginManager.getInstance().login(loginType, null);
            }
        }
    }

    private void showStandardLoginDialog() {
        try {
            showOtherDialogFragment(new AccountLoginDialog());
            // This dialog is dismissed only after the next one is shown; if showing it throws
            // IllegalArgumentException, this dialog stays open.
            dismissAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // onStart runs each time the fragment starts, so full-screen mode, the transparent
                // background and the match-parent size are reapplied each time.
                StatusBarUtil.hideSystemUI(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.getInstance().reportPageShow("初次登陆页面");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back events other than the release are consumed without action, so a single press
            // acts once, on release.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            // A new prompt is created only when none exists or the last one is not visible;
            // otherwise the press is just consumed.
            if (exitGameDialog == null || !exitGameDialog.isVisible()) {
                exitGameDialog = ExitGameDialog.newInstance(getStringById(R.string.str_sy37_exit_tip));
                exitGameDialog.setCancelable(true);
                showOtherDialogFragment(exitGameDialog);
            }
            return true;
        }
        // Other keys are left to default handling.
        return false;
    }

    private LoginButton createLoginButton(Context context, LoginType loginType) {
        if (LoginType.UNKNOWN.equals(loginType)) {
            return null;
        }
        LoginButton loginButton = new LoginButton(context);
        loginButton.setBackgroundResource(R.drawable.sy37_selector_bg_login_btn);
        // set() reports whether the type could be applied, and a false result drops the button.
        return loginButton.set(loginType, R.dimen.sy37_first_login_layout_text_left_padding, R.dimen.sy37_first_login_layout_icon_left_padding) ? loginButton : null;
    }
}
