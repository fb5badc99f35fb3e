package com.cyrelia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyrelia.common.util.SqResUtilEx;

/**
 * Dialog whose content is the layout of getLayoutId, and whose window takes the width and height
 * that the layout's root declares.
 */
public abstract class SqSizedDialog extends BaseDialogFragment {

    protected abstract int getLayoutId(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(inflater.getContext()), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null || getActivity() == null) {
            return;
        }
        // The layout draws its own background, so the window's default frame is dropped.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams params = SqResUtilEx.getLayoutParams(getActivity(), getLayoutId(getActivity()));
        if (params != null) {
            window.setLayout(params.width, params.height);
        }
    }
}
