/*
 * Contract for finding the trusted root certificate of a given X.509 certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface TrustedRootFinder {
  X509Certificate findTrustedRoot(X509Certificate cert);
}
