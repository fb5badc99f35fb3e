/*
 * Runs the phone-binding screen as one of three views that initSpBindResult switches between: an
 * entry form for an unbound account, a masked display of the bound number, and a code-entry panel
 * that confirms the current number before it is replaced. Bound state is read from the
 * "sq_prefs_sea" preferences in onCreate and written back only after a successful bind. The fields
 * isBindedPhone, isBindedPhoneChange and isSafetyBindVerifySucc record the current step and decide
 * what the confirm button, back button, timer callbacks and text watcher do. A 60-second
 * CountDownUtil locks the send and confirm buttons between code requests. The area-code spinner is
 * filled from a server config request, with a fixed fallback list.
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
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.CustomerWebActivity;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.privoza.login.R;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.data.LocalePhoneBean;
import com.privoza.login.self.RegRuleChecker;
import com.privoza.login.self.SelfAccountManager;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.self.VerificationCodeManager;
import com.privoza.login.ui.dialog.MoreForgetPwdDialog;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.spinner.OnSpinnerItemSelectedListener;
import com.privoza.login.ui.spinner.SqSpinner;
import com.privoza.login.ui.tab.SqTabViewUtil;
import com.privoza.login.ui.verifyCodeInput.SplitEditTextView;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 手机号绑定页面：未绑定时绑定手机号，已绑定时回显并可通过验证码更换手机号。
 */
public class CommonBindPhoneFragment extends BaseDialogFragment implements
        TextWatcher,
        View.OnClickListener
{
    public interface OnBtnListener {
        void onBackClickListener();
        void onCloseClickListener();
        void onRefreshRegListener(String password);
    }
    protected OnBtnListener mOnBtnListener;
    public void setOnBtnListener(OnBtnListener listener) {
        mOnBtnListener = listener;
    }
    /**
     * fragmentListener receives the "reset_pwd_back" and "tabview_close" page callbacks from
     * onBackClick and onCloseClick. Both check it for null, so it may be left unset.
     */
    public void setFragmentListener(SqFragmentListener listener) {
        fragmentListener = listener;
    }

    /**
     * These package-private view fields are assigned by CommonBindPhoneFragment$ViewBinder during
     * SqInject.bindView, so they are null until onViewCreated has run.
     */
    TextView mTvTitle;
    EditTextInputLayout mPhoneNumEditTextLayout;
    EditText mPhoneNumEditText;
    ImageView mIvPhoneNumDelete;
    EditTextInputLayout mVerifyNumEditTextLayout;
    EditText mVerifyNumEditText;
    ImageView mIvVerifyNumDelete;
    TextView mSendMsgBtn;
    TextView mConfirmBtn;
    TextView mTvPhoneCode;
    View mLayoutArea;
    View mLayoutSucc;
    View mLayoutChange;
    TextView mTvTipChange;
    ImageView mIvSucc;
    TextView mTvSucc;
    View mBindphoneArea;

    /**
     * The change panel's split code input. It is found with findViewById only after the initial
     * view state is applied, so code that can run earlier must null-check it, as initSpBindResult
     * does.
     */
    private SplitEditTextView mLayoutChangeSplitEdit;
    private String defaultPhoneCode;
    private String defaultLocale;

    // 国家编码列表数据 begin
    SqSpinner mLocaleSpinner;
    /**
     * Kept index-aligned with localList by addLocalePhone. Position i in the spinner's display
     * list maps to the bean at index i, and onItemSelected relies on this.
     */
    private final List<LocalePhoneBean> mLocalePhoneBeanList = new LinkedList<>();
    List<String> localList = new LinkedList<>();
    // 国家编码列表数据 end

    private SpUtils mSpUtils;
    /**
     * The bound number as bind() stores it, in area-code-dash-number form such as
     * "+82-1012345678". It is read in onCreate and read again when a change starts.
     */
    private String mSpBindMsg;
    /**
     * initBindPhone compares this with SafetyBind.BOUND. Any other value, or an empty mSpBindMsg,
     * starts the screen in the unbound form.
     */
    private int mSpBindStatus;

    private final SelfAccountManager mSelfAccountManager = new SelfAccountManager();
    /**
     * Created in onCreate, so it exists before any view callback can start or cancel it.
     */
    private CountDownUtil countDownUtil;
    private final VerificationCodeManager mVerificationCodeManager = new VerificationCodeManager();

    /**
     * isDialog makes onBackClick and onCloseClick swap this dialog for MoreForgetPwdDialog instead
     * of calling fragmentListener. isFragment is read only in onBackClick's last branch.
     */
    protected boolean isDialog = false;
    protected boolean isFragment = true;
    protected boolean isBindedPhone = false;
    protected boolean isBindedPhoneChange = false; //作为切换状态的flag，true已选择，点击返回按钮，返回回显的手机号页面
    /**
     * Set once a send succeeds in sendVerificationCode. From then on the timer also drives the
     * send button's countdown and resend text. No code in this class sets it back to false.
     */
    protected boolean isClickSafetyBindSend = false;
    /**
     * True after the current number's code has been verified and the form is open for a new
     * number. onBackClick uses it to return to the code panel, and the unbound view uses it to
     * choose the new-number title.
     */
    protected boolean isSafetyBindVerifySucc = false;
    protected SqFragmentListener fragmentListener;

    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Overwrites the SQ_FRAGMENT entry of a restored state with null before the superclass
        // receives the bundle.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        mSpUtils = SpUtils.getInstance();
        // The stored bind record is read once here. initBindPhone in onViewCreated depends on
        // these values to choose the first view.
        mSpBindMsg = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_MSG);
        mSpBindStatus = mSpUtils.getInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_STATUS);

        // 60000 ms in total with 1000 ms ticks, giving a 60-second lock between code requests.
        countDownUtil = new CountDownUtil(60000, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sy37_more_bind_phone, container, false);
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Forces MATCH_PARENT in both directions on the root, replacing the params the inflater
        // produced with attachToRoot false.
        root.setLayoutParams(mLayoutParams);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //绑定View
        SqInject.bindView(this, CommonBindPhoneFragment.class, view);

        view.getContext();
        mBindphoneArea = (View)view.findViewById(R.id.page_bindphone_area);// 输入栏层容器
        // Placeholders shown until the area-code config arrives: an empty code and the "select
        // area" label. initConfigPhoneCode writes them into the views, and a successful response
        // replaces them.
        defaultLocale =  getStringById(R.string.str_sy37_select_area);
        defaultPhoneCode = "";
        mLocaleSpinner = (SqSpinner) view.findViewById(R.id.area_spinner);
        // Order matters here. The fields must be bound before initConfigPhoneCode and
        // initBindPhone touch them. The setText("") calls inside initBindPhone also run before the
        // text watchers are added below, so refreshInputState cannot run while
        // mLayoutChangeSplitEdit is still null.
        initConfigPhoneCode();
        initBindPhone();
        initBindTipChange();
        mVerifyNumEditText.addTextChangedListener(this);
        mPhoneNumEditText.addTextChangedListener(this);
        // Focus is cleared and both delete icons hidden so the form opens with no active field.
        // refreshInputState shows each icon once its field has text.
        mVerifyNumEditText.clearFocus();
        mPhoneNumEditText.clearFocus();
        mIvPhoneNumDelete.setVisibility(View.INVISIBLE);
        mIvVerifyNumDelete.setVisibility(View.INVISIBLE);
        SqTabViewUtil.setSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_BIND_PHONE, mContext, mPhoneNumEditText, mVerifyNumEditText, mPhoneNumEditTextLayout, mVerifyNumEditTextLayout);
        mVerifyNumEditText.setOnClickListener(this);
        mPhoneNumEditText.setOnClickListener(this);
        // Looked up after initBindPhone, which is why initSpBindResult checks it for null. It
        // shares this fragment's watcher, so every character typed into it calls
        // refreshInputState.
        mLayoutChangeSplitEdit = (SplitEditTextView) view.findViewById(R.id.page_bindphone_split_edit);
        mLayoutChangeSplitEdit.addTextChangedListener(this);
        mLayoutChangeSplitEdit.setOnClickListener(this);
    }

    public void onSendMsg(View view) {
        // Returns early when PreventRepeatedClick reports a fast repeat click on this button's id.
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_bindphone_sendMsg)) {
            return;
        }
        EventReporter.getInstance().reportBtnClick("account_service_bind_sms_send");
        String num = mPhoneNumEditText.getText().toString();
        // The checks run in order: empty number first, then RegRuleChecker's format check. Only a
        // number that passes both is sent.
        if (TextUtils.isEmpty(num)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_sms_empty));
        } else if (RegRuleChecker.isExceptNumberType(num)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_sms_error));
        } else {
            // Joins the shown area code and the number with a dash. For example, "+82" and
            // "1012345678" give "+82-1012345678". With the empty placeholder code, the result
            // starts with the dash.
            String bindMsg = mTvPhoneCode.getText() + "-" + num;
            sendVerificationCode(bindMsg);
        }
    }

    /**
     * Requests a code for the bind scene. The new-number form passes the typed number, and the
     * change panel passes the stored mSpBindMsg. Success starts the 60-second timer; failure shows
     * the server's message.
     */
    private void sendVerificationCode(final String bindMsg) {
        mVerificationCodeManager.sendCode(PlatformConstants.SafetyBind.SCENE_BIND, PlatformConstants.SafetyBind.BINDTYPE_PHONE, bindMsg, new VerificationCodeManager.VerificationCodeCallback() {
            @Override
            public void onSuccess() {
                // Set before start() so the send button takes part in the countdown.
                isClickSafetyBindSend = true;
                countDownUtil.start();
                // Uses the same two-argument format string as initBindTipChange, here with the
                // masked number and an empty second argument.
                ToastView.show(String.format(getStringById(R.string.str_sy37_bindmsg_send_succ),
                        RegRuleChecker.encryptedDisplay(bindMsg, PlatformConstants.SafetyBind.BINDTYPE_PHONE),""));
            }

            @Override
            public void onFail(String message) {
                ToastView.show(message);
                // Applies only on the change panel. cancel stops any running countdown, and the
                // direct onFinish call at once returns the confirm button to its clickable resend
                // state.
                if (isBindedPhoneChange) {
                    SqLogUtil.e("【safetyBind】更换手机号码，验证码发送失败:"+message);
                    countDownUtil.cancel();
                    countDownUtil.onFinish();
                }
            }
        });
    }

    public void onTvConfirmClick(View view) {
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_bindphone_tv_confirm)) {
            return;
        }

        String num = mPhoneNumEditText.getText().toString();
        String verifyCode = mVerifyNumEditText.getText().toString();
        // Rebuilds the tip text from the current mSpBindMsg before either branch. The change
        // branch rebuilds it again after re-reading preferences.
        initBindTipChange();
        /*已绑定或更换中：进入更换页面并向原手机号重新发送验证码*/
        if (isBindedPhone || isBindedPhoneChange) {
            // Reached while bound or already on the change panel, so another tap resends the code
            // to the stored number. bind() writes a new number to preferences without updating
            // mSpBindMsg. Re-reading here makes the panel and the resend use the number bound
            // last.
            SqLogUtil.i("【safetyBind】点击更换手机号码，发送验证码");
            EventReporter.getInstance().reportBtnClick("account_service_bind_sms_change");
            isBindedPhoneChange = true;
            mSpBindMsg = mSpUtils.getString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_MSG);
            mSpBindStatus = mSpUtils.getInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_STATUS);
            initBindTipChange();
            // Switches to the change panel, which also empties the split code input, before the
            // code is requested.
            initSpBindResult(PlatformConstants.SafetyBind.BOUND_CHANGE, PlatformConstants.SafetyBind.BINDTYPE_PHONE,mSpBindMsg,1);
            sendVerificationCode(mSpBindMsg);
        } else {
            SqLogUtil.i("【safetyBind】点击绑定手机号码");
            EventReporter.getInstance().reportBtnClick("account_service_bind_sms_confirm");
            // Unbound or new-number form. Binding goes ahead only when checkInputValid accepts
            // both inputs; otherwise checkInputValid shows its own message.
            if(checkInputValid(num, verifyCode)) {
                bind(num, verifyCode);
            }
        }
    }

    /**
     * Submits the area-code-dash-number string with the typed code. On success it stops the timer,
     * stores the number and SafetyBind.BOUND in preferences, and shows the bound view for that
     * number. On failure only the message is shown, and the form keeps its input.
     */
    private void bind(String phoneNum, String verifyCode) {
        final String bindPhone = mTvPhoneCode.getText() + "-" + phoneNum;
        mSelfAccountManager.safetyBind(PlatformConstants.SafetyBind.BINDTYPE_PHONE, bindPhone, verifyCode, new SelfAccountManager.SimpleAccountCallback() {
            @Override
            public void onSuccess() {
                SqLogUtil.i("【safetyBind】绑定手机号码成功");
                // onFinish is called directly to restore both buttons at once, and cancel stops
                // any further ticks.
                countDownUtil.onFinish();
                countDownUtil.cancel();
                //绑定后进行本地存储
                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_MSG, bindPhone);
                mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_STATUS, PlatformConstants.SafetyBind.BOUND);
                isBindedPhone = true;
                isBindedPhoneChange = false;
                // Clearing isSafetyBindVerifySucc ends the change flow, so back no longer returns
                // to the code panel.
                isSafetyBindVerifySucc = false;
                initSpBindResult(PlatformConstants.SafetyBind.BOUND, PlatformConstants.SafetyBind.BINDTYPE_PHONE, bindPhone,1);
                ToastView.show(getStringById(R.string.str_sy37_bind_succ));
            }

            @Override
            public void onFailed(int code, String message) {
                ToastView.show(message);
            }
        });
    }

    /**
     * The order of checks decides which message is shown. An empty number wins over an empty code,
     * and the format check runs only when both are present. For example, number "" with code ""
     * shows only the empty-number message.
     */
    private boolean checkInputValid(String phoneNum, String verifyCode) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_sms_empty));
            return false;
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_verifycode_empty));
            return false;
        } else if (RegRuleChecker.isExceptNumberType(phoneNum)) {
            ToastView.show(getStringById(R.string.str_sy37_bind_sms_error));
            return false;
        }

        // verifyCode is already known to be non-empty here, so this yields true.
        return !TextUtils.isEmpty(verifyCode);
    }

    public void onBackClick(View view) {
        // Every back press first re-enables both buttons and ends the countdown. onFinish is
        // called after cancel because CountDownTimer.cancel does not call it, and the buttons
        // would otherwise keep their countdown text.
        mSendMsgBtn.setClickable(true);
        mConfirmBtn.setClickable(true);
        countDownUtil.cancel();
        countDownUtil.onFinish();
        if(isDialog){
            closeBindPhoneDialog("showForgetPwdSelectPage");
        } else {
            // Back moves through the change flow one level at a time. From the code panel it goes
            // to the bound view with the stored number, and from the new-number form it goes to
            // the code panel. Otherwise the listener receives "reset_pwd_back".
            if (isBindedPhoneChange) {
                //切换状态过程中，返回上一层回显已绑定版面
                isBindedPhoneChange = false;
                initSpBindResult(PlatformConstants.SafetyBind.BOUND, PlatformConstants.SafetyBind.BINDTYPE_PHONE,mSpBindMsg,1);
            } else if (isSafetyBindVerifySucc) {
                //验证码验证通过后，返回上一层更换手机版面
                isSafetyBindVerifySucc = false;
                // Returns to the code panel without requesting a new code. Confirm, now labelled
                // resend, sends one.
                initSpBindResult(PlatformConstants.SafetyBind.BOUND_CHANGE, PlatformConstants.SafetyBind.BINDTYPE_PHONE,mSpBindMsg,1);
            } else if (isFragment || isBindedPhone) {
                if (fragmentListener != null) {
                    fragmentListener.onPageCallback("reset_pwd_back");
                }
            }
        }
    }

    /**
     * In dialog mode this dialog is swapped for the forget-password selection dialog; otherwise
     * the listener receives "tabview_close".
     */
    public void onCloseClick(View view) {
        if (isDialog) {
            SqLogUtil.i("【safetyBind】手机绑定弹窗关闭，返回找回密码选择页");
            closeBindPhoneDialog("showForgetPwdSelectPage");
        }else{
            if (fragmentListener != null) {
                fragmentListener.onPageCallback("tabview_close");
            }
        }
    }

    public void onPhoneNumDeleteClick(View view) {
        if (!TextUtils.isEmpty(mPhoneNumEditText.getText().toString())) {
            // Emptying the text fires the watcher, and refreshInputState then hides this delete
            // icon. The hint and its colour are set again after the clear.
            mPhoneNumEditText.setText("");
            mPhoneNumEditText.setHint(getStringById(R.string.str_sy37_bind_sms_input_hint));
            mPhoneNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    public void onVerifyNumDeleteClick(View view) {
        if (!TextUtils.isEmpty(mVerifyNumEditText.getText().toString())) {
            mVerifyNumEditText.setText("");
            mVerifyNumEditText.setHint(getStringById(R.string.str_sy37_bind_verifycode_input_hint));
            mVerifyNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping either input shows its cursor and passes whether the input has text as
        // setLayoutState's first argument. The split code input is also registered here but
        // matches neither id, so its clicks do nothing.
        int i = v.getId();
        if (i == R.id.page_bindphone_et_phonenum) {
            mPhoneNumEditText.setCursorVisible(true);
            if (!TextUtils.isEmpty(mPhoneNumEditText.getText().toString())) {
                mPhoneNumEditTextLayout.setLayoutState(true, true);
            } else {
                mPhoneNumEditTextLayout.setLayoutState(false, true);
            }
        } else if (i == R.id.page_bindphone_et_verifynum) {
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

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit of the number, code or split-code input re-evaluates the whole screen, not
        // just the field that changed.
        refreshInputState();
    }

    public void refreshInputState() {
        String verifyCode = mVerifyNumEditText.getText().toString();
        String phoneNum = mPhoneNumEditText.getText().toString();
        String changeVerifyCode = mLayoutChangeSplitEdit.getText().toString();
        if(!TextUtils.isEmpty(phoneNum)) {
            mIvPhoneNumDelete.setVisibility(View.VISIBLE);
        } else {
            mIvPhoneNumDelete.setVisibility(View.INVISIBLE);
        }
        if(!TextUtils.isEmpty(verifyCode)) {
            mIvVerifyNumDelete.setVisibility(View.VISIBLE);
        } else {
            mIvVerifyNumDelete.setVisibility(View.INVISIBLE);
        }

        // Only on the change panel: once the split input holds six or more characters, the code is
        // checked against the stored number. Every further edit that leaves six or more characters
        // sends another verification request.
        if (isBindedPhoneChange) { //更换手机验证码输入
            SqLogUtil.i("【safetyBind】更换手机号码页面，验证码验证");
            String changePhone = mSpBindMsg;
            // For example, typing the sixth digit of "123456" triggers the request. The
            // setText("") done when the panel opens leaves the input empty and is skipped.
            if(!TextUtils.isEmpty(changeVerifyCode) && changeVerifyCode.length() >= 6) {//清空编辑内容时也会调用该方法，对删除操作进行拦截
                mVerificationCodeManager.verifyCode(PlatformConstants.SafetyBind.BINDTYPE_PHONE,changePhone,changeVerifyCode, new VerificationCodeManager.VerificationCodeCallback() {
                    @Override
                    public void onSuccess() {
                        SqLogUtil.i("【safetyBind】改绑手机，验证码验证成功");
                        // A verified code moves to the unbound form so a new number can be
                        // entered. isSafetyBindVerifySucc is set before initSpBindResult so the
                        // form shows the new-number title. The UNBOUND branch leaves that flag
                        // set, so back returns to the code panel.
                        isBindedPhone = false;
                        isBindedPhoneChange = false;
                        isSafetyBindVerifySucc = true;
                        countDownUtil.onFinish();
                        countDownUtil.cancel();
                        initSpBindResult(PlatformConstants.SafetyBind.UNBOUND, PlatformConstants.SafetyBind.BINDTYPE_PHONE,changePhone,1);

                    }

                    @Override
                    public void onFail(String message) {
                        ToastView.show(message);

                    }
                });
            }
        }
    }

    /**
     * An inner class, so its callbacks read the fragment's flags and views directly. Which buttons
     * it updates depends on isBindedPhoneChange and isClickSafetyBindSend at each tick.
     */
    class CountDownUtil extends CountDownTimer {

        public CountDownUtil(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time to whole seconds and subtracts one. For example, 59990 ms
            // gives round(59.99) = 60, shown as "59s", and 1010 ms gives 1 - 1, shown as "0s".
            int i = (int) (Math.round(millisUntilFinished / 1000.0) - 1L);
            if (isBindedPhoneChange) { //切换手机状态，倒计时ui刷新
                mConfirmBtn.setClickable(false);
                mConfirmBtn.setBackgroundResource(R.drawable.style_btn_bg_normal);
                mConfirmBtn.setText(String.valueOf(i) + "s");
                mConfirmBtn.setTextColor(getColorById(R.color.sy37_color_binded));
            }
            if (isClickSafetyBindSend) { //发送验证码状态，倒计时ui刷新
                mSendMsgBtn.setClickable(false);
                mSendMsgBtn.setText(String.valueOf(i) + "s");
                mSendMsgBtn.setGravity(Gravity.CENTER); //EditTextView.setText 文本显示会变更，需要设置居中样式
                mSendMsgBtn.setTextColor(getColorById(R.color.sy37_color_binded));
            }
        }

        @Override
        public void onFinish() {
            // Also called directly after cancel() elsewhere in this class to restore the buttons
            // at once. Both buttons become clickable whatever the flags, while the button texts
            // change only for the modes whose flags are set.
            mConfirmBtn.setClickable(true);
            mSendMsgBtn.setClickable(true);
            mConfirmBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
            if (isBindedPhoneChange) {
                mConfirmBtn.setText(getStringById(R.string.str_sy37_bind_resend));
                mConfirmBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));
            }
            if (isClickSafetyBindSend) { //重新发送验证码状态，倒计时ui刷新
                mSendMsgBtn.setText(getStringById(R.string.str_sy37_bind_resend));
                mSendMsgBtn.setTextColor(getColorById(R.color.sy37_color_binding));
            }
        }
    }

    private void initBindPhone() {
        /**
         * 1、SP为空或状态不是已绑定，调起未绑定
         * 2、SP有数据且状态为已绑定，调起已绑定
         */
        if (TextUtils.isEmpty(mSpBindMsg) || mSpBindStatus != PlatformConstants.SafetyBind.BOUND) {
            // An empty stored number, or any status other than BOUND, opens the entry form with no
            // number. Otherwise the bound view shows the stored number.
            isBindedPhone = false;
            initSpBindResult(PlatformConstants.SafetyBind.UNBOUND, PlatformConstants.SafetyBind.BINDTYPE_PHONE,"",1);
        } else {
            isBindedPhone = true;
            initSpBindResult(PlatformConstants.SafetyBind.BOUND, PlatformConstants.SafetyBind.BINDTYPE_PHONE, mSpBindMsg,1);
        }
    }

    /**
     * The central view switch: each handled status sets the three flags and the visibility of the
     * form, bound and change layouts. Only BOUND, BOUND_CHANGE and UNBOUND are matched. Any other
     * status only clears PreventRepeatedClick and makes the two buttons clickable.
     */
    protected void initSpBindResult(int status, int type, String msg, int promptType) {
        PreventRepeatedClick.clear();
        mSendMsgBtn.setClickable(true);
        mConfirmBtn.setClickable(true);

        // BOUND: show current bind
        if (status == PlatformConstants.SafetyBind.BOUND) {
            // With a number, the entry form is hidden, the masked number is shown and confirm
            // becomes the change button. With an empty msg, the entry form is shown with the
            // confirm-bind text.
            SqLogUtil.i("【safetyBind】已绑定状态，更新页面");
            isBindedPhone = true;
            isBindedPhoneChange = false;
            isSafetyBindVerifySucc = false;
            mLayoutChange.setVisibility(View.INVISIBLE);
            countDownUtil.cancel();
            mTvTitle.setText(getStringById(R.string.str_sy37_bind_sms));

            if (!TextUtils.isEmpty(msg)){
                SqLogUtil.i("【safetyBind】替换后："+msg);
                mConfirmBtn.setText(getStringById(R.string.str_sy37_bind_sms_change));
                mLayoutSucc.setVisibility(View.VISIBLE);
                mIvSucc.setVisibility(View.VISIBLE);
                mTvSucc.setVisibility(View.VISIBLE);
                // The stored number is masked through RegRuleChecker.encryptedDisplay before
                // display.
                mTvSucc.setText(String.format("%s", RegRuleChecker.encryptedDisplay(msg, PlatformConstants.SafetyBind.BINDTYPE_PHONE)));
                mLayoutArea.setVisibility(View.INVISIBLE);
                mPhoneNumEditTextLayout.setVisibility(View.INVISIBLE);
                mVerifyNumEditTextLayout.setVisibility(View.INVISIBLE);

            } else {
                mConfirmBtn.setText(getStringById(R.string.str_sy37_confirm_bind));
                mLayoutSucc.setVisibility(View.INVISIBLE);
                mIvSucc.setVisibility(View.INVISIBLE);
                mTvSucc.setVisibility(View.INVISIBLE);
                mLayoutArea.setVisibility(View.VISIBLE);
                mPhoneNumEditTextLayout.setVisibility(View.VISIBLE);
                mVerifyNumEditTextLayout.setVisibility(View.VISIBLE);
            }

            return;
        }

        // BOUND_CHANGE: verify the current phone before changing it
        if (status == PlatformConstants.SafetyBind.BOUND_CHANGE) {
            // Hides every other layout and empties the split input. isBindedPhoneChange is already
            // true at that point, so the watcher runs on the clear, but the empty text skips
            // verification.
            SqLogUtil.i("【safetyBind】改绑手机号码，更新页面");
            isBindedPhone = false;
            isBindedPhoneChange = true;
            isSafetyBindVerifySucc = false;
            mLayoutChange.setVisibility(View.VISIBLE);
            if (mLayoutChangeSplitEdit != null) {
                mLayoutChangeSplitEdit.setText("");
            }
            mLayoutSucc.setVisibility(View.INVISIBLE);
            mLayoutArea.setVisibility(View.INVISIBLE);
            mIvSucc.setVisibility(View.INVISIBLE);
            mTvSucc.setVisibility(View.INVISIBLE);
            mPhoneNumEditTextLayout.setVisibility(View.INVISIBLE);
            mVerifyNumEditTextLayout.setVisibility(View.INVISIBLE);
            mTvTitle.setText(getStringById(R.string.str_sy37_bind_phone_change_title));
            mConfirmBtn.setText(getStringById(R.string.str_sy37_bind_resend));

            return;
        }

        // Unbind to have no bind before
        if (status == PlatformConstants.SafetyBind.UNBOUND) {
            SqLogUtil.i("【safetyBind】未绑定状态，更新页面");
            // isSafetyBindVerifySucc is left unchanged, so the title tells a first bind apart from
            // entering a new number after verification. Both inputs are emptied and their hints
            // restored. isBindedPhoneChange is false by then, so the watcher calls caused by these
            // clears send no verification.
            isBindedPhone = false;
            isBindedPhoneChange = false;
            mLayoutChange.setVisibility(View.INVISIBLE);
            mLayoutSucc.setVisibility(View.INVISIBLE);
            mIvSucc.setVisibility(View.INVISIBLE);
            mTvSucc.setVisibility(View.INVISIBLE);
            mSendMsgBtn.setText(getStringById(R.string.str_sy37_bind_send_msg));
            mSendMsgBtn.setClickable(true);
            mSendMsgBtn.setTextColor(getColorById(R.color.sy37_color_binding));
            mLayoutArea.setVisibility(View.VISIBLE);
            mPhoneNumEditTextLayout.setVisibility(View.VISIBLE);
            mPhoneNumEditText.setText("");
            mPhoneNumEditText.setHint(getStringById(R.string.str_sy37_bind_sms_input_hint));
            mPhoneNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
            mVerifyNumEditTextLayout.setVisibility(View.VISIBLE);
            mVerifyNumEditText.setText("");
            mVerifyNumEditText.setHint(getStringById(R.string.str_sy37_bind_verifycode_input_hint));
            mVerifyNumEditText.setHintTextColor(getColorById(R.color.sy37_color_normal));
            if (isSafetyBindVerifySucc) {
                mTvTitle.setText(getStringById(R.string.str_sy37_verify_new_sms_title));
            } else {
                mTvTitle.setText(getStringById(R.string.str_sy37_bind_sms));
            }
            mConfirmBtn.setText(getStringById(R.string.str_sy37_confirm_bind));
            mConfirmBtn.setTextColor(getColorById(R.color.sy37_color_bg_white));

            return;
        }
    }

    /**
     * Opens MoreForgetPwdDialog with currentPage under SQ_CURRENTPAGE_PHONE when that is
     * non-empty, then dismisses this dialog with state loss allowed. An IllegalArgumentException
     * from these steps is only printed.
     */
    private void closeBindPhoneDialog(String currentPage) {
        try {
            MoreForgetPwdDialog mPwdSafteyCenter;
            mPwdSafteyCenter = new MoreForgetPwdDialog();
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(currentPage)) {
                bundle.putString(PlatformConstants.SafetyBind.SQ_CURRENTPAGE_PHONE,currentPage);
            }
            mPwdSafteyCenter.setArguments(bundle);
            mPwdSafteyCenter.setCancelable(false);//点击外部不可取消
            showOtherDialogFragment(mPwdSafteyCenter);

            // 关闭当前dialog弹窗
            this.dismissAllowingStateLoss();
        } catch (IllegalArgumentException err) {
            err.printStackTrace();
        }
    }

    /**
     * Builds the change panel's tip. The send-success string is formatted with the masked stored
     * number and the "cannot receive code" text, and indexOf finds each part so a span can be
     * attached. The first span only recolours the number; the second opens the customer service
     * page. Any exception, such as the negative index from a part missing in the formatted text,
     * is printed, and the tip keeps its previous text.
     */
    private void initBindTipChange() {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String phoneText = mPhoneNumEditText.getText().toString().trim();
            String bindAreaCode = "";
            String phoneNum = "";
            if (!TextUtils.isEmpty(phoneText)) {
                bindAreaCode = mTvPhoneCode.getText().toString();
                phoneNum = mPhoneNumEditText.getText().toString().trim();
            }
            String hintSendMsg = String.format("%s",
            RegRuleChecker.encryptedDisplay(mSpBindMsg, PlatformConstants.SafetyBind.BINDTYPE_PHONE));
            String hintForkMsg = getStringById(R.string.str_sy37_bind_change_tip_invalid_receive_code);
            String changeMsg = String.format(getStringById(R.string.str_sy37_bindmsg_send_succ),hintSendMsg,hintForkMsg);
            builder.append(changeMsg);
            int indexSendMsg = changeMsg.indexOf(hintSendMsg);
            int indexForkMsg = changeMsg.indexOf(hintForkMsg);
            ClickableSpan clickableSpanSendMsg = new ClickableSpan() {
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getColorById(R.color.sy37_color_tips_gray));
                }
            };
            ClickableSpan clickableSpanForkMsg = new ClickableSpan() {
                public void onClick(View widget) {
                    SqLogUtil.e("无法接收验证码？");
                    CustomerWebActivity.openActionWebPage(mContext, UrlSqPlatform.CUSTOMER_SERVICE_V3);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getColorById(R.color.sy37_color_login_fragment_agreement));
                }
            };
            builder.setSpan(clickableSpanSendMsg, indexSendMsg, indexSendMsg + hintSendMsg.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(clickableSpanForkMsg, indexForkMsg, indexForkMsg + hintForkMsg.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvTipChange.setText(builder);
            // LinkMovementMethod routes touches on the TextView to its ClickableSpans; without it
            // the support link does not respond.
            mTvTipChange.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the code and spinner label, then requests the area-code list. Every callback path
     * except a parse error ends in initAreaData. A JSONException, for example from a missing
     * "default_phone_code", leaves the spinner without data.
     */
    private void initConfigPhoneCode() {
        // 初始化默认 and 重置
        mTvPhoneCode.setText(defaultPhoneCode);
        mLocaleSpinner.setText(defaultLocale);
        SqLoginHttpUtil.configPhone(new SqHttpCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject dataObj) {
                try {
                    JSONArray bindPhoneArray = dataObj.optJSONArray(PlatformConstants.SafetyBind.BIND_LIST_KEY);
                    defaultPhoneCode = dataObj.getString("default_phone_code");
                    defaultLocale = dataObj.getString("default_locale_desc");
                    // 1 设置默认值
                    mTvPhoneCode.setText(defaultPhoneCode);
                    // 2 设置下拉栏默认及数据
                    if (bindPhoneArray != null && bindPhoneArray.length() > 0) {
                        // Entries are added as they are parsed. An entry missing "phone_code" or
                        // "locale_desc" throws and stops the loop.
                        for(int i = 0; i < bindPhoneArray.length(); i++) {
                            JSONObject tmpObj = bindPhoneArray.getJSONObject(i);
                            String phoneCode = tmpObj.getString("phone_code");
                            String locale = tmpObj.getString("locale_desc");
                            addLocalePhone(phoneCode, TextUtils.isEmpty(locale) ? "" : locale);
                        }
                    } else {
                        defaultLocalePhone();
                    }
                    // 3 初始化数据列表
                    initAreaData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSeverError(int errCode, String errMag) {
                defaultLocalePhone();
                initAreaData();
                SqLogUtil.e("获取手机号配置列表, 服务端返回失败: " + errMag);

            }

            @Override
            public void onRequestError(int code, String msg, VolleyError volleyError) {
                defaultLocalePhone();
                initAreaData();
                SqLogUtil.e("获取手机号配置列表, 请求失败: " + msg);
            }

            // The fallback used when the response has no list or the request fails: six fixed area
            // codes.
            private void defaultLocalePhone() {
                addLocalePhone("+82", "한국");
                addLocalePhone("+81", "日本");
                addLocalePhone("+852", "Hong Kong");
                addLocalePhone("+886", "台灣");
                addLocalePhone("+853", "Macao");
                addLocalePhone("+1", "United States");
            }

            private void addLocalePhone(String phoneCode, String locale) {
                // Appends to both lists together to keep their indexes aligned. The display text
                // puts the locale before the code, e.g. "Macao +853".
                localList.add(locale + " " + phoneCode);
                mLocalePhoneBeanList.add(new LocalePhoneBean(locale, phoneCode));
            }
        });
    }

    private void initAreaData() {
        mLocaleSpinner.attachDataSource(localList);
        mLocaleSpinner.setText(defaultLocale);
        mLocaleSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(SqSpinner parent, View view, int position, long id) {
                // The size check guards against a position beyond the bean list. The chosen code
                // goes into mTvPhoneCode, where onSendMsg and bind read it.
                if (mLocalePhoneBeanList.size() > position) {
                    LocalePhoneBean localePhoneBean = mLocalePhoneBeanList.get(position);
                    mTvPhoneCode.setText(localePhoneBean.getPhoneCode());
                    mLocaleSpinner.setText(localePhoneBean.getLocale());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The back key's down event is consumed without action, and the dialog swap happens on the
        // up event, so one press triggers it once. This path runs whatever isDialog holds. Other
        // keys return false and pass through.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            // 关闭整个弹窗的同时，打开找回密码选择页

            closeBindPhoneDialog("showForgetPwdSelectPage");

            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending timer callbacks, which would otherwise keep updating this fragment's
        // buttons after it is destroyed.
        countDownUtil.cancel();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
