/*
 * Shows the account "more services" panel, a grid of service entries whose visibility and order
 * come from a configured type list filtered by the login type and by switches. Each entry view is
 * tagged with its MoreServiceType, and one shared click listener reads that tag, reports a button
 * event and dispatches to the matching handler. Navigation goes to the SqFragmentListener as
 * string page callbacks, while customer service, terms and account deletion open web pages
 * directly. Bind clicks first fetch the account's bind list and cache each bind status in
 * preferences, and only then ask the listener for the bind page. Five spaced taps on the logo or
 * the version text open a diagnostic panel.
 */
package com.privoza.login.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.sq.diagnostic.assistant.DiagnosticAssistant;
import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqinject.core.SqInject;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.base.MoreServiceType;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqMoreServiceStyleBean;
import com.cyrelia.common.data.bean.SqSwitchBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.AccountDeleteWebActivity;
import com.cyrelia.common.ui.activity.CustomerWebActivity;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqAgreementUtil;
import com.cyrelia.common.util.SqResCheckUtil;
import com.privoza.login.R;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.SqLoginManager;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.SqFragmentListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreServiceFragment extends BaseDialogFragment {

    /**
     * Receives the string page callbacks, such as "tabview_close", "reset_pwd" and "bind_phone",
     * that this panel uses for navigation.
     */
    protected SqFragmentListener sqFragmentListener;

    public void setFragmentListener(SqFragmentListener sqFragmentListener) {
        this.sqFragmentListener = sqFragmentListener;
    }


    /**
     * Entry views keyed by service type; a type whose view is missing from the layout has no key
     * here.
     */
    private final Map<MoreServiceType,View> mItemViewMap = new HashMap<>();
    private SpUtils mSpUtils;

    /**
     * Records which bind entry was tapped. It is set before the bind-list request so that
     * resetBindStatus knows which page to open once the asynchronous response arrives.
     */
    private boolean isClickSms = false;
    private boolean isClickEmail = false;

    /**
     * Records whether the latest bind-list response held a phone, email or uuid entry. These are
     * reset to false at the start of each request.
     */
    private boolean isBindedSms = false;
    private boolean isBindedEmail = false;
    private boolean isBindedUuid = false;

    /**
     * Tap counter and last counted tap time for eggListener, shared by the version text and the
     * logo.
     */
    private int clickCount = 0;
    private long lastClickTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clears the SQ_FRAGMENT entry from the restored state before the base class reads it in
        // super.onCreate.
        if (null != savedInstanceState) {
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT, null);
        }
        super.onCreate(savedInstanceState);
        mSpUtils = SpUtils.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.sy37_tab_more_service, container, false);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // View.setTag(int, Object) rejects keys that are not app resource ids, so an existing id
        // is reused as the key. It is set here because findItemViewAndPut, which runs later in
        // onViewCreated, must tag with the same key the click listener reads.
        mViewTagId = R.id.change_pwd;
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SqInject.bindView(this, MoreServiceFragment.class, view);

        //开发阶段资源debug使用
        debugRes();

        // Cleared so that a view recreated for this fragment does not keep entries pointing at the
        // previous view's children.
        mItemViewMap.clear();
        findItemViewAndPut(view, R.id.change_pwd, MoreServiceType.RESET_PWD);
        findItemViewAndPut(view, R.id.bind_phone, MoreServiceType.BIND_PHONE);
        findItemViewAndPut(view, R.id.bind_email, MoreServiceType.BIND_EMAIL);
        findItemViewAndPut(view, R.id.customer_service, MoreServiceType.SERVICE);
        findItemViewAndPut(view, R.id.choose_privacy, MoreServiceType.TERMS);
        findItemViewAndPut(view, R.id.account_delete, MoreServiceType.CLOSE_ACCOUNT);

        ImageView logoImg = view.findViewById(R.id.page_more_logo);
        // The logo shows only when standard login is enabled; INVISIBLE keeps its space in the
        // layout.
        if (!SqLoginManager.isStandardEnabled()) {
            logoImg.setVisibility(View.INVISIBLE);
        } else {
            logoImg.setVisibility(View.VISIBLE);
        }
        TextView versionTv = view.findViewById(R.id.page_more_tv_sversion);
        SqInfoBean sqInfo = SqSdkCommonDataRam.getInstance().getSqInfo();
        // The version text is set only for a non-empty SDK version, so a lone "v" never appears.
        if (!TextUtils.isEmpty(sqInfo.sdkVersion)) {
            versionTv.setText("v" + sqInfo.sdkVersion);
        }
        // Must follow every findItemViewAndPut call, because it reads mItemViewMap to decide
        // visibility and order.
        initFlowLayout(view);

        // Both views share eggListener, so taps on either one count toward the same five.
        versionTv.setOnClickListener(eggListener);
        logoImg.setOnClickListener(eggListener);
    }

    private int mViewTagId;

    /**
     * Builds the Flow's referenced id list: configured types come first in config order and are
     * made visible, then every unconfigured mapped view stays INVISIBLE but still takes a slot.
     * For example, with configs [SERVICE, TERMS] and all six views found, the ids are service and
     * terms followed by the other four in HashMap iteration order, which is not defined.
     */
    private void initFlowLayout(View view) {
        Flow flowLayout = view.findViewById(R.id.page_more_first_line);
        List<MoreServiceType> configs = buildConfigs();
        SqLogUtil.d("更多服务: " + configs);
        List<Integer> ids = new ArrayList<>();
        for (MoreServiceType type : configs) {
            View itemView = mItemViewMap.get(type);
            if (itemView != null) {
                itemView.setVisibility(View.VISIBLE);
                ids.add(itemView.getId());
            } else {
                // A configured type with no view in the layout is only logged and left out of the
                // Flow.
                SqLogUtil.w("更多服务不支持类型" + type);
            }
        }
        //没有用到的类型
        for (MoreServiceType type : mItemViewMap.keySet()) {
            View itemView = mItemViewMap.get(type);
            if (itemView != null && !configs.contains(type)) {
                itemView.setVisibility(View.INVISIBLE);
                ids.add(itemView.getId());
            }
        }
        // Flow takes a primitive int array; the list order becomes the layout order.
        int[] idArray = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idArray[i] = ids.get(i);
        }
        flowLayout.setReferencedIds(idArray);
    }

    private List<MoreServiceType> buildConfigs() {
        // Copies the shared configured list so the removals below do not change it.
        List<MoreServiceType> moreServiceTypeList = new ArrayList<>(SqMoreServiceStyleBean.getMoreServiceTypeList());
        //修改密码入口：海外标准登录
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        SqLogUtil.d("登录类型: " + userInfo);
        // A null current user fails both instanceof checks, so reset password is removed for it.
        boolean isStandardEnable = userInfo instanceof UserInfo.SelfUserInfo
                || (userInfo instanceof UserInfo.PgsUserInfo && ((UserInfo.PgsUserInfo) userInfo).bindType == LoginType.STANDARD);
        // RESET_PWD stays only for a self account, or a PGS account bound by standard login, and
        // only while standard login is enabled.
        if (!isStandardEnable || !SqLoginManager.isStandardEnabled()) {
            moreServiceTypeList.remove(MoreServiceType.RESET_PWD);
        }
        if (!SqSwitchBean.getInstance().isAccountDeleteEnable()) {
            moreServiceTypeList.remove(MoreServiceType.CLOSE_ACCOUNT);
        }
        return moreServiceTypeList;
    }

    /**
     * Registers one layout entry: it tags the view with its type under mViewTagId, routes its
     * clicks to the shared listener and hides it until initFlowLayout makes the configured ones
     * visible. A missing view is only logged, so that type is left out of mItemViewMap.
     */
    private void findItemViewAndPut(View parent, int resId, MoreServiceType type) {
        View view = parent.findViewById(resId);
        if (view != null) {
            view.setOnClickListener(mItemViewOnClickListener);
            view.setTag(mViewTagId, type);
            mItemViewMap.put(type, view);
            //默认设为不可见
            view.setVisibility(View.INVISIBLE);
        } else {
            SqLogUtil.e("找不到更多服务" + type + "对应的view");
        }
    }


    /**
     * Dispatches by the MoreServiceType tag and ignores views without one; each branch reports its
     * own button-click event before running its handler.
     */
    private final View.OnClickListener mItemViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag(mViewTagId);
            if (tag instanceof MoreServiceType) {
                MoreServiceType type = (MoreServiceType) tag;
                switch (type) {
                    case RESET_PWD:
                        EventReporter.getInstance().reportBtnClick("account_service_pwd_reset");
                        onResetPwdClick();
                        break;
                    case BIND_PHONE:
                        EventReporter.getInstance().reportBtnClick("account_service_bind_sms");
                        onBindBtnClick(true, false);
                        break;
                    case BIND_EMAIL:
                        EventReporter.getInstance().reportBtnClick("account_service_bind_email");
                        onBindBtnClick(false, true);
                        break;
                    case SERVICE:
                        EventReporter.getInstance().reportBtnClick("account_service_cs");
                        onCustomerClick();
                        break;
                    case TERMS:
                        EventReporter.getInstance().reportBtnClick("account_service_agreement");
                        onTermsClick();
                        break;
                    case CLOSE_ACCOUNT:
                        EventReporter.getInstance().reportBtnClick("account_service_withdraw");
                        onAccountDeleteClick();
                        break;
                }
            }
        }
    };


    /**
     * 关闭按钮点击
     */
    public void onIvClose(View view) {
        if (sqFragmentListener == null) {
            return;
        }
        sqFragmentListener.onPageCallback("tabview_close");
    }

    /**
     * 更改密码
     */
    private void onResetPwdClick() {
        if (sqFragmentListener == null) {
            return;
        }
        sqFragmentListener.onPageCallback("reset_pwd");
    }

    /**
     * 绑定手机/邮箱
     */
    private void onBindBtnClick(boolean isPhone, boolean isEmail) {
        // The flags are stored rather than passed on because the result is handled in the
        // asynchronous request callback.
        isClickSms = isPhone;
        isClickEmail = isEmail;
        initSafetyBindList();

    }

    /**
     * 客户中心
     */
    private void onCustomerClick() {
        CustomerWebActivity.openActionWebPage(getActivity(), com.cyrelia.common.net.UrlSqPlatform.CUSTOMER_SERVICE_V3);
    }

    /**
     * 海外条款
     */
    private void onTermsClick() {
        SqAgreementUtil.onAgreementClick(UrlSqPlatform.SEA_TERMSOFSERVICE,
                SqAgreementUtil.SHOW_IN_BOTTOM, getActivity());
    }




    /**
     * 账号删除
     */
    private void onAccountDeleteClick() {
        SqLogUtil.e("点击账号管理中更多服务的账号删除");
        // Hands AccountDeleteWebActivity a completion callback that forwards "account_logout" to
        // the listener.
        AccountDeleteWebActivity.open(getActivity(), UrlSqPlatform.URL_ACCOUNT_DELETE, () -> {
            // 注销之后操作：返回首次登录页
            SqLogUtil.i("【deleteAccount】注销完成，返回首次登录页");
            sqFragmentListener.onPageCallback("account_logout");
        });
    }

    /**
     * Fetches the account's bind list, stores the message and status of each phone, email or uuid
     * entry in the "sq_prefs_sea" preferences, and then lets resetBindStatus mark the rest unbound
     * and open the tapped bind page. On a server error, a request error or a parse failure, only a
     * toast is shown and the error is logged or reported, so no bind page opens.
     */
    private void initSafetyBindList() {

        // Reset first so that a type absent from this response is not taken as bound from a
        // previous request.
        isBindedSms = false;
        isBindedEmail = false;
        isBindedUuid = false;

        SqLoginHttpUtil.getSafetyBindList(new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {

                try {

                    JSONArray bindList = data.optJSONArray(PlatformConstants.SafetyBind.BIND_LIST_KEY);

                    // A missing bind list counts as nothing bound, so all three statuses become
                    // UNBOUND.
                    if (bindList != null) {
                        for (int i = 0; i < bindList.length(); i++) {
                            JSONObject currJson = bindList.getJSONObject(i);

                            // getInt and getString throw when a key is absent. That sends the
                            // whole loop into the catch block and skips navigation, while entries
                            // already written to preferences stay.
                            int bindType = currJson.getInt(PlatformConstants.SafetyBind.BIND_TYPE);
                            String bindMsg = currJson.getString(PlatformConstants.SafetyBind.BIND_MSG);
                            int bindStatus = currJson.getInt(PlatformConstants.SafetyBind.BIND_STATUS);

                            // Entries of any other bind type are ignored; a repeated type
                            // overwrites the values stored for the earlier entry.
                            if (bindType == PlatformConstants.SafetyBind.BINDTYPE_PHONE) {
                                isBindedSms = true;
                                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_MSG, bindMsg);
                                mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_STATUS, bindStatus);
                            } else if (bindType == PlatformConstants.SafetyBind.BINDTYPE_EMAIL) {
                                isBindedEmail = true;
                                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_MSG, bindMsg);
                                mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_STATUS, bindStatus);
                            } else if (bindType == PlatformConstants.SafetyBind.BINDTYPE_UUID) {
                                isBindedUuid = true;
                                mSpUtils.putString("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_UUID_MSG, bindMsg);
                                mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_UUID_STATUS, bindStatus);
                            }
                        }
                    }

                    resetBindStatus(isBindedSms, isBindedEmail, isBindedUuid);
                } catch (Exception e) {
                    SqLogUtil.e("【验证绑定】获取账号绑定信息，解析异常", e);
                    ToastView.show(e.getMessage());
                    BuglessAction.reportCatchException(e, data.toString(), BuglessActionType.SAFETY_BIND_LIST);
                }

            }

            @Override
            public void onSeverError(int retCode, String msg) {

                SqLogUtil.e("【验证绑定】获取账号绑定信息，请求异常：" + msg);
                ToastView.show(msg);
            }

            @Override
            public void onRequestError(int code, String msg, VolleyError error) {

                SqLogUtil.e("【验证绑定】获取账号绑定信息，请求失败：" + msg);
                BuglessAction.reportCatchException(error, msg, BuglessActionType.SAFETY_BIND_LIST);
                ToastView.show(msg);
            }

        });
    }

    /**
     * Writes UNBOUND for each type absent from the response, overwriting any status cached
     * earlier, and then opens the bind page for the tapped entry. Phone would win if both flags
     * were set, but onBindBtnClick only ever sets one.
     */
    private void resetBindStatus(boolean isBindedSms, boolean isBindedEmail, boolean isBindedUuid) {

        if (!isBindedSms) {
            SqLogUtil.e("【验证绑定】账号未绑定SMS");
            mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_PHONE_STATUS, PlatformConstants.SafetyBind.UNBOUND);
        }
        if (!isBindedEmail) {
            SqLogUtil.e("【验证绑定】账号未绑定EMAIL");
            mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_EMAIL_STATUS, PlatformConstants.SafetyBind.UNBOUND);
        }
        if (!isBindedUuid) {
            mSpUtils.putInt("sq_prefs_sea", PlatformConstants.SafetyBind.BIND_UUID_STATUS, PlatformConstants.SafetyBind.UNBOUND);
        }
        if (isClickSms) {
            if (sqFragmentListener != null) {
                sqFragmentListener.onPageCallback("bind_phone");
            }
        } else if (isClickEmail) {
            if (sqFragmentListener != null) {
                sqFragmentListener.onPageCallback("bind_email");
            }
        }
    }


    /**
     *  连续点击logo 5次时检查资源
     */
    private void debugRes() {
        View view = getView();
        // A tap within 1000 ms of the previous one raises the count while it is below 5; any other
        // tap restarts the count at 1, and reaching 5 runs the resource check. Taps at 0, 400,
        // 800, 1200 and 1600 ms give counts 1 to 5 and trigger the check, and a sixth tap restarts
        // at 1.
        view.findViewById(R.id.page_more_logo).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mDebugLastLogoClickTime < 1000 && mDebugLogoClickCount < 5) {
                mDebugLogoClickCount++;
            } else {
                mDebugLogoClickCount = 1;
            }
            mDebugLastLogoClickTime = SystemClock.elapsedRealtime();
            if (mDebugLogoClickCount == 5) {
                SqResCheckUtil.check();
            }
        });
    }
    /**
     * Tap state for debugRes, kept apart from eggListener's counters.
     */
    private long mDebugLastLogoClickTime;
    private int mDebugLogoClickCount;

    /**
     * Opens the diagnostic panel on every fifth counted tap. A tap less than 500 ms after the last
     * counted one is dropped without moving lastClickTime, and there is no upper limit on the gap
     * between taps. For taps at 0, 200, 600, 1200, 1800 and 2400 ms, the 200 ms tap is ignored,
     * and the fifth counted tap at 2400 resets the count to 0 and shows the panel.
     */
    private final View.OnClickListener eggListener = v -> {
        /**
         * 偷偷开启诊断信息
         */
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < 500) {
            //此次点击无效，留到下一次机会
            return;
        }
        lastClickTime = now;
        clickCount++;
        if (clickCount < 5) {//第5次点击才开始处理
            return;
        }
        if (clickCount == 5) {
            clickCount = 0;//下一个点击
        }
        //点击5次之后，开启诊断信息
        final Activity activity = getActivity();
        // The count is already reset here, so a tap over a finishing or destroyed activity still
        // uses up that round of five.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DiagnosticAssistant.show(activity);
    };

}
