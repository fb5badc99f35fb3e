/*
 * Fluent wrapper for a signed POST to one API. of creates a builder with bodyType 2 and the
 * Sign.V1 tag, and addParam adds fields. post wraps the caller's callback, builds the request and
 * enqueues it on SqHttpUtil, keeping the built request so cancel can stop it.
 */
package com.cyrelia.common.net.sq;

import com.sdk.sq.net.RequestBuilder;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.net.SqHttpUtil;

import org.json.JSONObject;

/**
 * sq进行的请求
 */

public class SqRequest {

    private final RequestBuilder mRequestBuilder;
    /**
     * Null until post runs; each post call replaces it, so cancel reaches only the latest request.
     */
    private Request<?> mRequest;

    public static SqRequest of(String api) {
        return new SqRequest(api);
    }

    private SqRequest(String api) {
        mRequestBuilder = SqHttpUtil.getInstance().newBuilder()
                .post(api)
                .bodyType(2)
                .tag(SignInterceptor.Sign.class, SignInterceptor.Sign.V1);
    }

    private SqRequest(RequestBuilder builder) {
        mRequestBuilder = builder;
    }

    /**
     * 以JSONObject形式返回data
     */
    public void post(SqHttpCallback<JSONObject> cb) {
        post(cb, JSONObject.class);
    }

    /**
     * 可以把data里面的数据解析成dataClass, 更方便解析
     */
    public <Data> void post(SqHttpCallback<Data> cb, Class<Data> dataClass) {
        // The proxy lets cb be null: the request still runs and its results are dropped.
        SqHttpCallback<Data> proxyCb = new SqHttpCallback<Data>(dataClass) {

            @Override
            public void onSuccess(Data data) {
                if (cb != null) {
                    cb.onSuccess(data);
                }
            }

            @Override
            public void onSeverError(int state, String msg) {
                if (cb != null) {
                    cb.onSeverError(state, msg);
                }
            }

            @Override
            public void onRequestError(int statusCode, String value, VolleyError error) {
                if (cb != null) {
                    cb.onRequestError(statusCode, value, error);
                }
            }

        };
        mRequestBuilder.callback(proxyCb);
        // Built here rather than in of, so parameters added before post are included.
        mRequest = mRequestBuilder.build();
        SqHttpUtil.getInstance().enqueue(mRequest);
    }

    public void cancel() {
        // Calling cancel before post does nothing.
        if (mRequest != null) {
            mRequest.cancel();
        }
    }

    /**
     * 添加请求参数
     */
    public SqRequest addParam(String key, String value) {
        mRequestBuilder.addParam(key, value);
        return this;
    }

    /**
     * 添加请求参数
     */
    public SqRequest addParam(String key, Object object) {
        mRequestBuilder.addParam(key, object);
        return this;
    }

    RequestBuilder getRequestBuilder() {
        return mRequestBuilder;
    }
}
