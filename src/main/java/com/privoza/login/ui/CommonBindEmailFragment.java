/*
 * Runs a screen that binds an email address to the account or replaces an already bound one.
 * initSpBindResult switches it between three page states: bound (a display form of the address and
 * a change button), change (the old address is verified through a code typed into a split input)
 * and unbound (email and code fields with a send button). onCreate loads the saved address and
 * status from the "sq_prefs_sea" preferences, and the bound page is chosen only when both are
 * present. Sending a code starts a 60-second CountDownUtil, and the isClickSafetyBindSend and
 * isBindedEmailChange flags decide whether it labels the send button or the confirm button. A
 * successful change verification moves to the unbound page so a new address can be bound, and a
 * successful bind writes the address and BOUND status back to preferences.
 */
package com.privoza.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.CustomerWebActivity;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.cyrelia.common.util.StatusBarUtil;
import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.RegRuleChecker;
import com.privoza.login.self.SelfAccountManager;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.self.VerificationCodeManager;
import com.privoza.login.ui.dialog.MoreForgetPwdDialog;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.tab.SqTabViewUtil;
import com.privoza.login.ui.verifyCodeInput.SplitEditTextView;

/**
 * des:  邮箱绑定或改绑
 */
public class CommonBindEmailFragment extends BaseDialogFragment implements TextWatcher, View.OnClickListener {

    /**
     * Both managers are created once per fragment instance; their callbacks drive the page-state
     * changes below.
     */
    private final SelfAccountManager mSelfAccountManager = new SelfAccountManager();
    private final VerificationCodeManager mVerificationCodeManager = new VerificationCodeManager();
    protected SqFragmentListener fragmentListener;

    Context mContext;
    TextView mTvTitle;
    EditTextInputLayout mEmailEditTextLayout;
    EditText mEmailNumEditText;
    ImageView mIvEmailDelete;
    EditTextInputLayout mVerifyNumEditTextLayout;
    EditText mVerifyNumEditText;
    ImageView mIvVerifyNumDelete;
    TextView mSendMsgBtn;
    TextView mConfirmBtn;
    //绑定成功布局
    View mLayoutSucc;
    //改绑布局
    View mLayoutChange;
    private SplitEditTextView mLayoutChangeSplitEdit;
    TextView mTvTipChange;
    ImageView mIvSucc;
    TextView mTvSucc;

    /**
     * Created once in onCreate and reused for every send, so a new send restarts the same
     * 60-second window with start().
     */
    private CountDownUtil countDownUtil;
    /**
     * Holds the text as it was before the latest change and is shared by all three watched inputs.
     * onTextChanged compares against it to skip changes that leave the content identical.
     */
    private String mBeforeText;
    /**
     * Bind status and address loaded from preferences. They are reloaded before a change so that
     * the code goes to the stored address, not to anything typed.
     */
    protected int mSpBindStatus;
    protected String mSpBindMsg;
    private SpUtils mSpUtils;
    protected OnBtnListener mOnBtnListener;

    public interface OnBtnListener {
        void onRefreshRegListener(String payToken);

        void onBackClickListener();

        void onCloseClickListener();
    }

    public void setFragmentListener(SqFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    protected boolean isDialog = false;
    protected boolean isFragment = true;
    protected boolean isBindedEmail = false;//标识是否绑定
    protected boolean isBindedEmailChange = false;//是否点击更换邮箱
    protected boolean isClickSafetyBindSend = false;//安全绑定界面，是否点击过发送验证码
    protected boolean isSafetyBindVerifySucc = false;//安全绑定界面，是否安全绑定验证通过
    private boolean isReceiveNewData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SQ_FRAGMENT entry of the saved state is overwritten with null before super.onCreate
        // reads the bundle.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mSpUtils = SpUtils.getInstance();
        mSpBindMsg = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_MSG);
        mSpBindStatus = mSpUtils.getInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_STATUS);
        // 60000 ms in 1000 ms steps gives about one onTick per second.
        countDownUtil = new CountDownUtil(60 * 1000, 1000);
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        mOnBtnListener = onBtnListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sy37_more_bind_email, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields must be bound before initbindemail, which sets texts and visibility on them.
        SqInject.bindView(this, CommonBindEmailFragment.class, view);

        initbindemail();

        initBindTipChange();

        // Watchers are attached only after the initial page state is set. Otherwise the setText
        // calls in initSpBindResult would reach refreshInputState, which reads
        // mLayoutChangeSplitEdit, and that view is only looked up further down.
        mVerifyNumEditText.addTextChangedListener(this);
        mEmailNumEditText.addTextChangedListener(this);
        mVerifyNumEditText.clearFocus();
        mEmailNumEditText.clearFocus();

        mIvEmailDelete.setVisibility(View.INVISIBLE);
        mIvVerifyNumDelete.setVisibility(View.INVISIBLE);

        //监听软键盘弹出，收起
        SqTabViewUtil.setSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_BIND_EMAIL, mContext, mEmailNumEditText, mVerifyNumEditText, mEmailEditTextLayout, mVerifyNumEditTextLayout);

        mVerifyNumEditText.setOnClickListener(this);
        mEmailNumEditText.setOnClickListener(this);
        // Found by R id rather than through the binder. initSpBindResult null-checks it because
        // the first page-state call runs before this assignment.
        mLayoutChangeSplitEdit = (SplitEditTextView) view.findViewById(R.id.page_bindemail_split_edit);
        mLayoutChangeSplitEdit.addTextChangedListener(this);
        mLayoutChangeSplitEdit.setOnClickListener(this);
    }

    public void onSendMsg(View view) {
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_bindemail_sendMsg)) {
            return;
        }
        EventReporter.getInstance().reportBtnClick("account_service_bind_email_send");
        String bindMsg = mEmailNumEditText.getText().toString();
        // Checks run in this order: empty, RegRuleChecker.isExceptNumberType, then email format.
        // Both rule failures show the same error toast, and no code is sent.
        if (!TextUtils.isEmpty(bindMsg)) {
            if (RegRuleChecker.isExceptNumberType(bindMsg)) {
                if (RegRuleChecker.checkEmailFormat(bindMsg)) {
                    sendVerificationCode(bindMsg);
                } else {
                    ToastView.show(getStringById(R.string.str_sy37_bind_email_error_tip));
                }
            } else {
                ToastView.show(getStringById(R.string.str_sy37_bind_email_error_tip));
            }
        } else {
            ToastView.show(getStringById(R.string.str_sy37_bind_email_empty));
        }
    }

    private void sendVerificationCode(final String bindMsg) {
        mVerificationCodeManager.sendCode(PlatformConstants.SafetyBind.SCENE_BIND, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, bindMsg, new VerificationCodeManager.VerificationCodeCallback() {
            @Override
            public void onSuccess() {
                SqLogUtil.e("【safetyBind】验证码发送成功");
                // Setting this flag before start() makes the first tick relabel the send button
                // with the countdown.
                isClickSafetyBindSend = true;
                countDownUtil.start();
                // Formats the send-success string with the display form of the address and an
                // empty second argument; initBindTipChange fills that second slot with a link text
                // instead.
                ToastView.show(String.format(getStringById(R.string.str_sy37_bindmsg_send_succ), RegRuleChecker.encryptedDisplay(bindMsg, PlatformConstants.SafetyBind.BINDTYPE_EMAIL), ""));
            }

            @Override
            public void onFail(String message) {
                ToastView.show(message);
                //发送失败后，恢复界面
                if (isBindedEmailChange) {
                    SqLogUtil.e("【safetyBind】更换邮箱，验证码发送失败");
                    // Cancelling and then calling onFinish directly resets both buttons to
                    // clickable and puts the resend label on the confirm button at once, without
                    // waiting out the timer.
                    countDownUtil.cancel();
                    countDownUtil.onFinish();
                }
            }
        });
    }

    public void onTvConfirmClick(View view) {
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_bindemail_tv_confirm)) {
            return;
        }

        String emailNum = mEmailNumEditText.getText().toString();
        //未输入邮箱时，使用已保存的绑定信息
        emailNum = TextUtils.isEmpty(emailNum) ? mSpBindMsg : emailNum;
        String verifyNum = mVerifyNumEditText.getText().toString();
        // When the address is bound or the change page is already open, confirm means change or
        // resend. It ignores the typed values, reloads the stored address and sends the code to
        // that address.
        if (isBindedEmail || isBindedEmailChange) {
            EventReporter.getInstance().reportBtnClick("account_service_bind_email_change");
            SqLogUtil.e("【safetyBind】点击更换邮箱，发送验证码");
            //点击更换邮箱
            isBindedEmailChange = true;
            mSpBindMsg = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_MSG);
            mSpBindStatus = mSpUtils.getInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_STATUS);
            initBindTipChange();
            // BOUND_CHANGE sets isBindedEmailChange and clears the split input before the send, so
            // the countdown that follows labels the confirm button.
            initSpBindResult(PlatformConstants.SafetyBind.BOUND_CHANGE, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, "", 1);
            sendVerificationCode(mSpBindMsg);
        } else {
            EventReporter.getInstance().reportBtnClick("account_service_bind_email_confirm");
            if (checkInputValid(emailNum, verifyNum)) {
                bind(emailNum, verifyNum);
            }
        }
    }

    private void bind(final String bind_msg, String verifyCode) {
        mSelfAccountManager.safetyBind(PlatformConstants.SafetyBind.BINDTYPE_EMAIL, bind_msg, verifyCode, new SelfAccountManager.SimpleAccountCallback() {
            @Override
            public void onSuccess() {
                SqLogUtil.e("【safetyBind】绑定邮箱成功");
                //重置界面状态，绑定成功，区分绑定与改绑
                countDownUtil.onFinish();
                countDownUtil.cancel();
                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_MSG, bind_msg);
                mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_STATUS, PlatformConstants.SafetyBind.BOUND);
                isBindedEmail = true;
                isBindedEmailChange = false;
                isSafetyBindVerifySucc = false;
                // Passing the non-empty new address is what selects the success layout instead of
                // the empty input form.
                initSpBindResult(PlatformConstants.SafetyBind.BOUND, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, bind_msg, 1);
                ToastView.show(getStringById(R.string.str_sy37_bind_succ));
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastView.show(msg);
            }
        });
    }

    private boolean checkInputValid(String bind_msg, String verify_code) {
        // Returns true only when both email and code are non-empty and the email passes
        // checkEmailFormat; each failure shows its own toast. Example: an empty email with a
        // filled code gives the empty-email toast, never the format one.
        if (TextUtils.isEmpty(bind_msg)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_email_empty));
        } else if (TextUtils.isEmpty(verify_code)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_verifycode_empty));
        } else {
            if (!RegRuleChecker.checkEmailFormat(bind_msg)) {
                //邮箱格式错误提示
                if (!TextUtils.isEmpty(verify_code)) {
                    ToastView.show(getStringById(R.string.str_sy37_bind_email_error_tip));
                }
            } else {
                return true;
            }
        }
        return false;
    }

    public void onBackClick(View view) {
        // Buttons are re-enabled and the timer stopped before navigating, so no later tick
        // relabels buttons on the page being left.
        mSendMsgBtn.setClickable(true);
        mConfirmBtn.setClickable(true);
        countDownUtil.cancel();
        countDownUtil.onFinish();
        if (isDialog) {
            //首页对话框
            closebindemailDialog("showForgetPwdSelectPage");
        } else {
            // Back steps one page at a time. From the change page it returns to the bound page
            // with the stored address, and from the post-verification unbound page it returns to
            // the change page. Otherwise it leaves through the listener.
            if (isBindedEmailChange) {
                isBindedEmailChange = false;
                initSpBindResult(PlatformConstants.SafetyBind.BOUND, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, mSpBindMsg, 1);
            } else if (isSafetyBindVerifySucc) {
                isSafetyBindVerifySucc = false;
                initSpBindResult(PlatformConstants.SafetyBind.BOUND_CHANGE, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, "", 1);
            } else {
                if (isFragment || isBindedEmail) {
                    if (fragmentListener != null) {
                        fragmentListener.onPageCallback("reset_pwd_back");
                    }
                }
            }
        }
    }

    public void onCloseClick(View view) {
        // The dialog case swaps to the forget-password dialog. Otherwise the host is told to close
        // with "tabview_close", and nothing happens if no listener is set.
        if (isDialog) {
            //首页对话框
            closebindemailDialog("showForgetPwdSelectPage");
        } else {
            if (fragmentListener != null) {
                fragmentListener.onPageCallback("tabview_close");
            }
        }
    }

    public void onEmailboxDeleteClick(View view) {
        //邮箱删除按钮
        if (!TextUtils.isEmpty(mEmailNumEditText.getText().toString())) {
            mEmailNumEditText.setText("");
            mEmailNumEditText.setHint(getStringById(R.string.str_sy37_bind_email_input_hint));
            mEmailNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    public void onEmailVerifyNumDeleteClick(View view) {
        //验证码删除按钮
        if (!TextUtils.isEmpty(mVerifyNumEditText.getText().toString())) {
            mVerifyNumEditText.setText("");
            mVerifyNumEditText.setHint(getStringById(R.string.str_sy37_bind_verifycode_input_hint));
            mVerifyNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    @Override
    public void onClick(View v) {
        //Edittext点击事件
        int id = v.getId();
        // Tapping a field shows its cursor and tells its layout whether the field already has
        // text, passed as the first argument of setLayoutState.
        if (id == R.id.page_bindemail_et_emailbox) {
            mEmailNumEditText.setCursorVisible(true);
            if (!TextUtils.isEmpty(mEmailNumEditText.getText().toString())) {
                mEmailEditTextLayout.setLayoutState(true, true);
            } else {
                mEmailEditTextLayout.setLayoutState(false, true);
            }
        } else if (id == R.id.page_bindemail_et_verifynum) {
            mVerifyNumEditText.setCursorVisible(true);
            if (!TextUtils.isEmpty(mVerifyNumEditText.getText().toString())) {
                mVerifyNumEditTextLayout.setLayoutState(true, true);
            } else {
                mVerifyNumEditTextLayout.setLayoutState(false, true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mBeforeText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Compares the full content before and after the change. Replacing text with identical
        // text, as refreshInputState does with the split input, therefore triggers neither another
        // refresh nor another verify call.
        if (mBeforeText == null || !mBeforeText.contentEquals(s)) {
            refreshInputState();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 输入框文本变化，刷新ui
     */
    public void refreshInputState() {
        // Runs for a change in any of the three inputs and reads all of them, so both delete icons
        // are recomputed together.
        String verifyNum = mVerifyNumEditText.getText().toString();
        String emailBoxNum = mEmailNumEditText.getText().toString();
        String verifyNumChange = mLayoutChangeSplitEdit.getText().toString();
        //邮箱、验证码输入框右侧删除按钮显示
        if (!TextUtils.isEmpty(emailBoxNum)) {
            mIvEmailDelete.setVisibility(View.VISIBLE);
        } else {
            mIvEmailDelete.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(verifyNum)) {
            mIvVerifyNumDelete.setVisibility(View.VISIBLE);
        } else {
            mIvVerifyNumDelete.setVisibility(View.INVISIBLE);
        }

        if (isBindedEmailChange) {
            //校验验证码是否填满，是否可以进行校验
            SqLogUtil.e("【safetyBind】更换邮箱页面，验证码验证");
            // Verification fires only on the change page, once the split input holds 6 or more
            // characters. It checks the code against the stored address, not a typed one.
            if (!TextUtils.isEmpty(verifyNumChange) && verifyNumChange.length() >= 6) {
                StatusBarUtil.hideSystemKeyBoard(mContext, mLayoutChangeSplitEdit);
                mLayoutChangeSplitEdit.setText(verifyNumChange);
                final String bindMsg = mSpBindMsg;
                mVerificationCodeManager.verifyCode(PlatformConstants.SafetyBind.BINDTYPE_EMAIL, bindMsg, verifyNumChange, new VerificationCodeManager.VerificationCodeCallback() {
                    @Override
                    public void onSuccess() {
                        //改绑邮箱，验证成功，更新状态。
                        SqLogUtil.e("【safetyBind】改绑邮箱，验证码验证成功");
                        // isBindedEmail is cleared and isSafetyBindVerifySucc set before the
                        // UNBOUND switch. That makes the unbound page show the new-email title and
                        // lets back return to the change page.
                        isBindedEmail = false;
                        isBindedEmailChange = false;
                        isSafetyBindVerifySucc = true;
                        countDownUtil.onFinish();
                        countDownUtil.cancel();
                        initSpBindResult(PlatformConstants.SafetyBind.UNBOUND, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, "", 1);
                    }

                    @Override
                    public void onFail(String error) {
                        ToastView.show(error);
                    }
                });
            }
        }
    }

    private void initbindemail() {//初始化绑定邮件
        // The bound page needs both a non-empty stored address and a status equal to BOUND;
        // anything else, including no saved data, opens the empty form.
        if (!TextUtils.isEmpty(mSpBindMsg) && (mSpBindStatus == PlatformConstants.SafetyBind.BOUND)) {
            isBindedEmail = true;
            initSpBindResult(PlatformConstants.SafetyBind.BOUND, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, mSpBindMsg, 1);
        } else {
            isBindedEmail = false;
            initSpBindResult(PlatformConstants.SafetyBind.UNBOUND, PlatformConstants.SafetyBind.BINDTYPE_EMAIL, "", 1);
        }
    }

    /**
     * 更新页面状态，绑定状态下，更换邮箱
     *
     * @param page_status 页面状态
     * @param bind_type   绑定方式
     */
    protected void initSpBindResult(final int page_status, int bind_type, String bind_msg, int total_bind) {
        //界面重载，清除发送时状态
        PreventRepeatedClick.clear();
        mSendMsgBtn.setClickable(true);
        mConfirmBtn.setClickable(true);

        // Each branch sets the state flags itself, so callers choose only page_status and, for
        // BOUND, the address to show.
        if (page_status == PlatformConstants.SafetyBind.BOUND) {
            SqLogUtil.e("【safetyBind】已绑定状态，更新页面");
            isBindedEmail = true;
            isBindedEmailChange = false;
            isSafetyBindVerifySucc = false;
            mLayoutChange.setVisibility(View.INVISIBLE);
            countDownUtil.cancel();
            mTvTitle.setText(getStringById(R.string.sy37_page_more_bind_email));
            // A non-empty address shows the success layout with its display form. An empty one
            // falls back to the input form with the confirm-bind label.
            if (!TextUtils.isEmpty(bind_msg)) {
                mConfirmBtn.setText(getStringById(R.string.str_sy37_bind_email_change));
                mLayoutSucc.setVisibility(View.VISIBLE);
                mIvSucc.setVisibility(View.VISIBLE);
                mTvSucc.setVisibility(View.VISIBLE);
                String bindMsgEncry = RegRuleChecker.encryptedDisplay(bind_msg, PlatformConstants.SafetyBind.BINDTYPE_EMAIL);
                // Any '+' is removed from the display form before it is shown.
                mTvSucc.setText(String.format("%s", bindMsgEncry.replace("+", "")));
                mEmailEditTextLayout.setVisibility(View.INVISIBLE);
                mVerifyNumEditTextLayout.setVisibility(View.INVISIBLE);
            } else {
                mConfirmBtn.setText(getStringById(R.string.str_sy37_confirm_bind));
                mLayoutSucc.setVisibility(View.INVISIBLE);
                mIvSucc.setVisibility(View.INVISIBLE);
                mTvSucc.setVisibility(View.INVISIBLE);
                mEmailEditTextLayout.setVisibility(View.VISIBLE);
                mVerifyNumEditTextLayout.setVisibility(View.VISIBLE);
            }
        } else if (page_status == PlatformConstants.SafetyBind.BOUND_CHANGE) {
            SqLogUtil.e("【safetyBind】改绑邮箱，更新页面");
            isBindedEmail = false;
            isBindedEmailChange = true;
            isSafetyBindVerifySucc = false;
            mLayoutChange.setVisibility(View.VISIBLE);
            if (mLayoutChangeSplitEdit != null) {
                mLayoutChangeSplitEdit.setText("");
            }
            mLayoutSucc.setVisibility(View.INVISIBLE);
            mIvSucc.setVisibility(View.INVISIBLE);
            mTvSucc.setVisibility(View.INVISIBLE);
            mEmailEditTextLayout.setVisibility(View.INVISIBLE);
            mVerifyNumEditTextLayout.setVisibility(View.INVISIBLE);
            mTvTitle.setText(getStringById(R.string.str_sy37_bind_email_change_title));
            mConfirmBtn.setText(getStringById(R.string.str_sy37_bind_resend));
        } else if (page_status == PlatformConstants.SafetyBind.UNBOUND) {
            SqLogUtil.e("【safetyBind】未绑定状态，更新页面");
            isBindedEmail = false;
            isBindedEmailChange = false;
            mLayoutChange.setVisibility(View.INVISIBLE);
            mLayoutSucc.setVisibility(View.INVISIBLE);
            mIvSucc.setVisibility(View.INVISIBLE);
            mTvSucc.setVisibility(View.INVISIBLE);

            mEmailEditTextLayout.setVisibility(View.VISIBLE);
            mVerifyNumEditTextLayout.setVisibility(View.VISIBLE);
            //清空输入框，重置按钮状态
            mEmailNumEditText.setText("");
            mEmailNumEditText.setHint(getStringById(R.string.str_sy37_bind_email_input_hint));
            mEmailNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
            mSendMsgBtn.setText(getStringById(R.string.str_sy37_bind_send_msg));
            mSendMsgBtn.setClickable(true);
            mSendMsgBtn.setTextColor(getColorById(R.color.sy37_color_binding));
            mVerifyNumEditText.setText("");
            mVerifyNumEditText.setHint(getStringById(R.string.str_sy37_bind_verifycode_input_hint));
            mVerifyNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
            if (isSafetyBindVerifySucc) {
                mTvTitle.setText(getStringById(R.string.str_sy37_verify_new_email_title));
            } else {
                mTvTitle.setText(getStringById(R.string.sy37_page_more_bind_email));
            }
            mConfirmBtn.setText(getStringById(R.string.str_sy37_confirm_bind));
            mConfirmBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
        }
    }

    /**
     * 关闭绑定邮箱对话框，打开忘记密码对话框
     *
     * @param currentPage 传给忘记密码对话框的当前页面
     */
    private void closebindemailDialog(String currentPage) {
        // An IllegalArgumentException from creating, showing or dismissing is caught and printed.
        // If it comes before dismissAllowingStateLoss, the current dialog stays open.
        try {
            MoreForgetPwdDialog moreForgetPwdDialog = new MoreForgetPwdDialog();
            Bundle bundle = new Bundle();
            // The current-page key is added only for a non-empty name; otherwise the
            // forget-password dialog receives an empty bundle.
            if (!TextUtils.isEmpty(currentPage)) {
                bundle.putString(PlatformConstants.SafetyBind.SQ_CURRENTPAGE_EMAIL, currentPage);
            }
            moreForgetPwdDialog.setArguments(bundle);
            moreForgetPwdDialog.setCancelable(false);
            showOtherDialogFragment(moreForgetPwdDialog);
            dismissAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置改绑提示文本
     */
    private void initBindTipChange() {
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Uses the typed email when present, else the stored one, as the address shown in the
            // tip.
            String phone = mEmailNumEditText.getText().toString().trim();
            //改绑时，本地未保存输入信息，需取出已绑定信息
            phone = TextUtils.isEmpty(phone) ? mSpBindMsg : phone;
            String fill = String.format("%s", RegRuleChecker.encryptedDisplay(phone, PlatformConstants.SafetyBind.BINDTYPE_EMAIL));
            String invalid = getStringById(R.string.str_sy37_bind_change_tip_invalid_receive_code);
            // The send-success template receives the display address and the link text as its two
            // arguments, and their positions in the result locate the two spans.
            String text = String.format(getStringById(R.string.str_sy37_bindmsg_send_succ), fill, invalid);
            ssb.append(text);
            // If either piece is not found, indexOf gives -1 and setSpan throws. The catch below
            // then leaves the tip text unset.
            int curPos = text.indexOf(fill);
            // The address span only recolors the text and removes the underline; clicking it does
            // nothing.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);    //去除超链接的下划线
                    ds.setColor(getColorById(R.color.sy37_color_tips_gray));
                }
                @Override
                public void onClick(View view) {

                }
            }, curPos, curPos + fill.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            curPos = text.indexOf(invalid);
            // The link span opens the customer-service web page when tapped.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    SqLogUtil.e("无法接收验证码？");
                    CustomerWebActivity.openActionWebPage(mContext, UrlSqPlatform.CUSTOMER_SERVICE_V3);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);    //去除超链接的下划线
                    ds.setColor(getColorById(R.color.sy37_color_login_fragment_agreement));
                }
            }, curPos, curPos + invalid.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            mTvTipChange.setText(ssb);
            //设置可以点击
            mTvTipChange.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed on both key down and key up but acts only on ACTION_UP, so one press
        // opens the forget-password dialog once. Other keys are passed on.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                closebindemailDialog("showForgetPwdSelectPage");
                return true;
            default:
                return false;
        }
    }

    /**
     * Drives button labels only. Which button counts down depends on the flags at tick time, so
     * both buttons show it when both flags are set.
     */
    class CountDownUtil extends CountDownTimer {

        public CountDownUtil(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //可变秒单位，四舍五入
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: the first tick at about 60000 ms gives round(60.0) − 1 = 59, shown as
            // "59s"; a tick at 1200 ms gives round(1.2) − 1 = 0.
            int sec = (int) (Math.round((double) millisUntilFinished / 1000) - 1);
            if (isBindedEmailChange) {
                //更换邮箱时，在确认按钮上倒计时
                mConfirmBtn.setClickable(false);
                mConfirmBtn.setBackgroundResource(R.drawable.style_btn_bg_normal);
                mConfirmBtn.setText(String.valueOf(sec) + "s");
                mConfirmBtn.setTextColor(getColorById(R.color.sy37_color_binded));
            }
            if (isClickSafetyBindSend) {
                mSendMsgBtn.setClickable(false);
                mSendMsgBtn.setText(String.valueOf(sec) + "s");
                mSendMsgBtn.setGravity(Gravity.CENTER);
                mSendMsgBtn.setTextColor(getColorById(R.color.sy37_color_binded));
            }
        }

        @Override
        public void onFinish() {
            // Other methods also call this directly to reset the buttons without the timer
            // expiring. It restores the normal background, then sets the resend labels for
            // whichever flags are set.
            mSendMsgBtn.setClickable(true);
            mConfirmBtn.setClickable(true);
            mConfirmBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
            if (isBindedEmailChange) {
                //更换邮箱时，更新确认按钮为重新发送
                mConfirmBtn.setText(getStringById(R.string.str_sy37_bind_resend));
                mConfirmBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
            }

            if (isClickSafetyBindSend) {
                mSendMsgBtn.setText(getStringById(R.string.str_sy37_bind_resend));
                mSendMsgBtn.setTextColor(getColorById(R.color.sy37_color_binding));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot update views of a destroyed fragment.
        countDownUtil.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
