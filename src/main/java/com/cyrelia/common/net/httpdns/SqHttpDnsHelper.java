/*
 * Sets up the HttpDNS client from the multi-config at startup and keeps its host lists and server
 * config current. initHttpDns must run first. It checks the config, builds route parameters and an
 * SqHttpDnsConfig, and wires a thread-pool executor, a Volley-based transport and an exception
 * reporter into the SqHttpDns singleton. It then clears cached DNS servers after an app upgrade,
 * protects the main host and starts a background config pull. buildDnsHost later feeds the host of
 * every known API URL in as protected and pre-resolved hosts, and the last seen app version name
 * is kept in shared preferences to spot upgrades.
 */
package com.cyrelia.common.net.httpdns;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sq.tools.network.httpdns.SqHttpDns;
import com.sq.tools.network.httpdns.SqHttpDnsConfig;
import com.sq.tools.network.httpdns.util.HttpDnsUtil;
import com.sq.tools.network.httpdns.util.VolleyRequest;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.exception.BuglessReporter;
import com.cyrelia.common.net.SqHttpUtil;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.util.SQContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * httpdns的一些封装(强业务逻辑)
 *
 */
public class SqHttpDnsHelper {

    public static final String TAG = "【DNS】";

    /**
     * Lazily created singleton: volatile plus the double check in getInstance lets another thread
     * see the fully built instance and keeps a second one from being created.
     */
    private static volatile SqHttpDnsHelper sInstance;
    private static final String KEY_LAST_VERSION_NAME = "DNS_LAST_VERSION_NAME";

    public static SqHttpDnsHelper getInstance() {
        if (sInstance == null) {
            synchronized (SqHttpDnsHelper.class) {
                if (sInstance == null) {
                    sInstance = new SqHttpDnsHelper();
                }
            }
        }
        return sInstance;
    }

    private SqHttpDnsHelper() {
    }

    /**
     * 初始化
     */
    public void initHttpDns() {
        MultiConfigBean.HttpDnsBean httpDns = SqSdkCommonDataRam.getInstance()
                .getMultiConfig().httpDns;
        // A missing httpDns block, or one failing is37Valid, stops setup here, so SqHttpDns is not
        // initialised and nothing later in this method runs.
        if (httpDns == null || !httpDns.is37Valid()) {
            SqLogUtil.w(TAG + "没有配置dns参数, 不启用");
            return;
        }
        //若Debug设置禁用则禁用
        SqHttpDns.getInstance().setGlobalEnable((!getGlobalDisable()));

        // Setup goes on even when the debug switch turned the feature off, so the client is still
        // initialised, just with global enable set to false.
        Context context = SQContextWrapper.getApplicationContext();
        String gid = SqSdkCommonDataRam.getInstance().getSqWanConfig().getGameId();
        String pid = SqSdkCommonDataRam.getInstance().getSqWanConfig().getPartner();
        String refer = SqSdkCommonDataRam.getInstance().getSqWanConfig().getRefer();
        String dev = "";
        // dev falls back to the Android ID when DevManager has no dev value, so the route carries
        // a device key even before a dev value exists.
        if (!TextUtils.isEmpty(DevManager.getDev())) {
            dev = DevManager.getDev();
        } else {
            dev = DevManager.getAndroidId();
        }

        //路由参数
        Map<String, String> routeParam = new HashMap<>();
        routeParam.put("pid", pid);
        routeParam.put("gid", gid);
        routeParam.put("refer", refer);
        routeParam.put("dev", dev);
        routeParam.put("sversion", SqSdkCommonDataRam.getInstance().getSqInfo().sdkVersion);
        // gwversion is the app's numeric version code, while isNewVersion compares the version
        // name.
        routeParam.put("gwversion",
                String.valueOf(AppUtils.getAppVersionCode(context, context.getPackageName())));

        // The timeout value is 5 * 1000 = 5000; the server IPs, host, secret pair and enable flag
        // all come from the remote httpDns config.
        SqHttpDnsConfig httpDnsConfig = new SqHttpDnsConfig.Builder()
                .setSecretInfo(httpDns.httpDnsAppId, httpDns.httpDnsAppKey)
                .setTimeOut(5 * 1000)
                .setDnsServerIps(httpDns.getIps())
                .setDnsServerHost(httpDns.httpDnsHost)
                .enable(httpDns.enable)
                .build();
        // Runnables handed to this executor go to the shared ThreadHelper pool.
        SqHttpDns.getInstance().setExecutor(runnable -> ThreadHelper.getInstance().execute(runnable));
        // Requests made by SqHttpDns go out through VolleyRequest over the shared SqHttpUtil
        // instance.
        SqHttpDns.getInstance().init(context, httpDnsConfig, routeParam, new VolleyRequest(SqHttpUtil.getInstance()));
        //异常捕获
        SqHttpDns.getInstance().setExceptionReporter(new BuglessReporter());

        // The version is saved before clearing, so the clear happens once per upgrade and not on
        // every launch.
        if (isNewVersion()) {
            //版本升级, 清除DNS服务器配置
            saveCurrentVersion();
            SqHttpDns.getInstance().clearDnsServer();
        }
        //保护我们的接口域名
        SqHttpDns.getInstance().addProtectMainHost(SqSdkCommonDataRam.getInstance().getMultiConfig().host);
        //拉取配置
        pullDnsConfig();
    }

    /**
     * 收集所有接口的域名, 设置为保护域名和预解析域名
     */
    public void buildDnsHost() {
        //HashSet去重
        Set<String> tmpSet = new HashSet<>();
        //所有已经解析出来的api
        Map<String, String> apis = UrlSqPlatform.getAllApis();
        // getAllApis may return null, which leaves both host lists empty. URLs whose host
        // HttpDnsUtil cannot extract are skipped, and two API URLs on one host add it only once.
        if (apis != null) {
            for (String url : apis.values()) {
                String host = HttpDnsUtil.getHost(url);
                if (!TextUtils.isEmpty(host)) {
                    tmpSet.add(host);
                }
            }
        }
        List<String> hosts = new ArrayList<>(tmpSet);
        //设置拦截
        SqHttpDns.getInstance().setProtectHosts(hosts);
        // Each call gets its own list built from the same set, so the two receivers never share
        // one list object.
        SqHttpDns.getInstance().setPreResolveHosts(new ArrayList<>(tmpSet));
    }

    /**
     * 在后台线程拉取DNS配置
     */
    public void pullDnsConfig() {
        // Runs on ThreadHelper so the network pull does not block the caller, for example
        // initHttpDns during startup.
        ThreadHelper.getInstance().execute(() -> SqHttpDns.getInstance().pullDnsConfig());
    }

    /**
     * 当前是否新版本
     */
    private boolean isNewVersion() {
        // With no version stored yet (a fresh install) this stores the current one and returns
        // false, so the next upgrade is seen. The comparison ignores case.
        String last = getLastVersion();
        if (TextUtils.isEmpty(last)) {
            saveCurrentVersion();
            return false;
        }
        Context context = SQContextWrapper.getApplicationContext();
        // Compares version names, e.g. a stored 1.2.0 against a current 1.3.0 returns true, so
        // initHttpDns clears the DNS servers.
        String current = AppUtils.getAppVersionName(context);
        return !last.equalsIgnoreCase(current);
    }

    /**
     * 上一个版本号
     */
    private String getLastVersion() {
        // Returns null when nothing has been saved under KEY_LAST_VERSION_NAME in the sq_prefs_sea
        // store, which isNewVersion treats as a first run.
        return SpUtils.getInstance().getString("sq_prefs_sea", KEY_LAST_VERSION_NAME, null);
    }

    /**
     * 保存当前版本号
     */
    private void saveCurrentVersion() {
        Context context = SQContextWrapper.getApplicationContext();
        // Written on first run and on each detected upgrade, the two points that isNewVersion
        // compares against.
        SpUtils.getInstance().putString("sq_prefs_sea", KEY_LAST_VERSION_NAME, AppUtils.getAppVersionName(context));
    }

    /**
     * 是否关闭(通过日志级别属性开关)
     */
    private boolean getGlobalDisable() {
        // Turned on per device through the log-level property, e.g. setprop
        // log.tag.cyrelia.httpdns.disable DEBUG.
        if (Log.isLoggable("cyrelia.httpdns.disable", Log.DEBUG)) {
            SqLogUtil.w(TAG + "全局关闭HttpDns功能");
            return true;
        }
        return false;
    }
}
