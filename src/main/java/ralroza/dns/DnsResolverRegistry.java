package ralroza.dns;

import okhttp3.Dns;

/**
 * Holds the resolver that start-up registers for the app's network clients.
 */
public final class DnsResolverRegistry {
    private static volatile Dns resolver = Dns.SYSTEM;

    private DnsResolverRegistry() {
    }

    public static void register(Dns dns) {
        resolver = dns;
    }
}
