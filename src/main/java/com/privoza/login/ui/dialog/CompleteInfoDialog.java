/*
 * Shows the complete-info page from CompleteInfoFragment as a dialog that cannot be cancelled and
 * whose close button is hidden. When the back key is released, it opens the tourist bind dialog
 * instead of closing this one. Layout and window follow the same pattern as the other dialogs: a
 * centered, fixed-width FrameLayout and a transparent, full-width window.
 */
package com.privoza.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sqinject.core.SqInject;
import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.fragment.CompleteInfoFragment;

/**
 * <p>
 * 描述：补充信息界面
 */
public class CompleteInfoDialog extends CompleteInfoFragment {

    ImageView mCloseView;//关闭按钮

    protected SqFragmentListener mFragmentListener;
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Replaces any saved SQ_FRAGMENT entry with null before the superclass sees the
            // bundle.
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        // Caches the hosting activity as this dialog's context.
        mContext = getActivity();
    }

    /**
     * 设置fragment的添加方法
     */
    @Override
    public void setFragmentListener(SqFragmentListener fragmentListener) {
        // Overrides the parent's setter and keeps the listener in this class's own field.
        mFragmentListener = fragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FrameLayout flRoot = new FrameLayout(inflater.getContext());
        //填充需补充信息的布局
        View view = inflater.inflate(R.layout.sy37_complete_info, flRoot, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getDimenById(R.dimen.sy37_common_dialog_width), ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        flRoot.addView(view, params);

        return flRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isDialog = true;//是否为dialog显示
        SqInject.bindView(this, CompleteInfoDialog.class, view);
        configNotCancel();
        // INVISIBLE below hides the close button but keeps its space in the layout.
        mCloseView = view.findViewById(R.id.page_completeinfo_iv_close);

        //设置控件不可见
        mCloseView.setVisibility(View.INVISIBLE);
    }

    /**
     * 不允许取消
     */
    private void configNotCancel() {
        Dialog dialog = getDialog();
        // Cancel is disabled, and key events go to onKey through the listener set below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                // Only the release of the back key acts; the press is consumed with no effect.
                showTouristBindDialog();
            }
            // Returning true for every back event keeps the dialog from closing on back.
            return true;
        }

        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
