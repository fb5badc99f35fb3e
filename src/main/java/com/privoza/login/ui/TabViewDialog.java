/*
 * Hosts a four-tab dialog whose pages are swapped inside a SqTabView: tabs 0, 1 and 3 show
 * fragments, while tab 2 opens a customer-service web page instead. Child fragments report
 * navigation through onPageCallback action strings. Each action replaces the shown fragment and
 * records a page code in mIndex. onKey reads that code to decide what the system back key does,
 * either returning to a tab's root fragment or closing the dialog. onViewCreated must run before
 * these callbacks, since it creates the tab fragments and binds mTabView. For a guest user on the
 * account-switch tab, a bind-list request may raise a warning dialog.
 */
package com.privoza.login.ui;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sqinject.core.SqInject;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.ui.activity.CustomerWebActivity;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.dialog.SingleLineDialog;
import com.cyrelia.common.ui.dialog.SqSizedDialog;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.privoza.login.R;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.fragment.AccountConnectFragment;
import com.privoza.login.ui.fragment.AccountLoginFragment;
import com.privoza.login.ui.fragment.CompleteInfoFragment;
import com.privoza.login.ui.fragment.ContactCustomerServiceFragment;
import com.privoza.login.ui.fragment.ForgetPwdFragment;
import com.privoza.login.ui.fragment.MoreResetPwdFragment;
import com.privoza.login.ui.fragment.MoreServiceFragment;
import com.privoza.login.ui.fragment.SwitchAccountFragment;
import com.privoza.login.ui.tab.SqTabView;
import com.privoza.login.ui.tab.SqTabViewChild;

import java.util.ArrayList;
import java.util.List;

/**
 * tab 主页面
 */
public class TabViewDialog extends SqSizedDialog implements SqFragmentListener {

    private SpUtils mSpUtils;
    /**
     * Current page code. Values 0 to 3 are tab positions. Higher values mark sub-pages reached
     * through onPageCallback: 4 and 5 are the switch-tab login and register pages, 6 means the
     * guest warning was dismissed with back, 7 to 9 are more-service sub-pages and 11 is
     * complete-info. onKey switches on this value.
     */
    private int mIndex;
    /**
     * Set once the guest bind check has run from a tab-1 click or the guest confirmed the warning,
     * so later clicks on tab 1 skip the request.
     */
    private boolean isSecondChanged = false;
    private boolean isTabSwitch = false;
    private boolean isReceiveNewData = false;

    public TabViewDialog() {
    }

    /**
     * Puts the starting tab into the arguments, where onCreate reads it into mIndex. For example,
     * newInstance(1) opens on the switch-account tab and runs the guest bind check.
     */
    public static TabViewDialog newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        TabViewDialog fragment = new TabViewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The entry is cleared before super.onCreate runs, so the base class receives the bundle
        // without the saved fragment.
        if (savedInstanceState != null) {
            //不保留状态
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, mIndex keeps its default of 0, the first tab.
        if (bundle != null) {
            mIndex = bundle.getInt("index");
        }
        mSpUtils = SpUtils.getInstance();
        // The activity window neither resizes nor pans when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    protected int getLayoutId(Context context) {
        return R.layout.sy37_tab_switch_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context mContext = getActivity();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The generated TabViewDialog$ViewBinder assigns mTabView from the view named tabView.
        SqInject.bindView(this, TabViewDialog.class, view);
        // New tab fragments are built on each view creation. Each gets this dialog as listener so
        // its actions arrive in onPageCallback; the contact-service fragment is given none.
        mConnectFragment = new AccountConnectFragment();
        mConnectFragment.setFragmentListener(this);
        mSwitchFragment = new SwitchAccountFragment();
        mSwitchFragment.setFragmentListener(this);
        mContactServiceFragment = new ContactCustomerServiceFragment();
        mMoreServiceFragment = new MoreServiceFragment();
        mMoreServiceFragment.setFragmentListener(this);
        // List order fixes the tab positions: 0 connect, 1 switch account, 2 customer service, 3
        // more service. The click handler and onKey both rely on these positions.
        List<SqTabViewChild> tabViewChildList = new ArrayList<>();
        mTabConnect = new SqTabViewChild(R.drawable.sy37_account_pressed, R.drawable.sy37_account_normal, getStringById(R.string.str_sy37_tab_connect), mConnectFragment);
        mTabSwitch = new SqTabViewChild(R.drawable.sy37_change_account_pressed, R.drawable.sy37_change_account_normal, getStringById(R.string.str_sy37_tab_change_account), mSwitchFragment);
        mTabGuide = new SqTabViewChild(R.drawable.sy37_tab_customer_pressed, R.drawable.sy37_tab_customer_normal, getStringById(R.string.str_sy37_tab_customer_service), mContactServiceFragment);
        mTabCustomer = new SqTabViewChild(R.drawable.sy37_customer_service_pressed, R.drawable.sy37_customer_service_normal, getStringById(R.string.str_sy37_tab_more_service), mMoreServiceFragment);
        tabViewChildList.add(mTabConnect);
        tabViewChildList.add(mTabSwitch);
        tabViewChildList.add(mTabGuide);
        tabViewChildList.add(mTabCustomer);
        mTabView = (SqTabView) view.findViewById(R.id.tabView);
        mTabView.setTabViewDefaultPosition(mIndex);
        // Back presses and outside touches do not dismiss the dialog on their own.
        setCancelable(false);
        FragmentManager mFManager = getChildFragmentManager();
        mTabView.setTabViewChild(tabViewChildList, mFManager);
        // Opening directly on tab 1 runs the guest check at once. isSecondChanged stays false
        // here, so the first later click on tab 1 runs the check again.
        if (mIndex == 1){
            checkBindStateForGuest();
        }
        mTabView.setOnTabChildClickListener(new SqTabView.OnTabChildClickListener() {
            @Override
            public void onTabChildClick(int position) {
                // Logs the previous page code, because mIndex is only updated in the cases below.
                SqLogUtil.i("当前切换tabview，index=" + mIndex);
                switch (position) {
                    case 0:
                        mIndex = 0;
                        // Points the tab back at its root fragment, so returning to a tab does not
                        // land on a sub-page left by onPageCallback.
                        mTabConnect.setmFragment(mConnectFragment);
                        break;
                    case 1:
                        mIndex = 1;
                        if (!isSecondChanged) {
                            checkBindStateForGuest();
                            isSecondChanged = true;
                        }
                        mTabSwitch.setmFragment(mSwitchFragment);
                        break;
                    case 2:
                        // Tab 2 leaves mIndex unchanged and opens the page in a separate activity;
                        // the contact-service fragment is shown only through guide_generate_back.
                        CustomerWebActivity.openActionWebPage(mContext, UrlSqPlatform.CUSTOMER_SERVICE_V3);
                        break;

                    case 3:
                        mIndex = 3;
                        mTabCustomer.setmFragment(mMoreServiceFragment);
                        break;
                }
            }
        });
    }

    /**
     * 检查游客绑定状态
     */
    private void checkBindStateForGuest() {
        // Only guest accounts are checked. Any other user, including no current user, returns
        // without a request.
        if (!(UserInfoManager.getInstance().getCurrentUser() instanceof UserInfo.GuestUserInfo)) {
            return;
        }
        SqLoginHttpUtil.getBindList(new SqHttpCallback<SqLoginHttpUtil.BindListBean>() {
            @Override
            public void onSuccess(SqLoginHttpUtil.BindListBean t) {
                int total = t.total;
                List<SqLoginHttpUtil.BindBean> list = t.list;
                // A non-null, non-empty list with a nonzero total means the guest already has a
                // binding, so no warning is shown. A null list, zero total or empty list each lead
                // to the warning.
                if (list != null && total != 0 && !list.isEmpty()) {
                    return;
                }
                SingleLineDialog singleLineDialog = SingleLineDialog.newInstance(getStringById(R.string.sy37_tourist_binding_warn), getStringById(R.string.sy37_tourist_bind_warn_text));
                singleLineDialog.setOnSureButtonClickListener(new SingleLineDialog.SingleLineDialogCallback() {
                    @Override
                    public boolean onSureButtonClick(View view) {
                        SqLogUtil.i("游客未绑定，确定切换账号");
                        // Confirming marks the check as done and records tab 1, so the next back
                        // press closes the dialog.
                        isSecondChanged = true;
                        mIndex = 1;
                        singleLineDialog.dismissAllowingStateLoss();
                        return true;
                    }

                    @Override
                    public boolean onBackButtonClick() {
                        SqLogUtil.i("游客未绑定，确定切换账号(系统返回键)");
                        // Dismissing with back records 6. onKey treats 6 like the login page, so
                        // the next back press shows the switch-account fragment instead of
                        // closing.
                        mIndex = 6;
                        singleLineDialog.dismissAllowingStateLoss();
                        return true;
                    }
                });

                // Not cancelable, so the warning closes only through the two callbacks above.
                singleLineDialog.setCancelable(false);
                showOtherDialogFragment(singleLineDialog);
            }

            // Request failures are ignored: no warning is shown and mIndex is untouched.
            @Override
            public void onRequestError(int code, String msg, VolleyError error) {

            }

            @Override
            public void onSeverError(int state, String msg) {

            }
        });
    }

    /**
     * 切换子页面
     *
     * @param index               索引
     * @param fragment            目标页面
     * @param isSaveCurrentStates 是否保留当前页面
     */
    private void resetTabviewSubpage(int index, BaseDialogFragment fragment, boolean isSaveCurrentStates) {
        // A null fragment or an unbound tab view makes this a no-op.
        if (mTabView != null && fragment != null) {
            mTabView.switchFragment(index, fragment, isSaveCurrentStates);
        }
    }

    /**
     * Called on the account_logout action, before the dialog is dismissed.
     */
    private TabViewDialog.AccountLogoutListener mAccountLogoutListener;

    /**
     * 修改密码
     */
    MoreResetPwdFragment mChangePwdFragment;

    /**
     * A new fragment is created on every call rather than reusing an earlier one. The save flag is
     * passed straight to switchFragment.
     */
    private void resetChangePwdPage(int index, boolean isSaveCurrentStates) {
        if (mTabView != null) {
            mChangePwdFragment = new MoreResetPwdFragment();
            mChangePwdFragment.setFragmentListener(this);
            mTabView.switchFragment(index, mChangePwdFragment, isSaveCurrentStates);
        }
    }

    /**
     * 绑定手机页面
     */
    CommonBindPhoneFragment mBindPhoneFragment;

    private void resetBindPhonePage(int index, boolean isSaveCurrentStates) {
        if (mTabView != null) {
            mBindPhoneFragment = new CommonBindPhoneFragment();
            mBindPhoneFragment.setFragmentListener(this);
            mTabView.switchFragment(index, mBindPhoneFragment, isSaveCurrentStates);
        }
    }

    /**
     * 绑定邮箱
     */
    CommonBindEmailFragment mBindEmailFragment;

    /**
     * Index 1 places the email page in the switch tab for the forgot-password flow; index 3 places
     * it under more services.
     */
    private void resetBindEmailPage(int index, boolean isSaveCurrentStates) {
        if (mTabView != null) {
            mBindEmailFragment = new CommonBindEmailFragment();
            if (index == 1) {
                SqLogUtil.i("当前是TAB忘记密码，切换到邮箱验证码和新密码输入页面");
            }
            mBindEmailFragment.setFragmentListener(this);
            mTabView.switchFragment(index, mBindEmailFragment, isSaveCurrentStates);
        }
    }

    /**
     * 忘记密码
     */
    ForgetPwdFragment mForgetPwdFragment;

    private void resetForgetPwdPage(int index, boolean isSaveCurrentStates) {
        if (mTabView != null) {
            mForgetPwdFragment = new ForgetPwdFragment();
            mForgetPwdFragment.setFragmentListener(this);
            mTabView.switchFragment(index, mForgetPwdFragment, isSaveCurrentStates);
        }
    }

    /**
     * 完善信息页面
     */
    CompleteInfoFragment mCompleteInfoFragment;

    /**
     * Null until onViewCreated binds it; the reset helpers skip their work while it is null.
     */
    SqTabView mTabView;
    /**
     * 账号连携
     */
    SqTabViewChild mTabConnect;
    AccountConnectFragment mConnectFragment;
    /**
     * 切换账号
     */
    SqTabViewChild mTabSwitch;
    SwitchAccountFragment mSwitchFragment;
    /**
     * 更多服务标签
     */
    SqTabViewChild mTabCustomer;
    /**
     * 联系客服
     */
    ContactCustomerServiceFragment mContactServiceFragment;
    /**
     * 联系客服标签
     */
    SqTabViewChild mTabGuide;
    /**
     * 更多服务
     */
    MoreServiceFragment mMoreServiceFragment;
    /**
     * 自营登录
     */
    AccountLoginFragment mAccountLoginFragment;
    /**
     * Invoked with a null view when the dialog closes through a back press on a tab root page or
     * through the tabview_close action.
     */
    private View.OnClickListener mOnCloseClickListener;

    public void setCloseListener(View.OnClickListener listener) {
        mOnCloseClickListener = listener;
    }

    public void setAccountLogoutListener(TabViewDialog.AccountLogoutListener accountLogoutListener) {
        mAccountLogoutListener = accountLogoutListener;
    }

    /**
     * Each action swaps the fragment shown in a tab and sets the page code that onKey will read
     * later. Unknown actions fall through the switch and do nothing.
     */
    @Override
    public void onPageCallback(String action) {
        switch (action) {
            case "reset_pwd":
                SqLogUtil.i("当前是TAB更多服务，切换到修改密码页面");
                // Code 7 makes a later back press return to the more-service tab root.
                mIndex = 7;
                resetChangePwdPage(3, false);
                break;
            case "reset_pwd_back":
                SqLogUtil.i("当前是TAB，更改密码页面--更多服务");
                mIndex = 3;
                // The save flag is set on the way back, and the existing more-service fragment
                // instance is reused.
                mTabView.switchFragment(3, mMoreServiceFragment, true);
                break;
            case "bind_phone":
                SqLogUtil.i("当前是TAB更多服务，切换到绑定手机页面");
                mIndex = 8;
                resetBindPhonePage(3, false);
                break;
            case "bind_email":
                SqLogUtil.i("当前是TAB更多服务，切换到绑定邮箱页面");
                mIndex = 9;
                resetBindEmailPage(3, false);
                break;
            case "bind_privoza":
                SqLogUtil.i("当前是TAB账户连携---自营绑定");
                mCompleteInfoFragment = new CompleteInfoFragment();
                mCompleteInfoFragment.setFragmentListener(this);
                // mIndex is set after the switch here; onKey maps code 11 back to the connect tab.
                resetTabviewSubpage(0, mCompleteInfoFragment, false);
                mIndex = 11;
                break;
            case "bind_privoza_back":
                SqLogUtil.i("当前是TAB自营绑定---账号连携");
                mIndex = 0;
                // initData is scheduled on the UI thread rather than called inline, then the
                // existing connect fragment is shown again.
                ThreadHelper.getInstance().postRunInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mConnectFragment.initData();
                    }
                });
                mTabView.switchFragment(mIndex, mConnectFragment, true);
                break;
            case "guide_generate_back":
                isTabSwitch = true;
                mTabView.switchFragment(2, mContactServiceFragment, true);
                break;
            case "tab_reg_back":
                // Only the page code is recorded; no fragment is switched here.
                SqLogUtil.i("当前是TAB切换账户，登录页面切换到自营注册页面");
                mIndex = 5;
                break;
            case "tab_login_back":
                SqLogUtil.i("当前是TAB切换账户，自营登录页面");
                mIndex = 4;
                break;
            case "privoza_login":
                SqLogUtil.i("当前是TAB切换账户---自营登录");
                mIndex = 4;
                mAccountLoginFragment = new AccountLoginFragment();
                mAccountLoginFragment.setFragmentListener(this);
                // Tab 1's root is reset to the switch fragment while the login page is shown over
                // it, so a tab click or a back press returns to account switching.
                mTabSwitch.setmFragment(mSwitchFragment);
                resetTabviewSubpage(1, mAccountLoginFragment, false);
                break;
            case "login_back":
                SqLogUtil.i("当前是TAB切换账户，注册页面切换到登录页面");
                // With code 5 (register), the login fragment handles the step back and the code
                // becomes 4. With 4 or 6, the tab returns to the switch-account root. Any other
                // code does nothing.
                if (mIndex == 5) {
                    mIndex = 4;
                    // Relies on mAccountLoginFragment from "privoza_login" or
                    // "forget_pwd_next_back"; otherwise it is null here.
                    mAccountLoginFragment.mOnBtnListener.onBackClickListener();
                } else if (mIndex == 4 || mIndex == 6) {
                    mIndex = 1;
                    mTabView.switchFragment(1, mSwitchFragment, true);
                }
                break;
            case "forget_pwd_sms":
                SqLogUtil.i("当前是TAB忘记密码，切换到绑定手机页面");
                // Forgot-password sub-pages record code 4, so back from them goes straight to the
                // switch-account root rather than to the login page.
                mIndex = 4;
                resetBindPhonePage(1, false);
                break;
            case "forget_pwd_email":
                SqLogUtil.i("当前是TAB忘记密码，切换到绑定邮箱页面");
                mIndex = 4;
                resetBindEmailPage(1, false);
                break;
            case "forget_pwd":
                // mIndex is left unchanged here, so onKey acts on whatever code was last set.
                resetForgetPwdPage(1, false);
                break;
            case "forget_pwd_next_back":
                SqLogUtil.i("当前是TAB忘记密码--自营登录");
                mIndex = 4;
                mAccountLoginFragment = new AccountLoginFragment();
                mAccountLoginFragment.setFragmentListener(this);
                mTabSwitch.setmFragment(mSwitchFragment);
                resetTabviewSubpage(1, mAccountLoginFragment, false);
                break;
            case "tabview_close":
                SqLogUtil.i("【SDK弹框】点击关闭");
                if (mOnCloseClickListener != null) {
                    // The close listener gets a null view. The dialog is then dismissed even if
                    // its state has already been saved.
                    mOnCloseClickListener.onClick(null);
                }
                dismissAllowingStateLoss();
                break;
            case "account_logout":
                SqLogUtil.i("【SDK弹框】注销登记完成，回到首次登录页");
                if (mAccountLogoutListener != null) {
                    mAccountLogoutListener.onLogout();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Other keys are not consumed and reach the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The back key-down event is consumed with no action, so each press acts once, on release.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        SqLogUtil.i("当前点击了系统返回键，index=" + mIndex);
        switch (mIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                // On a tab root page, back closes the whole dialog after notifying the close
                // listener.
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick(null);
                }
                dismissAllowingStateLoss();
                break;
            case 4:
            case 6:
                // From login (4) or a dismissed guest warning (6), back returns to the
                // switch-account root and records tab 1.
                mIndex = 1;
                mTabView.switchFragment(1, mSwitchFragment, true);
                break;
            case 7:
            case 8:
            case 9:
                // Any more-service sub-page (7, 8 or 9) returns to the more-service root.
                mTabView.switchFragment(3, mMoreServiceFragment, true);
                mIndex = 3;
                break;
            case 5:
                SqLogUtil.i("当前是切换账户的自营注册--自营登录");
                // Code 4 is set first, so the following back press from the login page returns to
                // switch-account.
                mIndex = 4;
                mAccountLoginFragment.mOnBtnListener.onBackClickListener();
                break;
            case 11:
                SqLogUtil.i("当前是自营绑定--账号连携页面");
                // From complete-info, back reuses the existing connect fragment with the save flag
                // set.
                mIndex = 0;
                mTabView.switchFragment(0, mConnectFragment, true);
                break;
        }
        // Every back release is consumed, so codes without a case do nothing and the dialog stays
        // open.
        return true;
    }

    @Override
    public void onCloseBackListener(String action) {
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 隐藏状态栏
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // In portrait, the dialog is anchored to the bottom edge; in landscape, the window
                // keeps its existing gravity.
                if (DeviceUtils.isScreenOrientationPortrait(getActivity())) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.gravity = Gravity.BOTTOM;
                    window.setAttributes(layoutParams);
                }
            }
        }
    }

    /**
     * Implemented by the caller to react when the account_logout action closes the dialog.
     */
    public interface AccountLogoutListener {
        void onLogout();
    }
}
