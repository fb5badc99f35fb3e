/*
 * Delivers Google points products: purchases whose sku ends in "gpp" are handled by a subsidiary
 * GppIapCoordinator that shares the main coordinator. On every onResume, and whenever the current
 * role newly becomes eligible, it checks the GPP switch, the login and the role level, initialises
 * the Iap if needed, then queries and consumes pending gpp purchases. Shipped purchases are shown
 * in a success dialog on the UI thread. The pay way observes the current-role LiveData until
 * onChanged finds the GPP switch off.
 */
package com.cyrelia.iap.google;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqGppConfigBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.IapCoordinator;
import com.cyrelia.iap.base.IapPayWay;
import com.cyrelia.iap.base.report.DevPayReporter;
import com.cyrelia.iap.base.report.ReportWrapperIap;

import java.util.List;

/**
 * Google PayWay, 负责谷歌积分商品的查询与发放
 */
public class GooglePayWay extends IapPayWay implements Observer<RoleInfoBean> {

    /**
     * Subsidiary coordinator built from mIapCoordinator; it carries out the query, order and
     * verify flow for gpp purchases only.
     */
    private final GppIapCoordinator mGppIapCoordinator;

    public GooglePayWay() {
        // GoogleIap is wrapped in ReportWrapperIap, and GoogleVerifyBuilder supplies the JSON
        // token used when a purchase is verified.
        super(new ReportWrapperIap(new GoogleIap()), new GoogleVerifyBuilder());

        // 按"gpp"后缀（google points product）设置商品过滤
        mIapCoordinator.setPurchaseFilter(purchase -> purchase.sku().endsWith(GppIapCoordinator.GPP_SUFFIX));
        // 创建一个附属的Coordinator，负责处理购买的gpp商品
        mGppIapCoordinator = new GppIapCoordinator(mIapCoordinator);

        // 监听角色信息变化
        UserInfoManager.getInstance().getCurrentRoleInfoLiveData().observeForever(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次onResume时检查谷歌积分商品
        checkGooglePointsProducts(SQContextWrapper.getApplicationContext(), "onResume");
    }

    /**
     * Checks run in order: config switch, logged-in user, role eligibility, then Iap readiness.
     * Any failing gate returns quietly, so nothing is queried until the next onResume or role
     * change.
     */
    private void checkGooglePointsProducts(Context context, final String from) {
        // 后台配置GPP总开关，打开的时候才进行对gpp商品处理和查询
        if (!SqGppConfigBean.getInstance().isEnable()) {
            return;
        }

        SqLogUtil.i("【IAP PayWay】检查谷歌积分商品 [" + from + "]");
        if (UserInfoManager.getInstance().getCurrentUser() == null) {
            SqLogUtil.w("【IAP PayWay】未登录, 不能发放谷歌积分商品");
            return;
        }

        RoleInfoBean currentRoleInfo = UserInfoManager.getInstance().getCurrentRoleInfo();
        if (!GppIapCoordinator.canDeliveryTo(currentRoleInfo)) {
            SqLogUtil.w("【IAP PayWay】角色不符合发放条件, role=" + currentRoleInfo);
            return;
        }

        if (mIap.isReady()) {
            checkAndConsumeGpp(from);
        }
        else {
            SqLogUtil.w("【IAP PayWay】查询谷歌积分商品, 触发初始化");
            // If init fails, the failure is only logged; the query is retried on a later onResume
            // or on the next eligible role change.
            mIap.init(context, new Iap.InitCallback() {
                @Override
                public void onSuccess(String iapName) {
                    checkAndConsumeGpp(from);
                }

                @Override
                public void onFail(String iapName, int errCode, String message) {
                    SqLogUtil.w("【IAP PayWay】查询谷歌积分商品, 初始化失败, " + message);
                }
            });
        }
    }

    /**
     * 查询并消耗谷歌积分商品
     */
    private void checkAndConsumeGpp(final String from) {
        // The same GPP_SUFFIX tags the context, filters the query below and serves as the dialog's
        // fragment tag.
        final IapContext iapCtx = new IapContext(PayType.GOOGLE, GppIapCoordinator.GPP_SUFFIX);
        DevPayReporter.reportQueryGpp(iapCtx, from);

        mGppIapCoordinator.queryAndConsume(iapCtx, new IapCoordinator.CheckConsumeCallback() {
            @Override
            public void onSuccess(List<Iap.Purchase> shippedPurchases) {
                SqLogUtil.i("【IAP PayWay】查询谷歌积分商品, 并发货成功");
                DevPayReporter.reportQueryGppSuccess(iapCtx);
                // This callback may arrive off the main thread, and showGppSuccessDialog re-posts
                // itself to the UI thread if so.
                showGppSuccessDialog(shippedPurchases);
            }

            @Override
            public void onPurchaseEmpty() {
                // An empty result is not reported and shows no dialog.
                SqLogUtil.d("【IAP PayWay】不存在谷歌积分商品");
            }

            @Override
            public void onFail(SqPayError error) {
                SqLogUtil.e("【IAP PayWay】查询谷歌积分商品失败, " + error);
                DevPayReporter.reportQueryGppFail(iapCtx);
            }
        }, GppIapCoordinator.GPP_SUFFIX);
    }

    private void showGppSuccessDialog(final List<Iap.Purchase> shippedPurchases) {
        // Fragments must be shown on the main thread, so the call re-enters itself through the UI
        // handler with the same list.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadHelper.getInstance().postRunInUiThread(() -> showGppSuccessDialog(shippedPurchases));
            return;
        }

        Activity activity = SQContextWrapper.getActivity();
        // With no live activity, the dialog is skipped and only a caught exception is reported;
        // the purchases have already shipped by this point.
        if (activity == null || activity.isFinishing()) {
            BuglessAction.reportCatchException(new IllegalStateException(), "activity=" + activity,
                    BuglessActionType.DEV_CATCH);
            return;
        }

        try {
            GppSuccessDialog.newInstance(shippedPurchases)
                    .show(activity.getFragmentManager(), GppIapCoordinator.GPP_SUFFIX);
        }
        catch (Exception e) {
            // 弹窗异常只上报, 不中断外部回调流程
            BuglessAction.reportCatchException(e, "gpp dialog exception", BuglessActionType.DEV_CATCH);
        }
    }

    /**
     * Eligibility seen on the previous role callback. It starts false, so the first eligible role
     * triggers a check.
     */
    private boolean mLastDeliveryFlag;
    @Override
    public void onChanged(RoleInfoBean roleInfoBean) {    // 角色信息变化回调
        // 角色变为满足发放条件时, 再次检查并发放谷歌积分商品
        if (!SqGppConfigBean.getInstance().isEnable()) {
            SqLogUtil.w("【IAP PayWay】不支持GPP, 移除监听角色信息");
            UserInfoManager.getInstance().getCurrentRoleInfoLiveData().removeObserver(this);
            return;
        }

        // A check runs only on a change from ineligible to eligible. With a limit of 10 and role
        // levels 5, 10, 11: level 5 sets the flag false, level 10 triggers a check and sets it
        // true, and level 11 does nothing.
        if (GppIapCoordinator.canDeliveryTo(roleInfoBean)) {
            if (!mLastDeliveryFlag) {
                checkGooglePointsProducts(SQContextWrapper.getApplicationContext(), "roleInfoChanged");
            }
            mLastDeliveryFlag = true;
        }
        else {
            mLastDeliveryFlag = false;
        }
    }
}
