/*
 * Shows the switch-account page, where one button per login type from SqLoginManager's list is
 * added to a flow layout. Tapping a button either asks the listener for the standard login page or
 * starts an account change to that login type. The generated binder fills the view fields in
 * onViewCreated before initLoginLayout and the logo code read them. Closing goes through the
 * listener, and five spaced logo taps open the diagnostic panel.
 */
package com.privoza.login.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sq.diagnostic.assistant.DiagnosticAssistant;
import com.sqinject.core.SqInject;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;
import com.privoza.login.SqLoginManager;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.widget.FlowLayout;
import com.privoza.login.ui.widget.LoginButton;

import java.util.List;

public class SwitchAccountFragment extends Fragment {
    ImageView mLoginLogo;
    FlowLayout mFlowLayout;

    private SqFragmentListener mSqFragmentListener;

    public void setFragmentListener(SqFragmentListener listener) {
        mSqFragmentListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sy37_change_account, container, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clears the SQ_FRAGMENT entry of the restored state bundle.
        if (null != savedInstanceState) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initLoginLayout and the logo code, which use the fields it fills.
        SqInject.bindView(this, SwitchAccountFragment.class, view);
        initLoginLayout(view.getContext());
        if (!SqLoginManager.isStandardEnabled()) {
            mLoginLogo.setVisibility(View.INVISIBLE);
        }
        mLoginLogo.setOnClickListener(eggListener);
    }

    /**
     * STANDARD is handed to the listener as "privoza_login". The guest and third-party types
     * listed report "account_change_" plus the type's lowerCase value and then call changeAccount
     * with a null second argument, and any other type does nothing.
     */
    private void onClickLogin(LoginType loginType) {
        switch (loginType) {
            case STANDARD:
                EventReporter.getInstance().reportBtnClick("account_change_official");
                mSqFragmentListener.onPageCallback("privoza_login");
                break;
            case GUEST:
            case HUAWEI:
            case LINE:
            case FACEBOOK:
            case GOOGLE:
                EventReporter.getInstance().reportBtnClick("account_change_" + loginType.lowerCase());
                SqLoginManager.getInstance().changeAccount(loginType, null);
                break;
            default:
                break;
        }
    }


    /**
     * Called from the binder's debounced click on the close icon.
     */
    public void close(View view) {
        mSqFragmentListener.onPageCallback("tabview_close");
    }

    /**
     * 初始化切换账号可选的登录类型
     */
    private void initLoginLayout(Context context) {
        // Buttons are added in list order, UNKNOWN is skipped, and all of them share one
        // LayoutParams sized from the switch-login dimension resources. Each click lambda captures
        // its own loop value, so every button dispatches its own type.
        List<LoginType> loginTypeList = SqLoginManager.getLoginTypeList();
        int width = SqResUtilEx.getDimenById(context, R.dimen.sy37_switch_login_layout_btn_width);
        int height = SqResUtilEx.getDimenById(context, R.dimen.sy37_switch_login_layout_btn_height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.END_OF);
        for (LoginType loginType : loginTypeList) {
            LoginButton loginView = createLoginButton(context, loginType);
            if (loginView != null) {
                mFlowLayout.addView(loginView, layoutParams);
                loginView.setOnClickListener(view -> onClickLogin(loginType));
            }
        }
    }


    /**
     * Returns null for UNKNOWN, which initLoginLayout skips. Other types get the common button
     * background and the switch-layout paddings, passed as dimension resource ids.
     */
    private LoginButton createLoginButton(Context context, LoginType loginType) {
        if (loginType == LoginType.UNKNOWN) {
            return null;
        }
        LoginButton loginView = new LoginButton(context);
        loginView.setBackgroundResource(R.drawable.sy37_btn_bg_common);
        loginView.set(loginType, R.dimen.sy37_switch_login_layout_text_left_padding, R.dimen.sy37_switch_login_layout_icon_left_padding);
        return loginView;
    }


    /**
     * Tap state for eggListener on the logo.
     */
    private int clickCount = 0;
    private long lastClickTime = 0L;

    /**
     * Follows the same rule as the more-services panel. Taps less than 500 ms after the last
     * counted one are ignored, and every fifth counted tap resets the count and shows the
     * diagnostic panel unless the activity is finishing or destroyed.
     */
    private final View.OnClickListener eggListener = v -> {
        /**
         * 偷偷开启诊断信息
         */
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < 500) {
            //此次点击无效，留到下一次机会
            return;
        }
        lastClickTime = now;
        clickCount++;
        if (clickCount < 5) {//第5次点击才开始处理
            return;
        }
        if (clickCount == 5) {
            clickCount = 0;//下一个点击
        }
        //点击5次之后，开启诊断信息
        final Activity activity = getActivity();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DiagnosticAssistant.show(activity);
    };


}
