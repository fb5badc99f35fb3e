/*
 * A dialog page that shows the current user's id and one row per configured third-party login
 * type, marking which are already bound and letting the user bind or unbind each. onViewCreated
 * binds the views, installs the adapter and calls initData, which fetches the bind list from the
 * server. handleBindData lays the server entries over a list built from the configured login
 * types, and updateBindList hands the result to the adapter. Row clicks come back through
 * onBindLayoutClick, which picks bind or unBind from the row's state. After any bind result, a
 * fresh initData runs one second later, and it also reruns each time the page is shown again after
 * being hidden.
 */
package com.privoza.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sqinject.core.SqInject;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.privoza.login.R;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.SqLoginManager;
import com.privoza.login.base.IBindListener;
import com.privoza.login.base.IUnBindListener;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.SqFragmentListener;
import com.privoza.login.ui.adapter.BindListAdapter;
import com.privoza.login.ui.widget.BindLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AccountConnectFragment extends BaseDialogFragment implements BindListAdapter.BindLayoutListener {

    /**
     * mTvId through mTvCopy are filled in by AccountConnectFragment$ViewBinder.bindView and stay
     * null until onViewCreated has bound the views.
     */
    TextView mTvId;

    TextView mTvOtherAccount;

    ListView mConnectList;

    View mPortTitleView;

    TextView mUserIdView;

    TextView mTvCopy;

    private BindListAdapter mAdapter;
    /**
     * This flag keeps onHiddenChanged from calling initData before onViewCreated has created
     * mAdapter, which handleBindData needs.
     */
    private boolean isViewCreated = false;
    /**
     * While this is false, unBind only logs and returns.
     */
    private boolean isProvideUnbindingFunction = false;

    public void setFragmentListener(SqFragmentListener sqFragmentListener) {
        mSqFragmentListener = sqFragmentListener;
    }

    /**
     * onCloseClick and the STANDARD branch of bind call this listener without a null check, so
     * setFragmentListener must be called before those clicks can happen.
     */
    protected SqFragmentListener mSqFragmentListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sy37_tab_connect, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This clears the SQ_FRAGMENT entry in the restored state, the same way the other
        // fragments in this package do in onCreate.
        if (savedInstanceState != null){
            savedInstanceState.putParcelable(PlatformConstants.SafetyBind.SQ_FRAGMENT,null);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the orientation check, because it is what assigns
        // mPortTitleView.
        SqInject.bindView(this, AccountConnectFragment.class, view);
        // 竖屏需要特殊处理一下
        if(DeviceUtils.isScreenOrientationPortrait(view.getContext())){
            // The title view is visible only in portrait and is removed from the layout otherwise.
            mPortTitleView.setVisibility(View.VISIBLE);
        }else{
            mPortTitleView.setVisibility(View.GONE);
        }

        // The adapter is set up before initData, so the asynchronous callback always finds one in
        // updateBindList.
        mAdapter = new BindListAdapter();
        mAdapter.setOnBindLayoutClickListener(this);
        mConnectList.setAdapter(mAdapter);

        initData();
        // The flag is set only after the first load, so onHiddenChanged does not start a second
        // request during creation.
        isViewCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the page again reloads the bind state, because it may have changed while the
        // page was hidden.
        if (!hidden && isViewCreated) {
            initData();
        }
    }

    private void updateBindList(List<BindLayout.BindModel> data) {
        SqLogUtil.i("【账号连携】" + data);
        mAdapter.setData(data);
        // View.post queues the refresh on the UI thread, so it runs after setData no matter which
        // thread delivered the callback.
        mConnectList.post(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The id text is refreshed on every resume. onCopyClick copies whatever this shows,
        // including "Not Login" when there is no user.
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        if (userInfo != null) {
            final String uid = userInfo.uid;
            mUserIdView.setText(uid);
        } else {
            mUserIdView.setText("Not Login");
        }
    }

    public void initData() {
        SqLoginHttpUtil.getBindList(new SqHttpCallback<SqLoginHttpUtil.BindListBean>() {
            @Override
            public void onSuccess(SqLoginHttpUtil.BindListBean bindListBean) {
                // Each server entry becomes a model with state 0 (treated as bound by
                // onBindLayoutClick). Types that LoginType.get maps to UNKNOWN are dropped. For
                // example, one GOOGLE entry with nickname "nick" gives a single model (GOOGLE,
                // "nick", 0).
                List<BindLayout.BindModel> bindList = new ArrayList<>();
                List<SqLoginHttpUtil.BindBean> list = bindListBean.list;
                if (list != null) {
                    for (SqLoginHttpUtil.BindBean bindBean : list) {
                        LoginType loginType = LoginType.get(bindBean.type);
                        String loginName = bindBean.nickname;
                        SqLogUtil.e("【账号连携】当前账号绑定信息loginType=" + loginType + ", loginName=" + loginName);
                        if (loginType != LoginType.UNKNOWN) {
                            bindList.add(new BindLayout.BindModel(loginType, loginName, 0));
                        }
                    }
                }

                handleBindData(bindList);
            }

            @Override
            public void onSeverError(int code, String msg) {
                // A server-side error only logs, so the rows already shown stay unchanged.
                SqLogUtil.e("【账号连携】查询第三方账号绑定列表，请求成功，但获取数据失败, " + code);
            }

            @Override
            public void onRequestError(int errorCode, String errorMsg, VolleyError error) {
                SqLogUtil.e("【账号连携】查询第三方账号绑定列表，请求失败：" + errorMsg);
                // A failed request still redraws the list, with every configured type shown as
                // unbound (state 1).
                handleBindData(Collections.emptyList());
            }
        });
    }

    public void onCopyClick(View view) {
        // The copied text is the one on screen, not a fresh read of the user record.
        AppUtils.copyToClipboard(view.getContext(), mUserIdView.getText().toString());
        ToastView.show(getStringById(R.string.sy37_user_id_copy_tip));
    }

    public void onCloseClick(View view){
        (mSqFragmentListener).onPageCallback("tabview_close");
    }

    @Override
    public void onBindLayoutClick(View view, BindLayout.BindModel model) {
        // The debounce is keyed by the login type's name, so quick taps on different rows are not
        // blocked by each other.
        if (PreventRepeatedClick.isFastDoubleClick(model.type.name)) {
            return;
        }

        // Rows built from config start at state 1 and lead to bind. Any other state, such as the 0
        // from server data, leads to unBind.
        if (model.state == 1) {
            bind(model.type);
        } else {
            unBind(model.type);
        }
    }

    // 账号绑定
    private void bind(final LoginType type) {
        SqLogUtil.d("【验证绑定】当前进行" + type + "绑定");
        // Official-account binding is handed to the hosting page through a callback instead of
        // going through SqLoginManager.
        if (type == LoginType.STANDARD) {
            EventReporter.getInstance().reportBtnClick("account_bind_official");
            (mSqFragmentListener).onPageCallback("bind_privoza");
            return;
        }

        // The event name is "account_bind_" followed by the type's lowerCase() form.
        String btnName = "account_bind_" + type.lowerCase();
        EventReporter.getInstance().reportBtnClick(btnName);
        SqLoginManager.getInstance().bind(type, new IBindListener() {
            @Override
            public void onSuccess() {
                SqLogUtil.i("【验证绑定】" + type + "绑定成功");

                // 绑定成功提示
                ToastView.show(String.format(getStringById(R.string.sy37_bind_succ_tip), type.capitalize()));
                // 刷新返回
                refreshBindLayout();
            }

            @Override
            public void onFail(SqError error) {
                SqLogUtil.e("【验证绑定】" + type + "绑定失败: " + error);

                // A new exception with no message is reported, tagged with the type and USER_BIND.
                // The error details appear only in the log line above.
                BuglessAction.reportCatchException(new IllegalStateException(), type.lowerCase(), BuglessActionType.USER_BIND);

                // 绑定失败提示
                refreshBindLayout();
                // The toast ends with both codes, e.g. code 5 and originCode 1002 give "[5/1002]".
                ToastView.show(getStringById(R.string.sy37_bind_fail_tip) + "[" + error.code + "/" + error.originCode + "]");
            }
        });
    }

    private void unBind(final LoginType type) {
        if (!isProvideUnbindingFunction){
            SqLogUtil.e("没有开放解除账号绑定功能");
            return;
        }
        // Only these five types reach SqLoginManager.unBind. Every other type is logged and
        // ignored.
        switch (type) {
            case STANDARD:
            case GOOGLE:
            case FACEBOOK:
            case LINE:
            case HUAWEI:
                SqLoginManager.getInstance().unBind(type, new IUnBindListener() {
                    @Override
                    public void onSuccess() {
                        ToastView.show(type.name.toUpperCase(Locale.US) + "解绑成功");
                        // On success, only the adapter row is marked unbound; no new fetch is
                        // made. The null check covers a callback that arrives before the adapter
                        // exists.
                        if(mAdapter != null){
                            mAdapter.setUnbind(type);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastView.show(type.name.toUpperCase(Locale.US) + "解绑失败：" + msg);
                    }
                });
                break;
            default:
                SqLogUtil.e(type + "不支持解除账号绑定功能");
                break;
        }
    }

    private void refreshBindLayout() {
        // The re-fetch is posted to the UI thread after 1000 ms, which gives the server time to
        // record the new binding.
        ThreadHelper.getInstance().postUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
    }

    public void handleBindData(List<BindLayout.BindModel> bindList) {
        // The list is rebuilt fresh on each call, so every row starts unbound (state 1) before
        // server data is applied.
        List<BindLayout.BindModel> models = createListFromConfig();
        // With an empty server list, all configured rows stay unbound.
        if (!bindList.isEmpty()) {
            for (BindLayout.BindModel model : models) {
                for (BindLayout.BindModel bindModel : bindList) {
                    // Each configured row copies name, reward and state from every server entry of
                    // the same type, so with duplicates the last one wins. Server types that are
                    // not in the config are dropped.
                    if (bindModel.type == model.type) {
                        model.name = bindModel.name;
                        model.reward = bindModel.reward;
                        model.state = bindModel.state;
                    }
                }
            }
        }
        updateBindList(models);
    }

    private List<BindLayout.BindModel> createListFromConfig() {
        List<BindLayout.BindModel> result = new ArrayList<>();
        List<LoginType> configList = SqLoginManager.getLoginTypeList();

        // 是否已经绑定 官网 账号
        boolean isStandardBind = false;
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        SqLogUtil.d("登录类型: " + userInfo);
        // The official account counts as bound for a SelfUserInfo user, or for a PgsUserInfo user
        // whose bindType is STANDARD. With no user it stays false.
        if (userInfo instanceof UserInfo.SelfUserInfo || (userInfo instanceof UserInfo.PgsUserInfo && ((UserInfo.PgsUserInfo) userInfo).bindType == LoginType.STANDARD)) {
            isStandardBind = true;
        }

        for (LoginType type : configList) {
            // Once the official account is bound, its row is left out entirely instead of being
            // shown as bound.
            if (type == LoginType.STANDARD && isStandardBind) {
                continue;
            }

            if (type == LoginType.UNKNOWN) {
                continue;
            }

            if (type == LoginType.GUEST) { // 游客账号特殊处理
                continue;
            }

            // Config rows start with no name and state 1, meaning not bound.
            result.add(new BindLayout.BindModel(type, null, 1));
        }

        return result;
    }

}
