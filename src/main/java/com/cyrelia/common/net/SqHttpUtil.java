/*
 * Builds, once per process, the HttpClient that the SDK's requests go through, and hands it out
 * from a static accessor. The first getInstance() call runs the private constructor. That
 * constructor reads the HTTP DNS settings from the shared config, wires header and parameter
 * transformers, request interceptors, retry, reporters and an OkHttp builder, then builds the
 * client against the application context. These settings are read only at that moment, so config
 * loaded afterwards does not reach the client.
 */
package com.cyrelia.common.net;

import android.content.Context;

import com.sdk.sq.net.HttpClient;
import com.sdk.sq.net.SqRetryPolicyFactory;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.exception.BuglessReporter;
import com.cyrelia.common.net.sq.AuthHeaderTransformer;
import com.cyrelia.common.net.sq.CommonHeaderTransformer;
import com.cyrelia.common.net.sq.CommonParamTransformer;
import com.cyrelia.common.net.sq.RequestIdOkInterceptor;
import com.cyrelia.common.net.sq.SignInterceptor;
import com.cyrelia.common.net.sq.TokenInvalidRequestInterceptor;
import com.cyrelia.common.net.sq.VerifyRequestInterceptor;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SQContextWrapper;

import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * 网络请求的工具类
 */
public class SqHttpUtil {
    /**
     * 单例实例。
     */
    private static volatile SqHttpUtil sInstance;

    /**
     * httpClient
     */
    private final HttpClient mHttpClient;

    /**
     * 提供网络请求相应的实例
     */
    public static HttpClient getInstance() {
        // Double-checked locking: the unlocked null test skips the lock once the instance is
        // built, and the second test inside the lock stops two racing threads from both
        // constructing it. The volatile on sInstance makes the fully built object visible to other
        // threads.
        if (sInstance == null) {
            synchronized (SqHttpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SqHttpUtil();
                }
            }
        }
        return sInstance.mHttpClient;
    }

    /**
     * 私有化构造函数。
     */
    private SqHttpUtil() {
        MultiConfigBean.HttpDnsBean httpDnsBean = SqSdkCommonDataRam.getInstance().getMultiConfig().httpDns;
        Context context = SQContextWrapper.getApplicationContext();
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        // HTTP DNS is switched off when the config has no httpDns entry or is37Valid() reports
        // false; otherwise the builder's own setting is left in place.
        if (httpDnsBean == null || !httpDnsBean.is37Valid()) {
            clientBuilder.setHttpDnsEnable(false);
        }
        // The request-id generator takes a 36-character random UUID and drops its 4 hyphens,
        // giving 32 hexadecimal characters per id.
        mHttpClient = clientBuilder
                .setOkHttpBuilder(okhttpBuilder())
                .setReqIdGenerator(() -> UUID.randomUUID().toString().replace("-", ""))
                .addHeadersTransformer(new CommonHeaderTransformer())
                .addHeadersTransformer(new AuthHeaderTransformer())
                .addParamsTransformer(new CommonParamTransformer())
                .addRequestInterceptor(new TokenInvalidRequestInterceptor())
                .addRequestInterceptor(new VerifyRequestInterceptor())
                .setRetryPolicyFactory(new SqRetryPolicyFactory(10 * 1000, 20 * 1000))
                .setExceptionReporter(new BuglessReporter())
                .setEventReporter(EventReporter.getInstance())
                .setFallbackToHttp(false)
                .build(context);
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so RequestIdOkInterceptor
     * sees and can change each request before SignInterceptor does.
     */
    private OkHttpClient.Builder okhttpBuilder() {
        return new OkHttpClient.Builder()
                .addInterceptor(new RequestIdOkInterceptor())
                .addInterceptor(new SignInterceptor());
    }
}
