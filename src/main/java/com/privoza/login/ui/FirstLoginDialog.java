/*
 * Shows a full-screen first-login dialog with one button for each configured login type, an
 * optional push-consent checkbox and a customer-service entry. onCreateView inflates the layout,
 * and onViewCreated wires the views and then calls initLoginLayout. That method builds a
 * LoginButton for each type and routes clicks to onClickLogin, which either opens the account
 * login dialog and closes this one, or hands the type to SqLoginManager. The push choice is kept
 * in the shared SqPushProtocolBean singleton, not in this fragment. The back key is intercepted to
 * offer an exit prompt instead of closing.
 */
package com.privoza.login.ui;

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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.data.bean.SqPushProtocolBean;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.CustomerWebActivity;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.dialog.ExitGameDialog;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.cyrelia.common.util.StatusBarUtil;
import com.privoza.login.R;
import com.privoza.login.SqLoginManager;
import com.privoza.login.ui.dialog.AccountLoginDialog;
import com.privoza.login.ui.widget.FlowLayout;
import com.privoza.login.ui.widget.LoginButton;

import java.util.List;

/**
 * 初次登陆界面
 */
public class FirstLoginDialog extends BaseDialogFragment {

    private FlowLayout mFlowLayout;
    private View mPushCbx;
    /**
     * Kept so that repeated back presses reuse the check in onKey and do not stack a second exit
     * dialog while one is visible.
     */
    private ExitGameDialog exitGameDialog;
    private boolean mHasClickPushCbx = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sy37_first_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must be assigned before initLoginLayout runs at the end of onViewCreated, because
        // that method adds the buttons to this layout.
        mFlowLayout = view.findViewById(R.id.first_login_buttonLayout);

        // 关闭弹窗
        view.findViewById(R.id.first_login_close).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the close work even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        }));
        View customerServiceLayout = view.findViewById(R.id.customer_service_layout);

        TextView mAppTitle = view.findViewById(R.id.first_login_tv_title);
        View mAppLogo = view.findViewById(R.id.first_login_logo);

        // 打开客服
        customerServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomServices();
            }
        });

        if (!SqLoginManager.isStandardEnabled()) {
            // 未开启官方账号登录时隐藏 Logo 和客服入口
            mAppLogo.setVisibility(View.INVISIBLE);
            mAppTitle.setTextSize(20f);
            customerServiceLayout.setVisibility(View.INVISIBLE);
        }

        View mPush = view.findViewById(R.id.first_login_push_span);
        if (SqPushProtocolBean.getInstance().needShow()) {
            // 展示协议栏并上报曝光事件
            EventReporter.getInstance().report("push_check_show");
            mPush.setVisibility(View.VISIBLE);
        } else {
            // 不展示协议栏
            mPush.setVisibility(View.GONE);
        }
        mPushCbx = view.findViewById(R.id.first_login_push_cbx);
        // The starting tick comes from the bean's default, not from any earlier user choice held
        // here.
        mPushCbx.setSelected(SqPushProtocolBean.getInstance().isDefaultSelected());
        mPushCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SqPushProtocolBean.getInstance().setUserClicked(true);
                // This stores the negation of the state before the toggle. For example, a box that
                // is selected stores false and reports push_check_cancel, and the view is then
                // flipped to match.
                SqPushProtocolBean.getInstance().setUserSelected(!v.isSelected());
                if (v.isSelected()) {
                    EventReporter.getInstance().reportBtnClick("push_check_cancel");
                    v.setSelected(false);
                } else {
                    EventReporter.getInstance().reportBtnClick("push_check_agree");
                    v.setSelected(true);
                }
            }
        });
        initLoginLayout(view.getContext());
    }

    /**
     * 动态创建方式提供登录按钮
     */
    private void initLoginLayout(Context context) {
        List<LoginType> loginTypeList = SqLoginManager.getLoginTypeList();

        // All buttons share one LayoutParams instance, so every button gets the same width and
        // height from these dimens.
        int mLayoutButtonWidth = getDimenById(R.dimen.sy37_first_login_layout_btn_width);
        int mLayoutButtonHeight = getDimenById(R.dimen.sy37_first_login_layout_btn_height);
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
                mLayoutButtonWidth, mLayoutButtonHeight);
        buttonLayoutParams.addRule(RelativeLayout.END_OF);
        // Buttons are added in list order. An UNKNOWN type yields null and is skipped. The final
        // loop variable lets each listener keep its own type.
        for (final LoginType loginType : loginTypeList) {
            LoginButton v = createLoginButton(context, loginType);
            if (v != null) {
                mFlowLayout.addView(v, buttonLayoutParams);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickLogin(view, loginType);
                    }
                });
            }
        }
    }

    private LoginButton createLoginButton(Context context, LoginType loginType) {
        // UNKNOWN gets no button, so the caller must null-check the result.
        if (loginType == LoginType.UNKNOWN) {
            // 不创建按钮
            return null;
        }
        LoginButton loginButton = new LoginButton(context);
        // 设置按钮背景
        loginButton.setBackgroundResource(R.drawable.sy37_btn_bg_common);
        //设置左小图标和文字
        loginButton.set(loginType,
                R.dimen.sy37_first_login_layout_text_left_padding, R.dimen.sy37_first_login_layout_icon_left_padding
        );
        return loginButton;
    }

    private void openCustomServices() {
        // The throttle is keyed on the layout id, so a quick second tap does not open a second web
        // page or send a second report.
        if (!PreventRepeatedClick.isFastDoubleClick(R.id.customer_service_layout)) {
            EventReporter.getInstance().reportBtnClick("first_cs");
            CustomerWebActivity.openWithCustomTab(getActivity(), UrlSqPlatform.CUSTOMER_SERVICE_BAN, false);
        }
    }

    /**
     * 点击登录事件
     */
    private void onClickLogin(View view, LoginType typeEnum) {
        // The throttle key is the view's hash code as a string, so each button is throttled on its
        // own and taps on different buttons are not blocked.
        if (PreventRepeatedClick.isFastDoubleClick(String.valueOf(view.hashCode()))) {
            SqLogUtil.w("连续点击" + view + ", 忽略点击");
            return;
        }
        // Any type not listed below falls through and does nothing.
        switch (typeEnum) {
            case STANDARD:
                EventReporter.getInstance().reportBtnClick("first_loginpage_official");
                showStandardLoginDialog();
                break;
            case GUEST:
            case GOOGLE:
            case FACEBOOK:
            case LINE:
            case HUAWEI:
                // The event name joins the prefix with typeEnum.capitalize(), giving one event
                // name per login type.
                EventReporter.getInstance().reportBtnClick("first_loginpage_" + typeEnum.capitalize());
                SqLoginManager.getInstance().login(typeEnum, null);
                break;
        }
    }

    private void showStandardLoginDialog() {
        try {
            AccountLoginDialog instance = new AccountLoginDialog();
            // 不可取消
            instance.setCancelable(false);
            // The new dialog is shown before this one is dismissed. If showing throws
            // IllegalArgumentException, the dismiss is skipped and this dialog stays open.
            showOtherDialogFragment(instance);
            dismissAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog window exists by onStart, so it can be made borderless and
                // transparent here and stretched to fill the screen.
                StatusBarUtil.hideSystemUI(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the page reports another page show.
        EventReporter.getInstance().reportPageShow("初次登陆页面");
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        /* 监听返回键点击 */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Non-release events are consumed, so the prompt opens once per press, on key-up.
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            // A new exit dialog is created only when none exists yet or the previous one is no
            // longer visible.
            if (exitGameDialog == null || !exitGameDialog.isVisible()) {
                exitGameDialog = ExitGameDialog.newInstance(getStringById(R.string.str_sy37_exit_tip));
                exitGameDialog.setCancelable(true);
                showOtherDialogFragment(exitGameDialog);
            }
            // Returning true consumes back, so this dialog is never closed by the back key.
            return true;
        }
        return false;
    }
}
