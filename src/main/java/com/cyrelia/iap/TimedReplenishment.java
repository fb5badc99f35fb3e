/*
 * Runs a pending-order check on the main thread every 5 to 30 minutes while the user is logged in.
 * Each check reschedules itself from the checkOrder result: 5 minutes after a successful
 * replenishment, 30 after an empty one, and a growing delay after repeated failures.
 */
package com.cyrelia.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.iap.base.IPayWay;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TimedReplenishment {
    private static final String TAG = "【IAP Replenishment】";

    private static final int MSG_REPLENISHMENT = 370021;

    private static int sIntervalMin = 5;

    private static final AtomicInteger FAIL_COUNT = new AtomicInteger();

    /**
     * Bound to the main looper, so check always runs on the main thread whatever thread called
     * scheduleNextTask.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_REPLENISHMENT) {
            check();
        }
        return true;
    });

    public static void startPeriodicWork() {
        SqLogUtil.i(TAG + "启动定时任务");
        scheduleNextTask(5);
    }

    private static void check() {
        SqLogUtil.d(TAG + "定时补单");
        if (!UserInfoManager.getInstance().isLogin()) {
            SqLogUtil.w(TAG + "未登录, 不进行补单");
            // Nothing is rescheduled on this path, so the chain of checks stops until
            // startPeriodicWork is called again.
            return;
        }
        Context context = SQContextWrapper.getApplicationContext();
        SqSdkPayManager.getInstance().checkOrder(context, new IPayWay.CheckOrderCallback() {
            @Override
            public void onSuccess(IapContext iapCtx) {
                SqLogUtil.d(TAG + "执行补单成功, 还原时间间隔为5分钟");
                FAIL_COUNT.set(0);
                scheduleNextTask(5);
            }

            @Override
            public void onEmpty(IapContext iapCtx) {
                SqLogUtil.d(TAG + "无需补单, 还原时间间隔为30分钟");
                FAIL_COUNT.set(0);
                scheduleNextTask(30);
            }

            @Override
            public void onFailed(IapContext iapCtx, SqPayError error) {
                SqLogUtil.d(TAG + "执行补单失败: " + error + ", count=" + FAIL_COUNT.get());
                final int failCount = FAIL_COUNT.incrementAndGet();
                // The first four consecutive failures retry after 5 minutes. From the fifth on,
                // each failure adds 5 to the last interval: 10, 15, 20, 25, then 30, where the
                // clamp holds it.
                if (failCount < 5) {
                    scheduleNextTask(5);
                    return;
                }
                scheduleNextTask(sIntervalMin + 5);
            }
        });
    }

    private static void scheduleNextTask(int minute) {
        // Clamps the interval to between 5 and 30 and drops any queued message, so only one check
        // is pending at a time.
        sIntervalMin = Math.min(30, Math.max(5, minute));
        HANDLER.removeMessages(MSG_REPLENISHMENT);
        HANDLER.sendEmptyMessageDelayed(MSG_REPLENISHMENT, TimeUnit.MINUTES.toMillis(sIntervalMin));
    }
}
