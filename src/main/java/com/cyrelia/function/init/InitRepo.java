/*
 * Holds SDK start-up work split into phases that outside code calls. onApplicationCreate runs at
 * Application.onCreate. The others take an Activity, except onBeforeM and onBeforeS, which only
 * log. The application phase sets up logging first, then languages, shared data, advertising id,
 * crash reporting, event and media reporting and device info. It then reports app start, starts
 * periodic statistics and starts payment. onPlatform resets the current user and applies the
 * configured host. onChannel starts push, ads, game hall, login and the product cache. One lazily
 * created shared instance is used.
 */
package com.cyrelia.function.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.sq.diagnostic.assistant.DiagnosticAssistant;
import com.sq.hwsocial.platform.hall.SqGameHallManager;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tool.logger.AndroidLogAdapter;
import com.sq.tool.logger.SQLog;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.disk.DeviceInfo;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.httpdns.SqHttpDnsHelper;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.diagnostic.DiagnosticAssistantHelper;
import com.cyrelia.iap.SqSdkPayManager;
import com.cyrelia.iap.SqSdkPayProductsCache;
import com.cyrelia.language.MultiLanguages;
import com.cyrelia.media.ad.SqAdvertisement;
import com.cyrelia.media.identifier.SqAdvertisingId;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.cyrelia.push.PushManager;
import com.privoza.login.SqLoginManager;

public class InitRepo {
    private static final String TAG = "【Init】";

    private static volatile InitRepo sInstance;

    public static InitRepo getInstance() {
        if (sInstance == null) {
            synchronized (InitRepo.class) {
                if (sInstance == null) {
                    sInstance = new InitRepo();
                }
            }
        }
        return sInstance;
    }

    private InitRepo() {
    }

    /**
     * {@link android.app.Application#onCreate()}
     */
    public void onApplicationCreate(Application application) {
        // 1. log
        initLog(application);
        // This is the first SDK log, written after initLog so it already follows the loggable
        // setting.
        SqLogUtil.v(TAG + "onApplicationCreate");
        // 2. multi languages
        MultiLanguages.init(application);
        // 3. common level
        SqSdkCommonDataRam.getInstance().init();
        // 4. ad id
        SqAdvertisingId.getInstance().init(application);
        // 5. bugless
        BuglessAction.init(application);
        // 6. event
        EventReporter.getInstance().init(application);
        // 7. media
        MediaReporter.getInstance().init(application);
        // The id is read only after MediaReporter.init above and then stored on DeviceInfo.
        String afId = MediaReporter.getInstance().getUniqueId(application);
        DeviceInfo.getInstance().setAfId(afId);
        // 8. dev
        DeviceInfo.getInstance().refreshDev(new DeviceInfo.OnDevCallBack() {
            @Override
            public void onSuccess(String device) {
                SqLogUtil.i("获取到dev了");
                MediaReporter.getInstance().setCustomId(application, device);
                DiagnosticAssistant.logRetrieval();
            }
        });
        // 9. start
        EventReporter.getInstance().reportAppStart();
        // 10. periodic
        SdkStatisticHelper.startPeriodicWork(application);
        // 11. pay init
        SqSdkPayManager.getInstance().init();
    }

    private void initLog(Application application) {
        // Worked out once. The adapter below captures this final value, so its answer does not
        // change for the rest of the process.
        final boolean loggable = SqLogUtil.canLog(application);
        if (!loggable) {
            // Written with android.util.Log because SQLog's adapter has not been replaced yet at
            // this point.
            Log.w("sq_sdk", application.getPackageName() + "非debug版本, 不开启日志.");
        }
        // Swaps the registered AndroidLogAdapter for one whose isLoggable depends only on the
        // flag. The priority and tag are ignored.
        SQLog.replaceLogAdapter(new AndroidLogAdapter("sq_sdk") {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return loggable;
            }
        }, AndroidLogAdapter.class);
        DiagnosticAssistantHelper.init(application);
    }

    public void onPlatform(Activity activity) {
        SqLogUtil.v(TAG + "onPlatform");
        // 1. user
        UserInfoManager.getInstance().clearCurrentUser(); // reset
        UserInfoManager.getInstance().setRamEnable(true);
        // 2. host
        setUpHost();
        // 3. http dns
        SqHttpDnsHelper.getInstance().initHttpDns();
    }


    private void setUpHost() {
        // The config comes from SqSdkCommonDataRam, which onApplicationCreate initializes. A null
        // config leaves the host unchanged without any log.
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        if (multiConfig != null) {
            if (multiConfig.host != null) {
                UrlSqPlatform.updateUrlHost(multiConfig.host);
            } else {
                // A config without a host keeps the existing URL host and only logs an error.
                SqLogUtil.e("请检查是否在assets/multiconfig文件中正确配置域名！");
            }
        }
    }

    public void onBeforeM() {
        SqLogUtil.v(TAG + "onBeforeM");
    }

    public void onChannel(Activity activity) {
        SqLogUtil.v(TAG + "onChannel");
        DevManager.refreshGaid();
        // Push and ads get the application context, while game hall and login get the Activity
        // itself.
        Context context = activity.getApplicationContext();
        PushManager.getInstance().init(context);
        SqAdvertisement.getInstance().init(context, null);
        SqGameHallManager.getInstance().init(activity);
        SqLoginManager.getInstance().init(activity);
        SqSdkPayProductsCache.getInstance().init();
    }

    public void onBeforeS() {
        SqLogUtil.v(TAG + "onBeforeS");
    }
}
