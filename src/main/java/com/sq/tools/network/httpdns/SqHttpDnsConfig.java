/*
 * Holds the HTTP DNS account, server addresses, wait timeout and switch, fixed at build time; the
 * Builder collects the values and build() copies them into the config.
 */
package com.sq.tools.network.httpdns;

/**
 * Account and servers of the HTTP DNS service.
 */
public class SqHttpDnsConfig {

    private final String mAppId;
    private final String mAppKey;
    private final int mTimeOut;
    private final String[] mDnsServerIps;
    private final String mDnsServerHost;
    private final boolean mEnable;

    private SqHttpDnsConfig(Builder builder) {
        mAppId = builder.mAppId;
        mAppKey = builder.mAppKey;
        mTimeOut = builder.mTimeOut;
        // A missing IP array becomes empty, and a given one is cloned, so later changes to the
        // caller's array do not reach the config.
        mDnsServerIps = builder.mDnsServerIps == null ? new String[0] : builder.mDnsServerIps.clone();
        mDnsServerHost = builder.mDnsServerHost;
        mEnable = builder.mEnable;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public int getTimeOut() {
        return mTimeOut;
    }

    public String[] getDnsServerIps() {
        // Returns a copy, so callers cannot change the stored addresses.
        return mDnsServerIps.clone();
    }

    public String getDnsServerHost() {
        return mDnsServerHost;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public static class Builder {
        private String mAppId;
        private String mAppKey;
        /**
         * 5000 ms unless set; lookup waits this long for a host's first answer.
         */
        private int mTimeOut = 5000;
        private String[] mDnsServerIps;
        private String mDnsServerHost;
        /**
         * Enabled unless turned off; SqHttpDns also needs its own global switch on.
         */
        private boolean mEnable = true;

        public Builder setSecretInfo(String appId, String appKey) {
            mAppId = appId;
            mAppKey = appKey;
            return this;
        }

        /**
         * Milliseconds a looked-up answer may take before the system resolver is used instead.
         */
        public Builder setTimeOut(int timeOut) {
            // No range check: 0 or less makes the first lookup of a host return at once without
            // waiting.
            mTimeOut = timeOut;
            return this;
        }

        public Builder setDnsServerIps(String[] ips) {
            mDnsServerIps = ips;
            return this;
        }

        public Builder setDnsServerHost(String host) {
            mDnsServerHost = host;
            return this;
        }

        public Builder enable(boolean enable) {
            mEnable = enable;
            return this;
        }

        public SqHttpDnsConfig build() {
            return new SqHttpDnsConfig(this);
        }
    }
}
