/*
 * Lets a user signed in as a third-party or guest account add a username and password of their
 * own. The generated binder fills the view fields in onViewCreated, and one shared TextWatcher
 * keeps the two clear icons in step with the inputs. The confirm handler checks that both inputs
 * are filled, that the agreement is ticked and that the input passes the RegRuleChecker rules,
 * then calls SelfAccountManager.completeInfo with the current user. The fragment runs either as a
 * page, reporting through SqFragmentListener strings, or as a dialog, selected by isDialog, which
 * dismisses itself and opens TouristBindDialog on back or close.
 */
package com.privoza.login.ui.fragment;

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
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqinject.core.SqInject;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.cyrelia.common.util.SqAgreementUtil;
import com.privoza.login.R;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.RegRuleChecker;
import com.privoza.login.self.SelfAccountManager;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.dialog.TouristBindDialog;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;
import com.privoza.login.ui.tab.SqTabViewUtil;
import com.privoza.login.ui.widget.LoginBtnUtils;

/**
 * 补充账号信息
 */
public class CompleteInfoFragment extends BaseDialogFragment implements View.OnClickListener, TextWatcher {

    /**
     * Set to the hosting activity in onCreate and null before that; it is used by the keyboard
     * helper and by the agreement links.
     */
    Context mContext;
    /**
     * Set through setFragmentListener; back and close skip the callback when it is null.
     */
    protected SqFragmentListener mFragmentListener;    // tab页的点击回调
    private final SelfAccountManager mSelfAccountManager = new SelfAccountManager();
    /**
     * Mirrors mAgreeView's selected state: both start true and onCbAgreementClick flips them
     * together, and confirm refuses to submit while this is false.
     */
    private boolean isRequiredSelected = true; //协议阅读选择
    /**
     * Defaults to page mode; it chooses between listener callbacks and self-dismissal, and where
     * agreement pages open.
     */
    protected boolean isDialog = false;//是否存在dialog中


    /**
     * Package-private so the binder in the same package can assign these directly; all are null
     * until SqInject.bindView runs.
     */
    ImageView mAgreeView;
    EditText mAccountView;
    ImageView mPwdDisplay;
    EditText mPwdView;
    TextView mTextAgreement;  //用户隐私协议点击
    EditTextInputLayout mAccountEditTextLayout;
    EditTextInputLayout mPwdEditTextLayout;
    ImageView mIvAccountDelete;
    ImageView mIvPwdDelete;
    TextView mConfirmBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The key must be nulled before super.onCreate, which receives this same bundle.
        if (savedInstanceState != null) {
            //清除已保存的Fragment状态
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    public void setFragmentListener(SqFragmentListener fragmentListener) {
        mFragmentListener = fragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sy37_complete_info, container, false);
        // The view is inflated without attaching it to the container, and its parameters are then
        // replaced with MATCH_PARENT in both directions so it fills its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run first, because every call below dereferences a bound field.
        SqInject.bindView(this, CompleteInfoFragment.class, view);

        // One watcher serves both inputs; refreshDeleteBtn recomputes both icons whichever field
        // changed.
        mAccountView.addTextChangedListener(this);
        mPwdView.addTextChangedListener(this);
        mAccountView.clearFocus();
        mPwdView.clearFocus();

        // Starts selected to match isRequiredSelected being true.
        mAgreeView.setSelected(true);

        //账号和密码右侧的删除按钮默认隐藏
        mIvAccountDelete.setVisibility(View.INVISIBLE);
        mIvPwdDelete.setVisibility(View.INVISIBLE);
        // 点击输入键盘之外按钮时隐藏键盘且取消输入框聚焦
        SqTabViewUtil.setSoftKeyBoardListener(SqTabViewUtil.EDIT_LAYOUT_TYPE_LOGIN, mContext, mAccountView, mPwdView, mAccountEditTextLayout, mPwdEditTextLayout);
        // These taps go to onClick, which restores the cursor and the layout's state.
        mAccountView.setOnClickListener(this);
        mPwdView.setOnClickListener(this);

        mTextAgreement = view.findViewById(R.id.page_completeinfo_tv_agreement);

        initTvAgreement();

        // The value true is the one onDisplayClick pairs with an unselected mPwdDisplay, so the
        // field starts in step with the eye icon.
        LoginBtnUtils.setPasswordShowState(mPwdView, true);
    }

    /**
     * Toggles mPwdDisplay and maps the result to the field: when selected it passes false and
     * shows the not-display icon; when unselected it passes true and shows the display icon.
     */
    public void onDisplayClick(View view) {
        LoginBtnUtils.setPasswordShowState(mPwdView, true);
        mPwdDisplay.setSelected(!mPwdDisplay.isSelected());
        if (mPwdDisplay.isSelected()) {
            LoginBtnUtils.setPasswordShowState(mPwdView, false);
            mPwdDisplay.setImageResource(R.drawable.sy37_icon_not_display);
        } else {
            LoginBtnUtils.setPasswordShowState(mPwdView, true);
            mPwdDisplay.setImageResource(R.drawable.sy37_icon_display);
        }
    }

    /**
     * Flips the view and the flag together so they never disagree, and swaps the tick image to
     * match.
     */
    public void onCbAgreementClick(View view) {
        mAgreeView.setSelected(!mAgreeView.isSelected());
        if (mAgreeView.isSelected()) {
            isRequiredSelected = true;
            mAgreeView.setImageResource(R.drawable.sy37_icon_selected);
        } else {
            isRequiredSelected = false;
            mAgreeView.setImageResource(R.drawable.sy37_icon_not_selected);
        }
    }

    public void onTvLoginClick(View view) {
        int viewId = R.id.page_completeinfo_tv_confirm;

        // The repeated-click guard is keyed by the confirm button's id; a suppressed click does
        // nothing at all.
        if (!PreventRepeatedClick.isFastDoubleClick(viewId)) {
            String account = mAccountView.getText().toString();
            String password = mPwdView.getText().toString();
            // This lowercased copy is used only in the account-equals-password check.
            String lowerCaseAccount = account.toLowerCase();
            //账号密码不能为空且用户协议必须勾选
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                // Picks one toast according to which fields are empty: both, only the account, or
                // only the password.
                if (TextUtils.isEmpty(account) && TextUtils.isEmpty(password)) {
                    ToastView.show(getStringById(R.string.str_sy37_page_switch_account_empty));
                } else if (TextUtils.isEmpty(account)) {
                    ToastView.show(getStringById(R.string.str_sy37_page_switch_et_account));
                } else if (TextUtils.isEmpty(password)) {
                    ToastView.show(getStringById(R.string.str_sy37_page_switch_et_pwd));
                }
            } else {
                //用户协议必须勾选
                if (isRequiredSelected) {
                    //账号校验
                    if (!RegRuleChecker.isUserNameValid(account)) {
                        // The sub-checks run in order (length 6 to 18, spaces, other characters),
                        // and the first match shows its tip. If isUserNameValid fails but none of
                        // them match, no toast appears, yet the return still stops submission.
                        if (!RegRuleChecker.lengthCheck(account, 6, 18)) {
                            ToastView.show(getStringById(R.string.sy37_username_tip));
                        } else if (RegRuleChecker.containSpace(account)) {
                            ToastView.show(getStringById(R.string.sy37_username_empty_tip));
                        } else if (RegRuleChecker.isContainOtherCharacters(account)) {
                            ToastView.show(getStringById(R.string.sy37_username_invaild_tip));
                        }
                        return;
                    }

                    //密码校验
                    if (!RegRuleChecker.isPwdValid(password)) {
                        // Maps the returned reason code to a tip; any other code falls to default
                        // with no toast, and the return below still stops submission.
                        String passwordCheck = RegRuleChecker.isPasswordInvalid(password);
                        switch (passwordCheck) {
                            case "single_type":
                                ToastView.show(getStringById(R.string.sy37_pwd_tip));
                                break;
                            case "invalid_characters":
                                ToastView.show(getStringById(R.string.sy37_pwd_invaild_tip));
                                break;
                            case "contain_space":
                                ToastView.show(getStringById(R.string.sy37_pwd_empty_tip));
                                break;
                            default:
                                break;
                        }
                        return;
                    }

                    // Rejects a password equal to the account either as typed or lowercased: with
                    // account "Player01" and password "player01", the lowercased account is
                    // "player01", which matches, so the same-input tip shows.
                    if (!lowerCaseAccount.equals(password) && !account.equals(password)) {
                        // Completion needs the signed-in user; without one, the request is never
                        // sent.
                        UserInfo selfUser = UserInfoManager.getInstance().getCurrentUser();
                        if (selfUser == null) {
                            ToastView.show("Invalid");
                            return;
                        }
                        //请求补充账号绑定信息流程
                        mSelfAccountManager.completeInfo(selfUser, account, password, new SelfAccountManager.SimpleAccountCallback() {
                            @Override
                            public void onSuccess() {
                                SqLogUtil.e("第三方/游客完善信息成功，切换自营登录页");
                                ToastView.show(getStringById(R.string.str_sy37_bind_succ));
                                // This sends the same "bind_privoza_back" callback as the back
                                // button in page mode.
                                if (!isDialog) {
                                    // In page mode the listener is told to go back.
                                    mFragmentListener.onPageCallback("bind_privoza_back");
                                } else {
                                    dismissAllowingStateLoss();
                                }
                            }

                            @Override
                            public void onFailed(int code, String message) {
                                ToastView.show(message);
                            }
                        });
                    } else {
                        ToastView.show(getStringById(R.string.sy37_same_input_tip));
                    }

                } else {
                    // This branch runs when the agreement box is unticked.
                    ToastView.show(getStringById(R.string.str_sy37_read_privacy_first));
                }
            }
        }
    }

    /**
     * In dialog mode control passes to TouristBindDialog; in page mode the listener gets the same
     * "bind_privoza_back" string used after a successful bind.
     */
    public void onBackClick(View view) {
        //用于dialog中的模式
        if (isDialog) {
            showTouristBindDialog();
        } else {
            if (mFragmentListener != null) {
                mFragmentListener.onPageCallback("bind_privoza_back");
            }
        }
    }

    /**
     * Same split as onBackClick, but page mode reports "tabview_close".
     */
    public void onCloseClick(View view) {
        if (isDialog) {
            showTouristBindDialog();
        } else {
            if (mFragmentListener != null) {
                mFragmentListener.onPageCallback("tabview_close");
            }
        }
    }

    /**
     * Does nothing when the field is already empty. Clearing the text fires the watcher, which
     * then hides the clear icon.
     */
    public void onAccountDeleteClick(View view) {
        String account = mAccountView.getText().toString();
        if (!TextUtils.isEmpty(account)) {
            //点击账号框右侧叉时，清空所有已输入的内容并将账号框中的提示语恢复为默认提示语
            mAccountView.setText("");
            mAccountView.setHint(getStringById(R.string.str_sy37_page_switch_et_account));
            //提示语的字体颜色恢复默认颜色
            mAccountView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }

    public void onPwdDeleteClick(View view) {
        String password = mPwdView.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            //点击密码框右侧叉时，清空所有已输入的内容并将密码框中的提示语恢复为默认提示语
            mPwdView.setText("");
            mPwdView.setHint(getStringById(R.string.str_sy37_page_switch_et_pwd));
            //提示语的字体颜色恢复默认颜色
            mPwdView.setHintTextColor(getColorById(R.color.sy37_color_normal));
        }
    }


    @Override
    public void onClick(View v) {
        // Only the two input fields register this listener. The first setLayoutState argument is
        // whether the field holds text.
        int viewId = v.getId();
        if (viewId == R.id.page_completeinfo_et_account) {
            mAccountView.setCursorVisible(true);
            //EditText获取焦点之后，根据输入框的内容是否为空显示输入框的字体与输入框下方线条的颜色
            if (!TextUtils.isEmpty(mAccountView.getText().toString())) {
                mAccountEditTextLayout.setLayoutState(true, true);
            } else {
                mAccountEditTextLayout.setLayoutState(false, true);
            }
        } else if (viewId == R.id.page_completeinfo_et_pwd) {
            mPwdView.setCursorVisible(true);
            //EditText获取焦点之后，根据输入框的内容是否为空显示输入框的字体与输入框下方线条的颜色
            if (!TextUtils.isEmpty(mPwdView.getText().toString())) {
                mPwdEditTextLayout.setLayoutState(true, true);
            } else {
                mPwdEditTextLayout.setLayoutState(false, true);
            }
        }
    }

    /**
     * 初始化用户协议处理
     */
    private void initTvAgreement() {
        // Builds the agreement line from a format template and two link texts, then makes each
        // link text tappable.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String terms = getStringById(R.string.str_sy37_privacy_agreement_terms);
        String privacy = getStringById(R.string.str_sy37_privacy_agreement_privacy);
        String agreeMent = String.format(getStringById(R.string.str_sy37_page_switch_tv_agreement), terms, privacy);
        stringBuilder.append(agreeMent);
        // The indexOf calls find the first occurrence of each text, so both must appear in the
        // formatted string; otherwise setSpan receives -1 and throws. For example, terms "Terms"
        // found at index 10 gives a span from 10 to 15.
        int termStartIndex = agreeMent.indexOf(terms);
        int privacyStartIndex = agreeMent.indexOf(privacy);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // isDialog is read at tap time: the page opens centred in dialog mode and at the
                // bottom in page mode.
                SqAgreementUtil.onAgreementClick(UrlSqPlatform.SEA_TERMSOFSERVICE, isDialog ? SqAgreementUtil.SHOW_IN_CENTER : SqAgreementUtil.SHOW_IN_BOTTOM, mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and uses the agreement colour instead.
                ds.setUnderlineText(false);
                ds.setColor(getColorById(R.color.sy37_color_login_fragment_agreement));
            }
        }, termStartIndex, termStartIndex + terms.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SqAgreementUtil.onAgreementClick(UrlSqPlatform.SEA_PRIVACYPOLICY, isDialog ? SqAgreementUtil.SHOW_IN_CENTER : SqAgreementUtil.SHOW_IN_BOTTOM, mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getColorById(R.color.sy37_color_login_fragment_agreement));
            }
        }, privacyStartIndex, privacyStartIndex + privacy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTextAgreement.setText(stringBuilder);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        mTextAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens TouristBindDialog with this fragment and then dismisses itself; the state-loss variant
     * lets dismissal go ahead even after state has been saved.
     */
    public void showTouristBindDialog() {
        TouristBindDialog.showIn(this);
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both this and afterTextChanged refresh the icons; repeated calls give the same result.
        refreshDeleteBtn();
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshDeleteBtn();
    }

    /**
     * INVISIBLE rather than GONE keeps the icons' space, so the inputs do not shift when text
     * appears or clears.
     */
    private void refreshDeleteBtn() {
        String account = mAccountView.getText().toString();
        String pwd = mPwdView.getText().toString();
        if (!TextUtils.isEmpty(account)) {
            mIvAccountDelete.setVisibility(View.VISIBLE);
        } else {
            mIvAccountDelete.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(pwd)) {
            mIvPwdDelete.setVisibility(View.VISIBLE);
        } else {
            mIvPwdDelete.setVisibility(View.INVISIBLE);
        }
    }
}
