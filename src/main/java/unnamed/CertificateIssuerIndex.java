/*
 * Finds which of a fixed set of certificates issued a given certificate. The constructor groups
 * the given certificates by subject name, keeping input order and dropping duplicates within a
 * subject. findTrustedRoot looks up the certificate's issuer name in that map and returns the
 * first candidate whose public key verifies the certificate's signature, or null.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements TrustedRootFinder {
   /**
    * Keys are subject principals; each value is a LinkedHashSet of the certificates with that
    * subject, in the order they were passed in.
    */
   public final LinkedHashMap certificatesBySubject;

   public CertificateIssuerIndex(X509Certificate... certificates) {
      LinkedHashMap bySubject = new LinkedHashMap<>();

      for (X509Certificate certificate : certificates) {
         X500Principal subject = certificate.getSubjectX500Principal();
         Object sameSubject = bySubject.get(subject);
         if (sameSubject == null) {
            sameSubject = new LinkedHashSet<>();
            bySubject.put(subject, sameSubject);
         }

         ((Set)sameSubject).add(certificate);
      }

      this.certificatesBySubject = bySubject;
   }

   @Override
   public final X509Certificate findTrustedRoot(X509Certificate certificate) {
      X500Principal issuer = certificate.getIssuerX500Principal();
      Set candidates = (Set)this.certificatesBySubject.get(issuer);
      // An issuer name that matches no subject ends the search at once.
      if (candidates == null) {
         return null;
      }

      // the first certificate whose public key verifies the signature is the issuer
      for (Object candidate : candidates) {
         X509Certificate issuerCertificate = (X509Certificate)candidate;

         try {
            certificate.verify(issuerCertificate.getPublicKey());
            return issuerCertificate;
         } catch (Exception e) {
            // Any failure to verify only means this candidate did not sign; the loop goes on, and
            // null results when no candidate verifies.
            continue;
         }
      }

      return null;
   }

   @Override
   public boolean equals(Object other) {
      return other == this || other instanceof CertificateIssuerIndex && ((CertificateIssuerIndex)other).certificatesBySubject.equals(this.certificatesBySubject);
   }

   @Override
   public int hashCode() {
      return this.certificatesBySubject.hashCode();
   }
}
