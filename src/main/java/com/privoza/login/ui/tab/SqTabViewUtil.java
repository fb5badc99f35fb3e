/*
 * Helpers for the login pages: dp and sp to pixel conversion, and two methods that register a
 * soft-keyboard listener on an Activity. When the keyboard hides, each listener clears focus and
 * the cursor from the given fields. It then calls setLayoutState(false, false) on each field's
 * EditTextInputLayout. For empty fields it also restores the hint for the page type, the hint
 * color and the field background. One method handles an account and password pair; the other
 * handles a single field.
 */
package com.privoza.login.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EditText;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.editTextWithHint.SoftKeyBoardListener;

/**
 * 选项卡相关的工具类
 */
public class SqTabViewUtil {
    /**
     * Page types that choose which hints the keyboard listeners restore. Types 5 and 6 match no
     * branch in those listeners. These fields are not final, and the callbacks read them when the
     * keyboard hides.
     */
    public static int EDIT_LAYOUT_TYPE_LOGIN = 0;
    public static int EDIT_LAYOUT_TYPE_CHANGE_PWD = 1;
    public static int EDIT_LAYOUT_TYPE_BIND_PHONE = 2;
    public static int EDIT_LAYOUT_TYPE_BIND_EMAIL = 3;
    public static int EDIT_LAYOUT_TYPE_FORGET_PWD = 4;
    public static int EDIT_LAYOUT_TYPE_GUIDECODE_LOGIN = 5;
    public static int EDIT_LAYOUT_TYPE_GUIDECODE_GENERATING = 6;


    /**
     * dp转 px
     */
    public static int dp2px(Context context,float dpValue) {
        // Scales by the display density and truncates. For example, 5dp at density 3.0 gives 15,
        // and 1.5dp at density 1.5 gives 2.25, which becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spValue) {
        // Scales by the display's scaled density, which includes the user's font scale, and
        // truncates like dp2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 设置布局页面的自定义输入框和下面的做关联
     */
    public static void setSoftKeyBoardListener(final int pageType, final Context mContext, final EditText mAccountView, final EditText mPwdView, final EditTextInputLayout mAccountEditTextLayout, final EditTextInputLayout mPwdEditTextLayout) {
        // If any argument is null, it logs and returns without registering a listener.
        if (mContext == null || mAccountView == null || mPwdView == null || mAccountEditTextLayout == null || mPwdEditTextLayout == null) {
            SqLogUtil.e( "SoftKeyBoardListener 参数为空，直接返回");
            return;
        }
        // The context must be an Activity, because the cast throws otherwise.
        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String accountInputHint="";
                String pwdInputHint="";
                // Picks the hints for the page type. If the type matches no branch, both hints
                // stay at their initial values. The forget-password page uses the
                // verification-code hint for the first field.
                if (pageType == EDIT_LAYOUT_TYPE_LOGIN) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_account);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_pwd);
                }else if (pageType == EDIT_LAYOUT_TYPE_CHANGE_PWD) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.sy37_cur_pwd_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.sy37_new_pwd_hint);

                } else if (pageType == EDIT_LAYOUT_TYPE_BIND_PHONE) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_sms_input_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_input_hint);
                } else if (pageType == EDIT_LAYOUT_TYPE_BIND_EMAIL) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_email_input_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_input_hint);
                } else if (pageType == EDIT_LAYOUT_TYPE_FORGET_PWD) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_input_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_input_new_pwd);
                }
                // Clears focus and hides the cursor on both fields every time the keyboard hides,
                // whether or not they hold text.
                mAccountView.clearFocus();
                mPwdView.clearFocus();
                mAccountView.setCursorVisible(false);
                mPwdView.setCursorVisible(false);

                String accountText = mAccountView.getText().toString();
                String pwdText = mPwdView.getText().toString();
                // Both branches call setLayoutState(false, false). Only an empty field also has
                // its layout state removed and its hint, hint color and background restored.
                if (!TextUtils.isEmpty(accountText)) {
                    mAccountEditTextLayout.setLayoutState(false, false);
                } else{
                    mAccountEditTextLayout.setLayoutState(false, false);
                    mAccountEditTextLayout.removeLayoutState();
                    mAccountView.setHint(accountInputHint);
                    mAccountView.setHintTextColor(SqResUtilEx.getColorById(R.color.sy37_color_normal));
                    mAccountView.setBackgroundResource(R.drawable.style_account_edit_before);
                }
                if (!TextUtils.isEmpty(pwdText)) {
                    mPwdEditTextLayout.setLayoutState(false, false);
                } else {
                    mPwdEditTextLayout.setLayoutState(false, false);
                    mPwdEditTextLayout.removeLayoutState();
                    mPwdView.setHint(pwdInputHint);
                    mPwdView.setHintTextColor(SqResUtilEx.getColorById(R.color.sy37_color_normal));
                    mPwdView.setBackgroundResource(R.drawable.style_account_edit_before);
                }
            }
        });

    }

    /**
     * 设置布局页面的自定义输入框和下面的做关联
     */
    public static void setSingleSoftKeyBoardListener(final int pageType, final Context mContext, final EditText mAccountView, final EditTextInputLayout mAccountEditTextLayout) {
        // The same null guard as the two-field version, applied to a single field and its layout.
        if (mContext == null || mAccountView == null || mAccountEditTextLayout == null ) {
            SqLogUtil.e( "SoftKeyBoardListener 参数为空，直接返回");
            return;
        }

        // Same Activity requirement as the two-field version.
        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String accountInputHint="";
                String pwdInputHint="";
                if (pageType == EDIT_LAYOUT_TYPE_LOGIN) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_account);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_pwd);
                }else if (pageType == EDIT_LAYOUT_TYPE_CHANGE_PWD) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.sy37_cur_pwd_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.sy37_new_pwd_hint);

                } else if (pageType == EDIT_LAYOUT_TYPE_BIND_PHONE) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_sms_input_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_input_hint);
                } else if (pageType == EDIT_LAYOUT_TYPE_BIND_EMAIL) {
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_email_input_hint);
                    pwdInputHint = SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_input_hint);
                } else if (pageType == EDIT_LAYOUT_TYPE_FORGET_PWD) {
                    // Unlike the two-field version, forget password here uses the account hint for
                    // its only field.
                    accountInputHint = SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_account);
                }
                mAccountView.clearFocus();
                mAccountView.setCursorVisible(false);

                String infoStr = mAccountView.getText().toString();
                // Mirrors the two-field logic for one field: text keeps the field as it is after
                // setLayoutState, and an empty field gets its hint and background back.
                if (!TextUtils.isEmpty(infoStr)) {
                    mAccountEditTextLayout.setLayoutState(false, false);
                } else {
                    mAccountEditTextLayout.setLayoutState(false, false);
                    mAccountEditTextLayout.removeLayoutState();
                    mAccountView.setHint(accountInputHint);
                    mAccountView.setHintTextColor(SqResUtilEx.getColorById(R.color.sy37_color_normal));
                    mAccountView.setBackgroundResource(R.drawable.style_account_edit_before);
                }
            }
        });

    }

}
