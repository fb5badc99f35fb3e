/*
 * Shows the password-help page from CommonForgetPwdFragment as a dialog. Its layout sits in a
 * centered FrameLayout sized by the common dialog width, and onStart gives the window a
 * transparent background, full width and the height of its content. Unlike the login dialogs, it
 * sets no key listener and no non-cancel settings.
 */
package com.privoza.login.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.ui.CommonForgetPwdFragment;

/**
 * <p>
 * 描述：更多密码帮助
 */
public class MoreForgetPwdDialog extends CommonForgetPwdFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Clears any saved SQ_FRAGMENT entry before the superclass receives the bundle.
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FrameLayout flRoot = new FrameLayout(inflater.getContext());
        View view = inflater.inflate(R.layout.sy37_more_forget_pwd, flRoot, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getDimenById(R.dimen.sy37_common_dialog_width), ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        flRoot.addView(view, params);

        return flRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the page as shown in a dialog, after the superclass has set up the view.
        isDialog = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
