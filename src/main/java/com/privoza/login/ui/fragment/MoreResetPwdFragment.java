/*
 * Shows a change-password page with a current and a new password field, each with a clear icon and
 * a show/hide icon, and submits the change through SelfAccountManager. SqInject assigns the views
 * in onViewCreated. After that, the fragment registers itself as the text watcher and click
 * listener for both fields, and every text change re-evaluates which clear icons are visible. The
 * confirm handler validates the account type and both passwords in a fixed order and stops with a
 * toast at the first failure. Navigation results go as strings to the optional SqFragmentListener,
 * so back, close and success send nothing when none is set.
 */
package com.privoza.login.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqinject.core.SqInject;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.RegRuleChecker;
import com.privoza.login.self.SelfAccountManager;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.tab.SqTabViewUtil;
import com.privoza.login.ui.widget.LoginBtnUtils;

/**
 * Implements TextWatcher and OnClickListener itself, so one instance serves both input fields, and
 * its handlers must tell them apart by view id or by reading both fields.
 */
public class MoreResetPwdFragment extends BaseDialogFragment implements  TextWatcher, View.OnClickListener {

    // Views are bound by MoreResetPwdFragment$ViewBinder
    EditTextInputLayout mPwdEditTextLayout;
    EditText mPwdView;
    ImageView mIvPwdDelete;

    ImageView mIvCurPwdDisplay;
    EditTextInputLayout mNewPwdEditTextLayout;
    EditText mNewPwdView;
    ImageView mIvNewPwdDelete;
    ImageView mIvNewPwdDisplay;

    TextView mConfirmBtn;
    /**
     * Created with the fragment and used only for the resetPwd request in the confirm handler.
     */
    private final SelfAccountManager mSelfAccountManager = new SelfAccountManager();
    /**
     * May stay null; every use below checks it first.
     */
    protected SqFragmentListener fragmentListener;
    public void setFragmentListener(SqFragmentListener listener) {
        this.fragmentListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Replaces the entry saved under SQ_FRAGMENT with null before super.onCreate receives the
        // bundle, so a restored instance does not get that stored value back.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is then forced to MATCH_PARENT in both directions, replacing whatever layout
        // params inflation produced.
        View view = inflater.inflate(R.layout.sy37_more_change_pwd, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any field access below; until it does, every view field is null.
        SqInject.bindView(this, MoreResetPwdFragment.class, view);
        mNewPwdView.addTextChangedListener(this);
        mPwdView.addTextChangedListener(this);
        mNewPwdView.clearFocus();
        mPwdView.clearFocus();
        // The clear icons start hidden to match the empty fields; INVISIBLE rather than GONE keeps
        // their space, so the layout does not shift when they appear.
        mIvPwdDelete.setVisibility(View.INVISIBLE);
        mIvNewPwdDelete.setVisibility(View.INVISIBLE);
        SqTabViewUtil.setSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_CHANGE_PWD,getActivity(),mPwdView,mNewPwdView,mPwdEditTextLayout,mNewPwdEditTextLayout);

        mNewPwdView.setOnClickListener(this);
        mPwdView.setOnClickListener(this);
    }

    /**
     * 确认
     */
    public void onTvConfirmClick(View view) {
        // Returns early when PreventRepeatedClick reports a fast double click on the confirm id,
        // so a second quick tap sends no second request.
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_changepwd_tv_confirm)) {
            return;
        }
        String newPwd = mNewPwdView.getText().toString();
        String curPwd = mPwdView.getText().toString();
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        String uname = UserInfo.getUname(userInfo);

        // Only self accounts, or Pgs accounts whose bindType is STANDARD, get past this check. Any
        // other account shows its type in a toast and stops.
        if (!(userInfo instanceof UserInfo.SelfUserInfo)
                && !(userInfo instanceof UserInfo.PgsUserInfo
                && ((UserInfo.PgsUserInfo) userInfo).bindType == LoginType.STANDARD)
        ) {
            ToastView.show("Invalid Account type(" + userInfo.type + ")");
            return;
        }

        // Checks run in this order and each failure returns: empty current, empty new, current
        // fails rules, new fails rules, both equal, new equals the user name. For example, current
        // and new both "abc123" reach the same-input toast only if both first pass the rule check.
        if (TextUtils.isEmpty(curPwd)){
            ToastView.show(getStringById(R.string.str_sy37_input_pwd_empty));
            return;
        }
        if (TextUtils.isEmpty(newPwd)){
            ToastView.show(getStringById(R.string.str_sy37_input_new_pwd_empty));
            return;
        }
        if(!RegRuleChecker.isPwdValid(curPwd)){
            String reason = RegRuleChecker.isPasswordInvalid(curPwd);
            SqLogUtil.e("当前错误类型："+reason);
            // Only the three listed reason strings produce a toast; any other reason still
            // returns, but shows nothing.
            switch (reason) {
                case "single_type":
                    ToastView.show(getStringById(R.string.sy37_pwd_tip));
                    break;
                case "contain_space":
                    ToastView.show(getStringById(R.string.sy37_pwd_empty_tip));
                    break;
                case "invalid_characters":
                    ToastView.show(getStringById(R.string.sy37_pwd_invaild_tip));
                    break;
            }
            return;
        }
        // Uses the same reason strings as the current-password check, mapped to the new-password
        // messages.
        if(!RegRuleChecker.isPwdValid(newPwd)){
            String reason = RegRuleChecker.isPasswordInvalid(newPwd);
            switch (reason) {
                case "single_type":
                    ToastView.show(getStringById(R.string.sy37_new_pwd_tip));
                    break;
                case "contain_space":
                    ToastView.show(getStringById(R.string.sy37_new_pwd_empty_tip));
                    break;
                case "invalid_characters":
                    ToastView.show(getStringById(R.string.sy37_new_pwd_invaild_tip));
                    break;
            }
            return;
        }

        if(curPwd.equals(newPwd)){
            ToastView.show(getStringById(R.string.str_sy37_same_input_tip));
            return;
        } else if (newPwd.equals(uname)) {
            ToastView.show(getStringById(R.string.sy37_new_same_input_tip));
            return;
        }
        // On success this shows a toast and sends the same "reset_pwd_back" result as the back
        // button. On failure the error text from the callback is logged and shown unchanged.
        mSelfAccountManager.resetPwd(userInfo, curPwd, newPwd, new SelfAccountManager.SimpleAccountCallback() {
            @Override
            public void onSuccess() {
                ToastView.show(getStringById(R.string.str_sy37_change_pwd_succ));
                if(null != fragmentListener){
                    fragmentListener.onPageCallback("reset_pwd_back");
                }
            }
            @Override
            public void onFailed(int errorCode, String error) {
                SqLogUtil.e(getStringById(R.string.str_sy37_change_pwd_fail) + ": " + error);
                ToastView.show(error);
            }
        });
    }

    /**
     * 返回
     */
    public void onBackClick(View view) {
        // Sends the same "reset_pwd_back" result as a successful change; close sends
        // "tabview_close" instead.
        if(null != fragmentListener){
            fragmentListener.onPageCallback("reset_pwd_back");
        }
    }

    /**
     * 关闭 page_changepwd_iv_close
     */
    public void onCloseClick(View view) {
        if(null != fragmentListener){
            fragmentListener.onPageCallback("tabview_close");
        }
    }

    /**
     * 清空密码
     */
    public void onPwdDeleteClick(View view) {
        String pwd = mPwdView.getText().toString();
        // Acts only when there is text. Clearing it fires the text watcher, which hides
        // mIvPwdDelete again.
        if (!TextUtils.isEmpty(pwd)) {
            mPwdView.setText("");
            mPwdView.setHint(getStringById(R.string.str_sy37_page_switch_et_pwd));
            mPwdView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    /**
     * 切换密文显示
     */
    public void onCurPwdDisplayClick(View view) {
        // Hides the text first, then flips the icon's selected state and applies the new state.
        // From unselected, a tap selects it, shows the password and switches to the display icon;
        // a second tap reverses both.
        LoginBtnUtils.setPasswordShowState(mPwdView,false);
        mIvCurPwdDisplay.setSelected(!mIvCurPwdDisplay.isSelected());
        if (mIvCurPwdDisplay.isSelected()) {
            LoginBtnUtils.setPasswordShowState(mPwdView,true);
            mIvCurPwdDisplay.setImageResource(R.drawable.sy37_icon_display);
        } else {
            LoginBtnUtils.setPasswordShowState(mPwdView,false);
            mIvCurPwdDisplay.setImageResource(R.drawable.sy37_icon_not_display);
        }
    }

    /**
     * 清空新密码
     */
    public void onNewPwdDeleteClick(View view) {
        String newPwd = mNewPwdView.getText().toString();
        if (!TextUtils.isEmpty(newPwd)) {
            mNewPwdView.setText("");
            mNewPwdView.setHint(getStringById(R.string.str_sy37_input_new_pwd));
            mNewPwdView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    /**
     * 切换新密码密文显示
     */
    public void onNewPwdDisplayClick(View view) {

        // Same toggle as onCurPwdDisplayClick, applied to the new-password field and its icon.
        LoginBtnUtils.setPasswordShowState(mNewPwdView,false);
        mIvNewPwdDisplay.setSelected(!mIvNewPwdDisplay.isSelected());
        if (mIvNewPwdDisplay.isSelected()) {
            LoginBtnUtils.setPasswordShowState(mNewPwdView,true);
            mIvNewPwdDisplay.setImageResource(R.drawable.sy37_icon_display);
        } else {
            LoginBtnUtils.setPasswordShowState(mNewPwdView,false);
            mIvNewPwdDisplay.setImageResource(R.drawable.sy37_icon_not_display);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves both fields, so the view id selects which field and layout to
        // update.
        int viewId = view.getId();
        if (viewId == R.id.page_changepwd_et_pwd) {
            mPwdView.setCursorVisible(true);
            String pwd = mPwdView.getText().toString();
            boolean flag = !TextUtils.isEmpty(pwd);
            // flag is true only when the field already holds text; it is passed with true to that
            // field's layout.
            mPwdEditTextLayout.setLayoutState(flag, true);

        } else if (viewId == R.id.page_changepwd_et_new_pwd) {
            mNewPwdView.setCursorVisible(true);
            String newPwd = mNewPwdView.getText().toString();
            boolean flag = !TextUtils.isEmpty(newPwd);
            mNewPwdEditTextLayout.setLayoutState(flag, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //动态显示隐藏删除按钮
        refreshInputState();
    }

    /**
     * refreshInputState also runs from onTextChanged, so each edit evaluates it twice. The result
     * is the same, because it only sets visibility from the current text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        refreshInputState();
    }

    /**
     * Reads both fields on every call because the shared watcher does not say which field changed.
     * Each clear icon is VISIBLE when its field has text and INVISIBLE when the field is empty, as
     * after onPwdDeleteClick empties the current field.
     */
    public void refreshInputState() {
        String newPwd = mNewPwdView.getText().toString();
        if (!TextUtils.isEmpty(mPwdView.getText().toString())) {
            mIvPwdDelete.setVisibility(View.VISIBLE);
        } else {
            mIvPwdDelete.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(newPwd)) {
            mIvNewPwdDelete.setVisibility(View.VISIBLE);
        } else {
            mIvNewPwdDelete.setVisibility(View.INVISIBLE);
        }
    }
}
