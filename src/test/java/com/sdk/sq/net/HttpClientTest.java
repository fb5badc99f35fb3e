/*
 * Runs HttpClient against a local JDK HttpServer whose request path encodes the reply. send()
 * enqueues a StringRequest and pumps the Robolectric main looper until a listener fills got[1].
 * The tests then check how many times each path was hit, which shows retries, and which code
 * RequestErrorCode.of gives for the VolleyError. got is shared, so one request is in flight at a
 * time.
 */
package com.sdk.sq.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cyrelia.common.net.SqHttpUtil;
import com.sqnetwork.voly.ClientError;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.VolleyError;
import com.sqnetwork.voly.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import host.HostSetup;

/** The HTTP stack's rules: retry policy, error mapping, the two-argument listener. */
public class HttpClientTest extends HostSetup {
    private HttpServer server;
    private String base;
    /**
     * Counts requests per path, and each URL in a test uses a distinct path. The map is never
     * cleared, so a retry shows up as a count above 1.
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    /** /<status>/<ms to wait on the first hit>/<ms to wait on later hits> */
    @Before
    public void serve() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back into base once the server
        // starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool of threads lets a handler that is still sleeping run alongside a later request,
        // instead of holding it up.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            // "/200/800/0" splits into "", "200", "800", "0", so p[1] is the status, p[2] the
            // first-hit delay and p[3] the delay for later hits.
            String[] p = ex.getRequestURI().getPath().split("/");
            // getAndIncrement returns the count before this hit, so the first request on a path
            // sees 0 and answers "answer 0", and a retry sees 1.
            int hit = hits.computeIfAbsent(ex.getRequestURI().getPath(), k -> new AtomicInteger()).getAndIncrement();
            try {
                Thread.sleep(Long.parseLong(hit == 0 ? p[2] : p[3]));
            } catch (InterruptedException ignored) {
            }
            byte[] out = ("answer " + hit).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(Integer.parseInt(p[1]), out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private final Object[] got = new Object[2];

    private void send(HttpClient client, String url) {
        // Clearing both slots makes the wait loop stop on this request's answer, not the previous
        // one's.
        got[0] = got[1] = null;
        StringRequest request = new StringRequest(Request.Method.POST, url,
                (req, text) -> {
                    got[0] = req;
                    got[1] = text;
                }, error -> got[1] = error);
        client.enqueue(request);
        // Each round advances the main looper by 50 ms so work posted there runs, then sleeps 25
        // ms of real time. After 200 rounds the loop gives up with got[1] still null.
        for (int i = 0; i < 200 && got[1] == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException ignored) {
            }
        }
        // Only the success listener sets got[0]; the error listener fills got[1] alone.
        if (got[0] != null) assertSame("the listener gets the request it answers", request, got[0]);
    }

    @Test
    public void aTimedOutAttemptIsSentOnceMore() {
        HttpClient client = new HttpClient.Builder().setHttpDnsEnable(false)
                .setRetryPolicyFactory(new SqRetryPolicyFactory(300, 1000)).build(RuntimeEnvironment.getApplication());
        // The first hit waits 800 ms and the retry answers at once, so "answer 1" shows the body
        // came from the second attempt.
        send(client, base + "/200/800/0");
        assertEquals("answer 1", got[1]);

        // Every hit waits 1500 ms, so both attempts time out and the count of 2 shows exactly one
        // retry.
        send(client, base + "/200/1500/1500");
        assertEquals(RequestErrorCode.TIMEOUT, RequestErrorCode.of((VolleyError) got[1]));
        assertEquals("no third attempt", 2, hits.get("/200/1500/1500").get());

        send(client, base + "/500/0/0");
        assertEquals("an HTTP error is not retried", 1, hits.get("/500/0/0").get());
        assertEquals(500, RequestErrorCode.of((VolleyError) got[1]));
    }

    @Test
    public void answersAndErrorsThroughTheSdkClient() throws Exception {
        HttpClient client = SqHttpUtil.getInstance();
        send(client, base + "/200/0/0");
        assertEquals("answer 0", got[1]);

        send(client, base + "/404/0/0");
        assertTrue(got[1] instanceof ClientError);
        assertEquals(404, RequestErrorCode.of((VolleyError) got[1]));

        int closed;
        // Binding port 0 and closing the socket leaves a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        send(client, "http://127.0.0.1:" + closed + "/");
        assertEquals(RequestErrorCode.NO_CONNECTION, RequestErrorCode.of((VolleyError) got[1]));
        send(client, "not a url");
        assertEquals(RequestErrorCode.BAD_URL, RequestErrorCode.of((VolleyError) got[1]));
    }
}
