/*
 * Declares one lookup that maps a certificate to a trusted issuing certificate.
 */
package tlscert;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
   X509Certificate findByIssuer(X509Certificate cert);
}
