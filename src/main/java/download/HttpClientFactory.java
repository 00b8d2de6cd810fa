/*
 * Lazily builds one shared OkHttpClient with double-checked locking on the volatile field, so
 * later calls return the same instance.
 */
package download;

import java.util.concurrent.TimeUnit;

import config.DownloadConfig2;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class HttpClientFactory {

    public static volatile OkHttpClient client;

    public static OkHttpClient createClient() {
        if (client == null) {
            synchronized (HttpClientFactory.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Config values are read once, on the first call, so later changes do not
                    // reach the built client; all three timeouts are in seconds.
                    builder.followRedirects(DownloadConfig2.followRedirects);
                    builder.connectTimeout(DownloadConfig2.connectTimeout, TimeUnit.SECONDS);
                    builder.writeTimeout(DownloadConfig2.writeTimeout, TimeUnit.SECONDS);
                    builder.readTimeout(DownloadConfig2.readTimeout, TimeUnit.SECONDS);

                    builder.socketFactory(new QuicSocketFactory());
                    builder.eventListenerFactory(new ReportListenerFactory());
                    Dispatcher dispatcher = new Dispatcher();
                    // At most 20 requests run at once and 5 per host; further async calls wait in
                    // the dispatcher queue.
                    dispatcher.setMaxRequests(20);
                    dispatcher.setMaxRequestsPerHost(5);
                    builder.dispatcher(dispatcher);

                    client = builder.build();
                }
            }
        }
        return client;
    }
}
