/*
 * Two static helpers for login forms. One watches an edit text and swaps a button's background
 * depending on whether the text is empty. The other switches a field between plain and masked
 * display and moves the cursor to the end.
 */
package com.privoza.login.ui.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.privoza.login.R;

public class LoginBtnUtils {

    /**
     * 改变注册/登录按钮颜色
     */
    public static void textChangedListener(final EditText edittext, final TextView login) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SqLogUtil.i("输入变化中");
            }

            @Override
            public void afterTextChanged(Editable s) {
                SqLogUtil.i("输入变化后...");
                // The text colour is white in both cases; only the background changes. Empty text
                // gets the normal background, and any other text gets the login background.
                if (edittext.getText().toString().equals("")) {
                    login.setTextColor(Color.WHITE);
                    login.setBackgroundResource(R.drawable.style_btn_bg_normal);
                }else{
                    login.setTextColor(Color.WHITE);
                    login.setBackgroundResource(R.drawable.sy37_login_btn_bg);
                }
            }
        });
    }

    /**
     * 密码的隐藏 / 显示
     */
    public static void setPasswordShowState(EditText view, Boolean isHidden) {

        // true shows the characters in plain text and false masks them. A null Boolean throws when
        // unboxed here.
        if (isHidden) {
            view.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        view.postInvalidate();
        CharSequence text = view.getText();
        // After the switch the cursor is placed after the last character, so typing continues at
        // the end; text that is not a Spannable leaves the selection alone.
        if(text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText,text.length());
        }
    }

}
