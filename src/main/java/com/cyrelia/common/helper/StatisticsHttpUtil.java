/*
 * Stores SDK, login, payment and in-game events as SdkStatisticBean records through
 * SdkStatisticProvider and uploads them in batches. Each save runs on a ThreadHelper worker, and a
 * successful save asks ReportHandler to schedule a submit on its own HandlerThread after a short
 * delay. A periodic WorkManager job forces a submit even when fewer events than the batch size are
 * stored. The handler thread reads up to 40 records, posts them and blocks until the callback or a
 * timeout. Records are deleted only after a successful post, or at once in a debuggable build, and
 * nothing is uploaded before SqAppFlagUtil.isActiveSucc() is true.
 */
package com.cyrelia.common.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.database.bean.SdkStatisticBean;
import com.cyrelia.common.database.provider.SdkStatisticProvider;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.ProcessUtil;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqAppFlagUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 数据获取统计相关
 */

class StatisticsHttpUtil {

    public static String TAG = "【SDK 埋点】";
    private static final String WORK_TAG = "batch_report";
    /**
     * Minimum number of stored events for a non-forced submit: with 19 stored, a save-triggered
     * check skips the upload, and the save that makes it 20 lets it through.
     */
    private static final int SUBMIT_SIZE = 20;

    /**
     * Created once when the class initializes, so every submit in the process is serialized
     * through one HandlerThread.
     */
    private static final ReportHandler sReportHandler = new ReportHandler();

    /**
     * With a non-null sqPayBean this builds a payment record whose money, currency, role and
     * server fields come from the bean and whose VIP level comes from shared preferences; with
     * null it falls back to a plain SDK event, so the channel, method and status arguments are
     * dropped.
     */
    public static void saveSdkPayEvent(String eventID, String userId, String accessToken, String pno, String pay_channels, String pay_method, String pay_status, SqPayBean sqPayBean) {
        String msgId = String.valueOf(UUID.randomUUID());
        // Whole seconds, truncated: 12345 ms becomes "12".
        String time = String.valueOf(System.currentTimeMillis() / 1000);// 时间戳
        String dviplevel = SpUtils.getInstance().getString("sq_prefs_sea", "dviplevel");
        if (sqPayBean != null) {
            // sdk 支付
            SdkStatisticBean sdkStatisticBean = new SdkStatisticBean(
                    msgId, time, eventID, userId, accessToken, pno, String.valueOf(sqPayBean.getMoney()), sqPayBean.getCurrencyName(),
                    pay_channels, pay_method, pay_status,
                    String.valueOf(sqPayBean.getRoleId()), sqPayBean.getRoleName(), String.valueOf(sqPayBean.getRoleLevel()),
                    dviplevel, sqPayBean.getServerId(), sqPayBean.getServerName()
            );
            saveReport2Database(sdkStatisticBean);
        } else {
            saveSdkEvent(eventID, userId, accessToken, pno);
        }
    }

    /**
     * Unlike the payment path, every role and server field, VIP level included, comes from the
     * caller.
     */
    public static void saveGameEvent(String eventID, String userId, String accessToken, String pno, String drid, String drname,
                                     String drlevel, String dviplevel, String dsid, String dsname) {
        String msgId = String.valueOf(UUID.randomUUID());
        String time = String.valueOf(System.currentTimeMillis() / 1000);// 时间戳

        SdkStatisticBean sdkStatisticBean = new SdkStatisticBean(
                msgId, time, eventID, userId, accessToken, pno,
                drid, drname, drlevel, dviplevel, dsid, dsname
        );
        saveReport2Database(sdkStatisticBean);
    }

    public static void saveSdkEvent(String eventID, String userId, String accessToken, String pno) {
        // Passes an empty button name for events that are not tied to a button.
        saveSdkEvent(eventID, userId, accessToken, "", pno);
    }

    public static void saveSdkEvent(String eventID, String userId, String accessToken, String btn_name, String pno) {
        // A fresh UUID per event; the timeout report later uses it to identify the first record of
        // a stuck batch.
        String msgId = String.valueOf(UUID.randomUUID());
        String time = String.valueOf(System.currentTimeMillis() / 1000);// 时间戳

        SdkStatisticBean sdkStatisticBean = new SdkStatisticBean(
                msgId, time, eventID, userId, accessToken, btn_name,
                pno
        );
        saveReport2Database(sdkStatisticBean);
    }

    public static void saveSdkLoginEvent(String eventID, String userId, String accessToken, String pno, String login_way, String login_type, String reg) {
        String msgId = String.valueOf(UUID.randomUUID());
        String time = String.valueOf(System.currentTimeMillis() / 1000);// 时间戳

        SdkStatisticBean sdkStatisticBean = new SdkStatisticBean(
                msgId, time, eventID, userId, accessToken, pno,
                login_way, login_type, reg
        );
        saveReport2Database(sdkStatisticBean);
    }

    private static void saveReport2Database(final SdkStatisticBean bean) {
        SqLogUtil.v(TAG + "埋点事件: " + bean.mEvent + ", " + bean.mData);
        // Storage runs off the caller's thread, and only a successful save requests a non-forced
        // submit, so a failed save schedules no upload.
        ThreadHelper.getInstance().execute(() -> {
            List<SdkStatisticBean> data = new ArrayList<>();
            data.add(bean);
            boolean success = SdkStatisticProvider.getInstance().save(data);
            if (!success) {
                SqLogUtil.w(TAG + "埋点存储失败：" + bean.mEvent);
            } else {
                queryAndSubmitSdkEvent(false);
            }
        });
    }

    /**
     * Called with false from the save path and with true from the periodic worker.
     */
    static void queryAndSubmitSdkEvent(boolean timeIsUp) {
        sReportHandler.queryAndSubmit(timeIsUp);
    }

    static void startPeriodicWork(Context context) {
        SqLogUtil.i(TAG + "启动定时任务");

        // A null manager means initialization failed and was already reported, so no job is
        // scheduled.
        final WorkManager workManager = workManagerSafe(context);
        if (workManager == null) {
            return;
        }
        LiveData<List<WorkInfo>> workInfosByTagLiveData = workManager.getWorkInfosByTagLiveData(WORK_TAG);
        // A one-element array lets the lambda pass itself to removeObserver, because a lambda
        // cannot refer to the variable it is being assigned to.
        final Observer<List<WorkInfo>>[] workStateObservers = new Observer[1];
        final Observer<List<WorkInfo>> workStateObserver = workInfos -> {
            // Any work info under the tag, in whatever state, counts as already scheduled. After
            // this method enqueues, LiveData emits the new entry and the observer removes itself
            // through this branch.
            if (workInfos != null && !workInfos.isEmpty()) {
                // 已添加, 不重复添加
                SqLogUtil.w(TAG + WORK_TAG + "任务已存在, 不重复添加 " + workInfos);
                workInfosByTagLiveData.removeObserver(workStateObservers[0]);
                return;
            }
            //约束条件，当满足定义的条件才会去执行定时任务
            final Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)//网络状态
                    .build();
            // Fifteen minutes is WorkManager's minimum periodic interval; the first run waits five
            // minutes and only runs with a network connection.
            final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(BatchReportWorker.class, 15, TimeUnit.MINUTES)
                    .setConstraints(constraints)//执行条件
                    .addTag(WORK_TAG)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .build();
            workManager.enqueue(periodicWorkRequest);
        };
        workStateObservers[0] = workStateObserver;
        // LiveData requires observeForever on the main thread, so this method must be called
        // there.
        workInfosByTagLiveData.observeForever(workStateObservers[0]);
    }

    private static WorkManager workManagerSafe(Context context) {
        WorkManager workManager;
        try {
            // getInstance throws IllegalStateException when WorkManager has not been initialized;
            // the fallback initializes it with a default configuration and retries.
            workManager = WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            try {
                final Configuration.Builder builder = new Configuration.Builder();
                WorkManager.initialize(context, builder.build());
                workManager = WorkManager.getInstance(context);
            } catch (Exception ex) {
                workManager = null;
                BuglessAction.reportCatchException(ex, BuglessActionType.DEV_CATCH);
            }
        }
        return workManager;
    }

    /**
     * 在后台线程删除数据库中的埋点数据
     */
    private static void deleteAtBg(final List<SdkStatisticBean> data) {
        // A failed delete is only logged; the records stay stored and are read again on the next
        // submit.
        ThreadHelper.getInstance().execute(() -> {
            boolean success = SdkStatisticProvider.getInstance().delete(data);
            if (!success) {
                SqLogUtil.w(TAG + "数据库数据删除失败");
            }
        });
    }

    /**
     * Only posts a forced message, so the upload itself runs on the handler thread, and it returns
     * success whatever that upload's outcome, so WorkManager never retries a run.
     */
    public static class BatchReportWorker extends Worker {

        public BatchReportWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            SqLogUtil.i(TAG + "-->定时上报打点事件");
            queryAndSubmitSdkEvent(true);
            return Result.success();
        }
    }

    private static class ReportHandler implements Handler.Callback {
        /**
         * Debounce window in ms: saves at 0 s, 1 s and 2 s leave a single message that fires at 5
         * s.
         */
        private static final int QUERY_DELAY = 3000;
        private static final int MSG_QUERY_AND_SUBMIT = 37001;
        private static final int MSG_QUERY_AND_SUBMIT_FORCE = 37002;
        private final Handler mHandler;

        public ReportHandler() {
            HandlerThread handlerThread = new HandlerThread("thread-batch-report");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper(), this);
        }

        void queryAndSubmit(boolean timeIsUp) {
            Message msg = null;
            // A forced request replaces any pending message, while a normal one is dropped when a
            // forced one is already pending, because that one will submit anyway.
            if (timeIsUp) {
                mHandler.removeMessages(MSG_QUERY_AND_SUBMIT);
                mHandler.removeMessages(MSG_QUERY_AND_SUBMIT_FORCE);
                msg = mHandler.obtainMessage(MSG_QUERY_AND_SUBMIT_FORCE);
            } else {
                if (!mHandler.hasMessages(MSG_QUERY_AND_SUBMIT_FORCE)) {
                    mHandler.removeMessages(MSG_QUERY_AND_SUBMIT);
                    msg = mHandler.obtainMessage(MSG_QUERY_AND_SUBMIT);
                }
            }
            if (msg != null) {
                mHandler.sendMessageDelayed(msg, QUERY_DELAY);
            }
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The message type alone decides whether the batch-size threshold is skipped.
            boolean isForce = msg.what == MSG_QUERY_AND_SUBMIT_FORCE;
            queryAndSubmitAtBgThread(isForce);
            return true;
        }

        private void queryAndSubmitAtBgThread(boolean timeIsUp) {
            if (!SqAppFlagUtil.isActiveSucc()) {
                // 激活成功前不上报
                SqLogUtil.w(TAG + "未激活成功, 不上报");
                return;
            }
            // The cheap count check comes first so the records are only read when a submit can
            // proceed.
            long nums = SdkStatisticProvider.getInstance().count();
            if (nums == 0) {
                SqLogUtil.d(TAG + "(count)无埋点数据, 不上报");
                return;
            }
            // A forced submit with 5 stored events uploads all 5; a non-forced one with 5 stops
            // here.
            if (!timeIsUp && nums < SUBMIT_SIZE) {
                SqLogUtil.d(TAG + "(count)埋点数据数据量不足, 不上报, size=" + nums);
                return;
            }

            // 查询最多 40 条未上报的事件
            final int maxRequestLogs = 40;
            // At most 40 records per post: with 50 stored, 10 remain until the next save or worker
            // run triggers another submit.
            List<SdkStatisticBean> data = SdkStatisticProvider.getInstance().query(maxRequestLogs);
            if (data == null || data.size() <= 0) {
                SqLogUtil.d(TAG + "无埋点数据, 不上报");
                return;
            }
            // Checked again because the query result can differ from the earlier count.
            if (!timeIsUp && data.size() < SUBMIT_SIZE) {
                SqLogUtil.d(TAG + "埋点数据数据量不足, 不上报, size=" + data.size());
                return;
            }

            // Exceptions are caught and reported so they do not propagate out of handleMessage on
            // the handler thread.
            try {
                postSdkEvent(data);
            } catch (Exception exception) {
                BuglessAction.reportCatchException(exception, ProcessUtil.getProcessName(SQContextWrapper.getApplicationContext()), BuglessActionType.BATCH_REPORT);
            }
        }

        private void postSdkEvent(final List<SdkStatisticBean> data) {
            if (data == null || data.isEmpty()) {
                return;
            }
            // Debuggable builds delete the batch without sending it, so test events never reach
            // the server and do not pile up.
            final boolean debug = (SQContextWrapper.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            if (debug) {
                SqLogUtil.w(TAG + "debug版本, 不上报埋点数据, 直接认为上报成功: " + data.size());
                deleteAtBg(data);
                return;
            }

            final long start = SystemClock.elapsedRealtime();

            SqLogUtil.i(TAG + "上报埋点数据:" + data.size());
            // Blocking the handler thread until the callback keeps uploads serialized, so the next
            // message cannot re-read this batch before it is deleted.
            final CountDownLatch latch = new CountDownLatch(1);
            new BatchReportRequest(data).post(new BatchReportRequest.Callback() {
                @Override
                public void onSuccess() {
                    ThreadHelper.getInstance().execute(() -> {
                        boolean success = SdkStatisticProvider.getInstance().delete(data);
                        if (!success) {
                            SqLogUtil.w(TAG + "数据库数据删除失败");
                        }
                        // Counted down only after the delete finishes, so the next query no longer
                        // sees these records when the delete succeeded.
                        latch.countDown();
                    });
                }

                @Override
                public void onError(VolleyError error) {
                    // On error the records are kept for a later submit.
                    latch.countDown();
                }
            });

            try {
                // After 30 s the wait ends and the batch size, elapsed time and first message id
                // are reported; a callback that arrives later still deletes the records on
                // success.
                final boolean await = latch.await(30, TimeUnit.SECONDS);
                if (!await) {
                    BuglessAction.reportCatchException(new TimeoutException("上报等待超时"),
                            data.size() + ", " + (SystemClock.elapsedRealtime() - start) + "ms, " + data.get(0).mMsgId, BuglessActionType.DEV_CATCH);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag that InterruptedException cleared.
                Thread.currentThread().interrupt();
            }

            SqLogUtil.v(TAG + "上报耗时:" + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }

}
