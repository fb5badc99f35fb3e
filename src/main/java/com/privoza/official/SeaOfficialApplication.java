/*
 * Application subclass that exposes itself as a static singleton, wraps its base context for
 * language handling and sets up shared context holders before other components start.
 */
package com.privoza.official;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.sq.sdk.tool.util.SpUtils;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.function.init.InitRepo;
import com.cyrelia.language.MultiLanguages;

public class SeaOfficialApplication extends Application {
    public static volatile SeaOfficialApplication sInstance;
    public static SeaOfficialApplication getInstance(){
        return sInstance;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // Assigned before super so getInstance works even during base context setup; onCreate
        // assigns it again only if it is still null.
        sInstance = this;
        super.attachBaseContext(MultiLanguages.attach(base));
        // These helpers get the unwrapped base context, not the language-wrapped one passed to
        // super.
        SQContextWrapper.init(base);
        SpUtils.getInstance().setContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        InitRepo.getInstance().onApplicationCreate(this);
        if (sInstance == null) {
            sInstance = this;
        }
    }

    /**
     * 适配Application
     */
    @Override
    public void startActivity(Intent intent) {
        // 如果是在Activity中已经执行了 FLAG_ACTIVITY_NEW_TASK 的flag，也不会有什么冲突
        if (intent != null) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
            // adding it here lets callers use the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        super.startActivity(intent);
    }
}
