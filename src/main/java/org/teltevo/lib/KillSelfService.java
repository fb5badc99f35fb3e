/*
 * Started service that reads a delay and a package name from its start intent, launches that
 * package's launch activity after the delay, then stops itself; a null intent stops it at once.
 */
package org.teltevo.lib;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

// Relaunches the given package after a delay, then stops itself.
public class KillSelfService extends Service {
    private Handler handler;
    /**
     * Static, so each start overwrites the delay shared by all instances; defaults to 2000 ms.
     */
    private static long delayMillis = 2000;

    public KillSelfService() {
        handler = new Handler();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        delayMillis = intent.getLongExtra("Delayed", 2000);
        // Captured per start, so each posted runnable launches its own target package.
        final String requestedPackage = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(requestedPackage);
                startActivity(launchIntent);
                stopSelf();
            }
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
