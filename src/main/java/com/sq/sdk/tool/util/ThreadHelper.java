/*
 * Shared thread tools behind a lazily created singleton: a fixed-size pool for background tasks, a
 * single worker Handler on its own HandlerThread for ordered or delayed background posts, and a
 * Handler on the main looper for UI posts. Each is built on first use under the class lock with
 * double-checked locking, and the volatile fields let later calls read them without locking. Every
 * public method reaches these through their getters, so no setup call or call order is needed.
 */
package com.sq.sdk.tool.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadHelper {

    private static volatile ThreadHelper sInstance;

    /**
     * volatile so the unlocked first check in each getter never sees a partly built object.
     */
    private volatile ThreadPoolExecutor executor;
    private volatile Handler bgHandler;
    private volatile Handler uiHandler;

    public static ThreadHelper getInstance() {
        if (sInstance == null) {
            synchronized (ThreadHelper.class) {
                if (sInstance == null) {
                    sInstance = new ThreadHelper();
                }
            }
        }
        return sInstance;
    }

    private ThreadHelper() {
    }

    public void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // The queue is unbounded, so tasks beyond the thread count wait in line instead of being
        // rejected; AbortPolicy comes into play only once the pool is shut down.
        executor().execute(runnable);
    }

    public void remove(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Removal succeeds only for a task still waiting in the queue; one already running keeps
        // running.
        executor().remove(runnable);
    }

    public ThreadPoolExecutor executor() {
        if (executor == null) {
            synchronized (ThreadHelper.class) {
                if (executor == null) {
                    int coreSize = 3;
                    // On an 8-core device, for example, 8 * 2 + 1 = 17. The one-minute keep-alive
                    // applies to every idle thread, so the pool shrinks when unused.
                    int maxSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
                    long keepAlive = 1L;
                    TimeUnit unit = TimeUnit.MINUTES;
                    // Core and maximum sizes are equal, so threads are created up to this count
                    // before any task queues; with at least one processor maxSize is at least 3,
                    // so poolSize always equals maxSize.
                    int poolSize = Math.max(coreSize, maxSize);
                    ThreadPoolExecutor pool = new ThreadPoolExecutor(poolSize, poolSize, keepAlive, unit,
                            new LinkedBlockingQueue<Runnable>(),
                            new NamedThreadFactory(),
                            new ThreadPoolExecutor.AbortPolicy());
                    // Every thread here is a core thread, and without this flag none would ever
                    // time out.
                    pool.allowCoreThreadTimeOut(true);
                    executor = pool;
                }
            }
        }
        return executor;
    }

    public ExecutorService getExecutor() {
        return executor();
    }

    public Handler worker() {
        if (bgHandler == null) {
            synchronized (ThreadHelper.class) {
                if (bgHandler == null) {
                    // The thread is started and never quit here, so the worker lives for the whole
                    // process; getLooper waits until the thread's looper is ready.
                    HandlerThread thread = new HandlerThread("sq-thread-worker");
                    thread.start();
                    bgHandler = new Handler(thread.getLooper());
                }
            }
        }
        return bgHandler;
    }

    public Handler ui() {
        if (uiHandler == null) {
            synchronized (ThreadHelper.class) {
                if (uiHandler == null) {
                    // Bound to the main looper, so posted tasks run on the UI thread whichever
                    // thread posts them.
                    uiHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return uiHandler;
    }

    public void postThread(Runnable runnable) {
        // Tasks run one at a time in post order on the single worker thread, unlike execute, where
        // tasks may run concurrently.
        worker().post(runnable);
    }

    public void postThreadDelayed(Runnable runnable, long delay) {
        worker().postDelayed(runnable, delay);
    }

    public void postRunInUiThread(Runnable runnable) {
        ui().post(runnable);
    }

    public void postUiThreadDelayed(Runnable runnable, long delay) {
        ui().postDelayed(runnable, delay);
    }

    public void removeFromUiThread(Runnable runnable) {
        // Cancels only pending UI posts of this exact runnable; tasks posted to the worker or the
        // pool are unaffected.
        ui().removeCallbacks(runnable);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        /**
         * The counter is static, so numbering continues across factory instances: TPM37#1, TPM37#2
         * and so on.
         */
        private static final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadFactory factory = Executors.defaultThreadFactory();

        @Override
        public final Thread newThread(Runnable r) {
            // The default factory supplies the thread group, non-daemon status and normal
            // priority; only the name is changed.
            Thread thread = factory.newThread(r);
            thread.setName("TPM37#" + threadNumber.getAndIncrement());
            return thread;
        }
    }
}
