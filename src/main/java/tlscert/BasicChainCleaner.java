/*
 * Rebuilds a certificate chain from the leaf up to a trusted root. Trusted issuers come from a
 * TrustRootIndex and intermediates from the presented certificates. clean walks upward one signer
 * per step, appending each issuer it verifies with signedBy. It stops once a self-signed trusted
 * certificate is appended, or when no further signer exists after a trusted one was found.
 */
package tlscert;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends CertChainCleaner {
   private static final int MAX_SIGNERS = 9;
   public final TrustRootIndex rootIndex;

   public BasicChainCleaner(TrustRootIndex rootIndex) {
      this.rootIndex = rootIndex;
   }

   @Override
   public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
      // The first presented certificate is taken as the leaf; an empty chain makes removeFirst
      // throw NoSuchElementException.
      Deque<Certificate> queue = new ArrayDeque<>(chain);
      List<Certificate> result = new ArrayList<>();
      result.add(queue.removeFirst());
      boolean foundTrustedCertificate = false;

      // Example: for a leaf, an intermediate and a trusted self-signed root, step 0 finds the
      // intermediate in the queue, and step 1 appends the root and returns all three.
      for (int signerCount = 0; signerCount < MAX_SIGNERS; signerCount++) {
         X509Certificate toVerify = (X509Certificate)result.get(result.size() - 1);
         X509Certificate trustedCert = this.rootIndex.findByIssuer(toVerify);
         if (trustedCert != null) {
            // The trusted certificate is skipped only when the leaf itself is that trusted
            // certificate, so it is not listed twice.
            if (result.size() > 1 || !toVerify.equals(trustedCert)) {
               result.add(trustedCert);
            }

            if (this.signedBy(trustedCert, trustedCert)) {
               return result;
            }

            // A trusted issuer that is not self-signed is appended and the loop continues from it,
            // so the chain can extend further upward.
            foundTrustedCertificate = true;
            continue;
         }

         // Look in the presented chain for the certificate that signed the last one
         boolean foundSigner = false;
         Iterator<Certificate> iterator = queue.iterator();

         while(iterator.hasNext()) {
            X509Certificate signingCert = (X509Certificate)iterator.next();
            if (this.signedBy(toVerify, signingCert)) {
               iterator.remove();
               result.add(signingCert);
               foundSigner = true;
               break;
            }
         }

         if (foundSigner) {
            continue;
         }

         if (foundTrustedCertificate) {
            return result;
         }

         throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
      }

      throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
   }

   public final boolean signedBy(X509Certificate certificate, X509Certificate signingCertificate) {
      if (!certificate.getIssuerDN().equals(signingCertificate.getSubjectDN())) {
         return false;
      } else {
         try {
            certificate.verify(signingCertificate.getPublicKey());
            return true;
         } catch (GeneralSecurityException e) {
            return false;
         }
      }
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return !(other instanceof BasicChainCleaner) ? false : ((BasicChainCleaner)other).rootIndex.equals(this.rootIndex);
      }
   }

   public int hashCode() {
      return this.rootIndex.hashCode();
   }
}
