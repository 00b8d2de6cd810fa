/*
 * Indexes trusted CA certificates by subject name, so a certificate's issuer name selects the
 * candidate roots. findByIssuer returns the first candidate whose public key verifies the
 * certificate's signature, or null.
 */
package tlscert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {
   public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

   /**
    * Certificates sharing a subject are grouped in one insertion-ordered set, so equal
    * certificates collapse and lookups try candidates in the order given.
    */
   public BasicTrustRootIndex(X509Certificate... caCerts) {
      X509Certificate[] certs = caCerts;
      int count = caCerts.length;

      for(int index = 0; index < count; ++index) {
         X509Certificate caCert = certs[index];
         X500Principal subject = caCert.getSubjectX500Principal();
         Set<X509Certificate> subjectCerts = this.certsBySubject.get(subject);
         if (subjectCerts == null) {
            subjectCerts = new LinkedHashSet<>(1);
            this.certsBySubject.put(subject, subjectCerts);
         }

         subjectCerts.add(caCert);
      }

   }

   @Override
   public X509Certificate findByIssuer(X509Certificate cert) {
      X500Principal issuer = cert.getIssuerX500Principal();
      Set<X509Certificate> subjectCerts = this.certsBySubject.get(issuer);
      if (subjectCerts == null) {
         return null;
      } else {
         Iterator<X509Certificate> iterator = subjectCerts.iterator();

         while(iterator.hasNext()) {
            X509Certificate caCert = iterator.next();
            PublicKey publicKey = caCert.getPublicKey();

            // Any verification failure, not only a bad signature, moves on to the next candidate.
            try {
               cert.verify(publicKey);
               return caCert;
            } catch (Exception ignored) {
            }
         }

         // Null also results when a matching subject exists but no candidate key verifies.
         return null;
      }
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Equality and hash code depend only on the subject-to-certificates map.
         return !(other instanceof BasicTrustRootIndex) ? false : ((BasicTrustRootIndex)other).certsBySubject.equals(this.certsBySubject);
      }
   }

   public int hashCode() {
      return this.certsBySubject.hashCode();
   }
}
