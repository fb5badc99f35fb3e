/*
 * Holds the rank thresholds and the custom rank and retention event lists used for media event
 * reporting, all set from strings. Each rank setter parses its string into an int field. Each rank
 * getter falls back to a fixed default whenever that field is 0 or less, so callers never see a
 * non-positive rank. The list setters split a comma-separated string, and the list getters return
 * null until a non-empty string has been set.
 */
package com.cyrelia.media.statistics.event.reporter.config;

import com.cyrelia.common.util.TypeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventConfig {

    /**
     * Shared instance with nothing set, so its rank getters return 30, 8 and 25 and both list
     * getters return null.
     */
    public static final EventConfig DEFAULT = new EventConfig();

    private static final int DEFAULT_JOIN_GROUP_RANK = 30;   // 策略不要修改默认值!!!
    private static final int DEFAULT_TUTORIAL_RANK = 8;      // 策略不要修改默认值!!!
    private static final int DEFAULT_LEVEL_ACHIEVE_RANK = 25;// 策略不要修改默认值!!!

    /**
     * Raw parsed values, where 0 or less means not configured and the getter substitutes the
     * default on read.
     */
    private int mJoinGroupRank;
    private int mTutorialRank;
    private int mLevelAchieveRank;
    private List<String> mCustomRankEvent;
    private List<String> mCustomRetentionEvent;

    public EventConfig() {
    }

    public int getTutorialRank() {
        // Example: a stored value of -3 or 0 returns 8, while 12 returns 12.
        return mTutorialRank <= 0 ? DEFAULT_TUTORIAL_RANK : mTutorialRank;
    }

    public void setTutorialRank(String tutorialRank) {
        // 0 is the fallback handed to the parse, and the getter later turns it into the default.
        mTutorialRank = TypeUtil.safeParseInteger(tutorialRank, 0);
    }

    public int getLevelAchieveRank() {
        return mLevelAchieveRank <= 0 ? DEFAULT_LEVEL_ACHIEVE_RANK : mLevelAchieveRank;
    }

    public void setLevelAchieveRank(String levelAchieveRank) {
        mLevelAchieveRank = TypeUtil.safeParseInteger(levelAchieveRank, 0);
    }

    public int getJoinGroupRank() {
        return mJoinGroupRank <= 0 ? DEFAULT_JOIN_GROUP_RANK : mJoinGroupRank;
    }

    public void setJoinGroupRank(String joinGroupRank) {
        mJoinGroupRank = TypeUtil.safeParseInteger(joinGroupRank, 0);
    }

    public List<String> getCustomRankEvent() {
        return mCustomRankEvent;
    }

    public List<String> getCustomRetentionEvent() {
        return mCustomRetentionEvent;
    }

    public void setCustomRankEvent(String mCustomRankEvent) {
        // Null or empty input returns early and keeps any list set before.
        if (mCustomRankEvent == null || mCustomRankEvent.isEmpty()) {
            return;
        }
        // "a,b" becomes a two-element list of a and b, while a single name with no comma becomes a
        // one-element list.
        if (mCustomRankEvent.contains(",")) {
            this.mCustomRankEvent = Arrays.asList(mCustomRankEvent.split(","));
        } else {
            this.mCustomRankEvent = new ArrayList<>();
            this.mCustomRankEvent.add(mCustomRankEvent);
        }
    }

    public void setCustomRetentionEvent(String mCustomRetentionEvent) {
        if (mCustomRetentionEvent == null || mCustomRetentionEvent.isEmpty()) {
            return;
        }
        if (mCustomRetentionEvent.contains(",")) {
            this.mCustomRetentionEvent = Arrays.asList(mCustomRetentionEvent.split(","));
        } else {
            this.mCustomRetentionEvent = new ArrayList<>();
            this.mCustomRetentionEvent.add(mCustomRetentionEvent);
        }
    }

    @Override
    public String toString() {
        // Uses the getters, so the printed ranks already include the defaults.
        return "Tutorial=" + getTutorialRank() + ", LevelAchieved=" + getLevelAchieveRank() + ", JoinGroup=" + getJoinGroupRank()
                + ", Ranks=" + mCustomRankEvent + ", Retentions=" + mCustomRetentionEvent;
    }
}
