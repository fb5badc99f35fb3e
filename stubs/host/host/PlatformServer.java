/*
 * Stand-in for the SDK's platform server, which can't be reached from here. It listens on this
 * machine's loopback (HTTPS on 443 and HTTP on 80 of a 127.x address), with the certificate that
 * HostRunner made at start and put in the run's trust store; the run's hosts file points the SDK's
 * host names at it. Every answer is computed from the request and what the server keeps in
 * memory (accounts, binds, codes, orders); each answer echoes Req-Id and is signed as the SDK's
 * response check expects. Codes it "sends" to a phone or e-mail are printed.
 * Settings (system properties): stub.server.appKey (default the game's key), stub.server.upgrade
 * (force or optional), stub.server.pgs (true switches Play Games login on).
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PlatformServer {
    public static final String APP_KEY = System.getProperty("stub.server.appKey", "YOUR_APP_KEY");
    private static PlatformServer instance;

    /** A handler computes the data of an answer from the request, or throws Refusal. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with an error code and message. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, parameters and headers. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final String body;

        Call(String path, Map<String, String> params, Map<String, String> headers, String body) {
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public String token() {
            String auth = headers.getOrDefault("authorization", "");
            return auth.startsWith("Bearer ") ? auth.substring(7) : "";
        }
    }

    public final String host;
    public final String address;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Every request path received, in order. */
    public final List<String> received = new ArrayList<>();
    public final Store store = new Store();

    public static synchronized PlatformServer start() {
        if (instance == null) {
            try {
                instance = new PlatformServer();
            } catch (Exception e) {
                throw new IllegalStateException("server stand-in: " + e, e);
            }
        }
        return instance;
    }

    public static PlatformServer get() {
        return start();
    }

    private PlatformServer() throws Exception {
        host = HostRunner.names().get(0).substring("sdk-api.".length());
        address = System.getProperty("stub.server.address");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.server.keystore"))) {
            keys.load(in, HostRunner.PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, HostRunner.PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), 443), 50);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(address), 80), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::serve);
        http.createContext("/", this::serve);
        https.start();
        http.start();
        new Endpoints(this).register();
        Host.out("server: platform stand-in on " + address + " for " + HostRunner.names());
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    static String md5(String s) {
        return hex("MD5", s);
    }

    static String hex(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder h = new StringBuilder();
            for (byte b : d) h.append(String.format("%02x", b));
            return h.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Call call = new Call(path, params(body, ex.getRequestURI().getRawQuery()), headers, body);
            synchronized (this) {
                received.add(path);
            }
            String reqId = headers.getOrDefault("req-id", "");
            String answer;
            Handler h = routes.get(path);
            if (h == null) {
                answer = "{\"errcode\":404,\"errmsg\":\"no such endpoint\",\"data\":{}}";
                Host.out("server: " + path + " unknown");
            } else if (h instanceof Raw) {
                answer = String.valueOf(h.handle(call));
                Host.out("server: " + path);
            } else {
                answer = answer(call, h);
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            if (!reqId.isEmpty()) {
                ex.getResponseHeaders().add("Req-Id", reqId);
                ex.getResponseHeaders().add("Sign", md5(answer + reqId + APP_KEY));
            }
            int status = answer.startsWith("{\"errcode\":401") ? 401 : 200;
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } catch (Throwable t) {
            Host.out("server: error " + t);
            t.printStackTrace(System.out);
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** A handler whose result is sent as it is, without the errcode envelope. */
    public interface Raw extends Handler {
    }

    private String answer(Call call, Handler h) throws Exception {
        JSONObject o = new JSONObject();
        try {
            String sign = call.headers.get("sign");
            if (sign != null && !sign.equals(Endpoints.requestSign(call))) {
                throw new Refusal(10001, "sign check failed");
            }
            Object data = h.handle(call);
            o.put("errcode", 0);
            o.put("errmsg", "");
            o.put("data", data == null ? new JSONObject() : data);
            Host.out("server: " + call.path + " ok");
        } catch (Refusal r) {
            o.put("errcode", r.code);
            o.put("errmsg", r.getMessage());
            o.put("data", new JSONObject());
            Host.out("server: " + call.path + " refused " + r.code + " " + r.getMessage());
        }
        return o.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** The parameters of a JSON or form body, and of the query. */
    static Map<String, String> params(String body, String query) throws Exception {
        Map<String, String> p = new LinkedHashMap<>();
        form(query, p);
        String b = body.trim();
        if (b.startsWith("{")) {
            JSONObject o = new JSONObject(b);
            for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                p.put(key, String.valueOf(o.get(key)));
            }
        } else {
            form(b, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static JSONArray array(Object... items) {
        JSONArray a = new JSONArray();
        for (Object i : items) a.put(i);
        return a;
    }
}
