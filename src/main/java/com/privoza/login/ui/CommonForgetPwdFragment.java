/*
 * Runs the forgot-password flow as three screens in one layout, switched by toggling view
 * visibility: an account-name step, a step choosing phone or email recovery, and a step for a
 * verification code and new password. onTvNextClick validates the name and fetches the account's
 * bindings, which are written to SpUtils under "sq_prefs_sea" and then drive the choice screen.
 * Choosing a channel loads the stored target into mSpBindMsg, which both code sending and the
 * reset request use. The flags isForgetPwdNext, isForgetPwdSelect and isSelectSms/isSelectEmail
 * record the current screen, and the back button and back key walk backwards through them the same
 * way. A 60-second CountDownUtil locks the send button after a code is sent.
 */
package com.privoza.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqinject.core.SqInject;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.privoza.login.R;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.RegRuleChecker;
import com.privoza.login.self.SelfAccountManager;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.self.VerificationCodeManager;
import com.privoza.login.ui.dialog.AccountLoginDialog;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.tab.SqTabViewUtil;
import com.privoza.login.ui.widget.LoginBtnUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 忘记密码，手机号或邮箱
 */
public class CommonForgetPwdFragment extends BaseDialogFragment implements TextWatcher, View.OnClickListener {

    /**
     * Set to the host activity in onCreate and passed to the soft-keyboard helpers.
     */
    Context mContext;

    /**
     * Performs the reset request in onTvConfirmClick.
     */
    private final SelfAccountManager mSelfAccountManager = new SelfAccountManager();
    /**
     * Sends the verification code in onSendMsgClick.
     */
    private final VerificationCodeManager mVerificationCodeManager = new VerificationCodeManager();

    /**
     * Used when isDialog is false: page changes are reported to it as strings such as
     * "forget_pwd_next_back" and "tabview_close". If it is null, back and close do nothing in that
     * mode.
     */
    protected SqFragmentListener mFragmentListener;
    /**
     * 是否为dialog，默认为false
     */
    protected boolean isDialog = false;
    /**
     * 是否为fragment，默认为true
     */
    protected boolean isFragment = true;
    /**
     * 返回键是否回退到输入用户名界面
     */
    protected boolean isForgetPwdNext = true;
    /**
     * 返回键是否回退到选择绑定方式
     */
    protected boolean isForgetPwdSelect = false;
    /**
     * 是否选择sms
     */
    protected boolean isSelectSms = false;
    /**
     * 是否选择email
     */
    protected boolean isSelectEmail = false;
    /**
     * 是否已关联 sms
     */
    protected boolean isBindedSms = false;
    /**
     * 是否已关联email
     */
    protected boolean isBindedEmail = false;

    //下一页按钮界面
    TextView mTvNextBtn;
    //account输入框
    EditTextInputLayout mAccountEditLayout;
    //account输入框
    EditText mAccountEditView;

    //手机找回密码界面
    TextView mTvSmsBtn;
    //邮箱找回界面
    TextView mTvEmailBtn;
    //验证码输入layout
    EditTextInputLayout mVerifyNumEditLayout;
    //已绑定sms或email显示框
    TextView mTvBindMsg;
    //验证码输入editview
    EditText mVerifyNumEditText;
    //发送验证码界面
    TextView mTvSendMsg;
    //新密码界面
    EditTextInputLayout mNewPwdEditLayout;
    //新密码界面
    EditText mNewPwdEditText;
    //显示密码按钮
    ImageView mIvNewPwdDisplay;
    //删除密码按钮
    ImageView mIvNewPwdDelete;
    //验证码界面删除按钮
    ImageView mIvVerifyNumDelete;
    //用户名界面删除按钮
    ImageView mIvAccountDelete;
    //确定按钮
    TextView mTvConfirmBtn;

    /**
     * The bound phone or email of the chosen channel, read from preferences whenever SMS or email
     * is tapped. onSendMsgClick and onTvConfirmClick send it as the target. It is null until a
     * channel is tapped, and onSendMsgClick returns early while it is empty.
     */
    private String mSpBindMsg;
    private int mSpBindStatus;
    private SpUtils mSpUtils;

    /**
     * Read from the fragment arguments in onCreate.
     */
    protected String mCurrentPagePhone;
    protected String mCurrentPageEmail;

    public interface OnBtnListener {
        void onBackClickListener();

        void onCloseClickListener();

        void onRefreshRegListener(String account);
    }

    protected OnBtnListener mOnBtnListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Replaces the saved SQ_FRAGMENT entry with null before super.onCreate reads the bundle,
        // so the superclass sees null under that key.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mSpUtils = SpUtils.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCurrentPagePhone = bundle.getString(PlatformConstants.SafetyBind.SQ_CURRENTPAGE_PHONE);
            mCurrentPageEmail = bundle.getString(PlatformConstants.SafetyBind.SQ_CURRENTPAGE_EMAIL);
        }

        // The timer is built here rather than on send, so onBackClick, the request callbacks and
        // onDestroy can always cancel it. 60 000 ms in 1 000 ms steps gives one onTick per second.
        countDownUtil = new CountDownUtil(60 * 1000, 1000);
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.mOnBtnListener = onBtnListener;
    }


    public void setFragmentListener(SqFragmentListener fragmentListener) {
        this.mFragmentListener = fragmentListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sy37_more_forget_pwd, container, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the widget fields, which are all null before this call, so it must precede every
        // use below.
        SqInject.bindView(this, CommonForgetPwdFragment.class, view);

        // Prefills the account last saved by getAccountSafetyBindList. setText runs before the
        // watcher is added, so the prefill does not trigger refreshInputState.
        String account = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.SQ_FORGETPWD_ACCOUNT);
        mAccountEditView.setText(account);
        mAccountEditView.addTextChangedListener(this);
        mAccountEditView.setOnClickListener(this);
        mAccountEditView.clearFocus();

        // Only the account step is visible at start; showForgetPwdSelectPage and
        // showPageSmsOrEmail reveal the other views. The account delete icon starts hidden even
        // when an account was prefilled, until the first text change.
        mIvAccountDelete.setVisibility(View.INVISIBLE);
        mTvSmsBtn.setVisibility(View.INVISIBLE);
        mTvEmailBtn.setVisibility(View.INVISIBLE);
        mVerifyNumEditLayout.setVisibility(View.INVISIBLE);
        mNewPwdEditLayout.setVisibility(View.INVISIBLE);
        mTvConfirmBtn.setVisibility(View.INVISIBLE);

        // The fragment is the single TextWatcher and OnClickListener for all three edit texts,
        // which is why refreshInputState re-checks every field on each change.
        mVerifyNumEditText.addTextChangedListener(this);
        mVerifyNumEditText.setOnClickListener(this);
        mNewPwdEditText.addTextChangedListener(this);
        mNewPwdEditText.setOnClickListener(this);

        // Keyboard handling is set up separately for the account field alone and for the
        // code/password pair of the last step.
        SqTabViewUtil.setSingleSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_FORGET_PWD, mContext,
                mAccountEditView, mAccountEditLayout);
        SqTabViewUtil.setSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_FORGET_PWD, mContext,
                mVerifyNumEditText, mNewPwdEditText, mVerifyNumEditLayout, mNewPwdEditLayout);
    }

    /**
     * 通过手机号找回
     */
    public void onTvSmsClick(View view) {
        EventReporter.getInstance().reportBtnClick("forget_pwd_via_sms");
        // Leaves the choice step by clearing both page flags, so Back from the code step is
        // decided by isSelectSms/isSelectEmail.
        isForgetPwdNext = false;
        isForgetPwdSelect = false;
        isSelectSms = true;
        isSelectEmail = false;
        mSpBindMsg = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_MSG);
        mSpBindStatus = mSpUtils.getInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_STATUS);
        SqLogUtil.i("【忘记密码】通过SMS找回。" + mSpBindMsg);
        // isBindedSms comes from the latest bindings lookup, not from the preference just read.
        // When the phone is not bound, isForgetPwdSelect is set back to true, so the screen and
        // back navigation stay on the choice step.
        if (isBindedSms) {
            // Display form of the bound phone from encryptedDisplay. showPageSmsOrEmail prefixes
            // it with a label.
            String bindMsg = String.format("%s", RegRuleChecker.encryptedDisplay(mSpBindMsg, PlatformConstants.SafetyBind.BINDTYPE_PHONE));
            showPageSmsOrEmail(PlatformConstants.SafetyBind.BINDTYPE_PHONE, bindMsg);
        } else {
            isForgetPwdSelect = true;
            ToastView.show(getStringById(R.string.str_sy37_bind_sms_first));
        }
    }

    /**
     * 通过邮箱找回
     */
    public void onTvEmailClick(View view) {
        // Mirrors onTvSmsClick for the email channel, using the email preference keys and
        // isBindedEmail.
        EventReporter.getInstance().reportBtnClick("forget_pwd_via_email");
        isForgetPwdNext = false;
        isForgetPwdSelect = false;
        isSelectSms = false;
        isSelectEmail = true;
        //获取绑定邮箱和绑定状态
        mSpBindMsg = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_MSG);
        mSpBindStatus = mSpUtils.getInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_STATUS);
        SqLogUtil.i("【忘记密码】通过Email找回。" + mSpBindMsg);
        if (isBindedEmail) {
            String bindMsg = String.format("%s", RegRuleChecker.encryptedDisplay(mSpBindMsg, PlatformConstants.SafetyBind.BINDTYPE_EMAIL));
            showPageSmsOrEmail(PlatformConstants.SafetyBind.BINDTYPE_EMAIL, bindMsg);
        } else {
            isForgetPwdSelect = true;
            ToastView.show(getStringById(R.string.str_sy37_bind_email_first));
        }
    }

    /**
     * 发送手机号或邮箱验证码
     */
    public void onSendMsgClick(View view) {
        // Returns without any effect when PreventRepeatedClick reports a repeated tap on this view
        // id.
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_forgetpwd_sendMsg)) {
            return;
        }
        EventReporter.getInstance().reportBtnClick("forget_pwd_send");
        SqLogUtil.i("【忘记密码】发送验证码。isSelectSms=" + isSelectSms + ",isSelectEmail=" + isSelectEmail);
        // Held in a local so the anonymous callback can use it; the success toast shows exactly
        // the target that was sent.
        String bindMsg = mSpBindMsg;

        if (TextUtils.isEmpty(bindMsg)) return;
        // -1 means neither channel is selected, and then no request is sent.
        int bindType = -1;
        if (isSelectSms) {
            bindType = PlatformConstants.SafetyBind.BINDTYPE_PHONE;
        } else if (isSelectEmail) {
            bindType = PlatformConstants.SafetyBind.BINDTYPE_EMAIL;
        }
        if (bindType == -1) return;
        mVerificationCodeManager.sendCode(PlatformConstants.SafetyBind.SCENE_PWD, bindType, bindMsg,
                new VerificationCodeManager.VerificationCodeCallback() {
                    @Override
                    public void onSuccess() {
                        SqLogUtil.e("【safetyBind】验证码发送成功");
                        // The 60 s lock on the send button starts only after the send succeeds.
                        // showMsg picks its display form from isSelectSms as it is when the
                        // callback runs, and the format's second argument is an empty string.
                        countDownUtil.start();
                        String showMsg = isSelectSms ? RegRuleChecker.encryptedDisplay(bindMsg, PlatformConstants.SafetyBind.BINDTYPE_PHONE) : RegRuleChecker.encryptedDisplay(bindMsg, PlatformConstants.SafetyBind.BINDTYPE_EMAIL);
                        ToastView.show(String.format(getStringById(R.string.str_sy37_bindmsg_send_succ),
                                showMsg, ""));
                    }

                    @Override
                    public void onFail(String error) {
                        ToastView.show(error);
                        // CountDownTimer.cancel does not call onFinish, so onFinish is called
                        // directly to unlock and relabel the send button at once.
                        countDownUtil.cancel();
                        countDownUtil.onFinish();

                    }
                });
    }

    /**
     * 确定手机号或邮箱验证码，并重置密码
     */
    public void onTvConfirmClick(View view) {
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_forgetpwd_tv_confirm)) {
            return;
        }
        SqLogUtil.i("【忘记密码】确认找回");
        EventReporter.getInstance().reportBtnClick("forget_pwd_reset");
        //验证码
        String verifyCode = mVerifyNumEditText.getText().toString();
        //新输入密码
        String newPwd = mNewPwdEditText.getText().toString();
        String oldUsername = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.SQ_FORGETPWD_ACCOUNT);
        // Checks run in a fixed order, and the first failure shows a toast and stops: empty code,
        // code rejected by isExceptNumberType, empty password, invalid password, password equal to
        // the stored account name, missing stored account.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_verifycode_input_hint));
            return;
        } else if (RegRuleChecker.isExceptNumberType(verifyCode)) {
            ToastView.show(getStringById(R.string.str_sy37_verifycode_error));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastView.show(getStringById(R.string.str_sy37_input_new_pwd));
            return;
        } else if (!RegRuleChecker.isPwdValid(newPwd)) {
            // isPasswordInvalid names the failed rule. An unlisted result still stops the reset
            // but shows no toast.
            String type = RegRuleChecker.isPasswordInvalid(newPwd);
            switch (type) {
                case "single_type":
                    ToastView.show(getStringById(R.string.sy37_new_pwd_tip));
                    break;

                case "invalid_characters":
                    ToastView.show(getStringById(R.string.sy37_new_pwd_invaild_tip));
                    break;

                case "contain_space":
                    ToastView.show(getStringById(R.string.sy37_new_pwd_empty_tip));
                    break;

                default:
                    break;
            }
            return;
        } else if (newPwd.equals(oldUsername)) {
            ToastView.show(getStringById(R.string.sy37_new_same_input_tip));
            return;
        } else if (TextUtils.isEmpty(oldUsername)) {
            ToastView.show("Invalid Account");
            return;
        }
        int bindType = -1;
        if (isSelectSms) {
            bindType = PlatformConstants.SafetyBind.BINDTYPE_PHONE;
        } else if (isSelectEmail) {
            bindType = PlatformConstants.SafetyBind.BINDTYPE_EMAIL;
        }
        if (bindType == -1) return;
        // Arguments in order: channel type, bound target, code, stored account, new password.
        mSelfAccountManager.safetyBindResetPwd(bindType, mSpBindMsg, verifyCode, oldUsername, newPwd,
                new SelfAccountManager.SimpleAccountCallback() {
                    @Override
                    public void onSuccess() {
                        SqLogUtil.e("【safetyBind】重置密码成功，回到登录页");
                        // onFinish restores the send button immediately; cancel alone would leave
                        // it showing the last countdown text.
                        countDownUtil.onFinish();
                        countDownUtil.cancel(); //关闭倒计时

                        ToastView.show(getStringById(R.string.str_sy37_change_pwd_succ));
                        // In dialog mode a success reopens the account login dialog. Otherwise it
                        // reports the same callback as backing out of the first step.
                        if (isDialog) {
                            closeForgetPwdDialog();
                        } else if (mFragmentListener != null) {
                            mFragmentListener.onPageCallback("forget_pwd_next_back");
                        }
                    }

                    @Override
                    public void onFailed(int state, String errorMsg) {
                        ToastView.show(errorMsg);
                        countDownUtil.cancel();
                        countDownUtil.onFinish();
                    }
                });
    }

    /**
     * 进入下一个页面
     */
    public void onTvNextClick(View view) {
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_forgetpwd_tv_next)) {
            return;
        }
        EventReporter.getInstance().reportBtnClick("forget_pwd_next");
        //输入的用户名
        String inputUsername = mAccountEditView.getText().toString();
        // Empty input shows a hint toast. For a name failing isUserNameValid, the toast depends on
        // which check fails first: length outside 6 to 18, then spaces, then other characters. A
        // name failing none of these still stops here without a toast.
        if (TextUtils.isEmpty(inputUsername)) {
            ToastView.show(getStringById(R.string.str_sy37_page_switch_et_account));
            return;
        } else {
            if (!RegRuleChecker.isUserNameValid(inputUsername)) {
                if (!RegRuleChecker.lengthCheck(inputUsername, 6, 18)) {
                    ToastView.show(getStringById(R.string.sy37_username_tip));
                    return;
                }
                if (RegRuleChecker.containSpace(inputUsername)) {
                    ToastView.show(getStringById(R.string.sy37_username_empty_tip));
                    return;
                } else if (RegRuleChecker.isContainOtherCharacters(inputUsername)) {
                    ToastView.show(getStringById(R.string.sy37_username_invaild_tip));
                    return;
                }
                return;
            }
            //用户名合法，获取绑定手机或邮箱
            getAccountSafetyBindList(inputUsername);
        }
    }

    /**
     * 返回上一个界面
     */
    public void onBackClick(View view) {
        // Unlocks both buttons and ends any countdown before navigating, so an earlier step never
        // shows a locked send button.
        mTvSendMsg.setClickable(true);
        mTvConfirmBtn.setClickable(true);
        countDownUtil.cancel();
        countDownUtil.onFinish();
        // The page flags choose one step back. The account step leaves the flow, the choice step
        // returns to the account step, and the code step clears both inputs and returns to the
        // choice step without a toast. The same logic runs in onKey.
        if (isDialog) {
            if (isForgetPwdNext) {
                closeForgetPwdDialog();
            } else if (isForgetPwdSelect) {
                showForgetPwdNextPage();
            } else if (isSelectSms || isSelectEmail) {
                refreshEditTextInput(true, true, false);
                showForgetPwdSelectPage(isBindedSms, isBindedEmail, false);
            }
        } else {
            // Outside dialog mode every step, including those handled inside this fragment, needs
            // a non-null mFragmentListener; without one the click has no effect.
            if (null != mFragmentListener) {
                if (isForgetPwdNext) {
                    mFragmentListener.onPageCallback("forget_pwd_next_back");
                } else if (isForgetPwdSelect) {
                    showForgetPwdNextPage();
                } else if (isSelectSms || isSelectEmail) {
                    refreshEditTextInput(true, true, false);
                    showForgetPwdSelectPage(isBindedSms, isBindedEmail, false);
                }
            }
        }
    }

    /**
     * 关闭界面
     */
    public void onCloseClick(View view) {
        if (isDialog) {
            closeForgetPwdDialog();
        } else {
            if (null != mFragmentListener) {
                mFragmentListener.onPageCallback("tabview_close");
            }
        }
    }

    //点击显示或隐藏密码
    public void onNewPwdDisplayClick(View view) {
        // The field is first set to hidden, then the icon's selected flag is flipped and decides
        // the final state and icon. For example, selected false → true shows the password with the
        // display icon.
        LoginBtnUtils.setPasswordShowState(mNewPwdEditText, false);
        mIvNewPwdDisplay.setSelected(!mIvNewPwdDisplay.isSelected());
        if (mIvNewPwdDisplay.isSelected()) {
            LoginBtnUtils.setPasswordShowState(mNewPwdEditText, true);
            mIvNewPwdDisplay.setImageResource(R.drawable.sy37_icon_display);
        } else {
            LoginBtnUtils.setPasswordShowState(mNewPwdEditText, false);
            mIvNewPwdDisplay.setImageResource(R.drawable.sy37_icon_not_display);
        }
    }

    /**
     * Clears only the password field and resets its hint, and only when it has text; the
     * TextWatcher then hides this icon.
     */
    public void onNewPwdDeleteClick(View view) {
        String pwdStr = mNewPwdEditText.getText().toString();
        if (!TextUtils.isEmpty(pwdStr)) {
            refreshEditTextInput(false, true, false);
        }
    }

    /**
     * Same pattern as onNewPwdDeleteClick, for the verification-code field.
     */
    public void onVerifyNumDeleteClick(View view) {
        String verifyNumStr = mVerifyNumEditText.getText().toString();
        if (!TextUtils.isEmpty(verifyNumStr)) {
            refreshEditTextInput(true, false, false);
        }
    }

    /**
     * Same pattern, for the account field; the account saved in preferences is left unchanged.
     */
    public void onAccountDeleteClick(View view) {
        String accountStr = mAccountEditView.getText().toString();
        if (!TextUtils.isEmpty(accountStr)) {
            refreshEditTextInput(false, false, true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping a field shows its cursor, then passes whether the field has text, together with
        // true, to that field's setLayoutState.
        if (id == R.id.page_forgetpwd_et_account) {
            mAccountEditView.setCursorVisible(true);
            String usernameEditStr = mAccountEditView.getText().toString();
            if (!TextUtils.isEmpty(usernameEditStr)) {
                mAccountEditLayout.setLayoutState(true, true);
            } else {
                mAccountEditLayout.setLayoutState(false, true);
            }
        } else if (id == R.id.page_forgetpwd_et_verifynum) {
            mVerifyNumEditText.setCursorVisible(true);
            String verifyNumEditStr = mVerifyNumEditText.getText().toString();
            if (!TextUtils.isEmpty(verifyNumEditStr)) {
                mVerifyNumEditLayout.setLayoutState(true, true);
            } else {
                mVerifyNumEditLayout.setLayoutState(false, true);
            }
        } else if (id == R.id.page_forgetpwd_et_new_pwd) {
            mNewPwdEditText.setCursorVisible(true);
            String newEditStr = mNewPwdEditText.getText().toString();
            if (!TextUtils.isEmpty(newEditStr)) {
                mNewPwdEditLayout.setLayoutState(true, true);
            } else {
                mNewPwdEditLayout.setLayoutState(false, true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on both change callbacks, so each edit performs the check twice with the same
        // result.
        refreshInputState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshInputState();
    }

    /**
     * Shows each delete icon only while its field has text. The next button takes the active
     * colour and background whenever the account field has text.
     */
    public void refreshInputState() {
        String inputName = mAccountEditView.getText().toString();
        String newPassword = mNewPwdEditText.getText().toString();
        String verifyNum = mVerifyNumEditText.getText().toString();
        if (!TextUtils.isEmpty(inputName)) {
            mIvAccountDelete.setVisibility(View.VISIBLE);
            mTvNextBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
            mTvNextBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
        } else {
            mIvAccountDelete.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(newPassword)) {
            mIvNewPwdDelete.setVisibility(View.VISIBLE);
        } else {
            mIvNewPwdDelete.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(verifyNum)) {
            mIvVerifyNumDelete.setVisibility(View.VISIBLE);
        } else {
            mIvVerifyNumDelete.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 接收绑定手机或邮箱
     */
    private void showPageSmsOrEmail(int smsOrEmail, String bindmsg) {
        //提交按钮显示
        mTvConfirmBtn.setVisibility(View.VISIBLE);
        mTvConfirmBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
        mTvConfirmBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
        //显示绑定msg
        mTvBindMsg.setVisibility(View.VISIBLE);
        // Switches to the code step: the confirm button, bind message and both input layouts
        // become visible, and the account and choice views are hidden.
        mVerifyNumEditLayout.setVisibility(View.VISIBLE);
        mNewPwdEditLayout.setVisibility(View.VISIBLE);
        //关闭username输入
        mAccountEditLayout.setVisibility(View.INVISIBLE);
        mTvNextBtn.setVisibility(View.INVISIBLE);

        mTvSmsBtn.setVisibility(View.INVISIBLE);
        mTvEmailBtn.setVisibility(View.INVISIBLE);

        // The label prefix comes from string resources, with bindmsg appended. Any other
        // smsOrEmail value leaves the previous text in place.
        if (smsOrEmail == PlatformConstants.SafetyBind.BINDTYPE_PHONE) {
            String str = getStringById(R.string.str_sy37_binded_sms_msg) + bindmsg;
            mTvBindMsg.setText(str);
        } else if (smsOrEmail == PlatformConstants.SafetyBind.BINDTYPE_EMAIL) {
            String str = getStringById(R.string.str_sy37_binded_email_msg) + bindmsg;
            mTvBindMsg.setText(str);
        }
    }

    /**
     * 退出忘记密码界面
     */
    private void closeForgetPwdDialog() {
        // The login dialog is shown before this one is dismissed, and dismissAllowingStateLoss
        // lets the dismissal go through after state is saved. An IllegalArgumentException from
        // either step is only printed.
        try {
            AccountLoginDialog dialog = new AccountLoginDialog();
            dialog.setCancelable(false);
            showOtherDialogFragment(dialog);
            dismissAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求绑定的账号信息
     *
     * @param sqUsername 输入的用户名
     */
    private void getAccountSafetyBindList(String sqUsername) {
        SqLogUtil.e("【忘记密码】通过uname获取用户绑定信息: " + sqUsername);
        SqLoginHttpUtil.getAccountSafetyBindList(sqUsername, new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                SqLogUtil.e("【忘记密码】通过uname获取用户绑定信息，查询成功。" + jsonObject);
                JSONObject data = jsonObject;
                try {
                    // Each entry has a type and a message. Phone and email entries set their bound
                    // flag and save the message under their preference key, UUID entries are only
                    // saved, and other types are ignored. Here the flags only move from false to
                    // true; showForgetPwdNextPage clears them.
                    JSONArray jsonArray = data.optJSONArray(PlatformConstants.SafetyBind.BIND_LIST_KEY); //list 用array解析
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            int bindtype = jsonObj.getInt(PlatformConstants.SafetyBind.BIND_TYPE);
                            String bindmsg = jsonObj.getString(PlatformConstants.SafetyBind.BIND_MSG);
                            if (bindtype == PlatformConstants.SafetyBind.BINDTYPE_PHONE) {
                                isBindedSms = true;
                                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_MSG, bindmsg);
                            } else if (bindtype == PlatformConstants.SafetyBind.BINDTYPE_EMAIL) {
                                isBindedEmail = true;
                                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_MSG, bindmsg);
                            } else if (bindtype == PlatformConstants.SafetyBind.BINDTYPE_UUID) {
                                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_UUID_MSG, bindmsg);
                            }
                            // Saved once per entry, so with an empty or missing list the account
                            // is not saved, and onTvConfirmClick later uses whatever account was
                            // stored before.
                            mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.SQ_FORGETPWD_ACCOUNT, sqUsername);
                        }
                    }

                    // Runs even with no bindings; both buttons then get the inactive style and a
                    // toast says so. A parse error skips this call and is reported, leaving the
                    // account step on screen.
                    showForgetPwdSelectPage(isBindedSms, isBindedEmail, true);
                } catch (Exception e) {
                    BuglessAction.reportCatchException(e, sqUsername, jsonObject.toString(), BuglessActionType.ACCOUNT_SAFETY_BIND_LIST);
                }
            }

            @Override
            public void onSeverError(int status, String errorMsg) {
                //界面提示msg
                ToastView.show(errorMsg);
            }

            @Override
            public void onRequestError(int reqErrorCode, String reqError, VolleyError error) {
                SqLogUtil.e("【忘记密码】通过uname获取用户绑定信息，请求失败：" + reqError);
                BuglessAction.reportCatchException(error, sqUsername, reqError, BuglessActionType.ACCOUNT_SAFETY_BIND_LIST);
                ToastView.show(reqError);
            }
        });
    }

    /**
     * 忘记密码界面初次加载 检查关联，显示手机号和邮箱
     *
     * @param istip         是否toast提示
     */
    private void showForgetPwdSelectPage(boolean isSmsBinded, boolean isEmailBinded, boolean istip) {
        // Marks the choice step and resets the send button's text, colour and clickability for the
        // coming code step.
        isForgetPwdNext = false;
        isForgetPwdSelect = true;
        mTvSendMsg.setClickable(true);
        mTvSendMsg.setText(getStringById(R.string.str_sy37_bind_send_msg));
        mTvSendMsg.setTextColor(getColorById(R.color.sy37_color_binding));

        mTvSmsBtn.setVisibility(View.VISIBLE);
        mTvSmsBtn.setClickable(true);
        mTvEmailBtn.setVisibility(View.VISIBLE);
        mTvEmailBtn.setClickable(true);

        mTvBindMsg.setVisibility(View.INVISIBLE);
        mVerifyNumEditLayout.setVisibility(View.INVISIBLE);
        mNewPwdEditLayout.setVisibility(View.INVISIBLE);
        mTvConfirmBtn.setVisibility(View.INVISIBLE);

        mTvNextBtn.setVisibility(View.INVISIBLE);
        mAccountEditView.setVisibility(View.INVISIBLE);
        mAccountEditLayout.setVisibility(View.INVISIBLE);

        // Bound channels get the active style and unbound ones the normal style. Both stay
        // clickable, and onTvSmsClick/onTvEmailClick decide from the bound flags.
        if (isSmsBinded) {
            mTvSmsBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
            mTvSmsBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
        } else {
            mTvSmsBtn.setTextColor(getColorById(R.color.sy37_color_binded));
            mTvSmsBtn.setBackgroundResource(R.drawable.style_btn_bg_normal);
        }

        if (isEmailBinded) {
            mTvEmailBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
            mTvEmailBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
        } else {
            mTvEmailBtn.setTextColor(getColorById(R.color.sy37_color_binded));
            mTvEmailBtn.setBackgroundResource(R.drawable.style_btn_bg_normal);
        }
        // istip is true only for the lookup result, so coming back here with Back shows no toast.
        if (!isSmsBinded && !isEmailBinded && istip) {
            ToastView.show(getStringById(R.string.str_sy37_bind_msg_null));
        }
    }

    /**
     * 忘记密码界面第一步 用户名界面
     */
    private void showForgetPwdNextPage() {
        // Clears every flag, including the bound flags, so the next lookup starts from false. The
        // account text is kept.
        isForgetPwdNext = true;
        isForgetPwdSelect = false;
        isSelectSms = false;
        isSelectEmail = false;
        isBindedSms = false;
        isBindedEmail = false;
        mTvSmsBtn.setVisibility(View.INVISIBLE);
        mTvEmailBtn.setVisibility(View.INVISIBLE);
        mTvBindMsg.setVisibility(View.INVISIBLE);
        mVerifyNumEditLayout.setVisibility(View.INVISIBLE);
        mNewPwdEditLayout.setVisibility(View.INVISIBLE);
        mTvConfirmBtn.setVisibility(View.INVISIBLE);

        mTvNextBtn.setVisibility(View.VISIBLE);
        mAccountEditView.setVisibility(View.VISIBLE);
        mAccountEditLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 改变忘记密码输入框 文本 和 hint
     *
     * @param isVerifyNum 验证码界面
     * @param isPassword  密码界面
     * @param isAccount   账号界面
     */
    private void refreshEditTextInput(boolean isVerifyNum, boolean isPassword, boolean isAccount) {
        // Each flag clears one field and restores its hint and hint colour. setText("") fires the
        // TextWatcher, which hides the matching delete icon.
        if (isVerifyNum) {
            mVerifyNumEditText.setText("");
            mVerifyNumEditText.setHint(getStringById(R.string.str_sy37_bind_verifycode_input_hint));
            mVerifyNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
        if (isPassword) {
            mNewPwdEditText.setText("");
            mNewPwdEditText.setHint(getStringById(R.string.str_sy37_input_new_pwd));
            mNewPwdEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
        if (isAccount) {
            mAccountEditView.setText("");
            mAccountEditView.setHint(getStringById(R.string.str_sy37_page_switch_et_account));
            mAccountEditView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every back-key event is consumed by returning true, but navigation runs only on
        // ACTION_UP, so one press moves one step.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (isDialog) {
                    if (isForgetPwdNext) {
                        //目前发现界面是账号界面，回到登录页
                        closeForgetPwdDialog();
                    } else if (isForgetPwdSelect) {
                        //目前发现界面是绑定选择界面，返回账号界面
                        showForgetPwdNextPage();
                    } else if (isSelectSms || isSelectEmail) {
                        //目前发现界面是sms或邮箱绑定界面，返回绑定选择界面
                        refreshEditTextInput(true, true, false);
                        showForgetPwdSelectPage(isBindedSms, isBindedEmail, false);
                    }
                } else {
                    // With no mFragmentListener outside dialog mode, the key is still consumed and
                    // nothing changes.
                    if (null != mFragmentListener) {
                        if (isForgetPwdNext) {
                            mFragmentListener.onPageCallback("forget_pwd_next_back");
                        } else if (isForgetPwdSelect) {
                            showForgetPwdNextPage();
                        } else if (isSelectSms || isSelectEmail) {
                            refreshEditTextInput(true, true, false);
                            showForgetPwdSelectPage(isBindedSms, isBindedEmail, false);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick no longer updates the send button after destruction.
        countDownUtil.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Created in onCreate and shared by send, confirm, back and onDestroy.
     */
    private CountDownUtil countDownUtil;

    class CountDownUtil extends CountDownTimer {

        public CountDownUtil(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time to whole seconds and subtracts one. For example, 59 600 ms
            // → round(59.6) = 60 → "59s", and about 1 000 ms shows "0s".
            int millis = (int) (Math.round(millisUntilFinished / 1000.0) - 1);
            // Set unclickable on every tick, because showForgetPwdSelectPage and onBackClick can
            // make it clickable again.
            mTvSendMsg.setClickable(false);
            mTvSendMsg.setText(String.valueOf(millis) + "s");
            mTvSendMsg.setGravity(Gravity.CENTER);
            mTvSendMsg.setTextColor(getColorById(R.color.sy37_color_binded));
        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            // Also called directly to unlock early. It restores clickability, the resend label and
            // the active colour.
            mTvSendMsg.setClickable(true);
            mTvSendMsg.setText(getStringById(R.string.str_sy37_bind_resend));
            mTvSendMsg.setGravity(Gravity.CENTER);
            mTvSendMsg.setTextColor(getColorById(R.color.sy37_color_binding));
        }
    }
}
