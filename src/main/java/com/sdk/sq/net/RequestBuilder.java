/*
 * Assembles a Volley-style request from chained settings and hands back a request whose parsed
 * JSON answer reaches whichever single callback was set. build() copies the params, passes the
 * copy and a fresh header map through the transformer chains, and puts the encoded params into the
 * URL or the body. It then attaches the id, the tags and the interceptors to the new request.
 * Parsing runs in parseNetworkResponse and keeps the raw response in a volatile field, which
 * deliverResponse later reads to give the callback the status and headers.
 */
package com.sdk.sq.net;

import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.RequestInterceptor;
import com.sqnetwork.voly.Response;
import com.sqnetwork.voly.VolleyError;
import com.sqnetwork.voly.toolbox.HttpHeaderParser;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a request whose answer is a JSON object. build() runs the params transformers, then the
 * headers transformers, each on the previous one's result, in the order they were added, and
 * encodes the params: as the query of a GET; as the body of a POST, form-encoded (body type 1,
 * the default) or as one JSON object (body type 2). A builder from HttpClient.newBuilder() starts
 * with the client's transformers and request interceptors; one made with new RequestBuilder()
 * starts with none. The builder can build again: each build() starts from its own params.
 */
public class RequestBuilder {

    /**
     * Any value other than BODY_TYPE_JSON, this one included, gives a form-encoded POST body; GET
     * ignores the body type.
     */
    public static final int BODY_TYPE_FORM = 1;

    public static final int BODY_TYPE_JSON = 2;

    /**
     * Gets the map built so far; it may change that map and return null, or return a replacement
     * that the next transformer receives.
     */
    public interface HeadersTransformer {
        Map<String, String> transform(Map<String, String> headers);
    }

    public interface ParamsTransformer {
        Map<String, Object> transform(Map<String, Object> params);
    }

    /**
     * The whole answer; statusCode is -1 and the headers empty when the server gave no answer.
     * Called on the main thread.
     */
    public interface RequestCallback {
        void onSuccess(int statusCode, Map<String, String> responseHeaders, JSONObject bodyJson);

        void onError(int statusCode, Map<String, String> responseHeaders, VolleyError error);
    }

    private String mId;
    private int mMethod = Request.Method.GET;
    private String mUrl;
    private int mBodyType = BODY_TYPE_FORM;
    /**
     * One value per class: a second tag() with the same class replaces the first.
     */
    private final Map<Class<?>, Object> mTags = new LinkedHashMap<>();
    /**
     * Insertion order is the order of the query and form pairs; adding a key again replaces its
     * value but keeps its first position, so adding a=1, b=2, a=3 encodes as "a=3&b=2".
     */
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private final List<HeadersTransformer> mHeadersTransformers = new ArrayList<>();
    private final List<ParamsTransformer> mParamsTransformers = new ArrayList<>();
    private final List<RequestInterceptor> mInterceptors = new ArrayList<>();
    private SqRequestCallback<?> mSqCallback;
    private RequestCallback mCallback;

    public RequestBuilder() {
    }

    /**
     * The lists are copied, so transformers added to this builder stay out of the lists passed in.
     */
    RequestBuilder(List<HeadersTransformer> headersTransformers, List<ParamsTransformer> paramsTransformers,
                   List<RequestInterceptor> interceptors) {
        mHeadersTransformers.addAll(headersTransformers);
        mParamsTransformers.addAll(paramsTransformers);
        mInterceptors.addAll(interceptors);
    }

    /**
     * A fixed request id; without one the client gives each built request a new id.
     */
    public RequestBuilder id(String id) {
        mId = id;
        return this;
    }

    public RequestBuilder post(String url) {
        mMethod = Request.Method.POST;
        mUrl = url;
        return this;
    }

    public RequestBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public RequestBuilder bodyType(int bodyType) {
        mBodyType = bodyType;
        return this;
    }

    public <T> RequestBuilder tag(Class<T> type, T value) {
        mTags.put(type, value);
        return this;
    }

    public RequestBuilder addParam(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBuilder addHeadersTransformer(HeadersTransformer transformer) {
        mHeadersTransformers.add(transformer);
        return this;
    }

    public RequestBuilder addParamsTransformer(ParamsTransformer transformer) {
        mParamsTransformers.add(transformer);
        return this;
    }

    /**
     * Setting one callback clears the other, so a built request reports to at most one of them.
     */
    public RequestBuilder callback(SqRequestCallback<?> callback) {
        mSqCallback = callback;
        mCallback = null;
        return this;
    }

    public RequestBuilder callback(RequestCallback callback) {
        mCallback = callback;
        mSqCallback = null;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Request<?> build() {
        // Works on a copy, so transformers that change the map in place leave mParams as it was
        // for the next build().
        Map<String, Object> params = new LinkedHashMap<>(mParams);
        for (ParamsTransformer transformer : mParamsTransformers) {
            Map<String, Object> result = transformer.transform(params);
            // A null result keeps the current map, so a transformer that only edits in place may
            // return null.
            params = result == null ? params : result;
        }
        // Headers start empty on every build; only the transformers fill them.
        Map<String, String> headers = new LinkedHashMap<>();
        for (HeadersTransformer transformer : mHeadersTransformers) {
            Map<String, String> result = transformer.transform(headers);
            headers = result == null ? headers : result;
        }
        String url = mUrl;
        byte[] body = null;
        String contentType = null;
        if (mMethod == Request.Method.GET) {
            String query = formEncode(params);
            // A null URL, or params that encode to nothing, leaves the URL as set; "a=1" added to
            // a URL that already has "?x=2" gives "?x=2&a=1".
            if (url != null && !query.isEmpty()) {
                url = url + (url.contains("?") ? "&" : "?") + query;
            }
        } else if (mBodyType == BODY_TYPE_JSON) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                try {
                    // wrap gives null for a type it doesn't know (an order id class): send its text
                    Object value = JSONObject.wrap(entry.getValue());
                    // A null param keeps whatever wrap returns for it.
                    json.put(entry.getKey(), value != null || entry.getValue() == null ? value : String.valueOf(entry.getValue()));
                } catch (Exception e) {
                    // A failure from wrap or put is rethrown from build() with the offending key
                    // in the message.
                    throw new IllegalArgumentException("param " + entry.getKey() + " is not JSON", e);
                }
            }
            body = json.toString().getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        } else {
            // No content type is set here, so getBodyContentType falls back to the Request
            // default.
            body = formEncode(params).getBytes(StandardCharsets.UTF_8);
        }
        BuiltRequest request = new BuiltRequest(mMethod, url, headers, body, contentType, mSqCallback, mCallback);
        request.setRequestId(mId);
        for (Map.Entry<Class<?>, Object> tag : mTags.entrySet()) {
            // The raw cast lets a Class<?> key and an Object value go to the generic setTag; tag()
            // already paired each value with its own class.
            request.setTag((Class) tag.getKey(), tag.getValue());
        }
        for (RequestInterceptor interceptor : mInterceptors) {
            request.addRequestInterceptor(interceptor);
        }
        return request;
    }

    /**
     * key=value pairs joined by &, both URL-encoded; a null value is sent empty.
     */
    private static String formEncode(Map<String, Object> params) {
        // URLEncoder turns a space into "+", so {a: "x y", b: null} becomes "a=x+y&b=".
        StringBuilder text = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                Object value = entry.getValue();
                text.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
        return text.toString();
    }

    /**
     * Reads the answer body as one JSON object and hands it to the builder's callback.
     */
    private static class BuiltRequest extends Request<JSONObject> {

        private final Map<String, String> mHeaders;
        private final byte[] mBody;
        private final String mContentType;
        private final SqRequestCallback<?> mSqCallback;
        private final RequestCallback mCallback;
        /**
         * Written by parseNetworkResponse on the worker thread and read by deliverResponse on the
         * delivery thread; volatile makes the write visible there.
         */
        private volatile NetworkResponse mResponse;

        BuiltRequest(int method, String url, Map<String, String> headers, byte[] body, String contentType,
                     SqRequestCallback<?> sqCallback, RequestCallback callback) {
            // No error listener is passed: errors reach the callbacks through the overridden
            // deliverError.
            super(method, url, null);
            mHeaders = headers;
            mBody = body;
            mContentType = contentType;
            mSqCallback = sqCallback;
            mCallback = callback;
        }

        @Override
        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        @Override
        public byte[] getBody() {
            return mBody;
        }

        @Override
        public String getBodyContentType() {
            // mContentType is null for GET and form bodies, which then take the Request default.
            return mContentType == null ? super.getBodyContentType() : mContentType;
        }

        @Override
        public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            mResponse = response;
            try {
                // The charset comes from the Content-Type header, and utf-8 is used when that
                // header names none.
                String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                return Response.success(new JSONObject(text));
            } catch (Exception e) {
                // A body that is not a JSON object, a JSON array for instance, turns into a
                // ParseError and goes to deliverError.
                return Response.error(new ParseError(response, e));
            }
        }

        @Override
        public void deliverResponse(JSONObject response) {
            NetworkResponse networkResponse = mResponse;
            if (mCallback != null) {
                mCallback.onSuccess(networkResponse.statusCode, networkResponse.headers, response);
            }
            if (mSqCallback != null) {
                mSqCallback.deliver(networkResponse, response);
            }
        }

        @Override
        public void deliverError(VolleyError error) {
            NetworkResponse networkResponse = error.networkResponse;
            // With no network response (no connection, or a timeout before any answer), the status
            // is -1 and the headers are empty.
            int status = networkResponse == null ? -1 : networkResponse.statusCode;
            if (mCallback != null) {
                mCallback.onError(status, networkResponse == null
                        ? Collections.<String, String>emptyMap() : networkResponse.headers, error);
            }
            if (mSqCallback != null) {
                mSqCallback.onRequestError(status, error);
            }
        }
    }
}
