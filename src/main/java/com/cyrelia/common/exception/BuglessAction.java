/*
 * Sets up the Bugless exception reporter from the SDK's multi config and app data, and forwards
 * caught exceptions to it. init either turns reporting off for the whole process, or points
 * Bugless at a custom host, fills an AppExtension with channel, SDK version, refer, game, partner
 * and device id, and starts Bugless with BuglessHttpClient as its transport. The
 * reportCatchException overloads fill in defaults and end in the int form, the only one that
 * checks the enable flag and the debug build.
 */
package com.cyrelia.common.exception;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqwan.bugless.core.Bugless;
import com.sqwan.bugless.model.AppExtension;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.DeviceInfo;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.util.SQContextWrapper;

/**
 * Bugless异常捕获Action工具类
 */
public class BuglessAction {
    /**
     * Starts true, so the report path is open even before init runs; only init turns it off, and
     * nothing turns it back on.
     */
    private static boolean sEnable = true;

    private static final String TAG = "【BUGLESS】";

    public static void init(Context context) {
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        if(!multiConfig.buglessEnable) {
            sEnable = false;
            SqLogUtil.w(TAG+"关闭bugless功能");
            return;
        }
        // 设置自定义的请求地址
        if(multiConfig.buglessHost != null) {
            // The configured host is wrapped as an HTTPS base URL ending in /api/bugless/; with no
            // host, setUrl is not called.
            String url = "https://" + multiConfig.buglessHost + "/api/bugless/";
            SqLogUtil.d("Bugless url=" + url);
            Bugless.getInstance().setUrl(url);
        }

        SqWanConfigBean wanConfigBean = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        SqInfoBean sqInfo = SqSdkCommonDataRam.getInstance().getSqInfo();
        AppExtension appExtension = new AppExtension();
        appExtension.setChannel("oversea");
        appExtension.setSversion(sqInfo.sdkVersion);
        appExtension.setRefer(wanConfigBean.getRefer());

        appExtension.setGid(wanConfigBean.getGameId());
        appExtension.setPid(wanConfigBean.getPartner());
        appExtension.setDeviceID(DeviceInfo.getInstance().getAndroidId());

        Bugless.getInstance().setMulProcess(true);
        Bugless.getInstance().init(context, new BuglessHttpClient(), appExtension);
    }

    /**
     *  上报代码捕获异常
     * @param t  异常
     * @param action 上报类型
     */
    public static void reportCatchException(Throwable t, BuglessActionType action) {
        // Sends an empty business data string, and the message becomes the action's description.
        reportCatchException(t, "", action);
    }

    /**
     *  上报代码捕获异常
     * @param t  异常
     * @param businessData  上报数据
     * @param action  上报类型
     */
    public static void reportCatchException(Throwable t, String businessData, BuglessActionType action) {
        reportCatchException(t, action.desc, businessData, action);
    }

    /**
     *  上报代码捕获异常
     * @param t  异常
     * @param businessMsg  上报类型描述信息
     * @param businessData  上报数据
     * @param action  上报类型
     */
    public static void reportCatchException(Throwable t, String businessMsg, String businessData, BuglessActionType action) {
        reportCatchException(t, businessMsg, businessData, action.code);
    }

    /**
     * 上报代码捕获异常
     * @param t            异常
     * @param businessMsg  上报类型描述信息 自定义  {@link BuglessActionType#descOf(int)}
     * @param businessData 上报数据
     * @param actionType   上报类型 {@link BuglessActionType}
     */
    public static void reportCatchException(Throwable t, String businessMsg, String businessData, int actionType) {
        if (!sEnable) {
            return;
        }
        // This log line is written whenever reporting is enabled, even in debug builds where
        // nothing is uploaded.
        Log.d("sq_sdk", TAG + "actionType：" + BuglessActionType.descOf(actionType) + ", businessMsg：" + businessMsg + ", businessData：" + businessData, t);
        // Reads the FLAG_DEBUGGABLE bit of the running app, so a debuggable build logs the report
        // and returns without calling Bugless.
        boolean isDebug = ((SQContextWrapper.getApplicationContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        if (isDebug) {
            SqLogUtil.w(TAG+"debug版本, 不上报埋点数据, 直接认为上报成功 " + businessMsg);
            return;
        }
        Bugless.getInstance().reportCatchedExcaption(t, businessMsg, businessData, actionType);
    }
}
