/*
 * Supplies TLS objects backed by the OpenJSSE security provider: a TLSv1.3 SSLContext and the
 * provider's default X509 trust manager. A static check records whether the OpenJSSE class can be
 * found, without initializing it, and each instance creates its own provider. The
 * socket-configuration hook does nothing, and the protocol lookup always returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.OpenJSSEPlatform;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTlsProvider extends TlsPlatform {
    public static final boolean openJsseAvailable;
    public final Provider provider;

    static {
        boolean available = false;
        try {
            // Passing false keeps the class from being initialized, so only its presence is
            // tested, through the class loader of OpenJSSEPlatform.Companion.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, OpenJSSEPlatform.Companion.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
            // OpenJSSE is not on the classpath.
        }
        openJsseAvailable = available;
    }

    public OpenJsseTlsProvider() {
        this.provider = (Provider) new OpenJSSE();
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
    }

    @Override
    public final String f(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public final SSLContext k() throws NoSuchAlgorithmException {
        SSLContext sslContext =
                SSLContext.getInstance("TLSv1.3", this.provider);
        return sslContext;
    }

    @Override
    public final X509TrustManager m() {
        try {
            TrustManagerFactory instance =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory fall back to its default trust source.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            // Only a single trust manager of type X509TrustManager is accepted. Zero managers,
            // several managers or another type lead to Errors.illegalState with the array's
            // contents.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }

            String arrays = Arrays.toString(trustManagers);
            Errors.illegalState("Unexpected default trust managers: ".concat(arrays));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
