/*
 * Holds configuration values as public fields, including a nested holder for HTTP DNS settings
 * that turns a comma-separated IP string into an array and checks that its identifiers are all
 * present.
 */
package com.cyrelia.common.data.bean;

import android.text.TextUtils;

import java.util.Locale;

public class MultiConfigBean {

    public boolean isDebug;
    public boolean isOfficial;

    public String host;

    public String pay;

    public String actId;

    public HttpDnsBean httpDns;

    public String joinGroupRank;
    // 新手教程完成和冒险互动进度rank事件名
    public String tutorialCompletedRank;
    // 达到选择角色服角色等级rank事件名
    public String levelAchieveRank;
    // 自定义rank事件
    public String customRankEvent;
    // 自定义retention事件
    public String customRetentionEvent;
    // bugless host
    public String buglessHost;
    // bugless enable
    public boolean buglessEnable;

    public Locale language;

    public static class HttpDnsBean {

        public boolean enable;
        public String httpDnsHost;
        public String httpDnsAppId;
        public String httpDnsAppKey;
        // ips info
        public String httpDnsIps;

        /**
         * Returns null for a null or empty string; otherwise splits on commas, so "a,b" gives two
         * entries and "a" gives one, and String.split drops trailing empties, so "a," gives one.
         */
        public String[] getIps() {
            if (TextUtils.isEmpty(httpDnsIps)) {
                return null;
            }

            if (httpDnsIps.contains(",")) {
                return httpDnsIps.split(",");
            } else {
                return new String[]{httpDnsIps};
            }
        }

        /**
         * True only when app id, host and key are non-empty and getIps() yields an array; the
         * enable flag is not consulted here.
         */
        public boolean is37Valid() {
            return !TextUtils.isEmpty(httpDnsAppId) &&
                !TextUtils.isEmpty(httpDnsHost) &&
                !TextUtils.isEmpty(httpDnsAppKey) &&
                getIps() != null;
        }
    }
}
