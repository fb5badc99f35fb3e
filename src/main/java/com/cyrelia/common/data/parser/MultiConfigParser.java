/*
 * Reads the "multiconfig" properties through SqFileUtil and maps its keys into a MultiConfigBean,
 * including a nested HTTP DNS bean. The two parse overloads differ only in where the Context comes
 * from and in logging the raw properties. Both hand off to reflectBean. Flags are read leniently
 * through getBoolProperty, getPayType picks the pay channel from an explicit key or from store
 * flags, and parseLang maps the language code to a Locale. Missing string keys stay null, except
 * host and buglessHost, which have built-in defaults.
 */
package com.cyrelia.common.data.parser;

import android.content.Context;

import com.sq.sdk.tool.util.SqFileUtil;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.api.IProParser;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.util.SQContextWrapper;

import java.util.Locale;
import java.util.Properties;

/**
 * <p><b>Package</b> com.cyrelia.common.data.parser
 * <p><b>Description</b> multiconfig配置文件解析器
 * <p>
 */
public class MultiConfigParser implements IProParser<MultiConfigBean> {

    private static final String FILE_NAME_MULTI_CONFIG = "multiconfig";

    private static final String KEY_MULTI_CONFIG_DEBUG = "debug";
    private static final String KEY_MULTI_CONFIG_OFFICIAL = "isOfficial";
    private static final String KEY_MULTI_CONFIG_HOST = "host";
    private static final String KEY_MULTI_CONFIG_BUGLESS_ENABLE = "buglessEnable";
    private static final String KEY_MULTI_CONFIG_BUGLESSHOST = "buglessHost";

    private static final String KEY_MULTI_CONFIG_ACT_ID = "act_id";
    private static final String KEY_MULTI_CONFIG_LANGUAGE = "lang";

    private static final String KEY_MULTI_CONFIG_TUTORIAL_COMPLETED_RANK = "tutorialCompletedRank";
    private static final String KEY_MULTI_CONFIG_LEVEL_ACHIEVE_RANK = "levelAchieveRank";
    private static final String KEY_MULTI_CONFIG_JOIN_GROUP_RANK = "joinGroupRank";
    private static final String KEY_MULTI_CONFIG_CUSTOM_RANK_EVENT = "customRankEvent";

    private static final String KEY_MULTI_CONFIG_CUSTOM_RETENTION_EVENT = "customRetentionEvent";

    /**
     * When this key is present it wins over the store flags below, even if its value is empty.
     */
    private static final String KEY_MULTI_CONFIG_PAY = "pay";

    /**
     * These three names act both as property keys and as the pay value returned when their flag is
     * set.
     */
    private static final String KEY_MULTI_CONFIG_ONESTORE = "onestore";
    private static final String KEY_MULTI_CONFIG_SAMSUNG = "samsung";
    private static final String KEY_MULTI_CONFIG_AMAZON = "amazon";

    private static final String KEY_MULTI_CONFIG_HTTP_DNS = "httpDns";
    private static final String KEY_MULTI_CONFIG_HTTP_DNS_APP_ID = "httpDnsAppId";
    private static final String KEY_MULTI_CONFIG_HTTP_DNS_APP_KEY = "httpDnsAppKey";
    private static final String KEY_MULTI_CONFIG_HTTP_DNS_IPS = "httpDnsIps";
    private static final String KEY_MULTI_CONFIG_HTTP_DNS_HOST = "httpDnsHost";

    public MultiConfigParser() {
    }

    @Override
    public MultiConfigBean parse() {
        // Uses the application context from SQContextWrapper. parse(Context) lets the caller
        // supply a context instead.
        Properties prop = SqFileUtil.readProperties(SQContextWrapper.getApplicationContext(), FILE_NAME_MULTI_CONFIG);
        return reflectBean(prop);
    }

    public MultiConfigBean parse(Context context) {
        Properties prop = SqFileUtil.readProperties(context, FILE_NAME_MULTI_CONFIG);
        // String.valueOf turns a null Properties into the text "null" instead of throwing.
        SqLogUtil.w(String.valueOf(prop));
        return reflectBean(prop);
    }

    @Override
    public MultiConfigBean reflectBean(Properties prop) {
        MultiConfigBean mMultiConfigBean;
        // When the properties could not be read, the result is a null bean. SqSdkCommonDataRam
        // treats that as a failed parse and retries on its next call.
        if (null == prop) {
            SqLogUtil.e("prop配置文件为null");
            return null;
        }
        mMultiConfigBean = new MultiConfigBean();
        // isDebug, isOfficial and httpDns.enable default to false. buglessEnable defaults to true
        // when its key is missing, empty or cannot be parsed.
        mMultiConfigBean.isDebug = getBoolProperty(prop, KEY_MULTI_CONFIG_DEBUG);

        // The default applies only when the key is absent. A key that is present but empty keeps
        // its empty value.
        mMultiConfigBean.host = prop.getProperty(KEY_MULTI_CONFIG_HOST, "37mobile.com");
        mMultiConfigBean.buglessEnable = getBoolProperty(prop, KEY_MULTI_CONFIG_BUGLESS_ENABLE, true);
        mMultiConfigBean.buglessHost = prop.getProperty(KEY_MULTI_CONFIG_BUGLESSHOST, "api.bugless-tx.com");
        mMultiConfigBean.pay = getPayType(prop);
        mMultiConfigBean.isOfficial = getBoolProperty(prop, KEY_MULTI_CONFIG_OFFICIAL);
        mMultiConfigBean.tutorialCompletedRank = prop.getProperty(KEY_MULTI_CONFIG_TUTORIAL_COMPLETED_RANK);
        mMultiConfigBean.levelAchieveRank = prop.getProperty(KEY_MULTI_CONFIG_LEVEL_ACHIEVE_RANK);
        mMultiConfigBean.joinGroupRank = prop.getProperty(KEY_MULTI_CONFIG_JOIN_GROUP_RANK);
        mMultiConfigBean.customRankEvent = prop.getProperty(KEY_MULTI_CONFIG_CUSTOM_RANK_EVENT);
        mMultiConfigBean.customRetentionEvent = prop.getProperty(KEY_MULTI_CONFIG_CUSTOM_RETENTION_EVENT);
        mMultiConfigBean.actId = prop.getProperty(KEY_MULTI_CONFIG_ACT_ID);
        // An absent or unrecognised lang gives a null Locale.
        mMultiConfigBean.language = parseLang(prop.getProperty(KEY_MULTI_CONFIG_LANGUAGE));

        // The nested bean is always created, so httpDns is non-null even when no DNS keys are set.
        mMultiConfigBean.httpDns = new MultiConfigBean.HttpDnsBean();
        mMultiConfigBean.httpDns.enable = getBoolProperty(prop, KEY_MULTI_CONFIG_HTTP_DNS);
        mMultiConfigBean.httpDns.httpDnsAppId = prop.getProperty(KEY_MULTI_CONFIG_HTTP_DNS_APP_ID);
        mMultiConfigBean.httpDns.httpDnsAppKey = prop.getProperty(KEY_MULTI_CONFIG_HTTP_DNS_APP_KEY);
        mMultiConfigBean.httpDns.httpDnsHost = prop.getProperty(KEY_MULTI_CONFIG_HTTP_DNS_HOST);
        mMultiConfigBean.httpDns.httpDnsIps = prop.getProperty(KEY_MULTI_CONFIG_HTTP_DNS_IPS);

        return mMultiConfigBean;
    }

    /**
     * Matching ignores case because the code is lowercased first. The exact zh-tw and zh-hk values
     * are checked before the broader zh prefix. Examples: "ZH-HK" gives TRADITIONAL_CHINESE,
     * "zh-CN" gives SIMPLIFIED_CHINESE, "jp" gives JAPAN, and "fr" gives null.
     */
    private Locale parseLang(String lang) {
        if (lang == null) {
            return null;
        }
        String l = lang.toLowerCase();
        if ("zh-tw".equals(l) || "zh-hk".equals(l)) {
            return Locale.TRADITIONAL_CHINESE;
        } else if (l.startsWith("zh")) {
            return Locale.SIMPLIFIED_CHINESE;
        } else if (l.startsWith("en")) {
            return Locale.ENGLISH;
        } else if (l.startsWith("ja") || l.startsWith("jp")) {
            return Locale.JAPAN;
        } else if (l.startsWith("ko") || l.startsWith("kr")) {
            return Locale.KOREA;
        }
        return null;
    }

    /**
     * An explicit pay key comes first. Otherwise the three store flags are checked in declaration
     * order and the first true one wins. Example: with no pay key, the second flag set to "1" and
     * the third set to "true", the second flag's key name is returned.
     */
    private String getPayType(Properties prop) {
        if (prop.containsKey(KEY_MULTI_CONFIG_PAY)) {
            return prop.getProperty(KEY_MULTI_CONFIG_PAY);
        }
        if (getBoolProperty(prop, KEY_MULTI_CONFIG_ONESTORE)) {
            return KEY_MULTI_CONFIG_ONESTORE;
        } else if (getBoolProperty(prop, KEY_MULTI_CONFIG_SAMSUNG)) {
            return KEY_MULTI_CONFIG_SAMSUNG;
        } else if (getBoolProperty(prop, KEY_MULTI_CONFIG_AMAZON)) {
            return KEY_MULTI_CONFIG_AMAZON;
        } else {
            return null;
        }
    }

    /**
     * Two-argument form that uses false as the default.
     */
    private boolean getBoolProperty(Properties pro, String key) {
        return getBoolProperty(pro, key, false);
    }

    /**
     * For example, "TRUE" gives true, "1" or "5" gives true, and "0" or "false" gives false. Missing
     * or empty gives def. Other text that is neither "true" nor an integer also gives def.
     */
    private boolean getBoolProperty(Properties pro, String key, boolean def) {
        String str = pro.getProperty(key);
        if (null == str || str.isEmpty()) {
            return def;
        }
        try {
            // The "true", "1" and "false" checks short-circuit before parseInt, which throws on
            // other non-numeric text.
            return "true".equalsIgnoreCase(str) || "1".equals(str)
                    || !"false".equalsIgnoreCase(str) && Integer.parseInt(str) != 0;
        } catch (Exception e) {
        }
        // Reached only when parseInt throws. For example, "yes", "2.5" or "99999999999" (beyond
        // int range) all give def.
        return def;
    }
}
