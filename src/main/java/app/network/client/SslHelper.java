/*
 * Builds X.509 trust managers and TLS socket factories. trustManager turns a key store, or none
 * for the system store, into the first X509TrustManager of the default factory. socketFactory
 * wraps that manager in a fresh TLS SSLContext, and the public getters chain these two steps.
 * Every failure surfaces as an unchecked IllegalStateException.
 */
package app.network.client;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup of the API client: the system's trusted authorities, or only the X.509 certificate
 * stored in the app's assets under the given file name.
 */
public final class SslHelper {
    private SslHelper() {
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static X509TrustManager getDefaultTrustManager() {
        // A null key store makes the factory use the system's default trusted authorities.
        return trustManager(null);
    }

    public static SSLSocketFactory getDefaultSslSocketFactory() {
        return socketFactory(getDefaultTrustManager());
    }

    public static X509TrustManager getTrustManager(Context context, String certificates) {
        // The stream is closed on every path; a missing or unreadable asset becomes the
        // IllegalStateException below, naming the file.
        try (InputStream in = context.getAssets().open(certificates)) {
            // Only the first certificate in the file is read.
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls makes an empty store, so the single entry added next is all it
            // trusts.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", certificate);
            return trustManager(keyStore);
        } catch (Exception e) {
            throw new IllegalStateException("can't read certificate " + certificates, e);
        }
    }

    public static SSLSocketFactory getSslSocketFactory(Context context, String certificates) {
        // Reads and parses the asset again on each call, so this factory's trust manager is a
        // separate object from one returned by getTrustManager, though it trusts the same
        // certificate.
        return socketFactory(getTrustManager(context, certificates));
    }

    private static X509TrustManager trustManager(KeyStore keyStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLSocketFactory socketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers send no client certificate, and a null random source takes the
            // default.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
