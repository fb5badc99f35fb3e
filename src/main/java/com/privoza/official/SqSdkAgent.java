/*
 * Forwards the game's lifecycle and role events to the SDK's reporters, logging each call first.
 * Each init-stage method maps to one InitReporter call. The role methods also store the role in
 * UserInfoManager and PlatformReporter before reporting, so later reports read the role just set.
 * Logout clears that stored role to null, and only login also reaches the popup manager. Instances
 * come from a lazily created singleton.
 */
package com.privoza.official;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.report.InitReporter;
import com.cyrelia.common.report.RoleReporter;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.function.channel.SdkAgent;
import com.cyrelia.function.statistics.user.PlatformReporter;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.cyrelia.popup.SqPopupManager;

/**
 * SQ渠道的游戏事件上报统计
 */
class SqSdkAgent implements SdkAgent {
    private static final String TAG = "【Platform】";

    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object rather than a partly published one.
     */
    private static volatile SqSdkAgent sInstance;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists. The
     * second test, inside the lock, stops two threads that both saw null from each creating one.
     */
    public static SqSdkAgent getInstance() {
        if (null == sInstance) {
            synchronized (SqSdkAgent.class) {
                if (null == sInstance) {
                    sInstance = new SqSdkAgent();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SqSdkAgent() {
    }

    @Override
    public void gameInit() {
        SqLogUtil.d(TAG + "研发上报游戏初始化");
        InitReporter.reportGameInit();
    }

    @Override
    public void gameInitSuccess() {
        SqLogUtil.d(TAG + "研发上报游戏初始化成功");
        InitReporter.reportGameInitSuccess();
    }

    @Override
    public void gameSplashScreenStart() {
        SqLogUtil.d(TAG + "研发上报闪屏页开始");
        InitReporter.reportGameSplashScreen();
    }

    @Override
    public void gameSplashScreenSuccess() {
        SqLogUtil.d(TAG + "研发上报闪屏页成功");
        InitReporter.reportGameSplashScreenSuccess();
    }

    @Override
    public void gameHotfixStart() {
        SqLogUtil.d(TAG + "研发上报热更开始");
        InitReporter.reportGameHotfixStart();
    }

    @Override
    public void gameHotfixSuccess() {
        SqLogUtil.d(TAG + "研发上报热更成功");
        InitReporter.reportGameHotfixSuccess();
    }

    @Override
    public void gameServerPage() {
        SqLogUtil.d(TAG + "研发上报进入选服页");
        InitReporter.reportGameServerPage();
    }

    @Override
    public void gameRolePage() {
        SqLogUtil.d(TAG + "研发上报进入角色页");
        InitReporter.reportGameRolePage();
    }

    @Override
    public void roleCreated(RoleInfoBean bean) {
        // The bean must be non-null here because toMapString is called on it unconditionally,
        // unlike in roleLogout and completeTutorial.
        SqLogUtil.d(TAG + "研发上报游戏创角, " + bean.toMapString());

        //创角上报
        MediaReporter.getInstance().reportCreteRole();
        //设置角色信息
        UserInfoManager.getInstance().setCurrentRoleInfo(bean);
        //角色事件上报，0为创角
        PlatformReporter.getInstance().setRoleInfo(bean);
        // setRoleInfo runs before reportRoleInfoEvent so the event is reported with this bean
        // rather than the previously stored role.
        PlatformReporter.getInstance().reportRoleInfoEvent(0);
        RoleReporter.reportRoleCreated(bean);
    }

    @Override
    public void roleLogin(RoleInfoBean bean) {
        SqLogUtil.d(TAG + "研发上报游戏角色登录, " + bean.toMapString());
        //设置角色信息
        UserInfoManager.getInstance().setCurrentRoleInfo(bean);
        //角色事件上报，2为进入游戏
        PlatformReporter.getInstance().setRoleInfo(bean);
        PlatformReporter.getInstance().reportRoleInfoEvent(2);
        RoleReporter.reportRoleLogin(bean);
        // Runs only after the role state is stored and reported, and is the only event in this
        // class that reaches the popup manager.
        SqPopupManager.getInstance().checkRoleEnter(bean);
    }

    @Override
    public void roleLevelUp(RoleInfoBean bean) {
        SqLogUtil.d(TAG + "研发上报游戏角色升级, " + bean.toMapString());
        //升级上报
        MediaReporter.getInstance().reportLevelUp(bean.getRoleLevel());
        //设置角色信息
        UserInfoManager.getInstance().setCurrentRoleInfo(bean);
        //角色事件上报，1为升级
        PlatformReporter.getInstance().setRoleInfo(bean);
        PlatformReporter.getInstance().reportRoleInfoEvent(1);

        RoleReporter.reportRoleLevelUp(bean);
    }

    @Override
    public void roleLogout(RoleInfoBean bean) {
        // A null bean is accepted: only the log text changes, the stored role is cleared either
        // way, and RoleReporter receives the bean as passed, possibly null.
        if (null != bean) SqLogUtil.d(TAG + "研发上报游戏角色登出, " + bean.toMapString());
        else SqLogUtil.d(TAG + "研发上报游戏角色登出");
        //角色登出
        UserInfoManager.getInstance().setCurrentRoleInfo(null);
        PlatformReporter.getInstance().setRoleInfo(null);

        RoleReporter.reportRoleLogout(bean);
    }

    @Override
    public void completeTutorial(RoleInfoBean bean) {
        if (null != bean) SqLogUtil.d(TAG + "研发上报游戏角色完成新手教程, " + bean.toMapString());
        else SqLogUtil.d(TAG + "研发上报游戏角色完成新手教程");

        RoleReporter.reportTutorialCompletion(bean);
    }
}
