/*
 * Runs SqRequest against two servers: the platform server Host starts, and a local HttpServer
 * whose answer follows the request path. post sends one request and settles the host in 100 ms
 * steps until the Outcome records a result, so each assertion sees a finished callback. The local
 * server records each Req-Id and signs its body as the MD5 of body, echoed id and app key. It can
 * spoil the sign, the echo or the JSON, so each check fails in turn. stop() shuts the local server
 * down after each test.
 */
package com.cyrelia.common.net.sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.net.UrlSqPlatform;
import com.sdk.sq.net.RequestErrorCode;
import com.sdk.sq.net.SqVerifyError;
import com.sqnetwork.voly.ClientError;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.VolleyError;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/**
 * The rules every SqRequest rests on: Req-Id and its echo, the request signature,
 * the response check, the errcode envelope, HTTP errors and the 401 broadcast.
 */
public class SqRequestTest extends HostSetup {
    private final Host host = new Host();
    private final List<String> reqIds = new ArrayList<>();
    /**
     * Set by local(); stays null in a test that never calls it, which stop() allows for.
     */
    private HttpServer local;

    /** What a callback got: "ok <data>", "server <state> <msg>" or "error <code>" with the error. */
    private static class Outcome extends SqHttpCallback<JSONObject> {
        String result;
        VolleyError error;

        @Override
        public void onSuccess(JSONObject data) {
            result = "ok " + data;
        }

        @Override
        public void onSeverError(int state, String msg) {
            result = "server " + state + " " + msg;
        }

        @Override
        public void onRequestError(int statusCode, String value, VolleyError e) {
            result = "error " + statusCode;
            error = e;
        }
    }

    private Outcome post(String url) {
        Outcome out = new Outcome();
        SqRequest.of(url).addParam("probe", "1").post(out);
        // Gives up after 100 steps of 100 ms, about 10 s, returning an Outcome whose result is
        // still null.
        for (int i = 0; i < 100 && out.result == null; i++) host.settle(100);
        return out;
    }

    private static String md5(String s) throws Exception {
        // Padding to 32 digits keeps the leading zeros that BigInteger would drop, so every digest
        // gives 32 hex characters.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }

    /** A server on this machine whose answer for /<status>/<errcode>/<how> is made from the path. */
    private String local() throws Exception {
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", ex -> {
            // "/401/0/good" splits to "", "401", "0", "good": p[1] is the HTTP status, p[2] the
            // errcode and p[3] the variant.
            String[] p = ex.getRequestURI().getPath().split("/");
            String reqId = ex.getRequestHeaders().getFirst("Req-Id");
            reqIds.add(reqId);
            // Only "text" sends a non-JSON body; the other variants send the envelope, for example
            // errcode 7 with errmsg "m7" and empty data.
            String body = p[3].equals("text") ? "not json" : "{\"errcode\":" + p[2] + ",\"errmsg\":\"m" + p[2] + "\",\"data\":{}}";
            String echo = p[3].equals("otherid") ? reqId + "0" : reqId;
            try {
                ex.getResponseHeaders().add("Req-Id", echo);
                // "badsign" hashes the body alone, so the sign the client recomputes does not
                // match.
                ex.getResponseHeaders().add("Sign", p[3].equals("badsign") ? md5(body) : md5(body + echo + SqSdkCommonDataRam.getInstance().getAppKey()));
            } catch (Exception e) {
                // The handler lambda may throw only IOException, so digest errors are wrapped.
                throw new IllegalStateException(e);
            }
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(Integer.parseInt(p[1]), out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        local.start();
        // Port 0 lets the system pick a free port, which is read back here to build the base URL.
        return "http://127.0.0.1:" + local.getAddress().getPort();
    }

    @After
    public void stop() {
        if (local != null) local.stop(0);
    }

    @Test
    public void signedRequestAnsweredAndCheckedAnswersRefused() throws Exception {
        host.start();
        // the stand-in refuses (errcode 10001) a request whose Sign it can't recompute
        assertEquals("ok {}", post(UrlSqPlatform.URL_PLATFORM_REPORT).result);
        assertTrue(PlatformServer.get().store.events.contains("report:"));

        String base = local();
        assertEquals("ok {}", post(base + "/200/0/good").result);
        // HTTP 200 with a nonzero errcode reaches onSeverError with the errmsg rather than
        // onRequestError.
        assertEquals("server 7 m7", post(base + "/200/7/good").result);
        Outcome badSign = post(base + "/200/0/badsign");
        assertTrue(badSign.error instanceof SqVerifyError);
        assertEquals(RequestErrorCode.VERIFY, RequestErrorCode.of(badSign.error));
        // An echoed Req-Id unlike the sent one fails verification just as a wrong sign does.
        assertTrue(post(base + "/200/0/otherid").error instanceof SqVerifyError);
        Outcome text = post(base + "/200/0/text");
        assertTrue(text.error instanceof ParseError);
        assertEquals(RequestErrorCode.PARSE, RequestErrorCode.of(text.error));
        // A 500 goes to onRequestError with the status even though its body is a valid signed
        // envelope.
        assertEquals("error 500", post(base + "/500/0/good").result);

        // Six requests reached the local server; the platform request is not among them.
        assertEquals(6, reqIds.size());
        assertTrue(reqIds.get(0).matches("[0-9a-f]{32}"));
        assertNotEquals(reqIds.get(0), reqIds.get(1));
    }

    @Test
    public void unauthorizedAnswerBroadcastsTheTokenError() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        // Registered before the request so the 401 broadcast has a receiver.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(intent.getIntExtra(TokenInvalidRequestInterceptor.SY_ERROR_CODE_EXTRA, 0));
            }
        }, new IntentFilter(TokenInvalidRequestInterceptor.SY_ERROR_CODE_ACTION), Context.RECEIVER_NOT_EXPORTED);
        String base = local();
        Outcome out = post(base + "/401/0/good");
        assertEquals("error 401", out.result);
        assertTrue(out.error instanceof ClientError);
        // Settling lets the broadcast reach the receiver before codes is read.
        host.settle(200);
        assertEquals(List.of(401), codes);
    }
}
