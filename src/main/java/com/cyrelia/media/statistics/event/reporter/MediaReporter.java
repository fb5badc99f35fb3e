/*
 * Sends each media event to a fixed list of SDK reporters: AppsFlyer, Facebook, Firebase, and
 * HuaweiAnalytics when it can be built. Events stay queued until two things have happened: the
 * remote event config fetch started in init has completed, and setCustomId has been called.
 * checkCanReport then opens the gate once and starts a "delay-report" thread that drains the queue
 * through deliver. While that thread runs, new events are queued as well. The convenience methods
 * map game actions to event names, with level-ups routed through RoleLevelHelper and app opens
 * also triggering RetentionHelper.
 */
package com.cyrelia.media.statistics.event.reporter;

import static com.cyrelia.media.statistics.event.constants.MediaEvent.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tools.report.media.IMediaReporter;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.media.statistics.event.reporter.config.EventConfigManager;
import com.cyrelia.media.statistics.sdk.appsflyer.AppsFlyer;
import com.cyrelia.media.statistics.sdk.facebook.Facebook;
import com.cyrelia.media.statistics.sdk.firebase.Firebase;
import com.cyrelia.media.statistics.sdk.huawei.HuaweiAnalytics;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 媒体上报
 *
 */
public class MediaReporter implements IMediaReporter {

    public static final String TAG = "【Advertising】";

    private static volatile MediaReporter sInstance;

    private final List<IMediaReporter> mReporters = new ArrayList<>();
    /**
     * Set by the config-fetch callback; the fetched config itself is not used here.
     */
    private final AtomicBoolean mConfigDone = new AtomicBoolean();
    /**
     * Set after setCustomId has gone out to every reporter.
     */
    private final AtomicBoolean mAppsFlyerDone = new AtomicBoolean();
    /**
     * Turned on once both flags above are set, and never turned off in this class.
     */
    private final AtomicBoolean mCanReport = new AtomicBoolean();
    private final LinkedBlockingQueue<EventPack> mEventQueue = new LinkedBlockingQueue<>();
    /**
     * True from the moment a drain thread is started until that thread finishes its loop.
     */
    private final AtomicBoolean mReportingDelayEvent = new AtomicBoolean();
    /**
     * Kept apart from the list because getUniqueId reads only the AppsFlyer id.
     */
    private final AppsFlyer mAppsFlyer;

    public static MediaReporter getInstance() {
        if (sInstance == null) {
            synchronized (MediaReporter.class) {
                if (sInstance == null) {
                    sInstance = new MediaReporter();
                }
            }
        }
        return sInstance;
    }

    private MediaReporter() {
        mAppsFlyer = new AppsFlyer();
        mReporters.add(mAppsFlyer);
        mReporters.add(new Facebook());
        mReporters.add(new Firebase());
        // Optional reporter: if construction throws anything, it is left out of mReporters and the
        // other reporters still work.
        try {
            mReporters.add(new HuaweiAnalytics());
        } catch (Throwable e) {
            SqLogUtil.w(TAG + "SDK不包含华为分析模块, 不支持华为媒体上报");
        }
    }

    @Override
    public void init(Context context) {
        SqLogUtil.d(TAG + "初始化, " + mReporters);
        for (IMediaReporter reporter : mReporters) {
            reporter.init(context);
        }
        EventConfigManager.getInstance().fetchEventConfig(config -> {
            mConfigDone.set(true);
            checkCanReport();
        });
    }

    @Override
    public void report(String event, Map<String, String> params) {
        // Events are queued not only before the gate opens but also while a drain is running, so a
        // new event cannot be delivered ahead of older queued ones. The lock is the same monitor
        // used by startReportDelayEvent.
        if (!mCanReport.get() || mReportingDelayEvent.get()) {
            synchronized (this) {
                SqLogUtil.w(TAG + "-->" + "延迟上报" + event);
                mEventQueue.add(new EventPack(event, params));
                startReportDelayEvent();
            }
            return;
        }
        deliver(event, params);
    }

    /** Hands the event to every media SDK, queued or direct alike, unless the host app is debuggable. */
    private void deliver(String event, Map<String, String> params) {
        // The debuggable flag is read on every delivery, so queued and direct events are dropped
        // in the same way in debug builds.
        boolean debugMode = (SQContextWrapper.getApplicationContext().getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debugMode) {
            SqLogUtil.w(TAG + "debug版本, 不进行媒体上报: " + event + ", params=" + params);
            return;
        }
        for (IMediaReporter reporter : mReporters) {
            reporter.report(event, params);
        }
    }

    @Override
    public void setCustomId(Context context, String id) {
        for (IMediaReporter reporter : mReporters) {
            reporter.setCustomId(context, id);
        }
        // setCustomId counts as AppsFlyer readiness whatever id is passed, including null.
        mAppsFlyerDone.set(true);
        checkCanReport();
    }

    @Override
    public String getUniqueId(Context context) {
        return mAppsFlyer.getUniqueId(context);
    }

    private void checkCanReport() {
        // The !mCanReport test makes the gate open, and the first drain start, happen only on the
        // first call that finds both flags set.
        if (mConfigDone.get() && mAppsFlyerDone.get() && !mCanReport.get()) {
            mCanReport.set(true);
            SqLogUtil.d(TAG + "上报初始化完毕, 可以上报事件");
            startReportDelayEvent();
        }
    }

    /**
     * Returns without doing anything while the gate is closed, the queue is empty, or a drain
     * thread is already running. Otherwise it marks a drain as running and starts a thread that
     * delivers queued events in FIFO order.
     */
    private synchronized void startReportDelayEvent() {
        if (!mCanReport.get()) {
            return;
        }
        if (mEventQueue.isEmpty() || mReportingDelayEvent.get()) {
            return;
        }
        mReportingDelayEvent.set(true);
        new Thread(() -> {
            SqLogUtil.i(TAG + "启动延迟上报线程, 事件数=" + mEventQueue.size());
            while (!mEventQueue.isEmpty() && mCanReport.get()) {
                try {
                    // The poll waits up to one second for an element.
                    EventPack pack = mEventQueue.poll(1, TimeUnit.SECONDS);
                    SqLogUtil.d(TAG + "-->" + " delay : 上报事件" + pack.event);
                    deliver(pack.event, pack.params);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            mReportingDelayEvent.set(false);
            SqLogUtil.w(TAG + "退出延迟上报线程");
            // Events added after the loop's last emptiness check only triggered a call that
            // returned early while the flag was set. This restart picks them up once the flag is
            // cleared.
            startReportDelayEvent();
        }, "delay-report").start();
    }

    @Override
    public String getName() {
        return "MediaReporter";
    }

    public void report(String event) {
        report(event, null);
    }

    /**
     * Sends the FIRST_LOGIN constant, whose value is "first_open".
     */
    public void reportFirstOpen() {
        getInstance().report(FIRST_LOGIN);
    }

    public void reportAppOpen() {
        getInstance().report(APP_OPEN);
        //需要计算留存事件
        RetentionHelper.getInstance().reportRetention();
    }

    public void reportLogin() {
        getInstance().report(LOGIN);
    }

    public void reportRegister() {
        getInstance().report(REG);
    }

    public void reportCreteRole() {
        getInstance().report(CREATE_ROLE);
    }

    /**
     * Package-private: these are called only by RoleLevelHelper when a configured level is
     * reached.
     */
    void reportCompleteTutorial() {
        getInstance().report(COMPLETED_TUTORIAL, null);
    }

    void reportLevelAchieve(Map<String, String> params) {
        getInstance().report(LEVEL_ACHIEVED, params);
    }

    void reportJoinGroup(Map<String, String> params) {
        getInstance().report(JOIN_GROUP, params);
    }


    /**
     * For example, rank 30 produces "event_rank_30".
     */
    void reportCustomRank(int rank) {
        getInstance().report(RANK_EVENT_PREFIX + rank);
    }

    public void reportCheckout() {
        getInstance().report(INITIATED_CHECKOUT);
    }

    /**
     * checkMoney only logs bad values through BuglessAction. The event is still sent, with money
     * and currency passed through as given.
     */
    public void reportPurchase(String money, String currency) {
        checkMoney(money, currency);
        Map<String, String> params = new HashMap<>();
        params.put("af_revenue", money);
        params.put("af_currency", currency);
        getInstance().report(PURCHASED, params);
    }

    /**
     * Currency.getInstance rejects codes that are not ISO 4217, and Double.parseDouble rejects
     * non-numeric text. A null in either argument is also caught as an Exception.
     */
    private void checkMoney(String money, String currency) {
        try {
            Currency.getInstance(currency);
        } catch (Exception e) {
            BuglessAction.reportCatchException(e, "invalid currency '" + currency + "'",
                    BuglessActionType.MEDIA_AD);
        }
        try {
            Double.parseDouble(money);
        } catch (Exception e) {
            BuglessAction.reportCatchException(e, "invalid price '" + money + "'",
                    BuglessActionType.MEDIA_AD);
        }
    }

    /**
     * Negative days are ignored. Day 2 becomes "day2_retention".
     */
    public void reportRetention(int retentionDay) {
        if (retentionDay >= 0) {
            getInstance().report(String.format(DAY_RETENTION_FORMAT, retentionDay));
        }
    }

    public void reportLevelUp(int level) {
        RoleLevelHelper.getInstance().reportLevelUp(level);
    }

    @Override
    public String getRefer(Context context) {
        return null;
    }
}
