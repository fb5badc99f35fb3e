/*
 * Builds SSLContext instances for HTTPS connections. One context trusts a single certificate
 * bundled as the asset lin.cer, the other accepts any server certificate, and a shared hostname
 * verifier accepts every host. Failures from the security APIs pass through rethrowUnchecked, so
 * they reach callers as the original throwable rather than wrapped.
 */
package org.teltevo.lib;

import android.annotation.SuppressLint;
import android.app.Application;

import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslContexts {

    /**
     * Returns true for every hostname, so a connection using this verifier skips hostname
     * matching.
     */
    public static HostnameVerifier allowAllHostnames = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    /**
     * Every check returns without throwing, so any certificate chain passes, and no accepted
     * issuers are advertised.
     */
    private static TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };
    /**
     * The bundled certificate goes into an empty in-memory PKCS12 store under alias "tsl". That
     * store then initialises both the trust managers, which trust servers chaining to this
     * certificate, and the key managers, which have no private key entry and so offer no client
     * key.
     */
    public static SSLContext loadCertificateSslContext(Application application)
            throws java.security.KeyStoreException, java.security.cert.CertificateException, java.security.UnrecoverableKeyException {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            InputStream certis = application.getAssets().open("lin.cer");
            java.security.cert.CertificateFactory certificatefactory =
                    java.security.cert.CertificateFactory.getInstance("X.509");
            java.security.cert.Certificate certificate = certificatefactory.generateCertificate(certis);
            java.security.KeyStore kstore = java.security.KeyStore.getInstance("PKCS12");
            // Loading with null creates an empty store, which must happen before any entry can be
            // set.
            kstore.load(null, null);
            kstore.setCertificateEntry("tsl", certificate);
            KeyManagerFactory keymanagerfactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());

            keymanagerfactory.init(kstore, null);
            TrustManagerFactory trustmanagerfactory= TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustmanagerfactory.init(kstore);
            sslContext.init(keymanagerfactory.getKeyManagers(),trustmanagerfactory.getTrustManagers(), new SecureRandom());
            certis.close();
            return sslContext;
        } catch (Throwable t) {
            // Any failure, including the declared checked exceptions, escapes unchanged.
            throw rethrowUnchecked(t);
        }
    }

    @SuppressLint("TrulyRandom")
    public static SSLContext createTrustAllSslContext() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
            return sslContext;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown untouched while
        // the compiler treats it as unchecked. The RuntimeException return type lets callers write
        // throw rethrowUnchecked(t) to end their flow.
        throw (T) thrown;
    }

}
