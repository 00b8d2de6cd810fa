package download;

import java.util.concurrent.TimeUnit;

import config.DownloadConfig2;
import okhttp3.OkHttpClient;
import okhttp3.o_2;

public class HttpClientFactory {

    /**
     * volatile so a thread that sees it non-null also sees the fully built client.
     */
    public static volatile OkHttpClient client;

    public static OkHttpClient createClient() {
        if (client == null) {
            // Checked again under the lock so concurrent first callers build only one client.
            synchronized (HttpClientFactory.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.followRedirects(DownloadConfig2.followRedirects);
                    builder.connectTimeout(DownloadConfig2.connectTimeout, TimeUnit.SECONDS);
                    builder.writeTimeout(DownloadConfig2.writeTimeout, TimeUnit.SECONDS);
                    builder.readTimeout(DownloadConfig2.readTimeout, TimeUnit.SECONDS);

                    builder.socketFactory(new QuicSocketFactory());
                    builder.eventListenerFactory(new ReportListenerFactory());
                    o_2 connectionPool = new o_2();
                    connectionPool.j(20);
                    connectionPool.k(5);
                    builder.dispatcher(connectionPool.dispatcher);

                    client = builder.build();
                }
            }
        }
        return client;
    }
}
