/*
 * Tracks days since first launch to send day-N retention events, keeping its state in SpUtils
 * under the name "sq_prefs_sea". MediaReporter.reportAppOpen calls reportRetention on every app
 * open. The first call stores the install timestamp and clears old markers. Later calls work out
 * the current installed-day number and report it at most once, for days 2 and 3 and for any day
 * listed in the config's custom retention days. A stored marker per day prevents repeats across
 * launches.
 */
package com.cyrelia.media.statistics.event.reporter;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.TypeUtil;
import com.cyrelia.media.statistics.event.reporter.config.EventConfig;
import com.cyrelia.media.statistics.event.reporter.config.EventConfigManager;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 *  留存上报助手
 *
 */
class RetentionHelper {

    private static final String TAG = "【Advertising】";
    private static volatile RetentionHelper sInstance;
    /**
     * Filled only by a non-null config from EventConfigManager.
     */
    private EventConfig mConfig;
    private final SpUtils mSpUtils;
    private final String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";//存储首次安装的时间戳
    private final String INTRADAY2 = "INTRADAY2";//存储是否已经上报第2天留存事件
    private final String INTRADAY3 = "INTRADAY3";//存储是否已经上报第3天留存事件
    private final String INTRADAY_PREFIX = "INTRADAY";//存储是否已经上报第N天留存事件


    public static RetentionHelper getInstance() {
        if (sInstance == null) {
            synchronized (RetentionHelper.class) {
                if (sInstance == null) {
                    sInstance = new RetentionHelper();
                }
            }
        }
        return sInstance;
    }

    private RetentionHelper() {
        mSpUtils = SpUtils.getInstance();
    }

    /**
     * 保存第一次安装的时间戳
     */
    private void saveFirstInstallTime() {
        mSpUtils.putLong("sq_prefs_sea", FIRST_INSTALL_TIME, System.currentTimeMillis());
    }

    /**
     * @return 获取App的第一次安装的时间戳
     */
    private long getFirstInstallTime() {
        return mSpUtils.getLong("sq_prefs_sea", FIRST_INSTALL_TIME, 0);
    }

    /**
     * @return 查询是否已经上报了安装第N天的存留事件, 在本地存储中查询
     */
    private boolean hasReportDayRetention(int dayInterval) {
        // Cases 2 and 3 use the same keys the default branch would build ("INTRADAY" + N). A day
        // counts as reported only if its stored value equals the day number, so a cleared "" or a
        // missing value means it has not been reported.
        switch (dayInterval) {
            case 2:
                return String.valueOf(2).equals(mSpUtils.
                        getString("sq_prefs_sea", INTRADAY2));
            case 3:
                return String.valueOf(3).equals(mSpUtils.
                        getString("sq_prefs_sea", INTRADAY3));
            default:
                return String.valueOf(dayInterval).
                        equals(mSpUtils.getString("sq_prefs_sea",
                                INTRADAY_PREFIX + dayInterval));
        }
    }

    /**
     * 保存已经上报了安装第N天的存留事件
     */
    private void saveHasReportDayRetention(int dayInterval) {
        switch (dayInterval) {
            case 2:
                mSpUtils.putString("sq_prefs_sea", INTRADAY2, String.valueOf(dayInterval));
                break;
            case 3:
                mSpUtils.putString("sq_prefs_sea", INTRADAY3, String.valueOf(dayInterval));
                break;
            default:
                mSpUtils.putString("sq_prefs_sea", INTRADAY_PREFIX + dayInterval,
                        String.valueOf(dayInterval));
                break;
        }
    }

    /**
     * 清除已经上报存留上报记录，首次启动APP时清除
     */
    private void clearReportDayRetentionRecord() {
        // Custom entries that do not parse, or that are not positive, fall back to 0 and are
        // skipped, so their markers are left as they were.
        mSpUtils.putString("sq_prefs_sea", INTRADAY2, "");
        mSpUtils.putString("sq_prefs_sea", INTRADAY3, "");
        EventConfig config = getConfig();
        if (config.getCustomRetentionEvent() != null) {
            for (String dayStr : config.getCustomRetentionEvent()) {
                int day = TypeUtil.safeParseInteger(dayStr, 0);
                if (day > 0) {
                    mSpUtils.putString("sq_prefs_sea",
                            INTRADAY_PREFIX + day, "");
                }
            }
        }
    }

    /**
     * 判断是否第一次安装或启动
     */
    private boolean isFirstInstall() {
        // A missing timestamp reads as the default 0, which marks a first launch.
        return getFirstInstallTime() <= 0;
    }

    public void reportRetention() {
        if (isFirstInstall()) {
            SqLogUtil.i(TAG + "首次启动，存储安装时间");
            saveFirstInstallTime();
            clearReportDayRetentionRecord();
        } else {
            int interval = getRetentionDayInterval();
            // day is the calendar day of install counted from 1. The install day is 1 and the next
            // day is 2.
            int day = interval + 1;
            if (hasReportDayRetention(day)) {
                return;
            }
            EventConfig config = getConfig();
            SqLogUtil.i(TAG + "非首次启动，上报留存事件, 当前已安装" + day + "天, " +
                    config.getCustomRetentionEvent());
            // Days 2 and 3 are always reported. Any other day is reported only when its number
            // appears as a string in the custom list.
            if (day == 2 || day == 3) {
                MediaReporter.getInstance().reportRetention(day);
                saveHasReportDayRetention(day);
            } else {
                List<String> customEventDays = config.getCustomRetentionEvent();
                if (customEventDays != null && customEventDays.contains(String.valueOf(day))) {
                    MediaReporter.getInstance().reportRetention(day);
                    saveHasReportDayRetention(day);
                }
            }
        }
    }

    /**
     * @return 获取事件配置
     */
    private EventConfig getConfig() {
        // A missing config is not cached: EventConfig.DEFAULT is returned for now, and later calls
        // ask EventConfigManager again.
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

    /**
     *
     * @return 从安装到现在的天数间隔 安装当天为0 次日为1 依次累加
     */
    private int getRetentionDayInterval() {
        // The install time is moved to 23:59:59.999 of its local day, and whole days are counted
        // after that, plus one. For example, install on day D and open on D+1 at 10:00: interval
        // is 10 hours, giving 0 + 1 = 1. Opening again on day D itself gives a negative interval
        // and returns 0.
        long installTime = getFirstInstallTime();
        Calendar  calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(installTime);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long installTimeFormat = calendar.getTimeInMillis();
        long interval = System.currentTimeMillis() - installTimeFormat;
        return interval < 0 ? 0 : (int) (interval / (TimeUnit.DAYS.toMillis(1))) + 1;
    }
}
