/*
 * Shows a non-cancelable prompt that asks a guest user to bind an account. showIn creates the
 * prompt, displays it and reports a page view. onViewCreated binds the views, hides the continue
 * option when binding is required and adds one icon for each supported login type. An icon click
 * either opens the official info dialog or starts a third-party bind through SqLoginManager. A
 * successful bind or a continue click notifies the TouristLoginListener, which must be set through
 * setTouristLoginListener before the user acts.
 */
package com.privoza.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqinject.core.SqInject;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.dialog.SqSizedDialog;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqDensityUtil;
import com.privoza.login.R;
import com.privoza.login.SqLoginManager;
import com.privoza.login.base.IBindListener;
import com.privoza.login.base.PlatformConstants;

import java.util.List;

/**
 * 游客提醒绑定弹窗
 */
public class TouristBindDialog extends SqSizedDialog implements View.OnClickListener {

    /**
     * Assigned from getActivity() in onCreate, so it is null before onCreate runs.
     */
    Context mContext;
    View mTouristContinueView;
    private SpUtils mSpUtils;
    LinearLayout mThirdLayout;
    ImageView mLogo;

    /**
     * Shared by the bind-success path and the continue path, so the caller gets the same onSuccess
     * for both; when it is null, neither path calls back.
     */
    private TouristLoginListener mTouristLoginListener;
    public static TouristBindDialog showIn(BaseDialogFragment parent) {
        TouristBindDialog dialog = new TouristBindDialog();
        // Together with onKey swallowing the back key, the user can only leave this dialog by
        // binding or by continuing as a guest.
        dialog.setCancelable(false);
        // Prefers showing through the parent dialog fragment and falls back to the activity
        // reference when no parent is given.
        if (parent != null) {
            parent.showOtherDialogFragment(dialog);
        } else {
            SqAtyRef.getInstance().showDialogFragment(dialog);
        }
        EventReporter.getInstance().reportPageShow("游客提醒绑定弹窗");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The entry under SQ_FRAGMENT is overwritten with null before super.onCreate reads the
        // restored bundle.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mSpUtils = SpUtils.getInstance();
    }

    @Override
    protected int getLayoutId(Context context) {
        return R.layout.sy37_tourist_binding_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SqInject.bindView(this, TouristBindDialog.class, view);
        // Reassigns the continue view by id after SqInject has bound it; both lookups resolve the
        // same layout view.
        mTouristContinueView = view.findViewById(R.id.tourist_tv_continue);
        // When binding is required the continue option is GONE, so binding is the only way out of
        // the dialog.
        if (UserInfoManager.getInstance().getGuestLimitType() == PlatformConstants.PageConnect.GUEST_BINDING_REQUIRED) {// 用户必须要绑定账号
            mTouristContinueView.setVisibility(View.GONE);
        } else {
            mTouristContinueView.setVisibility(View.VISIBLE);
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
        // Only types that createIconView maps to a drawable get an icon; each icon carries its
        // LoginType as a tag, which onClick reads back.
        List<LoginType> supportList = SqLoginManager.getLoginTypeList();
        for (LoginType type : supportList) {
            ImageView iconView = createIconView(view.getContext(), type);
            if (iconView != null) {
                iconView.setTag(type);
                iconView.setOnClickListener(this);
                mThirdLayout.addView(iconView);
            }
        }
        if (!SqLoginManager.isStandardEnabled()) {
            // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift.
            mLogo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns a square 58dp icon with 5dp padding and 5dp side margins for the five mapped types,
     * and null for any other type so the caller skips it.
     */
    private ImageView createIconView(Context context, LoginType type) {
        int iconRes;
        switch (type) {
            case STANDARD:
                iconRes = R.drawable.sy37_mobile;
                break;
            case GOOGLE:
                iconRes = R.drawable.sy37_new_google;
                break;
            case FACEBOOK:
                iconRes = R.drawable.sy37_new_facebook;
                break;
            case LINE:
                iconRes = R.drawable.sy37_new_line;
                break;
            case HUAWEI:
                iconRes = R.drawable.sy37_new_huawei;
                break;
            default:
                return null;
        }
        ImageView imageView = new ImageView(context);
        final int padding = SqDensityUtil.dip2px(context, 5f);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(iconRes);
        int size = SqDensityUtil.dip2px(context, 58f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = padding;
        params.rightMargin = padding;
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Views without a LoginType tag are ignored, so only the icons added in onViewCreated act
        // here.
        if (!(tag instanceof LoginType)) {
            return;
        }
        LoginType type = (LoginType) tag;
        // The type's name is the debounce key, so each login type is throttled on its own.
        if (PreventRepeatedClick.isFastDoubleClick(type.name)) {
            return;
        }
        switch (type) {
            case STANDARD:
                onMgBindClick();
                break;
            case GOOGLE:
            case FACEBOOK:
            case LINE:
            case HUAWEI:
                onBindClick(type);
                break;
            default:
                break;
        }
    }

    // 以下是各第三方平台的绑定
    private void onBindClick(final LoginType type) {
        EventReporter.getInstance().reportBtnClick("remind_bind_" + type.lowerCase());
        SqLoginManager.getInstance().bind(type, new IBindListener() {
            @Override
            public void onSuccess() {
                SqLogUtil.i("【验证绑定】" + type + "绑定成功");
                // Marks the guest as no longer limited, so a later onViewCreated shows the
                // continue option again.
                UserInfoManager.getInstance().setGuestLimitType(PlatformConstants.PageConnect.GUEST_BINDING_NORMAL);
                ToastView.show(String.format(getStringById(R.string.sy37_bind_succ_tip), type.capitalize()));
                if (mTouristLoginListener != null) {
                    mTouristLoginListener.onSuccess();
                }
                // The listener is notified before the dialog dismisses itself;
                // dismissAllowingStateLoss lets this callback run even after the host has saved
                // its state.
                TouristBindDialog.this.dismissAllowingStateLoss();// 绑定成功后处理的逻辑，隐藏自己
            }

            @Override
            public void onFail(SqError error) {
                SqLogUtil.e("【验证绑定】" + type + "绑定失败: " + error);
                // On failure the dialog stays open and the toast appends the error's code and
                // originCode in brackets.
                ToastView.show(getStringById(R.string.sy37_bind_fail_tip) + "[" + error.code + "/" + error.originCode + "]");
            }
        });
    }

    /**
     * Opens the official completion dialog and then closes this one; if showing it throws
     * IllegalArgumentException, the trace is printed and this dialog stays open.
     */
    private void onMgBindClick() {
        EventReporter.getInstance().reportBtnClick("remind_bind_official");
        try {
            CompleteInfoDialog dialog = new CompleteInfoDialog();
            dialog.setCancelable(true);
            showOtherDialogFragment(dialog);
            this.dismissAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 游客继续点击回调
     */
    public void onTouristContinueClick(View view) {
        // Debounced on the continue view's id; a suppressed second tap neither reports an event
        // nor notifies the listener.
        if (!PreventRepeatedClick.isFastDoubleClick(R.id.tourist_tv_continue)) {
            EventReporter.getInstance().reportBtnClick("remind_guest_login");
            // The dialog is dismissed before the listener runs, the reverse of the order used on
            // bind success.
            TouristBindDialog.this.dismissAllowingStateLoss();
            if (mTouristLoginListener != null) {
                mTouristLoginListener.onSuccess();
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Every back-key event is consumed, down and up alike, so back never closes the dialog;
        // the tip toast shows only on ACTION_UP, once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                ToastView.show(getStringById(R.string.str_sy37_tourist_binding_tv_tips));
            }
            return true;
        }
        // Keys other than back return false and keep their default handling.
        return false;
    }

    public void setTouristLoginListener(TouristLoginListener touristLoginListener) {
        mTouristLoginListener = touristLoginListener;
    }

    public interface TouristLoginListener {
        void onSuccess();
    }
}
