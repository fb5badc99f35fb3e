/*
 * The runner of the start and of the tests (set up in HostSetup). Before any sandbox starts it makes the platform server stand-in's
 * certificate (trusted through the run's trust store settings) and picks its loopback address,
 * written to the run's hosts file (-Djdk.net.hosts.file), so the SDK reaches the stand-in from the
 * moment the application starts.
 */
package host;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import okhttp3.tls.HeldCertificate;

public class HostRunner extends RobolectricTestRunner {
    static final String PASSWORD = "stand-in";

    static {
        try {
            prepare();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The host names the SDK calls: from the shipped multiconfig, and the fixed ones in its code. */
    static List<String> names() throws Exception {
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

    private static void prepare() throws Exception {
        List<String> names = names();
        HeldCertificate.Builder b = new HeldCertificate.Builder().commonName(names.get(0));
        for (String n : names) b.addSubjectAlternativeName(n);
        HeldCertificate held = b.build();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("server", held.keyPair().getPrivate(), PASSWORD.toCharArray(), new Certificate[]{held.certificate()});
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("server", held.certificate());
        System.setProperty("stub.server.keystore", save(keys, "stand-in-keys"));
        System.setProperty("javax.net.ssl.trustStore", save(trust, "stand-in-trust"));
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        String address = null;
        for (int i = 1; i < 250 && address == null; i++) {
            String a = "127.0.0." + i;
            try (ServerSocket s443 = new ServerSocket(); ServerSocket s80 = new ServerSocket()) {
                s443.bind(new InetSocketAddress(InetAddress.getByName(a), 443));
                s80.bind(new InetSocketAddress(InetAddress.getByName(a), 80));
                address = a;
            } catch (java.io.IOException busy) {
                // taken by another run: try the next address
            }
        }
        System.setProperty("stub.server.address", address);
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) throw new IllegalStateException("the run sets no -Djdk.net.hosts.file");
        StringBuilder s = new StringBuilder();
        for (String n : names) s.append(address).append(' ').append(n).append('\n');
        new File(file).getAbsoluteFile().getParentFile().mkdirs();
        Files.write(new File(file).toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String save(KeyStore ks, String name) throws Exception {
        File f = File.createTempFile(name, ".p12");
        f.deleteOnExit();
        try (OutputStream o = new FileOutputStream(f)) {
            ks.store(o, PASSWORD.toCharArray());
        }
        return f.getPath();
    }
}
