/*
 * Base class for the SDK's dialog fragments. It applies a title-less style, hides the system bars
 * when shown and again on every start, and adds a show path that skips the state check done by
 * show(). showAllowingStateLoss uses reflection to set the two DialogFragment flags that show()
 * sets, then commits the add with commitAllowingStateLoss. showOtherDialogFragment opens another
 * dialog from the host activity and sends subclasses through that path. The resource getters fall
 * back to a lookup without a context when the fragment is detached.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.common.util.StatusBarUtil;

import java.lang.reflect.Field;

/**
 * 通过反射修改DialogFragment的内部状态，支持以允许状态丢失的方式显示，并隐藏系统栏
 */
public class BaseDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() returns null when the fragment is not shown as a dialog, so the key
            // listener is attached only when a dialog exists.
            dialog.setOnKeyListener(this);
        }

    }

    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        Window window = SQContextWrapper.getActivity().getWindow();
        if (null != window) {
            StatusBarUtil.hideSystemUI(window);
        }
        try {
            // These two flags mirror what DialogFragment.show() sets before adding itself: not
            // dismissed, and shown by this fragment. If a field cannot be found, the stack trace
            // is printed and the add still goes ahead.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownbyme = DialogFragment.class.getDeclaredField("mShownByMe");
            shownbyme.setAccessible(true);
            shownbyme.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss does not throw when the activity has already saved its state. In
        // that case, the add is lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 打开其他弹窗
     *
     * @param dialogFragment
     */
    public void showOtherDialogFragment(DialogFragment dialogFragment, String tagName) {
        try {
            Activity activity = getActivity();
            // Nothing is shown when the fragment is detached or its activity is finishing. Any
            // exception, such as show() called after the state was saved, is reported rather than
            // thrown.
            if (activity != null && !activity.isFinishing()) {
                if (dialogFragment instanceof BaseDialogFragment) {
                    ((BaseDialogFragment) dialogFragment).showAllowingStateLoss(activity.getFragmentManager(), tagName);
                } else {
                    dialogFragment.show(activity.getFragmentManager(), tagName);
                }
            }
        } catch (Exception e) {
            BuglessAction.reportCatchException(e, BuglessActionType.DEV_CATCH);
        }

    }

    /**
     * 打开其他弹窗
     *
     * @param dialogFragment
     */
    public void showOtherDialogFragment(DialogFragment dialogFragment) {
        showOtherDialogFragment(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    public int getColorById(int colorId) {
        // The attached activity is preferred for resolving resources, and the overload without a
        // context is used when the fragment is detached. getDimenById and getStringById follow the
        // same rule.
        if (getActivity() != null) {
            return SqResUtilEx.getColorById(getActivity(), colorId);
        }
        return SqResUtilEx.getColorById(colorId);
    }

    public int getDimenById(int dimenId) {
        if (getActivity() != null) {
            return SqResUtilEx.getDimenById(getActivity(), dimenId);
        }
        return SqResUtilEx.getDimenById(dimenId);
    }

    public String getStringById(int strId) {
        if (getActivity() != null) {
            return SqResUtilEx.getStringById(getActivity(), strId);
        }
        return SqResUtilEx.getStringById(strId);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            StatusBarUtil.hideSystemUI(getActivity());
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }
}
