package com.cyrelia.common.data.bean;

/**
 * The SDK's own facts, from the manifest meta-data.
 */
public class SqInfoBean {

    public String sdkVersion;
}
