/*
 * Handles deep-link authorization for the cashier flow: it checks the incoming Uri, shows a
 * CashierAuthDialog and, on confirmation, opens the target link with the last logged-in user's uid
 * and token appended. putDeepLinkData validates through parseUriDataValid, which also stores the
 * auth type and target link in static fields, then checkAuthEvent dispatches by that type to
 * startParkCashierAuthDialog. Each failure path reports an app-auth failure with a "fail_reason"
 * and calls the listener's onCancel; onAuth is called only after the link was opened.
 */
package com.cyrelia.park;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.user.IUserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.login.report.ParkReporter;
import com.cyrelia.park.dialog.CashierAuthDialog;

import java.util.HashMap;
import java.util.Map;

public class ParkAuthManager {

    public final static ParkAuthManager INSTANCE = new ParkAuthManager();
    private final static String TAG = "【PARK AUTH】";
    /**
     * Static and replaced only when a link has a non-empty host, so a link without a host is
     * judged by the type left from the previous call.
     */
    private static ParkAuthType authEventType = ParkAuthType.UNKNOWN;
    private static String intentLink;
    /**
     * Set from each incoming Uri, cleared when validation fails, and cleared again by
     * checkAuthEvent once the request is dispatched.
     */
    private static Uri linkData;

    private ParkAuthManager() {
    }
/**
 * 应用间拉起
 */
    public final void putDeepLinkData(Activity activity, Uri uri, ParkAuthListener authListener /*用于中间页拉起授权web弹框后自动关闭做处理逻辑*/) {
        SqLogUtil.d(TAG+"putDeepLinkData: " + uri);
        this.linkData = uri;
        if (linkData != null) {
            // Must run before checkAuthEvent because it sets authEventType and intentLink, which
            // the dispatch and the dialog read.
            if (!INSTANCE.parseUriDataValid(uri)) {
                this.linkData = null;
                Map<String, Object> params = new HashMap<>();
                params.put("fail_reason","linkData has error");
                ParkReporter.reportAppAuthPageFail(params);
                authListener.onCancel();
            }
            // Re-checked so an invalid link, already cancelled above, does not reach
            // checkAuthEvent and cancel the listener a second time.
            if (this.linkData != null) {
                INSTANCE.checkAuthEvent(activity,authListener);
            }
        } else {
            authListener.onCancel();
        }

    }

    private boolean parseUriDataValid(Uri linkData) {
        SqLogUtil.d(TAG+"host = " + linkData.getHost() + ", scheme = " + linkData.getScheme() + ", path = " + linkData.getPath());

        if (!TextUtils.isEmpty(linkData.getHost())) {
            authEventType = ParkAuthType.getType(linkData.getHost());
        }

        switch (authEventType) {
            case CASHIER /*收银台授权*/:
                // The "url" query value is decoded before its host is checked against the
                // configured platform host.
                intentLink = Uri.decode(linkData.getQueryParameter("url"));
                SqLogUtil.d(TAG+"intent link = " + intentLink);
                // uid and token are added to this link, so only the platform's own host may get them
                return TextUtils.isEmpty(intentLink) || isPlatformHost(Uri.parse(intentLink).getHost());
            default:
                SqLogUtil.w(TAG+"unsupported Park Event");
                return false;
        }
    }

    private boolean isPlatformHost(String host) {
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        String own = multiConfig == null ? null : multiConfig.host;
        // Matches the configured host or any subdomain of it, ignoring case: with own host "a.b",
        // both "A.B" and "pay.a.b" pass, while "xa.b" fails because the suffix must start with a
        // dot. A missing config or empty configured host rejects every link.
        return host != null && !TextUtils.isEmpty(own) && (host.equalsIgnoreCase(own) || host.toLowerCase().endsWith("." + own.toLowerCase()));
    }

    private void checkAuthEvent(Activity activity,ParkAuthListener authListener) {
        SqLogUtil.d(TAG+"checkAuthEvent, intentLink = " + intentLink);

        if (this.linkData == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("fail_reason","linkData is null");
            ParkReporter.reportAppAuthPageFail(params);
            authListener.onCancel();
            return;
        }

        switch (authEventType) {
            case CASHIER:
                startParkCashierAuthDialog(activity,authListener);
                break;
            default:
                authListener.onCancel();
                break;
        }
        this.linkData = null;// 中间页只做“授权中转”操作，用完及时释放

    }
/**
 * 收银台拉起授权弹框
 */
    public final void startParkCashierAuthDialog(Activity activity, ParkAuthListener authListener) {
        SqLogUtil.d(TAG+"startPupAuthActivity, intentLink = " + intentLink);

        if (TextUtils.isEmpty(intentLink)) {
            Map<String, Object> params = new HashMap<>();
            params.put("fail_reason","intentLink is null");
            ParkReporter.reportAppAuthPageFail(params);
            authListener.onCancel();
            return;
        }

        // Without a last logged-in user the request fails with reason "token is null"; no login is
        // started.
        IUserInfo iUserInfo = UserInfoManager.getInstance().getLastLoginUser();

        if (iUserInfo == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("fail_reason","token is null");
            ParkReporter.reportAppAuthPageFail(params);
            authListener.onCancel();
            return;
        }
        Map<String, String> commonParam = UrlUtil.getCommonParam(activity);
        commonParam.put("uid", iUserInfo.getUid());
        commonParam.put("token", iUserInfo.getToken());
        // intentLink now holds the common parameters plus uid and token, and the dialog's onAuth
        // opens this rewritten value, not the decoded original.
        intentLink = UrlUtil.constructUrlParam(intentLink, commonParam);

        CashierAuthDialog dialog = new CashierAuthDialog();
        // Not cancelable, so back presses and outside taps do not dismiss it; only its auth or
        // cancel callbacks end the flow.
        dialog.setCancelable(false);
        dialog.setOnAuthListener(new ParkAuthListener() {
            @Override
            public void onAuth() {
                // 链接中已带有token，不写入日志
                SqLogUtil.d(TAG+"授权中");
                Uri uri = Uri.parse(intentLink);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try{
                    activity.startActivity(intent);
                }catch (Exception e){
                    Map<String, Object> params = new HashMap<>();
                    params.put("fail_reason","Authing error");
                    ParkReporter.reportAppAuthPageFail(params);
                    authListener.onCancel();
                    return;
                }
                // Reached only when startActivity did not throw; ParkAuthActivity then waits for
                // its next onResume to move on.
                authListener.onAuth();
            }

            @Override
            public void onCancel() {
                SqLogUtil.d(TAG+"取消授权");
                authListener.onCancel();
            }
        });
        SqAtyRef.showParkDialogFragment(activity, dialog, dialog.getClass().getSimpleName());
    }
}
