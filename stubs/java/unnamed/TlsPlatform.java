// Stands in for okhttp3.internal.platform.Platform as OpenJsseTlsProvider extends it: the real okhttp
// Platform whose TLS hooks hand on to the short names subclasses override.
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public abstract class TlsPlatform extends Platform {
    /** configureTlsExtensions */
    public abstract void d(SSLSocket sslSocket, String hostname, List<Protocol> protocols);

    /** getSelectedProtocol */
    public abstract String f(SSLSocket sslSocket);

    /** newSSLContext */
    public abstract SSLContext k() throws NoSuchAlgorithmException;

    /** platformTrustManager */
    public abstract X509TrustManager m();

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        d(sslSocket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return f(sslSocket);
    }

    @Override
    public SSLContext newSSLContext() {
        try {
            return k();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public X509TrustManager platformTrustManager() {
        return m();
    }
}
