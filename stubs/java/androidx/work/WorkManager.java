/*
 * Stand-in for androidx.work (WorkManager). The served work-runtime needs Room, coroutines,
 * androidx.startup and a merged manifest, which this build does not have; the SDK only runs one
 * periodic worker, which this stand-in runs on a timer thread (network constraint not checked).
 */
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkManager {

    private static WorkManager sInstance;

    private final Context mContext;
    private final Handler mHandler;
    private final List<PeriodicWorkRequest> mWork = new ArrayList<>();
    private final Map<String, MutableLiveData<List<WorkInfo>>> mByTag = new HashMap<>();

    private WorkManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HandlerThread thread = new HandlerThread("work-manager");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    /**
     * Throws IllegalStateException until initialize has run, as the real one does without its
     * start-up provider.
     */
    public static synchronized WorkManager getInstance(Context context) {
        if (sInstance == null) {
            throw new IllegalStateException("WorkManager is not initialized");
        }
        return sInstance;
    }

    public static synchronized void initialize(Context context, Configuration configuration) {
        if (sInstance != null) {
            throw new IllegalStateException("WorkManager is already initialized");
        }
        sInstance = new WorkManager(context);
    }

    public synchronized LiveData<List<WorkInfo>> getWorkInfosByTagLiveData(String tag) {
        MutableLiveData<List<WorkInfo>> data = mByTag.get(tag);
        if (data == null) {
            data = new MutableLiveData<>();
            mByTag.put(tag, data);
            data.postValue(infos(tag));
        }
        return data;
    }

    /**
     * Runs the worker after the initial delay, then once every interval.
     */
    public synchronized void enqueue(PeriodicWorkRequest request) {
        mWork.add(request);
        for (String tag : request.tags) {
            MutableLiveData<List<WorkInfo>> data = mByTag.get(tag);
            if (data != null) {
                data.postValue(infos(tag));
            }
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Worker worker = request.workerClass
                            .getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(mContext, new WorkerParameters(request.id, request.tags));
                    worker.doWork();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.postDelayed(this, request.intervalMillis);
            }
        }, request.initialDelayMillis);
    }

    private List<WorkInfo> infos(String tag) {
        List<WorkInfo> list = new ArrayList<>();
        for (PeriodicWorkRequest r : mWork) {
            if (r.tags.contains(tag)) {
                list.add(new WorkInfo(r.id, WorkInfo.State.ENQUEUED, r.tags));
            }
        }
        return list;
    }
}
