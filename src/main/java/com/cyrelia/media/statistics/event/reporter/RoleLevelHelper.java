/*
 * Turns a role-level change into media events using level thresholds from the event config. The
 * tutorial, level-achieved and join-group thresholds are checked in that order, and only the first
 * match fires. The custom rank list is checked separately, so one level can produce both a preset
 * event and an "event_rank_" event.
 */
package com.cyrelia.media.statistics.event.reporter;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.media.statistics.event.reporter.config.EventConfig;
import com.cyrelia.media.statistics.event.reporter.config.EventConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 角色等级助手
 *
 */
class RoleLevelHelper {

    private static final String TAG = "【Advertising】";

    private static volatile RoleLevelHelper sInstance;

    private EventConfig mConfig;

    public static RoleLevelHelper getInstance() {
        if (sInstance == null) {
            synchronized (RoleLevelHelper.class) {
                if (sInstance == null) {
                    sInstance = new RoleLevelHelper();
                }
            }
        }
        return sInstance;
    }

    private RoleLevelHelper() {
    }

    /**
     * 获取事件配置
     */
    private EventConfig getConfig() {
        // A missing config is not cached; EventConfig.DEFAULT is used until EventConfigManager
        // returns one.
        if (mConfig != null) {
            return mConfig;
        }
        EventConfig tempConfig = EventConfigManager.getInstance().getEventConfig();
        if (tempConfig != null) {
            mConfig = tempConfig;
        } else {
            tempConfig = EventConfig.DEFAULT;
        }
        return tempConfig;
    }

    public void reportLevelUp(int level) {
        EventConfig config = getConfig();
        Map<String, String> params = new HashMap<>();
        params.put("af_level", String.valueOf(level));
        SqLogUtil.i(TAG + "等级事件, level=" + level +
                ", [" + config.getTutorialRank() + ", " +
                config.getLevelAchieveRank() + ", " +
                config.getJoinGroupRank() + "]");
        // A threshold of 0 or less is off. If two thresholds are equal, only the earlier branch
        // fires; for example, a tutorial rank and a level-achieve rank both set to 10 send only
        // the tutorial event. The af_level map is passed to the level and group events only.
        if (config.getTutorialRank() > 0 && level == config.getTutorialRank()) {
            MediaReporter.getInstance().reportCompleteTutorial();
        } else if (config.getLevelAchieveRank() > 0 && level == config.getLevelAchieveRank()) {
            MediaReporter.getInstance().reportLevelAchieve(params);
        } else if (config.getJoinGroupRank() > 0 && level == config.getJoinGroupRank()) {
            MediaReporter.getInstance().reportJoinGroup(params);
        } else {
            SqLogUtil.w(TAG + "等级不符或没配置上报等级事件，当前等级: " + level);
        }
        // Custom ranks are compared as strings. For example, level 30 with "30" listed sends
        // "event_rank_30".
        List<String> customRankEvents = config.getCustomRankEvent();
        if (customRankEvents != null && !customRankEvents.isEmpty()) {
            if (customRankEvents.contains(String.valueOf(level))) {
                MediaReporter.getInstance().reportCustomRank(level);
            }
        }
    }
}
