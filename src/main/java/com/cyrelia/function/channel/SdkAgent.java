package com.cyrelia.function.channel;

import com.cyrelia.common.data.bean.RoleInfoBean;

/**
 * Receives game progress milestones and role events. An instance is obtained from
 * IChannel.getSdkAgent.
 */
public interface SdkAgent {

    /**
     * Game initialization has started; it is paired with gameInitSuccess.
     */
    void gameInit();

    /**
     * 游戏初始化完成
     */
    void gameInitSuccess();

    /**
     * 游戏热更新开始
     */
    void gameHotfixStart();

    /**
     * 游戏热更新完成
     */
    void gameHotfixSuccess();

    /**
     * 开屏广告开始播放
     */
    void gameSplashScreenStart();

    /**
     * 开屏广告播放完成
     */
    void gameSplashScreenSuccess();

    /**
     * 角色页面
     */
    void gameRolePage();

    /**
     * 区服选择页面
     */
    void gameServerPage();

    /**
     * 完成教学 / 序章
     *
     * @param playerBean 角色
     */
    void completeTutorial(RoleInfoBean playerBean);

    /**
     * 创建角色
     *
     * @param playerBean 角色
     */
    void roleCreated(RoleInfoBean playerBean);

    /**
     * 角色进入游戏
     *
     * @param playerBean 角色
     */
    void roleLogin(RoleInfoBean playerBean);

    /**
     * 角色离开游戏
     *
     * @param playerBean 角色
     */
    void roleLogout(RoleInfoBean playerBean);

    /**
     * 角色等级提升
     *
     * @param playerBean 角色
     */
    void roleLevelUp(RoleInfoBean playerBean);
}
