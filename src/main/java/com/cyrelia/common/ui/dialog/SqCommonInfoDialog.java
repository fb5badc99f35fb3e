/*
 * Shows a centered information dialog with a title, scrollable content and optional close, cancel
 * and ok buttons, configured through its arguments Bundle. onCreateView sizes the inflated layout
 * against the screen. onViewCreated then binds the views, initData copies the arguments into
 * fields and initUI applies them, in that order. Each button tap first runs an overridable hook
 * (onClose, onCancel or onOk, all of which dismiss here) and then the matching listener if one is
 * set, so subclasses change behaviour by overriding the hooks, initData and initUI.
 */
package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sq.sdk.tool.util.DeviceUtils;
import com.cyrelia.common.R;
import com.cyrelia.common.util.SqDensityUtil;

public class SqCommonInfoDialog extends SqSizedDialog implements View.OnClickListener {
    /**
     * Argument keys are protected so subclasses can build their own Bundles that initData here
     * still reads.
     */
    protected static final String BUNDLE_TITLE = "BUNDLE_TITLE";
    protected static final String BUNDLE_CONTENT = "BUNDLE_CONTENT";
    protected static final String BUNDLE_CLOSABLE = "BUNDLE_CLOSABLE";
    protected static final String BUNDLE_HAS_BTN = "BUNDLE_HAS_BTN";

    protected String mTitle;
    protected String mContent;
    private View.OnClickListener mOnCloseListener;
    private View.OnClickListener mOnOkListener;
    private View.OnClickListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Both flags default to true and keep that value when the dialog has no arguments.
     */
    protected boolean mHasBtn = true;
    protected boolean mClosable = true;

    /**
     * Same as the three-argument form with closable set to true.
     */
    public static SqCommonInfoDialog newInstance(String title, String content) {
        return newInstance(title, content, true);
    }

    /**
     * Same as the full form with the button row shown.
     */
    public static SqCommonInfoDialog newInstance(String title, String content, boolean closable) {
        return newInstance(title, content, closable, true);
    }

    /**
     * Settings go into the arguments rather than fields, so initData reads them again each time
     * the view is created.
     */
    public static SqCommonInfoDialog newInstance(String title, String content, boolean closable, boolean hasBtn) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putString(BUNDLE_CONTENT, content);
        args.putBoolean(BUNDLE_CLOSABLE, closable);
        args.putBoolean(BUNDLE_HAS_BTN, hasBtn);
        SqCommonInfoDialog dialog = new SqCommonInfoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout rootView = new FrameLayout(inflater.getContext());
        //inflate with root
        View view = inflater.inflate(getLayoutId(inflater.getContext()), rootView, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        //主屏尺寸确定（竖板宽90%高50%、横板宽70%高80%）
        if (DeviceUtils.isScreenOrientationPortrait(context)) {
            params.width = (int) (SqDensityUtil.getHorizontalSize(context) * 0.9);
            params.height = (int) (SqDensityUtil.getVerticalSize(context) * 0.5);
        } else {
            params.width = (int) (SqDensityUtil.getHorizontalSize(context) * 0.7);
            params.height = (int) (SqDensityUtil.getVerticalSize(context) * 0.8);
        }
        // The wrapper fills its parent, so centering the child keeps the sized layout in the
        // middle.
        params.gravity = Gravity.CENTER;
        rootView.addView(view);
        return rootView;
    }

    @Override
    protected int getLayoutId(Context context) {
        return R.layout.sy37_common_info_dialog;
    }

    protected View mCloseBtn;
    protected TextView mTitleTxt;
    protected TextView mContentTxt;
    protected View mBtnSpan;
    protected TextView mOkBtn;
    protected TextView mCancelBtn;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        mCloseBtn = view.findViewById(R.id.info_dialog_img_close);
        mTitleTxt = view.findViewById(R.id.info_dialog_txt_title);
        mContentTxt = view.findViewById(R.id.info_dialog_txt_content);
        // Lets content longer than the text view scroll inside it instead of being cut off.
        mContentTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBtnSpan = view.findViewById(R.id.info_dialog_btn_span);
        mOkBtn = view.findViewById(R.id.info_dialog_btn_ok);
        mCancelBtn = view.findViewById(R.id.info_dialog_btn_cancel);
        mCloseBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mOkBtn.setOnClickListener(this);
        // Views are looked up first because initUI writes to them, and initData must come before
        // initUI so the fields hold the arguments.
        initData();
        initUI();
    }

    protected void initData() {
        Bundle bundle = getArguments();
        // With no arguments the title and content stay null and both flags keep their defaults.
        if (bundle == null) return;
        mTitle = bundle.getString(BUNDLE_TITLE);
        mContent = bundle.getString(BUNDLE_CONTENT);
        mClosable = bundle.getBoolean(BUNDLE_CLOSABLE, true);
        mHasBtn = bundle.getBoolean(BUNDLE_HAS_BTN, true);
    }

    protected void initUI() {
        if (mHasBtn)
            mBtnSpan.setVisibility(View.VISIBLE);
        else
            mBtnSpan.setVisibility(View.GONE);
        // When not closable, back and outside taps don't cancel the dialog, and the close and
        // cancel buttons are hidden below even when the button row is shown.
        setCancelable(mClosable);//设置是否可以点击屏幕外取消
        if (mClosable) {//设置是否显示关闭按钮
            mCloseBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.VISIBLE);
        } else {
            mCloseBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
        }
        mTitleTxt.setText(mTitle);
        mContentTxt.setText(mContent);
    }

    @Override
    public void onClick(View v) {
        // The hook runs before the listener, so by the time a listener is called the base hooks
        // have already asked for dismissal.
        int id = v.getId();
        if (id == R.id.info_dialog_img_close) {
            onClose();
            if (null != mOnCloseListener) {
                mOnCloseListener.onClick(v);
            }
        } else if (id == R.id.info_dialog_btn_cancel) {
            onCancel();
            if (null != mOnCancelListener) {
                mOnCancelListener.onClick(v);
            }
        } else if (id == R.id.info_dialog_btn_ok) {
            onOk();
            if (null != mOnOkListener) {
                mOnOkListener.onClick(v);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != mOnCancelListener) {
            mOnCancelListener.onClick(mCancelBtn);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after every way the dialog closes, including the hooks' dismiss calls.
        super.onDismiss(dialog);
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Hooks are separate from the listeners so subclasses can replace the closing behaviour while
     * listeners still run afterwards.
     */
    protected void onClose() {
        dismiss();
    }

    protected void onCancel() {
        dismiss();
    }

    protected void onOk() {
        dismiss();
    }

    /**
     * Listeners live only in fields, not in the arguments, so a recreated instance has none until
     * they are set again.
     */
    public void setOnCloseListener(View.OnClickListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public void setOnOkListener(View.OnClickListener onOkListener) {
        this.mOnOkListener = onOkListener;
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }
}
