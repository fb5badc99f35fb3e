/*
 * Stand-in for the SDK's platform server, which can't be reached from here. It listens on this
 * machine's loopback (HTTPS on 443 and HTTP on 80 of a 127.x address), with a certificate made at
 * start and signed by the project's CA (the app's asset lin.cer, its key lin.key beside this
 * file), which the run's trust store holds; the run's hosts file (-Djdk.net.hosts.file) points the
 * SDK's host names at it. One server serves the whole run (it lives outside Robolectric's sandboxes). Every answer is computed from the request and what the server keeps in
 * memory (accounts, binds, codes, orders); each answer echoes Req-Id and is signed as the SDK's
 * response check expects. Codes it "sends" to a phone or e-mail are printed.
 * Any other /page/ address (the agreement, privacy and other pages its answers name) is a plain
 * page titled with the rest of the address.
 * Settings (system properties): stub.server.appKey (default the game's key), stub.server.upgrade
 * (force or optional), stub.server.pgs (true switches Play Games login on).
 */
package host.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.tls.HeldCertificate;

public class PlatformServer {
    static final String PASSWORD = "stand-in";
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

    /** Started once a run, by HostRunner before any sandbox, so the SDK reaches it from its first request. */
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

    /** Every line the server printed. */
    public static final List<String> printed = java.util.Collections.synchronizedList(new ArrayList<>());

    static void out(String line) {
        printed.add(line);
        System.out.println(line);
        System.out.flush();
    }

    private PlatformServer() throws Exception {
        List<String> names = names();
        host = names.get(0).substring("sdk-api.".length());
        HeldCertificate ca = authority();
        HeldCertificate.Builder b = new HeldCertificate.Builder().commonName(names.get(0)).signedBy(ca);
        for (String n : names) b.addSubjectAlternativeName(n);
        HeldCertificate held = b.build();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("ca", ca.certificate());
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream o = new FileOutputStream(file)) {
            trust.store(o, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        HttpsServer https = null;
        HttpServer http = null;
        String addr = null;
        for (int i = 1; i < 250 && http == null; i++) {
            addr = "127.0.0." + i;
            try {
                https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(addr), 443), 50);
                http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(addr), 80), 50);
            } catch (IOException taken) {
                // another run has this address: try the next
                if (https != null) https.stop(0);
                https = null;
            }
        }
        address = addr;
        hosts(names);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("server", held.keyPair().getPrivate(), PASSWORD.toCharArray(), new Certificate[]{held.certificate(), ca.certificate()});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::serve);
        http.createContext("/", this::serve);
        https.start();
        http.start();
        new Endpoints(this).register();
        out("server: platform stand-in on " + address + " for " + names);
    }

    /** The project's CA: the certificate the app ships (asset lin.cer) and its key (lin.key beside this file). */
    static HeldCertificate authority() throws Exception {
        X509Certificate cert;
        try (InputStream in = new FileInputStream("src/main/assets/lin.cer")) {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        String pem = new String(Files.readAllBytes(new File("stubs/host/host/server/lin.key").toPath()), StandardCharsets.US_ASCII);
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(der));
        return new HeldCertificate(new KeyPair(cert.getPublicKey(), key), cert);
    }

    /** The host names the SDK calls: from the shipped multiconfig, and the fixed ones in its code. */
    static List<String> names() throws IOException {
        Properties multi = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/multiconfig")) {
            multi.load(in);
        }
        List<String> names = new ArrayList<>();
        names.add("sdk-api." + multi.getProperty("host"));
        for (String n : new String[]{multi.getProperty("buglessHost"), "track.vendor-one.example", "sdk.vendor-one.example",
                "www.vendor-one.example", "user.vendor-two.example", "api.diagnostic-host.example"}) {
            if (n != null && !names.contains(n)) names.add(n);
        }
        return names;
    }

    /** Points the run's host names at this server, in the file -Djdk.net.hosts.file names. */
    private void hosts(List<String> names) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) throw new IllegalStateException("the run sets no -Djdk.net.hosts.file");
        StringBuilder s = new StringBuilder();
        for (String n : names) s.append(address).append(' ').append(n).append('\n');
        new File(file).getAbsoluteFile().getParentFile().mkdirs();
        Files.write(new File(file).toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Routes path to handler; answers the handler it had before, or null. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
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
            Object bytes = null;
            Handler h = routes.getOrDefault(path, path.startsWith("/page/") ? PAGE : null);
            if (h == null) {
                answer = "{\"errcode\":404,\"errmsg\":\"no such endpoint\",\"data\":{}}";
                PlatformServer.out("server: " + path + " unknown");
            } else if (h instanceof Raw) {
                bytes = h.handle(call);
                answer = String.valueOf(bytes);
                PlatformServer.out("server: " + path);
            } else {
                answer = answer(call, h);
            }
            store.save();
            byte[] out = bytes instanceof byte[] ? (byte[]) bytes : answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", (answer.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
            if (!reqId.isEmpty()) {
                ex.getResponseHeaders().add("Req-Id", reqId);
                ex.getResponseHeaders().add("Sign", md5(answer + reqId + APP_KEY));
            }
            int status = answer.startsWith("{\"errcode\":401") ? 401 : 200;
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } catch (Throwable t) {
            PlatformServer.out("server: error " + t);
            t.printStackTrace(System.out);
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** A handler whose result is sent as it is, without the errcode envelope. */
    public interface Raw extends Handler {
    }

    /** Any other /page/ address: a plain page titled with the rest of the address. */
    private static final Raw PAGE = c -> {
        String name = c.path.substring("/page/".length());
        return "<html><head><title>" + name + "</title></head><body>The " + name + " page.</body></html>";
    };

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
            PlatformServer.out("server: " + call.path + " ok");
        } catch (Refusal r) {
            o.put("errcode", r.code);
            o.put("errmsg", r.getMessage());
            o.put("data", new JSONObject());
            PlatformServer.out("server: " + call.path + " refused " + r.code + " " + r.getMessage());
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
                if (!o.isNull(key)) p.put(key, String.valueOf(o.get(key)));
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
