/*
 * Static entry points for recording SDK statistic events. Each sender looks up the current user,
 * substitutes empty strings for uid and name when nobody is logged in, and hands the event to the
 * matching StatisticsHttpUtil save method. A single activity lifecycle listener counts started
 * activities and asks for stored events to be queried and submitted when that count drops to zero.
 * startPeriodicWork starts the periodic upload and installs that listener, so it has to be called
 * with the Application for background-triggered uploads to happen.
 */
package com.cyrelia.common.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

public class SdkStatisticHelper {
    // App进入后台时上报SDK事件的监听器
    private static final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks
            = new Application.ActivityLifecycleCallbacks() {
        // App在前台的Activity的数量
        private int mAppForegroundCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ++mAppForegroundCount;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // For example: A starts (1), B starts (2), A stops (1), B stops (0), and only B's stop
            // submits events.
            if (--mAppForegroundCount == 0) {
                SqLogUtil.w("【SDK 埋点】-->应用进入后台");
                queryAndSubmitSdkEvent(true);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static void sendEvent(String event) {
        // A plain event is saved with empty data.
        sendEvent(event, "");
    }

    // 游戏事件, 无角色信息时按普通事件上报
    public static void sendGameEvent(String event,RoleInfoBean roleInfoBean,String data) {
        // Role and VIP levels are passed on as their String.valueOf forms.
        if(roleInfoBean != null){
            sendGameEvent(event, data, roleInfoBean.getRoleId(),roleInfoBean.getRoleName(),String.valueOf(roleInfoBean.getRoleLevel()),String.valueOf(roleInfoBean.getVipLevel()),roleInfoBean.getServerId(),roleInfoBean.getServerName());
        }else{
            sendEvent(event, data);
        }

    }

    // data内自行拼接
    public static void sendEvent(String event, String data) {
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        StatisticsHttpUtil.saveSdkEvent(event,
                userInfo != null ? userInfo.uid : "",
                userInfo != null ? userInfo.name() : "",
                data);
    }

    // btn_id传入的是事件的标记，btn_ext是额外的信息自行传
    public static void sendEvent(String event, String btn_id, String btn_ext) {
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        StatisticsHttpUtil.saveSdkEvent(event,
                userInfo != null ? userInfo.uid : "",
                userInfo != null ? userInfo.name() : "",
                btn_id,
                btn_ext);
    }

    // 支付事件
    public static void sendPayEvent(String event, String data, String channels, String pway, String pright, SqPayBean sqPayBean) {
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        StatisticsHttpUtil.saveSdkPayEvent(event,
                userInfo != null ? userInfo.uid : "",
                userInfo != null ? userInfo.name() : "",
                data, channels, pway, pright, sqPayBean);
    }

    // 登录事件
    public static void sendLoginEvent(String event, String data, String loginway, String logintype, String reg) {
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        StatisticsHttpUtil.saveSdkLoginEvent(event,
                userInfo != null ? userInfo.uid : "",
                userInfo != null ? userInfo.name() : "",
                data, loginway, logintype, reg);
    }

    // 带角色信息的游戏事件
    public static void sendGameEvent(String event, String data, String Drid, String Drname, String Drlevel, String Dviplevel,
                                     String Dsid, String Dsname) {
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        StatisticsHttpUtil.saveGameEvent(event,
                userInfo != null ? userInfo.uid : "",
                userInfo != null ? userInfo.name() : "",
                data, Drid, Drname, Drlevel, Dviplevel, Dsid, Dsname);
    }

    public static void startPeriodicWork(Application context) {
        StatisticsHttpUtil.startPeriodicWork(context);
        // 保证只注册一次
        Application.ActivityLifecycleCallbacks calls = mActivityLifecycleCallbacks;
        // Removing the listener before adding it again leaves exactly one registration however
        // often this runs, because unregistering a listener that is not registered does nothing.
        context.unregisterActivityLifecycleCallbacks(calls);
        context.registerActivityLifecycleCallbacks(calls);
    }

    public static void queryAndSubmitSdkEvent(boolean performReportWork) {
        // The flag is passed through unchanged; the lifecycle listener always passes true.
        StatisticsHttpUtil.queryAndSubmitSdkEvent(performReportWork);
    }
}
