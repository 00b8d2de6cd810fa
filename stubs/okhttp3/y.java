// Stands in for OkHttp's client under the shrunk name (y, y.b_2 its builder) that the download package calls; hands on to okhttp3.OkHttpClient.
package okhttp3;

import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

public class y implements Call.Factory {

    public final OkHttpClient client;

    y(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public static class b_2 {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public b_2 h(boolean followRedirects) {
            builder.followRedirects(followRedirects);
            return this;
        }

        public b_2 d(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public b_2 n(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public b_2 l(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public b_2 m(SocketFactory socketFactory) {
            builder.socketFactory(socketFactory);
            return this;
        }

        public b_2 j(EventListener.Factory factory) {
            builder.eventListenerFactory(factory);
            return this;
        }

        public b_2 g(o_2 dispatcher) {
            builder.dispatcher(dispatcher.dispatcher);
            return this;
        }

        public y b() {
            return new y(builder.build());
        }
    }
}
