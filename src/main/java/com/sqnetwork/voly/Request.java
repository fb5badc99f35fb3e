package com.sqnetwork.voly;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One HTTP request and how its answer is read and delivered. Every request carries an id, sent as
 * its Req-Id header; the client that sends it gives it one when it has none. Typed tags let
 * interceptors find out how to treat it.
 */
public abstract class Request<T> {

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int mMethod;
    private String mUrl;
    private final Response.ErrorListener mErrorListener;
    private volatile String mRequestId;
    private final Map<Class<?>, Object> mTags = new ConcurrentHashMap<>();
    private final List<RequestInterceptor> mInterceptors = new ArrayList<>();
    private volatile boolean mCanceled;
    private volatile Runnable mCancelAction;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = errorListener;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    public <V> V getTag(Class<V> type) {
        return type.cast(mTags.get(type));
    }

    /**
     * A null value removes the tag.
     */
    public <V> void setTag(Class<V> type, V value) {
        if (value == null) {
            mTags.remove(type);
        } else {
            mTags.put(type, value);
        }
    }

    public List<RequestInterceptor> getRequestInterceptors() {
        return Collections.unmodifiableList(mInterceptors);
    }

    public void addRequestInterceptor(RequestInterceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    /**
     * After cancel neither listener is called; a call in flight is aborted.
     */
    public void cancel() {
        mCanceled = true;
        Runnable action = mCancelAction;
        if (action != null) {
            action.run();
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * Set by the client while the request is on the wire, to abort it on cancel.
     */
    public void setCancelAction(Runnable action) {
        mCancelAction = action;
        if (mCanceled && action != null) {
            action.run();
        }
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /**
     * The POST body; null sends an empty one.
     */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + StandardCharsets.UTF_8.name();
    }

    /**
     * Reads a 2xx answer; runs on a worker thread.
     */
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Hands a result to the caller; runs on the main thread.
     */
    public abstract void deliverResponse(T response);

    /**
     * Hands a failure to the caller; runs on the main thread.
     */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public String toString() {
        return (mMethod == Method.POST ? "POST " : "GET ") + mUrl + " [" + mRequestId + "]";
    }
}
