/*
 * Runs Request objects on a pool of daemon worker threads. enqueue assigns a request id, and
 * perform calls execute to send the request through OkHttp with per-attempt timeouts, retries and
 * an optional https-to-http fallback. perform then checks the status and parsing and posts the
 * result to the main looper. Any failure goes through fail, which lets each interceptor see it,
 * reports a request-fail event and posts the error. While a call runs, the request holds a cancel
 * action that cancels that call.
 */
package com.sdk.sq.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sq.tools.network.httpdns.SqHttpDns;
import com.sq.tools.report.event.IEventReporter;
import com.sq.tools.report.exception.IExceptionReporter;
import com.sqnetwork.voly.BadUrlError;
import com.sqnetwork.voly.ClientError;
import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.RequestInterceptor;
import com.sqnetwork.voly.Response;
import com.sqnetwork.voly.VolleyError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Sends requests over OkHttp on worker threads and delivers their answers on the main thread.
 * Each OkHttp request is tagged with its Request (okhttp3.Request.tag(Request.class)) and carries
 * its headers and body. A 2xx answer is parsed by the request, then passed through its request
 * interceptors, which may refuse it; any other status fails with ClientError (4xx) or VolleyError
 * holding the answer. Every failure is shown to the request interceptors before the caller gets
 * it. A cancelled request delivers nothing.
 */
public class HttpClient {

    /**
     * The action code exceptions caught here are reported with (the host's developer-catch kind).
     */
    private static final int EXCEPTION_ACTION = 999;

    /**
     * Event name reported from fail, with the url, req_id, error_code and error_msg properties.
     */
    private static final String EVENT_REQUEST_FAIL = "sq_http_request_fail";

    /**
     * Gives each request its id (sent as Req-Id).
     */
    public interface RequestIdGenerator {
        /**
         * Used by enqueue only when the request has no id yet.
         */
        String generate();
    }

    private final OkHttpClient mOkHttpClient;
    private final RequestIdGenerator mReqIdGenerator;
    private final List<RequestBuilder.HeadersTransformer> mHeadersTransformers;
    private final List<RequestBuilder.ParamsTransformer> mParamsTransformers;
    private final List<RequestInterceptor> mRequestInterceptors;
    private final SqRetryPolicyFactory mRetryPolicyFactory;
    private final IExceptionReporter mExceptionReporter;
    private final IEventReporter mEventReporter;
    private final boolean mFallbackToHttp;
    /**
     * A cached pool creates a thread for each concurrent request and reuses idle ones; daemon
     * threads do not keep the process alive.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sq-http");
        thread.setDaemon(true);
        return thread;
    });

    private HttpClient(Builder builder, OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        mReqIdGenerator = builder.mReqIdGenerator;
        // The lists are copied, so adding to the Builder after build does not change this client.
        mHeadersTransformers = new ArrayList<>(builder.mHeadersTransformers);
        mParamsTransformers = new ArrayList<>(builder.mParamsTransformers);
        mRequestInterceptors = new ArrayList<>(builder.mRequestInterceptors);
        mRetryPolicyFactory = builder.mRetryPolicyFactory;
        mExceptionReporter = builder.mExceptionReporter;
        mEventReporter = builder.mEventReporter;
        mFallbackToHttp = builder.mFallbackToHttp;
    }

    /**
     * A builder that starts with this client's transformers and request interceptors.
     */
    public RequestBuilder newBuilder() {
        return new RequestBuilder(mHeadersTransformers, mParamsTransformers, mRequestInterceptors);
    }

    /**
     * Sends the request; a request without an id gets one first.
     */
    public void enqueue(Request<?> request) {
        if (request.getRequestId() == null) {
            // Without a generator, the id is a random UUID with its dashes removed: 32 hex
            // characters.
            request.setRequestId(mReqIdGenerator != null ? mReqIdGenerator.generate()
                    : UUID.randomUUID().toString().replace("-", ""));
        }
        // Everything after this, including the network call, runs off the caller's thread.
        mExecutor.execute(() -> perform(request));
    }

    private <T> void perform(Request<T> request) {
        // A request cancelled before its turn sends nothing and delivers nothing.
        if (request.isCanceled()) {
            return;
        }
        try {
            NetworkResponse networkResponse = execute(request);
            int status = networkResponse.statusCode;
            // Example: 404 becomes ClientError and 503 becomes a VolleyError with message "HTTP
            // 503"; both land in the VolleyError catch and go to fail.
            if (status < 200 || status > 299) {
                throw status >= 400 && status <= 499 ? new ClientError(networkResponse)
                        : new VolleyError("HTTP " + status, networkResponse);
            }
            Response<?> response;
            try {
                response = request.parseNetworkResponse(networkResponse);
            } catch (RuntimeException e) {
                // A parser that throws is turned into a failed response, so the interceptors are
                // skipped and fail gets a ParseError.
                response = Response.error(new ParseError(networkResponse, e));
            }
            // Interceptors run in order, each seeing the previous one's response; the loop stops
            // at the first null or failed response.
            for (RequestInterceptor interceptor : request.getRequestInterceptors()) {
                if (response == null || !response.isSuccess()) {
                    break;
                }
                response = interceptor.interceptResponse(request, networkResponse, response);
            }
            // A null from the parser or from an interceptor counts as a parse failure.
            if (response == null) {
                throw new ParseError(networkResponse, null);
            }
            if (!response.isSuccess()) {
                throw response.error;
            }
            @SuppressWarnings("unchecked")
            T result = (T) response.result;
            // The cancel check is repeated on the main thread, since a cancel may come between
            // posting and running.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!request.isCanceled()) {
                    request.deliverResponse(result);
                }
            });
        } catch (VolleyError error) {
            fail(request, error);
        } catch (RuntimeException e) {
            // Unexpected runtime exceptions are both reported and delivered, wrapped in a
            // VolleyError.
            reportException(e, request);
            fail(request, new VolleyError(e));
        }
    }

    private void fail(Request<?> request, VolleyError error) {
        // A cancelled request skips the interceptors, the event and the delivery.
        if (request.isCanceled()) {
            return;
        }
        for (RequestInterceptor interceptor : request.getRequestInterceptors()) {
            // Each interceptor has its own try, so one that throws does not stop the rest or the
            // delivery.
            try {
                interceptor.interceptError(request, error);
            } catch (RuntimeException e) {
                reportException(e, request);
            }
        }
        if (mEventReporter != null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("url", request.getUrl());
            properties.put("req_id", request.getRequestId());
            properties.put("error_code", RequestErrorCode.of(error));
            properties.put("error_msg", String.valueOf(error));
            try {
                mEventReporter.report(EVENT_REQUEST_FAIL, properties);
            } catch (RuntimeException e) {
                reportException(e, request);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!request.isCanceled()) {
                request.deliverError(error);
            }
        });
    }

    /**
     * Sends the request, retrying as the retry policy allows, and reads the whole answer.
     */
    private NetworkResponse execute(Request<?> request) throws VolleyError {
        // A null or unparsable URL fails before anything is sent.
        HttpUrl url = request.getUrl() == null ? null : HttpUrl.parse(request.getUrl());
        if (url == null) {
            throw new BadUrlError("bad url: " + request.getUrl(), null);
        }
        // The tag lets OkHttp interceptors and event listeners find the Request behind a call.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(Request.class, request);
        Map<String, String> headers = request.getHeaders();
        String contentType = request.getBodyContentType();
        // Headers with a null key or value are skipped.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                    // a Content-Type header names the body's type
                    if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                        contentType = header.getValue();
                    }
                }
            }
        }
        // Only POST gets a body. Its type is the body content type unless a Content-Type header
        // replaced it, and a null body is sent as empty.
        if (request.getMethod() == Request.Method.POST) {
            byte[] body = request.getBody();
            builder.post(RequestBody.create(MediaType.parse(contentType), body == null ? new byte[0] : body));
        }
        okhttp3.Request okRequest = builder.build();
        boolean fellBack = false;
        // attempt moves on only for retries; the http fallback repeats the same attempt number and
        // so the same timeout.
        for (int attempt = 0; ; ) {
            int timeout = mRetryPolicyFactory == null ? 0 : mRetryPolicyFactory.getTimeoutMs(attempt);
            // A positive timeout derives a client with that connect, write and read timeout,
            // sharing the base client's settings. Zero or less, or no factory, uses the base
            // client.
            OkHttpClient client = timeout <= 0 ? mOkHttpClient : mOkHttpClient.newBuilder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
            Call call = client.newCall(okRequest);
            // Lets cancelling the request cancel this call; it is cleared in finally so a later
            // cancel does not touch a finished call.
            request.setCancelAction(call::cancel);
            // try-with-resources closes the response, and the body is read fully inside it, before
            // the close.
            try (okhttp3.Response response = call.execute()) {
                Map<String, String> responseHeaders = new HashMap<>();
                // Only one value per header name is kept, the last one OkHttp reports.
                for (String name : response.headers().names()) {
                    responseHeaders.put(name, response.header(name));
                }
                byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
                return new NetworkResponse(response.code(), data, responseHeaders);
            } catch (IOException e) {
                // An error caused by cancelling is not retried.
                if (request.isCanceled()) {
                    throw new VolleyError(e);
                }
                // The http fallback happens at most once per request, and only for an SSLException
                // on an https URL.
                if (mFallbackToHttp && !fellBack && e instanceof SSLException && okRequest.isHttps()) {
                    fellBack = true;
                    okRequest = okRequest.newBuilder().url(okRequest.url().newBuilder().scheme("http").build()).build();
                    continue;
                }
                // Only timeouts and refused connections are retried, and only while the factory
                // gives a positive timeout for the next attempt. Example: timeouts of 5000, 10000,
                // then 0 allow two tries before failing.
                boolean retryable = e instanceof SocketTimeoutException || e instanceof ConnectException;
                if (retryable && mRetryPolicyFactory != null && mRetryPolicyFactory.getTimeoutMs(attempt + 1) > 0) {
                    attempt++;
                    continue;
                }
                throw new VolleyError(e);
            } finally {
                request.setCancelAction(null);
            }
        }
    }

    private void reportException(Throwable e, Request<?> request) {
        if (mExceptionReporter != null) {
            try {
                // The request's string form is sent as the extra detail.
                mExceptionReporter.reportException(e, EXCEPTION_ACTION, "HttpClient", String.valueOf(request));
            } catch (RuntimeException ignored) {
                // a failing reporter must not stop the delivery
            }
        }
    }

    public static class Builder {
        /**
         * HTTP DNS is on unless it is turned off.
         */
        private boolean mHttpDnsEnable = true;
        private OkHttpClient.Builder mOkHttpBuilder;
        private RequestIdGenerator mReqIdGenerator;
        private final List<RequestBuilder.HeadersTransformer> mHeadersTransformers = new ArrayList<>();
        private final List<RequestBuilder.ParamsTransformer> mParamsTransformers = new ArrayList<>();
        private final List<RequestInterceptor> mRequestInterceptors = new ArrayList<>();
        private SqRetryPolicyFactory mRetryPolicyFactory;
        private IExceptionReporter mExceptionReporter;
        private IEventReporter mEventReporter;
        private boolean mFallbackToHttp;

        public Builder() {
        }

        /**
         * On by default: host names are looked up through SqHttpDns first, then the system.
         */
        public Builder setHttpDnsEnable(boolean enable) {
            mHttpDnsEnable = enable;
            return this;
        }

        /**
         * A given builder is used as is and gets the DNS lookup set on it in build.
         */
        public Builder setOkHttpBuilder(OkHttpClient.Builder okHttpBuilder) {
            mOkHttpBuilder = okHttpBuilder;
            return this;
        }

        public Builder setReqIdGenerator(RequestIdGenerator generator) {
            mReqIdGenerator = generator;
            return this;
        }

        public Builder addHeadersTransformer(RequestBuilder.HeadersTransformer transformer) {
            mHeadersTransformers.add(transformer);
            return this;
        }

        public Builder addParamsTransformer(RequestBuilder.ParamsTransformer transformer) {
            mParamsTransformers.add(transformer);
            return this;
        }

        public Builder addRequestInterceptor(RequestInterceptor interceptor) {
            mRequestInterceptors.add(interceptor);
            return this;
        }

        public Builder setRetryPolicyFactory(SqRetryPolicyFactory factory) {
            mRetryPolicyFactory = factory;
            return this;
        }

        public Builder setExceptionReporter(IExceptionReporter reporter) {
            mExceptionReporter = reporter;
            return this;
        }

        public Builder setEventReporter(IEventReporter reporter) {
            mEventReporter = reporter;
            return this;
        }

        /**
         * When on, an https request that fails in the TLS handshake is sent once more over http.
         */
        public Builder setFallbackToHttp(boolean fallbackToHttp) {
            mFallbackToHttp = fallbackToHttp;
            return this;
        }

        public HttpClient build(Context context) {
            // Without a given builder, OkHttp's defaults apply.
            OkHttpClient.Builder okHttpBuilder = mOkHttpBuilder != null ? mOkHttpBuilder : new OkHttpClient.Builder();
            if (mHttpDnsEnable) {
                okHttpBuilder.dns(hostname -> {
                    List<InetAddress> addresses = SqHttpDns.getInstance().lookup(hostname);
                    // A null or empty answer from SqHttpDns falls back to the system resolver.
                    return addresses == null || addresses.isEmpty() ? Dns.SYSTEM.lookup(hostname) : addresses;
                });
            }
            if (mExceptionReporter != null) {
                // The reporter is started here, before any request can report through it.
                mExceptionReporter.init(context);
            }
            return new HttpClient(this, okHttpBuilder.build());
        }
    }
}
