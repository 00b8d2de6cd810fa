package dns;

import okhttp3.OkHttpClient;

import ralroza.dns.RalroZaDnsResolver;

/**
 * The shared OkHttp client of the http channel, resolving hosts through the app's DNS resolver.
 */
public final class DnsHttpClient {
    private static volatile OkHttpClient client;

    private DnsHttpClient() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (DnsHttpClient.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder().dns(RalroZaDnsResolver.instance).build();
                }
            }
        }
        return client;
    }
}
