package download;

import java.util.concurrent.TimeUnit;

import config.DownloadConfig2;
import okhttp3.o_2;
import okhttp3.y;

public class HttpClientFactory {

    /**
     * volatile so a thread that sees it non-null also sees the fully built client.
     */
    public static volatile y client;

    public static y createClient() {
        if (client == null) {
            // Checked again under the lock so concurrent first callers build only one client.
            synchronized (HttpClientFactory.class) {
                if (client == null) {
                    y.b_2 builder = new y.b_2();
                    builder.h(DownloadConfig2.followRedirects);
                    builder.d(DownloadConfig2.connectTimeout, TimeUnit.SECONDS);
                    builder.n(DownloadConfig2.writeTimeout, TimeUnit.SECONDS);
                    builder.l(DownloadConfig2.readTimeout, TimeUnit.SECONDS);

                    builder.m(new QuicSocketFactory());
                    builder.j(new ReportListenerFactory());
                    o_2 connectionPool = new o_2();
                    connectionPool.j(20);
                    connectionPool.k(5);
                    builder.g(connectionPool);

                    client = builder.b();
                }
            }
        }
        return client;
    }
}
