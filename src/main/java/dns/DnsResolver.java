package dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import ralroza.dns.RalroZaDnsResolver;

/**
 * The app's DNS resolver and its host caches under the name the image and speed reporters use.
 */
public class DnsResolver extends RalroZaDnsResolver {
    private static final DnsResolver INSTANCE = new DnsResolver();

    /** The resolver the download tasks ask. */
    public static DnsResolver getInstance() {
        return INSTANCE;
    }

    /** The first address of the host (from the cache, else looked up), or null when none is given. */
    public String resolve(String host) throws UnknownHostException {
        List<InetAddress> addresses = lookup(host);
        if (addresses == null || addresses.isEmpty() || addresses.get(0) == null) {
            return null;
        }
        return addresses.get(0).getHostAddress();
    }
}
