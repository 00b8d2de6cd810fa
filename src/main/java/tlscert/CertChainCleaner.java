/*
 * Defines the chain-cleaning step, which turns a presented certificate list into a verified chain,
 * and obtains an implementation for a trust manager through ActivityRouter.
 */
package tlscert;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import platform.ActivityRouter;

public abstract class CertChainCleaner {
   public static CertChainCleaner fromTrustManager(X509TrustManager trustManager) {
      return ActivityRouter.get().buildCertChainCleaner(trustManager);
   }

   public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
