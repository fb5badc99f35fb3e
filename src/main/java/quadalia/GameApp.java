/*
 * Application startup: runs the parent class's onCreate first, then installs a crash handler using
 * the application context.
 */
package quadalia;

import com.privoza.official.SeaOfficialApplication;

import org.teltevo.lib.CrashHandler;

public class GameApp extends SeaOfficialApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.install(getApplicationContext());
    }
}
