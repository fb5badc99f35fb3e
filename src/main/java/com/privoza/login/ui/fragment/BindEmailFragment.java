/*
 * An email-binding page shown as a fragment, built on CommonBindEmailFragment with its own layout.
 * setFragmentListener and setOnBtnListener are overridden to store into this class's own fields
 * without calling the base versions. fragmentListener is read only by onCloseClick, which sends
 * "tabview_close" to the host. The back handler steps the safety-bind view back out of a change
 * state by calling initSpBindResult.
 */
package com.privoza.login.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.CommonBindEmailFragment;

public class BindEmailFragment extends CommonBindEmailFragment {
    /**
     * Filled only by the overridden setOnBtnListener below.
     */
    protected CommonBindEmailFragment.OnBtnListener mOnBtnListener;
    Context mContext;
    protected SqFragmentListener fragmentListener;

    @Override
    public void setFragmentListener(SqFragmentListener sqFragmentListener) {
        this.fragmentListener = sqFragmentListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SQ_FRAGMENT entry in the restored state is cleared before the base class sees the
        // bundle.
        if (savedInstanceState != null){
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT,null);
        }
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // isFragment is set after super.onCreate, so the base class's onCreate runs before it is
        // true.
        isFragment = true;
        setOnBtnListener(new CommonBindEmailFragment.OnBtnListener() {

            @Override
            public void onCloseClickListener() {
                // 父对话框关闭这里不做处理
            }

            @Override
            public void onBackClickListener() {
                // Leaving an email change returns to the BOUND view. Leaving after a successful
                // safety verification returns to BOUND_CHANGE. If neither flag is set, back does
                // nothing here.
                if (isBindedEmailChange) {
                    isBindedEmailChange = false;
                    initSpBindResult(PlatformConstants.SafetyBind.BOUND,PlatformConstants.SafetyBind.BINDTYPE_PHONE,mSpBindMsg,1);
                } else if (isSafetyBindVerifySucc) {
                    isSafetyBindVerifySucc = false;
                    initSpBindResult(PlatformConstants.SafetyBind.BOUND_CHANGE,PlatformConstants.SafetyBind.BINDTYPE_PHONE,mSpBindMsg,1);
                }
            }

            @Override
            public void onRefreshRegListener(String page) {
            }
        });
    }

    @Override
    public void setOnBtnListener(CommonBindEmailFragment.OnBtnListener onBtnListener) {
        // The base setOnBtnListener is not called, so the listener is kept only in this class's
        // field.
        this.mOnBtnListener = onBtnListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sy37_more_bind_email, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCloseClick(View view) {
        super.onCloseClick(view);
        // The null check covers a close before setFragmentListener has been called. In that case,
        // only the base close handling runs.
        SqFragmentListener mSqFragmentListener = fragmentListener;
        if (mSqFragmentListener != null){
            mSqFragmentListener.onPageCallback("tabview_close");
        }
    }

}
