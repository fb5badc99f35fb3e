/*
 * A switch-login page shown as a tab. It reuses CommonLoginFragment with its own layout and
 * reports navigation to its host through mFragmentListener page callbacks. The inherited isReg
 * flag decides what back does: it leaves registration mode and sends "tab_reg_back", or it returns
 * to the default account view with "login_back".
 */
package com.privoza.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.ui.CommonLoginFragment;

public class AccountLoginFragment extends CommonLoginFragment {

    @Override
    public void onTvRegClick(View view) {
        // isReg is read after the base handler has run, so the callback reflects whatever state
        // the base class left.
        super.onTvRegClick(view);
        if(isReg){
            mFragmentListener.onPageCallback("tab_reg_back");
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so it is already in place for the base class's
        // creation work.
        mReportPage = "account_change";
        if (savedInstanceState != null){
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT,null);
        }
        super.onCreate(savedInstanceState);
        // Closing is left empty here because onCloseClick already sends "tabview_close" to the
        // host.
        setOnBtnListener(new OnBtnListener() {

            @Override
            public void onCloseClickListener() {
                // 父对话框关闭这里不做处理
            }

            @Override
            public void onBackClickListener() {
                if (isReg) {
                    isReg = false;
                    refreshRegState();
                }
            }

            @Override
            public void onRefreshRegListener(String page) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sy37_tab_switch_login, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View switchLoginLayout = view.findViewById(R.id.switch_login_container);
        // The container's padding is cleared to zero on all sides so the page fills the tab.
        switchLoginLayout.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        // Back first leaves registration mode and redraws. Only when not in registration mode does
        // it leave the page.
        if (isReg) {
            isReg = false;
            refreshRegState();
            if (mFragmentListener != null){
                mFragmentListener.onPageCallback("tab_reg_back");
            }
        } else {
            //返回切换后默认账号界面
            if (mFragmentListener != null){
                mFragmentListener.onPageCallback("login_back");
            }
        }
    }

    @Override
    public void onCloseClick(View view) {
        super.onCloseClick(view);
        // 关闭按钮
        mOnBtnListener.onCloseClickListener();

        if (mFragmentListener != null){
            mFragmentListener.onPageCallback("tabview_close");
        }
    }

}
