/*
 * Runs one login screen that switches between account/password login, account registration and
 * third-party sign-in, usable as a dialog or as an embedded page. After inflation, onViewCreated
 * binds views, wires text watchers and builds the saved-account dropdown. It also builds the
 * agreement links and adds one icon per supported login type. Every text edit runs
 * refreshLoginBtnState, which updates the clear icons and closes the dropdown. Submitting
 * validates input and calls the login manager with mInnerLoginListener. On success, that listener
 * saves credentials only when mIsStandardLogin is set, forwards the result to the outer listener,
 * and dismisses the screen.
 */
package com.privoza.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqinject.core.SqInject;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.cyrelia.common.util.SqAgreementUtil;
import com.cyrelia.common.util.SqDensityUtil;
import com.privoza.login.LoginContext;
import com.privoza.login.R;
import com.privoza.login.SqLoginError;
import com.privoza.login.SqLoginManager;
import com.privoza.login.base.ILoginListener;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.data.AccountHistoryBean;
import com.privoza.login.self.RegRuleChecker;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.adapter.AccountListAdapter;
import com.privoza.login.ui.dialog.MoreForgetPwdDialog;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.tab.SqTabViewUtil;
import com.privoza.login.ui.widget.LoginBtnUtils;

/**
 * 用户登录Fragment
 */
public class CommonLoginFragment extends BaseDialogFragment
        implements TextWatcher, AccountListAdapter.Listener, View.OnClickListener {

    /*
     * View
     */
    Context mContext;
    /**
     * These view fields stay package-visible so the binder class in this package can assign them;
     * they are null until binding runs in onViewCreated.
     */
    EditText mAccountView;
    EditText mPwdView;
    ImageView mPwdDisplay;
    // 登录按钮
    TextView mLoginBtn;
    /**
     * Looked up by id in onViewCreated rather than bound, and shown only in login mode by
     * refreshRegState.
     */
    private TextView mRegTvView;
    /**
     * Assigned by the binder and assigned again from findViewById in onViewCreated before
     * initTvAgreement fills it.
     */
    TextView mTextAgreement;
    LinearLayout mOtherLoginLayout;
    ImageView mCloseview;
    ImageView mAgreeView;
    EditTextInputLayout mAccountEditTextLayout;
    EditTextInputLayout mPwdEditTextLayout;
    TextView mForgetPwdBtn;

    ListView mAccountListView;
    View mLayoutAccountHistory;
    ImageView mIvMoreHistory;
    ImageView mIvAccountDelete;
    ImageView mIvPwdDelete;

    /*
     * var
     */
    private SpUtils mSpUtils;
    /**
     * Caps the dropdown height at this many rows; longer histories scroll inside the list (see
     * setListViewHeight).
     */
    private static final int COUNT_VISIBLE_ITEM = 3;
    private AccountListAdapter mAccountListAdapter;

    protected boolean isLoginBtnStateTrue = false;
    //标识是否处于注册状态，否则登录状态
    protected boolean isReg = false;
    //判断是dialog还是fragment
    protected boolean isDialog = false;
    // 上报page
    protected String mReportPage;
    /**
     * Extra agreement area that updatePrivacySpan shows only while isReg is true.
     */
    private View mPrivacySpan;

    /**
     * Optional caller callback set through setLoginListener; it may stay null, so every forward
     * checks it first.
     */
    private ILoginListener mOuterLoginListener;

    // 标识当前是否为账号密码登录/注册
    private boolean mIsStandardLogin = false;

    /**
     * 该监听处理account,pwd的保存
     */
    private final ILoginListener mInnerLoginListener = new ILoginListener() {
        // Reads both input fields at callback time, so the saved pair is whatever the fields hold
        // when the result arrives.
        @Override
        public void onSuccess(LoginContext ctx, UserInfo userInfo, boolean register) {
            String account = mAccountView.getText().toString();
            String pwd = mPwdView.getText().toString();
            // 登录成功持久化账号记录
            if (mIsStandardLogin) {
                // Only account/password logins and registrations set mIsStandardLogin, so
                // third-party sign-ins never add an entry to the account history.
                AccountHistoryBean.insert(account, pwd);
            }

            if (mOuterLoginListener != null) {
                mOuterLoginListener.onSuccess(ctx, userInfo, register);
            }
            // The outer listener is notified before the screen is dismissed.
            dismissAllowingStateLoss();
        }

        @Override
        public void onFail(LoginContext ctx, LoginType loginType, SqLoginError error) {
            if (mOuterLoginListener != null) {
                mOuterLoginListener.onFail(ctx, loginType, error);
            }
            if (error.code == SqLoginError.ACCOUNT_BANNED) {
                dismissAllowingStateLoss();
            }
        }
    };

    /*
     * 与Activity交互，向Activity传递数据
     */
    protected SqFragmentListener mFragmentListener;

    /**
     * The host uses this to receive page-switch requests; onForgetPwdClick in page mode calls it.
     */
    public void setFragmentListener(SqFragmentListener mFragmentListener) {
        this.mFragmentListener = mFragmentListener;
    }

    /**
     * Resets the form for the mode in isReg: it clears both fields and restores the hints and hint
     * colour. Because the text watchers are already attached, clearing the fields also runs
     * refreshLoginBtnState.
     */
    protected void refreshRegState() {
        updatePrivacySpan();
        mAccountView.setText("");
        mPwdView.setText("");
        mAccountView.setHint(getStringById(R.string.str_sy37_page_switch_et_account));
        mPwdView.setHint(getStringById(R.string.str_sy37_page_switch_et_pwd));
        mAccountView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        mPwdView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        // Registration mode hides the register link, forgot-password and the history arrow, and
        // starts with the password shown in plain text.
        if (isReg) {
            mRegTvView.setVisibility(View.GONE);
            mLoginBtn.setText(getStringById(R.string.sy37_reg));
            mForgetPwdBtn.setVisibility(View.GONE);
            mIvMoreHistory.setVisibility(View.GONE);
            //隐藏历史记录的布局
            if (mLayoutAccountHistory != null && mLayoutAccountHistory.getVisibility() == View.VISIBLE) {
                mLayoutAccountHistory.setVisibility(View.GONE);
            }
            //注册时显示密码
            LoginBtnUtils.setPasswordShowState(mPwdView, true);
            mPwdDisplay.setVisibility(View.VISIBLE);
            mPwdDisplay.setImageResource(R.drawable.sy37_icon_display);
            //隐藏三方登陆
            for (int i = 0; i < mOtherLoginLayout.getChildCount(); i++) {
                mOtherLoginLayout.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        } else {
            mRegTvView.setVisibility(View.VISIBLE);
            mLoginBtn.setText(getStringById(R.string.str_sy37_page_switch_tv_login));
            mForgetPwdBtn.setVisibility(View.VISIBLE);
            // onAccountHistory updates the history arrow through onVisibleHistory; the check after
            // it makes sure the dropdown itself ends up closed.
            onAccountHistory();
            //隐藏历史记录的布局
            if (mLayoutAccountHistory != null && mLayoutAccountHistory.getVisibility() == View.VISIBLE) {
                mLayoutAccountHistory.setVisibility(View.GONE);
            }
            //登录时隐藏密码
            LoginBtnUtils.setPasswordShowState(mPwdView, false);
            mPwdDisplay.setVisibility(View.GONE);
            mPwdDisplay.setImageResource(R.drawable.sy37_icon_not_display);
            //显示三方登陆
            for (int i = 0; i < mOtherLoginLayout.getChildCount(); i++) {
                mOtherLoginLayout.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Overwrites any stored entry under this key with null before super.onCreate reads the
        // bundle.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        // The activity context is kept for the keyboard listener and for opening the agreement
        // pages.
        mContext = getActivity();
        mSpUtils = SpUtils.getInstance();
    }

    protected OnBtnListener mOnBtnListener;
    public void setOnBtnListener(OnBtnListener listener) {
        mOnBtnListener = listener;
    }

    /**
     * Lets the host handle the back and close buttons; this fragment does nothing else on those
     * clicks.
     */
    public interface OnBtnListener {
        void onBackClickListener();
        void onCloseClickListener();

        void onRefreshRegListener(String msg);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, and then given MATCH_PARENT in both directions, which
        // replaces any root size from the layout file.
        View view = inflater.inflate(R.layout.sy37_tab_switch_login, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the lines below, since they dereference the bound fields.
        SqInject.bindView(this, CommonLoginFragment.class, view);
        Context context = view.getContext();
        mAccountView.addTextChangedListener(this);
        mPwdView.addTextChangedListener(this);
        // 默认不需要弹出键盘
        mAccountView.clearFocus();
        mPwdView.clearFocus();
        //注册按钮
        mRegTvView = view.findViewById(R.id.page_switch_tv_reg);
        //选中状态
        mAgreeView.setSelected(true);
        //历史账号初始化显示状态
        mIvMoreHistory.setVisibility(View.VISIBLE);
        mIvAccountDelete.setVisibility(View.GONE);
        mIvPwdDelete.setVisibility(View.GONE);
        mPwdDisplay.setVisibility(View.GONE);
        mPrivacySpan = view.findViewById(R.id.page_switch_agreement_span);

        // 绑定软键盘监听
        SqTabViewUtil.setSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_LOGIN,
                mContext, mAccountView, mPwdView, mAccountEditTextLayout, mPwdEditTextLayout);
        // 初始化账号历史
        initAccountHistory(view);
        mAccountView.setOnClickListener(this);
        mPwdView.setOnClickListener(this);

        mTextAgreement = view.findViewById(R.id.page_switch_tv_agreement);
        initTvAgreement();
        updatePrivacySpan();
        // 加载三方图标
        initLoginLayout(view.getContext());
    }

    /**
     * Adds one icon per login type reported by the manager, skipping types without an icon. The
     * type is stored as the view's tag so the shared click listener can tell which sign-in to
     * start.
     */
    private void initLoginLayout(Context context) {
        for (LoginType type : SqLoginManager.getLoginTypeList()) {
            View view = createIconView(context, type);
            if (view == null) {
                continue;
            }
            view.setTag(type);
            view.setOnClickListener(mThirdLoginClickListener);
            mOtherLoginLayout.addView(view);
        }
    }

    /**
     * Returns a 35dp square icon with a 15dp right margin for the four known types, and null for
     * any other type.
     */
    private ImageView createIconView(Context context, LoginType type) {
        int iconResId;
        switch (type) {
            case GOOGLE:
                iconResId = R.drawable.sy37_new_google;
                break;
            case FACEBOOK:
                iconResId = R.drawable.sy37_new_facebook;
                break;
            case LINE:
                iconResId = R.drawable.sy37_new_line;
                break;
            case HUAWEI:
                iconResId = R.drawable.sy37_new_huawei;
                break;
            default:
                return null;
        }

        ImageView iv = new ImageView(context);
        iv.setImageDrawable(ContextCompat.getDrawable(context, iconResId));
        int size = SqDensityUtil.dip2px(context, 35);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = SqDensityUtil.dip2px(context, 15);
        iv.setLayoutParams(lp);
        return iv;
    }

    /**
     * Toggles the eye icon's selected state; selected means the password is shown as plain text
     * with the open-eye image.
     */
    public void onDisplayClick(View view) {
        LoginBtnUtils.setPasswordShowState(mPwdView, false);
        mPwdDisplay.setSelected(!mPwdDisplay.isSelected());
        if (mPwdDisplay.isSelected()) {
            LoginBtnUtils.setPasswordShowState(mPwdView, true);
            mPwdDisplay.setImageResource(R.drawable.sy37_icon_display);
        } else {
            LoginBtnUtils.setPasswordShowState(mPwdView, false);
            mPwdDisplay.setImageResource(R.drawable.sy37_icon_not_display);
        }
    }

    /**
     * Stores the typed account in preferences under the forgot-password key before switching
     * screens. In dialog mode it opens a non-cancelable forgot-password dialog and dismisses this
     * one; otherwise it asks the host to show that page.
     */
    public void onForgetPwdClick(View view) {
        SqLogUtil.e("点击忘记密码。isDialog=" + isDialog);
        EventReporter reporter = EventReporter.getInstance();
        reporter.reportBtnClick("forget_pwd");

        String forgetPwdAccount = mAccountView.getText().toString();
        mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.SQ_FORGETPWD_ACCOUNT, forgetPwdAccount);
        if (isDialog) {
            MoreForgetPwdDialog dialog = new MoreForgetPwdDialog();
            dialog.setCancelable(false);
            showOtherDialogFragment(dialog);
            dismissAllowingStateLoss();
        } else {
            // 跳转忘记密码fragment
            mFragmentListener.onPageCallback("forget_pwd");
        }
    }

    /**
     * Flips the agreement tick, refreshes the form state, and swaps the checkbox image to match.
     */
    public void onCbAgreementClick(View view) {
        //协议选中
        mAgreeView.setSelected(!mAgreeView.isSelected());
        refreshLoginBtnState();
        if (mAgreeView.isSelected()) {
            mAgreeView.setImageResource(R.drawable.sy37_icon_selected);
        } else {
            mAgreeView.setImageResource(R.drawable.sy37_icon_not_selected);
        }
    }

    /**
     * Validation runs in order: both fields non-empty; then agreement ticked (login only); then
     * username rules, password rules and account differing from password (registration only). The
     * first failing check shows one toast and stops.
     */
    public void onTvLoginClick(View view) {
        if (PreventRepeatedClick.isFastDoubleClick(R.id.page_switch_tv_login)) {
            return;
        }
        String account = mAccountView.getText().toString();
        String pwd = mPwdView.getText().toString();
        String accountLowerCase = account.toLowerCase();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            if (TextUtils.isEmpty(account) && TextUtils.isEmpty(pwd)) {
                ToastView.show(getStringById(R.string.str_sy37_page_switch_account_empty));
            } else if (TextUtils.isEmpty(account)) {
                ToastView.show(getStringById(R.string.str_sy37_page_switch_et_account));
            } else if (TextUtils.isEmpty(pwd)) {
                ToastView.show(getStringById(R.string.str_sy37_page_switch_et_pwd));
            }
        } else {
            // 先校验该用户是否勾选用户协议,登录时校验
            if (!isReg && !mAgreeView.isSelected()) {
                ToastView.show(getStringById(R.string.str_sy37_read_privacy_first));
            } else {
                if (isReg) {
                    EventReporter.getInstance().reportBtnClick("official_reg_button", mReportPage);
                    //注册前先校验注册条件
                    if (!RegRuleChecker.isUserNameValid(account)) {
                        if (!RegRuleChecker.lengthCheck(account, 6, 18)) {
                            ToastView.show(getStringById(R.string.sy37_username_tip));
                        } else if (RegRuleChecker.containSpace(account)) {
                            ToastView.show(getStringById(R.string.sy37_username_empty_tip));
                        } else if (RegRuleChecker.isContainOtherCharacters(account)) {
                            ToastView.show(getStringById(R.string.sy37_username_invaild_tip));
                        }
                    } else {
                        // isPasswordInvalid returns a reason key; keys other than the three cases
                        // produce no toast.
                        if (!RegRuleChecker.isPwdValid(pwd)) {
                            String msg = RegRuleChecker.isPasswordInvalid(pwd);
                            SqLogUtil.e("当前错误类型：" + msg);
                            switch (msg) {
                                case "single_type":
                                    ToastView.show(getStringById(R.string.sy37_pwd_tip));
                                    break;
                                case "invalid_characters":
                                    ToastView.show(getStringById(R.string.sy37_pwd_invaild_tip));
                                    break;
                                case "contain_space":
                                    ToastView.show(getStringById(R.string.sy37_pwd_empty_tip));
                                    break;
                            }
                        } else {
                            // Rejects a password equal to the account, ignoring the account's
                            // letter case. For example, account "Player1" with password "player1"
                            // fails because the lowercased account equals the password.
                            if (!accountLowerCase.equals(pwd) && !account.equals(pwd)) {
                                // Set before the call so mInnerLoginListener.onSuccess saves the
                                // pair to history.
                                mIsStandardLogin = true;
                                SqLoginManager.getInstance().registerStandard(account, pwd, mInnerLoginListener);
                            } else {
                                ToastView.show(getStringById(R.string.sy37_same_input_tip));
                            }
                        }
                    }
                } else {
                    EventReporter.getInstance().reportBtnClick("official_login", mReportPage);
                    mIsStandardLogin = true;
                    SqLoginManager.getInstance().loginStandard(account, pwd, mInnerLoginListener);
                }
            }
        }
    }

    /**
     * Switches the form to registration mode and redraws it; nothing in this class sets isReg back
     * to false.
     */
    public void onTvRegClick(View view) {
        isReg = true;
        EventReporter.getInstance().reportBtnClick("official_reg", mReportPage);
        refreshRegState();
    }

    public void onBackClick(View view) {
        if (mOnBtnListener != null) {
            mOnBtnListener.onBackClickListener();
        }
    }

    public void onCloseClick(View view) {
        if (mOnBtnListener != null) {
            mOnBtnListener.onCloseClickListener();
        }
    }

    public void onAccountHistoryClick(View view) {
        onAccountHistory();
    }

    /**
     * Clears the account field and then gives the text as it was before clearing to the adapter's
     * checkAndRestore.
     */
    public void onAccountDeleteClick(View view) {

        String account = mAccountView.getText().toString();
        if (!TextUtils.isEmpty(account)) {
            mAccountView.setText("");
            mAccountView.setHint(getStringById(R.string.str_sy37_page_switch_et_account));
            mAccountView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
        mAccountListAdapter.checkAndRestore(account);
    }

    /**
     * Clears only the password; its clear icon is hidden by the text watcher when the field
     * becomes empty.
     */
    public void onPwdDeleteClick(View view) {

        String pwd = mPwdView.getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            mPwdView.setText("");
            mPwdView.setHint(getStringById(R.string.str_sy37_page_switch_et_pwd));
            mPwdView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Both onTextChanged and afterTextChanged refresh, so each edit runs refreshLoginBtnState
     * twice.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refreshLoginBtnState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshLoginBtnState();
    }

    /**
     * Ties the extra agreement area to the current mode; refreshRegState calls this on every mode
     * switch.
     */
    private void updatePrivacySpan() {
        if (isReg) {
            mPrivacySpan.setVisibility(View.VISIBLE);
        } else {
            mPrivacySpan.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every edit and on agreement toggles. It gives the adapter the current account, shows
     * each clear icon only while its field has text, and in login mode closes the dropdown. The
     * button background is reset to the same drawable every time.
     */
    public void refreshLoginBtnState() {
        String accountValue = mAccountView.getText().toString();
        String pwdValue = mPwdView.getText().toString();
        mAccountListAdapter.checkAndRestore(accountValue);
        if ((mPwdView.isFocused() || mAccountView.isFocused()) && mLayoutAccountHistory.isShown()) {
            onVisibleHistory(false);
        }
        if (!TextUtils.isEmpty(accountValue)) {
            mIvAccountDelete.setVisibility(View.VISIBLE);
        } else {
            mIvAccountDelete.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pwdValue)) {
            mIvPwdDelete.setVisibility(View.VISIBLE);
        } else {
            mIvPwdDelete.setVisibility(View.GONE);
        }
        if (isReg) {
            mIvMoreHistory.setVisibility(View.GONE);
        } else {
            onVisibleHistory(false);
        }
        mLoginBtn.setBackgroundResource(R.drawable.sy37_login_btn_bg);
    }

    /**
     * Toggles the dropdown: it opens only if it is hidden and the adapter reports something to
     * show; otherwise it closes.
     */
    private void onAccountHistory() {
        if (mLayoutAccountHistory.getVisibility() != View.VISIBLE) {
            if (mAccountListAdapter.isVisible()) {
                onVisibleHistory(true);
            } else {
                onVisibleHistory(false);
            }
        } else {
            onVisibleHistory(false);
        }
    }

    /**
     * Sizes the list before showing it. The history arrow visibility always follows the adapter's
     * isVisible, whether opening or closing.
     */
    private void onVisibleHistory(boolean flag) {
        if (flag) {
            setListViewHeight(mAccountListView);
        }
        mLayoutAccountHistory.setVisibility(flag ? View.VISIBLE : View.GONE);
        mIvMoreHistory.setVisibility(!mAccountListAdapter.isVisible() ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates the adapter only once, using the application context. If no history is stored, it
     * gets an empty bean so later calls never see null data. The dropdown starts closed.
     */
    private void initAccountHistory(View view) {
        if (mAccountListAdapter == null) {
            mAccountListAdapter = new AccountListAdapter(view.getContext().getApplicationContext());
            mAccountListAdapter.setListener(this);
            mAccountListView.setAdapter(mAccountListAdapter);
        }

        AccountHistoryBean bean = AccountHistoryBean.load();
        if (bean == null) {
            SqLogUtil.d("[AccountHistory]无历史记录");
            bean = new AccountHistoryBean();
        } else {
            SqLogUtil.d("[AccountHistory]" + "账号历史记录 " + bean);
        }
        mAccountListAdapter.setData(bean);
        onVisibleHistory(false);
    }

    /**
     * The list height is the first row's measured height times the smaller of the item count and
     * COUNT_VISIBLE_ITEM. For example, 40px rows give 80px for two accounts and 120px for five. It
     * returns early when there is no adapter or no item.
     */
    public void setListViewHeight(ListView mListView) {
        if (mAccountListAdapter == null || mAccountListAdapter.getCount() == 0) {
            SqLogUtil.e("setListViewHeight : mAccountListAdapter is null, so err...");
            return;
        }

        mAccountListView.setAdapter(mAccountListAdapter);
        View listItem = mAccountListAdapter.getView(0, null, mListView);
        // Passing 0 for both specs means measure with no constraint, which gives the row's natural
        // height.
        listItem.measure(0, 0);
        int singleListItemHeight = listItem.getMeasuredHeight();
        int itemCount = mAccountListAdapter.getCount();
        int h = singleListItemHeight * COUNT_VISIBLE_ITEM;
        RelativeLayout.LayoutParams layoutParams;
        if (itemCount <= COUNT_VISIBLE_ITEM) {
            h = singleListItemHeight * itemCount;
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            SqLogUtil.i("itemCount <= COUNT_VISIBLE_ITEM h : " + h);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            SqLogUtil.i("itemCount > COUNT_VISIBLE_ITEM h : " + h);
        }
        // The list is pinned to the right edge with an 8dp right margin, set through
        // RelativeLayout params.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = SqDensityUtil.dip2px(mListView.getContext(), 8);
        mListView.setLayoutParams(layoutParams);
    }

    // 账号历史列表删除回调
    @Override
    public void onDeleteAccount(String account) {
        mAccountListAdapter.delete(account);
        //删除记录栈中刷新
        AccountHistoryBean.delete(account);
        if (!mAccountListAdapter.isVisible()) {
            onVisibleHistory(false);
        } else {
            onVisibleHistory(true);
        }
    }

    // 账号历史列表账号选择回调
    @Override
    public void onAccountSelect(int position) {
        // The position comes from the adapter's row. A null entry is ignored.
        AccountHistoryBean.Account account = mAccountListAdapter.getAccountHistoryBean().get(position);
        if (account == null) {
            return;
        }
        SqLogUtil.i("onAccountSelect：name = " + account.uname);
        // Setting both fields triggers the text watchers, which close the dropdown and update the
        // clear icons.
        mAccountView.setText(account.uname);
        mPwdView.setText(account.pwd);
        mAccountListAdapter.onSelect(account.uname, account.pwd);
        // Inserting the chosen account again records it as just used in the stored history.
        AccountHistoryBean.insert(account.uname, account.pwd);
        onVisibleHistory(false);
    }

    /**
     * 点击输入框时显示光标并更新输入框布局状态
     */
    @Override
    public void onClick(View view) {
        // The first setLayoutState argument reports whether the tapped field already has text; the
        // second is always true on a tap.
        int id = view.getId();
        if (id == R.id.page_switch_et_account) {
            mAccountView.setCursorVisible(true);
            if (!TextUtils.isEmpty(mAccountView.getText().toString())) {
                mAccountEditTextLayout.setLayoutState(true, true);
            } else {
                mAccountEditTextLayout.setLayoutState(false, true);
            }
        } else if (id == R.id.page_switch_et_pwd) {
            mPwdView.setCursorVisible(true);
            if (!TextUtils.isEmpty(mPwdView.getText().toString())) {
                mPwdEditTextLayout.setLayoutState(true, true);
            } else {
                mPwdEditTextLayout.setLayoutState(false, true);
            }
        }
    }

    /**
     * 设置用户协议部分
     **/
    private void initTvAgreement() {
        //设置协议部分文字
        SpannableStringBuilder style = new SpannableStringBuilder();
        String termsAgreement = getStringById(R.string.str_sy37_privacy_agreement_terms);
        String privacyAgreement = getStringById(R.string.str_sy37_privacy_agreement_privacy);
        String strAgreement = String.format(getStringById(R.string.str_sy37_page_switch_tv_agreement), termsAgreement, privacyAgreement);
        style.append(strAgreement).append("\u200b");

        //设置部分文字点击事件
        ClickableSpan clickTermsAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                EventReporter.getInstance().reportBtnClick("loginpage_01");
                // Opens the terms page centered when the screen is a dialog and from the bottom
                // otherwise.
                SqAgreementUtil.onAgreementClick(UrlSqPlatform.SEA_TERMSOFSERVICE,
                        isDialog ? SqAgreementUtil.SHOW_IN_CENTER : SqAgreementUtil.SHOW_IN_BOTTOM,
                        mContext);
            }

            // Draws the link in the agreement colour without the default underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
                ds.setColor(getColorById(R.color.sy37_color_login_fragment_agreement));
            }
        };
        // The span range comes from where the link text occurs in the formatted string. indexOf
        // returns -1 if the translated template does not contain it, so the template must include
        // both link texts.
        int termsStart = strAgreement.indexOf(termsAgreement);
        style.setSpan(clickTermsAgreement, termsStart, termsStart + termsAgreement.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickPrivacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                EventReporter.getInstance().reportBtnClick("loginpage_02");
                // Same as the terms link, but it opens the privacy policy page and reports a
                // different event.
                SqAgreementUtil.onAgreementClick(UrlSqPlatform.SEA_PRIVACYPOLICY,
                        isDialog ? SqAgreementUtil.SHOW_IN_CENTER : SqAgreementUtil.SHOW_IN_BOTTOM,
                        mContext);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
                ds.setColor(getColorById(R.color.sy37_color_login_fragment_agreement));
            }
        };
        int privacyStart = strAgreement.indexOf(privacyAgreement);
        style.setSpan(clickPrivacyAgreement, privacyStart, privacyStart + privacyAgreement.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTextAgreement.setText(style);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
        mTextAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared by all third-party icons; it reads the LoginType from the tag. The repeated-click
     * guard is keyed by the type name, so each provider is throttled separately.
     */
    private final View.OnClickListener mThirdLoginClickListener = v -> {
        Object tag = v.getTag();
        if (!(tag instanceof LoginType)) {
            return;
        }
        LoginType type = (LoginType) tag;
        if (PreventRepeatedClick.isFastDoubleClick(type.name)) {
            return;
        }
        switch (type) {
            case GOOGLE:
            case FACEBOOK:
            case LINE:
            case HUAWEI:
                EventReporter.getInstance().reportBtnClick("official_" + type.lowerCase() + "_login", mReportPage);
                // Cleared so the success callback does not store the leftover account and password
                // fields in history.
                mIsStandardLogin = false;
                SqLoginManager.getInstance().login(type, mInnerLoginListener);
                break;
        }
    };

    /**
     * Replaces any earlier outer listener; pass null to stop forwarding results.
     */
    public void setLoginListener(ILoginListener listener) {
        mOuterLoginListener = listener;
    }
}
