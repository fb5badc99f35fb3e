/*
 * Forgot-password screen built on CommonForgetPwdFragment. After the base class handles back or
 * close, it reports "forget_pwd_dialog_back" or "forget_pwd_dialog_close" to the listener when one
 * is set.
 */
package com.privoza.login.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.privoza.login.base.PlatformConstants;
import com.privoza.login.ui.CommonForgetPwdFragment;

public class ForgetPwdFragment extends CommonForgetPwdFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //清除已保存的Fragment状态
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        // This must follow the nulling, so the base onCreate receives the bundle with that key
        // already cleared.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        if (mFragmentListener != null){
            mFragmentListener.onPageCallback("forget_pwd_dialog_back");
        }
    }

    @Override
    public void onCloseClick(View view) {
        super.onCloseClick(view);
        if (mFragmentListener != null){
            mFragmentListener.onPageCallback("forget_pwd_dialog_close");
        }
    }
}
