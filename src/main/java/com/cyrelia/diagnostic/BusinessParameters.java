package com.cyrelia.diagnostic;

import android.app.Application;

import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's facts the diagnostic assistant attaches to the logs it uploads: game, partner,
 * device and account.
 */
public class BusinessParameters {

    private final Application mApplication;

    public BusinessParameters(Application application) {
        mApplication = application;
    }

    /**
     * Read when asked, so they follow login and logout.
     */
    public Map<String, String> getParameters() {
        Map<String, String> params = new HashMap<>();
        SqWanConfigBean config = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        if (config != null) {
            params.put("gid", config.getGameId());
            params.put("pid", config.getPartner());
        }
        params.put("dev", DevManager.getDev());
        params.put("package_name", mApplication.getPackageName());
        UserInfo user = UserInfoManager.getInstance().getCurrentUser();
        params.put("uid", user == null ? "" : user.uid);
        return params;
    }
}
