/*
 * A lazily created singleton that maps protected hosts to addresses from an HTTP DNS service. It
 * is set up by init, and before that isEnabled is false, so lookup returns null. lookup reads the
 * memory cache, then preferences, and starts a background resolve when data is missing or due for
 * refresh; only a host with nothing cached blocks, on a per-host latch. Resolves for the same host
 * share one request through mResolving, and their callbacks fill the cache and preferences before
 * opening the latch. pullDnsConfig stores a server list that server() reads on every later
 * resolve.
 */
package com.sq.tools.network.httpdns;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.sq.sdk.tool.util.MD5Util;
import com.sq.tools.network.httpdns.data.DnsData;
import com.sq.tools.network.httpdns.data.IPData;
import com.sq.tools.network.httpdns.log.HttpDnsLog;
import com.sq.tools.network.httpdns.util.VolleyRequest;
import com.sq.tools.report.exception.IExceptionReporter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Resolves the protected hosts through an HTTP DNS service, so a broken or poisoned local resolver
 * cannot divert them; every other host, and every host while the service is off or has no answer,
 * goes to the system resolver (lookup returns null).
 * <p>
 * The service: {@code GET http(s)://<server>/v1/resolve?host=<host>&appid=<id>&time=<epoch s>
 * &sign=md5(appid+host+time+appKey)} answers {@code {"host":..,"ips":[{"ip":..,"w":..}],
 * "ipsV6":[..],"ttl":<s>}}; {@code GET https://<dnsServerHost>/v1/config?appid=..&time=..&sign=
 * md5(appid+time+appKey)&<route params>} answers {@code {"servers":["<ip>",..]}}, the server
 * addresses to use from then on. Without pulled servers the configured IPs are used, then the
 * configured host. Answers are kept (memory and preferences) until their TTL ends and refreshed
 * from three quarters of it.
 */
public class SqHttpDns {

    /**
     * One preferences file holds the pulled server list under "servers" and each host's answer
     * JSON under "host_" plus the host name.
     */
    private static final String SP_NAME = "sq_http_dns";
    private static final String KEY_SERVERS = "servers";
    private static final String KEY_HOST_PREFIX = "host_";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile SqHttpDns sInstance;

    private volatile boolean mGlobalEnable = true;
    /**
     * The default starts a new thread for every resolve; setExecutor changes it for resolves
     * started afterwards.
     */
    private volatile Executor mExecutor = runnable -> new Thread(runnable, "sq-http-dns").start();
    private volatile IExceptionReporter mExceptionReporter;
    /**
     * Set by init; until then prefs() returns null, so nothing is read from or written to
     * preferences.
     */
    private Context mContext;
    private volatile SqHttpDnsConfig mConfig;
    private Map<String, String> mRouteParams = Collections.emptyMap();
    private VolleyRequest mRequest;
    /**
     * Kept so setProtectHosts can put the main host back after clearing the set.
     */
    private volatile String mMainHost;
    private final Set<String> mProtectHosts = new CopyOnWriteArraySet<>();
    /**
     * Memory copy of the answers, filled from preferences on a miss; an entry is replaced by each
     * new answer and never removed here.
     */
    private final Map<String, DnsData> mCache = new ConcurrentHashMap<>();
    /**
     * One latch per host whose resolve is in flight, so concurrent lookups wait on a single
     * request.
     */
    private final Map<String, CountDownLatch> mResolving = new ConcurrentHashMap<>();

    public static SqHttpDns getInstance() {
        if (sInstance == null) {
            synchronized (SqHttpDns.class) {
                if (sInstance == null) {
                    sInstance = new SqHttpDns();
                }
            }
        }
        return sInstance;
    }

    private SqHttpDns() {
    }

    /**
     * A switch over the config's own: off means every lookup goes to the system.
     */
    public void setGlobalEnable(boolean enable) {
        mGlobalEnable = enable;
    }

    public void setExecutor(Executor executor) {
        mExecutor = executor;
    }

    public void setExceptionReporter(IExceptionReporter reporter) {
        mExceptionReporter = reporter;
    }

    public synchronized void init(Context context, SqHttpDnsConfig config, Map<String, String> routeParams,
                                  VolleyRequest request) {
        // The application context is kept so the singleton holds no Activity.
        mContext = context.getApplicationContext();
        // A null map becomes empty so the loop in pullDnsConfig needs no null check.
        mRouteParams = routeParams == null ? Collections.<String, String>emptyMap() : routeParams;
        mRequest = request;
        mConfig = config;
    }

    /**
     * Forgets the pulled server addresses, back to the configured ones.
     */
    public void clearDnsServer() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(KEY_SERVERS).apply();
        }
    }

    /**
     * The main API host stays protected whatever setProtectHosts sets later.
     */
    public void addProtectMainHost(String host) {
        mMainHost = host;
        // A null or empty host is stored but never added, so setProtectHosts can pass it back
        // without effect.
        if (host != null && !host.isEmpty()) {
            mProtectHosts.add(host);
        }
    }

    public void setProtectHosts(List<String> hosts) {
        mProtectHosts.clear();
        if (hosts != null) {
            mProtectHosts.addAll(hosts);
        }
        // Re-adding after the clear keeps the main host protected whatever list is passed.
        addProtectMainHost(mMainHost);
    }

    public void setPreResolveHosts(List<String> hosts) {
        // Resolves are only started here; their latches are dropped, so nothing waits.
        if (hosts == null || !isEnabled()) {
            return;
        }
        for (String host : hosts) {
            resolve(host);
        }
    }

    /**
     * Asks the service for its current server addresses.
     */
    public void pullDnsConfig() {
        SqHttpDnsConfig config = mConfig;
        // The config endpoint is always reached over https on the configured host, even when
        // resolves go to a pulled server address.
        if (!isEnabled() || config.getDnsServerHost() == null || config.getDnsServerHost().isEmpty()) {
            return;
        }
        // The same epoch-seconds value goes into the query and the signature, which is md5 of
        // appid, time and appKey joined with no separators.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Uri.Builder uri = Uri.parse("https://" + config.getDnsServerHost() + "/v1/config").buildUpon()
                .appendQueryParameter("appid", config.getAppId())
                .appendQueryParameter("time", time)
                .appendQueryParameter("sign", MD5Util.encode(config.getAppId() + time + config.getAppKey()));
        // Route parameters come after sign and are not part of the signed text.
        for (Map.Entry<String, String> param : mRouteParams.entrySet()) {
            uri.appendQueryParameter(param.getKey(), param.getValue());
        }
        // The array is stored as JSON text and server() takes its first element; a reply without
        // "servers" is reported with its raw text.
        mRequest.get(uri.build().toString(), (request, text) -> {
            try {
                JSONArray servers = new JSONObject(text).getJSONArray("servers");
                SharedPreferences sp = prefs();
                if (sp != null) {
                    sp.edit().putString(KEY_SERVERS, servers.toString()).apply();
                }
                HttpDnsLog.d("dns servers: " + servers);
            } catch (Exception e) {
                report(e, text);
            }
        }, error -> HttpDnsLog.e("pull dns config failed", error));
    }

    /**
     * The service's addresses for a protected host, highest weight first; null means "ask the
     * system". A host never resolved before waits up to the config's timeout for its first answer.
     */
    public List<InetAddress> lookup(String host) {
        if (!isEnabled() || !mProtectHosts.contains(host)) {
            return null;
        }
        DnsData data = cached(host);
        // Data that exists but is due for refresh is used as it is while the new resolve runs;
        // only a host with no data waits.
        if (data == null || data.overTime()) {
            CountDownLatch latch = resolve(host);
            // A null latch means no server is known and no request was sent, so there is nothing
            // to wait for.
            if (data == null && latch != null) {
                try {
                    // await also returns when the timeout passes; the cache is read again either
                    // way, and still empty means the system resolver.
                    latch.await(mConfig.getTimeOut(), TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so the caller still sees the interruption.
                    Thread.currentThread().interrupt();
                }
                data = cached(host);
            }
        }
        // Hard expiry: with timeStamp T ms and ttl 60 s, data counts until T + 60000; past that,
        // null is returned even while a refresh is under way.
        if (data == null || data.getIps() == null
                || System.currentTimeMillis() > data.getTimeStamp() + data.getTtl() * 1000) {
            return null;
        }
        // A copy, so sorting never reorders the cached lists; IPv6 entries are appended and sorted
        // together with IPv4.
        List<IPData> ips = new ArrayList<>(data.getIps());
        if (data.getIpsV6() != null) {
            ips.addAll(data.getIpsV6());
        }
        // Highest weight first: weights 10, 30, 20 become 30, 20, 10; Collections.sort is stable,
        // so equal weights keep IPv4 ahead of IPv6.
        Collections.sort(ips, (a, b) -> b.getWeight() - a.getWeight());
        List<InetAddress> addresses = new ArrayList<>();
        for (IPData ip : ips) {
            try {
                // Unparsable entries are skipped; if all fail the result is an empty list, not
                // null.
                addresses.add(InetAddress.getByName(ip.getIp()));
            } catch (Exception e) {
                HttpDnsLog.d("bad address " + ip);
            }
        }
        return addresses;
    }

    /**
     * All four must hold: the global switch, an init call with a config, the config's own switch,
     * and a request helper.
     */
    private boolean isEnabled() {
        SqHttpDnsConfig config = mConfig;
        return mGlobalEnable && config != null && config.isEnable() && mRequest != null;
    }

    /**
     * Memory first, then preferences; an entry loaded from preferences is put into memory so later
     * calls skip the parse.
     */
    private DnsData cached(String host) {
        DnsData data = mCache.get(host);
        if (data == null) {
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString(KEY_HOST_PREFIX + host, null);
            if (json != null) {
                data = DnsData.jsonToObject(host, json);
                mCache.put(host, data);
            }
        }
        return data;
    }

    /**
     * Starts one resolve of the host unless one is running; returns the latch its answer opens.
     */
    private CountDownLatch resolve(String host) {
        String server = server();
        // Without any server no request is made and callers fall back at once.
        if (server == null) {
            return null;
        }
        CountDownLatch latch = new CountDownLatch(1);
        // putIfAbsent lets only the first caller send the request; later callers get the running
        // latch instead.
        CountDownLatch running = mResolving.putIfAbsent(host, latch);
        if (running != null) {
            return running;
        }
        // The config is read once so the URL and signature come from the same object even if init
        // runs again.
        SqHttpDnsConfig config = mConfig;
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String url = Uri.parse(server + "/v1/resolve").buildUpon()
                .appendQueryParameter("host", host)
                .appendQueryParameter("appid", config.getAppId())
                .appendQueryParameter("time", time)
                .appendQueryParameter("sign", MD5Util.encode(config.getAppId() + host + time + config.getAppKey()))
                .build().toString();
        mExecutor.execute(() -> mRequest.get(url, (request, text) -> {
            DnsData data = DnsData.jsonToObject(host, text);
            // The answer's own host is kept when present; otherwise the looked-up host is filled
            // in.
            if (data.getHost() == null || data.getHost().isEmpty()) {
                data.setHost(host);
            }
            // The receive time in milliseconds is the base of the TTL check in lookup.
            data.setTimeStamp(System.currentTimeMillis());
            mCache.put(host, data);
            SharedPreferences sp = prefs();
            if (sp != null) {
                sp.edit().putString(KEY_HOST_PREFIX + host, DnsData.objectToJson(data)).apply();
            }
            HttpDnsLog.d("resolved " + data);
            // Called after the cache and preferences are written, so a waiter that wakes finds the
            // answer in cache().
            done(host, latch);
        }, error -> {
            HttpDnsLog.e("resolve " + host + " failed", error);
            // A failed request still opens the latch, so waiters stop before their timeout and
            // fall back.
            done(host, latch);
        }));
        return latch;
    }

    private void done(String host, CountDownLatch latch) {
        // The entry is removed only if it is still this latch, and before counting down, so the
        // next resolve for the host can start a fresh request.
        mResolving.remove(host, latch);
        latch.countDown();
    }

    /**
     * A pulled server, else a configured IP, else the configured host; null when there is none.
     */
    private String server() {
        SharedPreferences sp = prefs();
        try {
            // Only the first pulled address is used, over plain http; bad stored JSON is reported
            // and the configured servers are tried.
            String saved = sp == null ? null : sp.getString(KEY_SERVERS, null);
            if (saved != null && new JSONArray(saved).length() > 0) {
                return "http://" + new JSONArray(saved).getString(0);
            }
        } catch (Exception e) {
            report(e, "servers");
        }
        String[] ips = mConfig.getDnsServerIps();
        if (ips.length > 0 && !ips[0].trim().isEmpty()) {
            return "http://" + ips[0].trim();
        }
        String host = mConfig.getDnsServerHost();
        // The configured host is the only choice reached over https.
        return host == null || host.isEmpty() ? null : "https://" + host;
    }

    private SharedPreferences prefs() {
        Context context = mContext;
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void report(Throwable e, String data) {
        // Always logged; forwarded with code 999 and source "SqHttpDns" only when a reporter is
        // set, with the raw text or "servers" as data.
        HttpDnsLog.e("httpdns error", e);
        IExceptionReporter reporter = mExceptionReporter;
        if (reporter != null) {
            reporter.reportException(e, 999, "SqHttpDns", data);
        }
    }
}
