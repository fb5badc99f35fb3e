package org.teltevo.lib;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Marks a crash for LauncherActivity's crash guard: an uncaught exception writes '1' to
 * files/crashflag.dat, then the previous handler ends the process as before. When the system
 * restores the launcher within 2.5 s of that, the guard kills the process instead of restarting
 * into the crash again.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler previousHandler;
    private File flagFile;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void install(Context context) {
        flagFile = new File(context.getFilesDir(), "crashflag.dat");
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("xgame-log", "CrashHandler: " + Log.getStackTraceString(ex));
        try {
            FileOutputStream out = new FileOutputStream(flagFile);
            out.write('1');
            out.close();
        } catch (Exception | Error e) {
            Log.e("xgame-log", e.toString());
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }
}
