/*
 * Builds the media reporting EventConfig from the SDK's shared multi-config and keeps the latest
 * one. fetchEventConfig creates a fresh config on every call, stores it, and passes it to the
 * callback synchronously. getEventConfig returns null until the first fetch has run.
 */
package com.cyrelia.media.statistics.event.reporter.config;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;

/**
 * 获取事件配置
 *
 */
public class EventConfigManager {

    private static final String TAG = "【Advertising】";

    private static EventConfigManager sInstance;

    /**
     * Creates the single instance lazily, and the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static EventConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (EventConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new EventConfigManager();
                }
            }
        }
        return sInstance;
    }

    private EventConfig mConfig;

    private EventConfigManager() {
    }

    public EventConfig getEventConfig() {
        return mConfig;
    }

    /**
     * 获取事件配置
     */
    public void fetchEventConfig(OnEventConfigCallback callback) {
        // Replaces any earlier config, so each fetch re-reads the current multi-config.
        mConfig = createLocalConfig();
        if (callback != null) {
            callback.onEventConfig(mConfig);
        }
    }

    private static EventConfig createLocalConfig() {
        EventConfig config = new EventConfig();
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        // With no multi-config nothing is set, so the config reports the default ranks 8, 25 and
        // 30 and null custom lists.
        if (multiConfig == null) {
            SqLogUtil.e(TAG + "multiConfig为空, 无法获取本地事件配置, 等级使用默认配置[8, 25, 30], 留存默认[次留, 3留]");
        } else {
            config.setTutorialRank(multiConfig.tutorialCompletedRank);
            config.setLevelAchieveRank(multiConfig.levelAchieveRank);
            config.setJoinGroupRank(multiConfig.joinGroupRank);
            config.setCustomRankEvent(multiConfig.customRankEvent);
            config.setCustomRetentionEvent(multiConfig.customRetentionEvent);
        }
        SqLogUtil.i(TAG + "媒体上报配置, " + config);
        return config;
    }

    public interface OnEventConfigCallback {
        void onEventConfig(EventConfig config);
    }
}
