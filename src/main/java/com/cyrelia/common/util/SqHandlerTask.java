/*
 * Runs a Runnable once or repeatedly on an Android Handler. One instance per name is kept in a
 * static map, so later lookups by the same name reuse the same handler and repeat state. When a
 * task is first created it is bound either to the main looper or to its own background
 * HandlerThread. start posts a single run when interval is zero or less. Otherwise it wraps the
 * target in a RepeatRunnable that reposts itself every interval until stop clears mRunning and
 * mTarget.
 */
package com.cyrelia.common.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.sq.sdk.tool.util.SqLogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SqHandlerTask implements Handler.Callback {
    private static final String TAG = "SqHandlerTask";

    /**
     * Keyed by task name. Entries are only ever added, so a name keeps mapping to the same task.
     */
    private static final Map<String, SqHandlerTask> sTaskMap = new ConcurrentHashMap<>();

    private final AtomicBoolean mRunning = new AtomicBoolean();

    private final String mName;
    private final Handler mHandler;
    private volatile Runnable mTarget;

    public static SqHandlerTask createOrGet(String name) {
        return createOrGet(name, true);
    }

    public static SqHandlerTask createOrGet(String name, boolean mainThread) {
        SqHandlerTask handlerTask = sTaskMap.get(name);
        if (handlerTask == null) {
            // mainThread only matters here, on first creation. A later call with a different flag
            // gets the existing task with its original looper.
            handlerTask = new SqHandlerTask(name, mainThread);
            sTaskMap.put(name, handlerTask);
        }
        return handlerTask;
    }

    private SqHandlerTask(String name, boolean mainThread) {
        this.mName = name;

        if (mainThread) {
            this.mHandler = new Handler(Looper.getMainLooper(), this);
        } else {
            // Each background task gets its own thread, named after the task, at background
            // priority. stop removes callbacks but leaves this thread running, so the task can be
            // started again.
            HandlerThread handlerThread = new HandlerThread("sq_handler_task_" + name, Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            this.mHandler = new Handler(handlerThread.getLooper(), this);
        }
    }

    public void start(long interval, Runnable target) {
        start(0, interval, target);
    }

    public void start(long delay, final long interval, Runnable target) {
        final Runnable runnable = target;
        if (runnable == null) {
            return;
        }

        // An interval of zero or less means a single run. It is posted without RepeatRunnable,
        // mRunning or mTarget, so stop cannot cancel it and it does not block a later repeating
        // start.
        if (interval <= 0) {
            if (delay > 0) {
                this.mHandler.postDelayed(runnable, delay);
            } else {
                this.mHandler.post(runnable);
            }
            return;
        }

        // A second repeating start while one is active is ignored, even with a different target or
        // interval. Call stop first to replace it.
        if (mRunning.get()) {
            SqLogUtil.w(TAG + "任务[" + mName + "]已在运行, 忽略调用");
            return;
        }

        SqLogUtil.d(TAG + "开始[" + mName + "]任务, delay=" + delay + ", interval=" + interval);
        mRunning.set(true);

        // mTarget marks the current repeat chain. Each RepeatRunnable compares itself against it,
        // so an older chain stops rescheduling after a stop and restart.
        mTarget = new RepeatRunnable(runnable, interval);
        if (delay > 0) {
            this.mHandler.postDelayed(mTarget, delay);
        } else {
            this.mHandler.post(mTarget);
        }
    }

    public void stop() {
        mRunning.set(false);

        if (mTarget != null) {
            SqLogUtil.w(TAG + "停止[" + mName + "]任务");
            // removeCallbacks drops a pending repeat. If the target is running at that moment, the
            // check after it sees mRunning false or a different mTarget and does not repost.
            this.mHandler.removeCallbacks(mTarget);
            mTarget = null;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning true marks any Message sent to this handler as handled. The tasks themselves
        // use posted Runnables, which bypass this callback.
        return true;
    }

    private class RepeatRunnable implements Runnable {
        private final Runnable runnable;
        private final long interval;
        private long count;

        private RepeatRunnable(Runnable runnable, long interval) {
            this.runnable = runnable;
            this.interval = interval;
        }

        @Override
        public void run() {
            if (!mRunning.get()) {
                return;
            }

            // count starts at 0, so the first log line says 1. Each RepeatRunnable has its own
            // count, so a restart begins again at 1.
            count++;
            SqLogUtil.d(TAG + "第" + count + "次执行[" + mName + "]任务, interval=" + interval);
            runnable.run();

            if (!mRunning.get() || mTarget != this) {
                return;
            }

            // The next run is scheduled interval ms after this one finishes, so the period is
            // interval plus the target's own run time. With interval 1000 and a 200 ms target,
            // runs come about 1200 ms apart.
            mHandler.postDelayed(this, interval);
        }
    }
}
