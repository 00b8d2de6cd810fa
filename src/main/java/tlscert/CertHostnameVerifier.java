/*
 * Decides whether a TLS peer certificate is valid for a host name by checking its subject
 * alternative names. verify takes the first peer certificate. matches sends IP-literal hosts to an
 * exact IP comparison and other hosts to DNS matching with single-label wildcard support.
 * Certificate common names are never consulted.
 */
package tlscert;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import util.DatingMessageCallback;

public final class CertHostnameVerifier implements HostnameVerifier {
   public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

   public boolean verify(String host, SSLSession session) {
      try {
         // The first peer certificate is the one checked; an SSLException while fetching the
         // certificates yields false.
         Certificate[] certificates = session.getPeerCertificates();
         return this.matches(host, (X509Certificate)certificates[0]);
      } catch (SSLException e) {
         return false;
      }
   }

   public boolean matches(String hostName, X509Certificate certificate) {
      return DatingMessageCallback.isIpAddress(hostName) ? this.matchIpAddress(hostName, certificate) : this.matchDnsName(hostName, certificate);
   }

   public static List<String> allSubjectAltNames(X509Certificate certificate) {
      // IP address entries come first in the result, followed by DNS names.
      List<String> altIpaNames = subjectAltNames(certificate, 7);
      List<String> altDnsNames = subjectAltNames(certificate, 2);
      List<String> result = new ArrayList<>(altIpaNames.size() + altDnsNames.size());
      result.addAll(altIpaNames);
      result.addAll(altDnsNames);
      return result;
   }

   public final boolean matchDnsName(String hostName, X509Certificate certificate) {
      // Only the host is lowercased here; matchesHost lowercases each alternative name itself.
      String lowerCaseHostName = hostName.toLowerCase(Locale.US);

      for (String altName : subjectAltNames(certificate, 2)) {
         if (this.matchesHost(lowerCaseHostName, altName)) {
            return true;
         }
      }

      return false;
   }

   // Type 2 is a DNS name, type 7 an IP address
   public static List<String> subjectAltNames(X509Certificate certificate, int type) {
      List<String> result = new ArrayList<>();
      try {
         Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
         if (subjectAltNames == null) {
            return Collections.emptyList();
         }

         for (List<?> subjectAltName : subjectAltNames) {
            // Entries with fewer than two elements or a different type code are skipped; a parse
            // failure yields an empty list.
            if (subjectAltName == null || subjectAltName.size() < 2) {
               continue;
            }

            Integer altNameType = (Integer)subjectAltName.get(0);
            if (altNameType == null || altNameType != type) {
               continue;
            }

            String altName = (String)subjectAltName.get(1);
            if (altName != null) {
               result.add(altName);
            }
         }

         return result;
      } catch (CertificateParsingException e) {
         return Collections.emptyList();
      }
   }

   public final boolean matchIpAddress(String hostName, X509Certificate certificate) {
      List<String> altNames = subjectAltNames(certificate, 7);
      int i = 0;

      for(int size = altNames.size(); i < size; ++i) {
         // IP addresses are compared as text ignoring case, so no address normalisation is done.
         if (hostName.equalsIgnoreCase(altNames.get(i))) {
            return true;
         }
      }

      return false;
   }

   public boolean matchesHost(String host, String cn) {
      // Empty names, names starting with a dot and names ending in two dots fail before any
      // comparison.
      if (host != null && host.length() != 0 && !host.startsWith(".") && !host.endsWith("..")) {
         if (cn != null && cn.length() != 0 && !cn.startsWith(".") && !cn.endsWith("..")) {
            // A trailing dot is added to both names, so an absolute and a relative form of the
            // same name compare equal.
            if (!host.endsWith(".")) {
               host = host + '.';
            }

            if (!cn.endsWith(".")) {
               cn = cn + '.';
            }

            cn = cn.toLowerCase(Locale.US);
            if (!cn.contains("*")) {
               return host.equals(cn);
            } else if (cn.startsWith("*.") && cn.indexOf(42, 1) == -1) {
               if (host.length() >= cn.length() && !"*.".equals(cn)) {
                  String suffix = cn.substring(1);
                  if (!host.endsWith(suffix)) {
                     return false;
                  } else {
                     // Example: host a.example.com. against *.example.com. gives the suffix
                     // .example.com. starting at index 1, with no earlier dot, so it matches. For
                     // b.a.example.com. the suffix starts at index 3 with a dot at index 1, so it
                     // fails.
                     int suffixStartIndexInHost = host.length() - suffix.length();
                     return suffixStartIndexInHost <= 0 || host.lastIndexOf('.', suffixStartIndexInHost - 1) == -1;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
