/*
 * Checks client and server certificate chains by delegating to the platform's default X509 trust
 * manager, after rejecting a null or empty chain. The default manager is looked up anew on each
 * check. Any failure to obtain it is reported as a CertificateException.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            // An unusable chain is treated as an argument error, so IllegalArgumentException is
            // thrown before any trust store is loaded.
            throw new IllegalArgumentException("null or zero-length certificate chain");
        }
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new IllegalArgumentException("null or zero-length certificate chain");
        }
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // The platform's default trust manager, backed by the system trust store.
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is the one used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new CertificateException("No system X509TrustManager");
    }
}
