/*
 * Supplies the ThinkingData analytics reporter with an app id and server url read from string
 * resources, and turns on the SDK's track logging before the parent's default configuration runs.
 */
package com.cyrelia.common.report.thinkingdata;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.cyrelia.common.R;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqResUtilEx;

public class ThinkingDataReporter extends com.sq.tools.report.event.thinkingdata.ThinkingDataReporter {

    public ThinkingDataReporter() {
        mAppId = SqResUtilEx.getStringById(R.string.__sq_thinking_data_app_id);
        mServerUrl = SqResUtilEx.getStringById(R.string.__sq_thinking_data_server_url);
        // If either value fails the check, both fields are cleared together, so the parent never
        // sees an app id without a server url or the reverse.
        if (!ConfigUtil.isValidParameter(mAppId)
                || !ConfigUtil.isValidParameter(mServerUrl)) {
            mAppId = null;
            mServerUrl = null;
        }
    }

    @Override
    protected void onDefaultConfig(ThinkingAnalyticsSDK sdk) {
        // Track logging is on for a debuggable build, or when the "cyrelia.debug.log" tag is
        // loggable at DEBUG, even in a release build.
        boolean isDebugMode = (SQContextWrapper.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        boolean isLogEnabled = Log.isLoggable("cyrelia.debug.log", Log.DEBUG);
        ThinkingAnalyticsSDK.enableTrackLog(isDebugMode || isLogEnabled);
        // Logging is switched on or off first, and then the parent's default configuration is
        // applied to the SDK.
        super.onDefaultConfig(sdk);
    }

}
