/*
 * Fans analytics calls out to a list of child IEventReporter instances, which the private
 * constructor fills with a single ThinkingDataReporter. init() initialises the children, then
 * builds a map of device, app and game-config values once and hands it to them through
 * setSuperProperties. Each report() call first checks whether the app is debuggable and, if so,
 * only logs. Otherwise it stamps the event date, current user and role, and device identifiers
 * onto the properties before forwarding. The static helpers in InitReporter and RoleReporter route
 * through the singleton returned by getInstance().
 */
package com.cyrelia.common.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tools.report.event.IEventReporter;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.report.thinkingdata.ThinkingDataReporter;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqLanguageUtil;
import com.cyrelia.common.util.SqNwkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class EventReporter implements IEventReporter {

    /**
     * Declared volatile so that the double-checked lock in getInstance() never hands out a partly
     * constructed instance.
     */
    private static volatile EventReporter sInstance;
    /**
     * Filled only in the constructor; every forwarding method loops over it in insertion order.
     */
    private final List<IEventReporter> mReporters = new ArrayList<>();
    /**
     * Per-process session tag sent as process_session; it stays fixed for the lifetime of this
     * singleton.
     */
    private final String mSession;

    public static EventReporter getInstance() {
        if (sInstance == null) {
            synchronized (EventReporter.class) {
                if (sInstance == null) {
                    sInstance = new EventReporter();
                }
            }
        }

        return sInstance;
    }

    private EventReporter() {
        // Takes the first ten characters of a random UUID (index 8 is the UUID's first hyphen) and
        // appends the current epoch milliseconds, e.g. 3f2a9c1b-7d... with a clock reading of 1234
        // gives 3f2a9c1b-71234.
        mSession = UUID.randomUUID().toString().substring(0, 10) + System.currentTimeMillis();
        mReporters.add(new ThinkingDataReporter());
    }

    @Override
    public void init(Context context) {
        // Children are initialised before the super properties are pushed, so each child is ready
        // to accept them.
        for (IEventReporter reporter : mReporters) {
            reporter.init(context);
        }
        // Built only here, so values such as ip, network_type and isProxy reflect the moment of
        // init, not the time of each event.
        Map<String, Object> attr = createSuperProperties();
        setSuperProperties(attr);
    }

    @Override
    public void setAccountId(String uid) {
        for (IEventReporter reporter : mReporters) {
            reporter.setAccountId(uid);
        }
    }

    /**
     * Dereferences both the wan config and the SDK info from SqSdkCommonDataRam, so both must be
     * loaded before init() runs.
     */
    private Map<String, Object> createSuperProperties() {
        Context context = SQContextWrapper.getApplicationContext();
        Map<String, Object> jsonMap = new HashMap<>();

        SqWanConfigBean mWanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        SqInfoBean mSQInfo = SqSdkCommonDataRam.getInstance().getSqInfo();
        // Concatenating with an empty string turns the numeric version code into the String stored
        // under version.
        String version = "" + AppUtils.getAppVersionCode(context, context.getPackageName());

        jsonMap.put("country", SqLanguageUtil.getCountry(context));
        jsonMap.put("country_code", SqLanguageUtil.getCountry(context));
        jsonMap.put("timezone", TimeZone.getDefault().getID());
        jsonMap.put("ip", SqNwkUtil.getIPAddress(context));
        jsonMap.put("network_type", SqNwkUtil.getNetType(context));
        jsonMap.put("os", DeviceUtils.getOS());
        jsonMap.put("os_version", DeviceUtils.getOver());
        jsonMap.put("phone_brand", DeviceUtils.getBrand());
        jsonMap.put("phone_model", DeviceUtils.getMode());
        jsonMap.put("dpi", DeviceUtils.getDensity(context));
        jsonMap.put("screen_width", DeviceUtils.getWpixels(context));
        jsonMap.put("screen_height", DeviceUtils.getHpixels(context));
        jsonMap.put("ram", DeviceUtils.getRamTotal(context));
        jsonMap.put("sd_memory", DeviceUtils.getMemoryInfo(context));
        // The SIM count is stored as a String, while isProxy below is stored as the integer 1 or 0
        // from the VPN check.
        jsonMap.put("sim", String.valueOf(DeviceUtils.getSimCount(context)));
        jsonMap.put("isSimulator", DeviceUtils.isEmulator(context));
        jsonMap.put("isProxy", SqNwkUtil.vpnActive(context) ? 1 : 0);

        jsonMap.put("gid", mWanConfig.getGameId());
        jsonMap.put("refer", mWanConfig.getRefer());
        jsonMap.put("pid", mWanConfig.getPartner());
        jsonMap.put("version", version);
        jsonMap.put("apk_name", context.getPackageName());
        jsonMap.put("game_name", AppUtils.getAppLabel(context, context.getPackageName()));
        jsonMap.put("sversion", mSQInfo.sdkVersion);
        jsonMap.put("cpu_hardware", Build.HARDWARE);
        jsonMap.put("cpu_Ghz", DeviceUtils.getMaxCPU());
        jsonMap.put("cpu_core", DeviceUtils.availableProcessors());
        jsonMap.put("cpu_is_x86", Build.CPU_ABI);
        jsonMap.put("last_open_phone_ts", DeviceUtils.getBootTime());
        // Ties every event that carries these properties to this process run.
        jsonMap.put("process_session", mSession);
        return jsonMap;
    }

    /**
     * Same effect as setAccountId(uid): forwards the id to every child.
     */
    public void login(String uid) {
        for (IEventReporter reporter : mReporters) {
            reporter.setAccountId(uid);
        }
    }

    /**
     * Passes null as the account id to every child to clear it.
     */
    public void logout() {
        for (IEventReporter reporter : mReporters) {
            reporter.setAccountId(null);
        }
    }

    @Override
    public void setSuperProperties(Map<String, Object> properties) {
        for (IEventReporter reporter : mReporters) {
            reporter.setSuperProperties(properties);
        }
    }

    @Override
    public void setDynamicSuperPropertiesTracker(
            DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker) {
        for (IEventReporter reporter : mReporters) {
            reporter.setDynamicSuperPropertiesTracker(dynamicSuperPropertiesTracker);
        }
    }

    @Override
    public void report(String event, Map<String, Object> properties) {
        ApplicationInfo ai = SQContextWrapper.getApplicationContext().getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit in the host app's ApplicationInfo flags.
        boolean fd = ((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // debuggable builds only log the event and skip reporting
        if (fd) {
            SqLogUtil.v("【Report Debug】触发上报" + event + (properties == null ? "" : ", params=" + properties));
            return;
        }
        SqLogUtil.v("【Report】触发上报" + event + (properties == null ? "" : ", params=" + properties));
        // Order matters. event_date and the user and role fields go in with putIfAbsent, so values
        // the caller already set win. addDeviceInfo uses put and overwrites dev, afid, gaid and
        // android_id. A null map is replaced by a new HashMap in addEventDate, while a non-null
        // caller map is changed in place. For example, passing {uid: "u1"} keeps u1 even when
        // another user is logged in.
        properties = addDeviceInfo(addUserInfo(addEventDate(properties)));
        for (IEventReporter reporter : mReporters) {
            reporter.report(event, properties);
        }
    }

    @Override
    public void flush() {
        for (IEventReporter reporter : mReporters) {
            reporter.flush();
        }
    }

    /**
     * Always overwrites the four identifier keys with DevManager's current values.
     */
    private Map<String, Object> addDeviceInfo(Map<String, Object> properties) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put("dev", DevManager.getDev());
        properties.put("afid", DevManager.getAfId());
        properties.put("gaid", DevManager.getGaid());
        properties.put("android_id", DevManager.getAndroidId());
        return properties;
    }

    private Map<String, Object> addEventDate(Map<String, Object> properties) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        // Epoch milliseconds at reporting time, unless the caller already supplied event_date.
        putIfAbsent(properties, "event_date", System.currentTimeMillis());
        return properties;
    }

    private Map<String, Object> addUserInfo(Map<String, Object> properties) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        // With no current user, no uid key is added; likewise, none of the six role keys is added
        // when there is no current role.
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        if (userInfo != null) {
            putIfAbsent(properties, "uid", userInfo.uid);
        }
        RoleInfoBean roleInfo = UserInfoManager.getInstance().getCurrentRoleInfo();
        if (roleInfo != null) {
            putIfAbsent(properties, "role_id", roleInfo.getRoleId());
            putIfAbsent(properties, "role_name", roleInfo.getRoleName());
            putIfAbsent(properties, "role_level", roleInfo.getRoleLevel());
            putIfAbsent(properties, "vip_level", roleInfo.getVipLevel());
            putIfAbsent(properties, "server_id", roleInfo.getServerId());
            putIfAbsent(properties, "server_name", roleInfo.getServerName());
        }
        return properties;
    }

    /**
     * Adds the key only when it is absent; a key present with a null value counts as present and
     * keeps its null.
     */
    private void putIfAbsent(
            Map<String, Object> properties, String key, Object value) {
        if (!properties.containsKey(key)) {
            properties.put(key, value);
        }
    }

    /**
     * Overload for events without parameters; the enrichment steps in report() still build a
     * property map for it.
     */
    public void report(String eventName) {
        report(eventName, null);
    }

    public void reportAppStart() {
        report("app_start");
    }

    public void reportBtnClick(String btnId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("btn_id", btnId);
        report("sdk_btn_click", paramMap);
    }

    /**
     * Adds the page id under the key page, next to btn_id, using the same event name as the
     * single-argument overload.
     */
    public void reportBtnClick(String btnId, String pageId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("btn_id", btnId);
        paramMap.put("page", pageId);
        report("sdk_btn_click", paramMap);
    }

    public void reportWebShow(String viewName, String url) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("url", url);
        paramMap.put("view_name", viewName);
        report("sdk_webview_show", paramMap);
    }

    public void reportPageShow(String pageName) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page_name", pageName);
        report("sdk_page_show", paramMap);
    }
}
