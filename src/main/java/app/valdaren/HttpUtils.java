package app.valdaren;

import android.content.Context;
import android.text.TextUtils;

import com.lordaren.base.util.NetworkUtils;
import com.tencent.component.network.downloader.strategy.DownloadExecutor;

import java.net.InetAddress;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpConnection;
import org.apache.http.HttpHost;
import org.apache.http.HttpInetConnection;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;

import app.ralroza.switches.NetworkUtil;
import http.KeepAliveStrategy2;

/**
 * The download engine's HTTP helpers over Apache HttpClient: the shared client, the GET request of
 * one attempt (its address, Host header and proxy) and the keep-alive header.
 */
public final class HttpUtils {
    /** Context attributes holding the connection's addresses ("ip:port"), set as the answer comes in. */
    public static final String ATTR_REMOTE_ADDRESS = "download.remote_address";
    public static final String ATTR_LOCAL_ADDRESS = "download.local_address";

    /** The local address of the last answer received on this thread (the client's own ip). */
    private static final ThreadLocal<String> LAST_LOCAL_IP = new ThreadLocal<String>();

    private static final int CONNECT_TIMEOUT_MS = 20 * 1000;
    private static final int SOCKET_TIMEOUT_MS = 45 * 1000;

    private HttpUtils() {
    }

    /** How the client is built: enabled keeps connections for reuse (for keepAliveTime). */
    public static final class ClientConfig {
        public boolean enabled;
        public int maxConnections = 20;
        public int maxRetries;
        public long keepAliveTime;
        public TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    }

    /** What one attempt may go through: a proxy (the APN's or the system's), or the given one. */
    public static final class RequestContext {
        public boolean allowProxy;
        public boolean allowApnProxy;
        public HttpHost proxyHost;
    }

    /** A pooled client; https goes through the platform's TLS (see DownloadExecutor.TlsSocketFactory). */
    public static HttpClient createClient(ClientConfig config) {
        final ClientConfig c = config == null ? new ClientConfig() : config;
        final TimeUnit unit = c.keepAliveUnit == null ? TimeUnit.SECONDS : c.keepAliveUnit;
        PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory())
                        .register("https", new DownloadExecutor.TlsSocketFactory())
                        .build(),
                null, null, null, c.keepAliveTime > 0 ? c.keepAliveTime : -1, unit);
        int max = Math.max(1, c.maxConnections);
        manager.setMaxTotal(max);
        manager.setDefaultMaxPerRoute(max);
        HttpClientBuilder builder = HttpClients.custom()
                .setConnectionManager(manager)
                .setRetryHandler(new DefaultHttpRequestRetryHandler(Math.max(0, c.maxRetries), false))
                .setDefaultRequestConfig(RequestConfig.custom()
                        .setConnectTimeout(CONNECT_TIMEOUT_MS)
                        .setSocketTimeout(SOCKET_TIMEOUT_MS)
                        .build())
                // the connection's addresses, read while it is still open
                .addInterceptorFirst(new HttpResponseInterceptor() {
                    @Override
                    public void process(HttpResponse response, HttpContext context) {
                        HttpConnection conn = HttpCoreContext.adapt(context).getConnection();
                        if (conn instanceof HttpInetConnection) {
                            try {
                                HttpInetConnection inet = (HttpInetConnection) conn;
                                context.setAttribute(ATTR_REMOTE_ADDRESS, address(inet.getRemoteAddress(), inet.getRemotePort()));
                                context.setAttribute(ATTR_LOCAL_ADDRESS, address(inet.getLocalAddress(), inet.getLocalPort()));
                                InetAddress local = inet.getLocalAddress();
                                LAST_LOCAL_IP.set(local == null ? null : local.getHostAddress());
                            } catch (RuntimeException ignored) {
                                // the connection was already given back
                            }
                        }
                    }
                });
        if (c.enabled) {
            // the download client's reuse: a connection stays only after a successful answer
            builder.setConnectionReuseStrategy(new KeepAliveStrategy2());
            builder.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
                @Override
                public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
                    return c.keepAliveTime > 0 ? unit.toMillis(c.keepAliveTime) : -1;
                }
            });
        } else {
            builder.setConnectionReuseStrategy(NoConnectionReuseStrategy.INSTANCE);
        }
        return builder.build();
    }

    /** The client's own ip on the connection of the last answer this thread received, or null. */
    public static String getLastLocalIp() {
        return LAST_LOCAL_IP.get();
    }

    private static String address(InetAddress address, int port) {
        return address == null ? null : address.getHostAddress() + ":" + port;
    }

    /** Whether the request asks to keep its connection: its Connection header, else HTTP/1.1's default. */
    public static boolean isKeepAlive(HttpRequest request) {
        Header header = request.getFirstHeader("Connection");
        if (header != null && header.getValue() != null) {
            return "keep-alive".equalsIgnoreCase(header.getValue().trim());
        }
        return !request.getProtocolVersion().lessEquals(HttpVersion.HTTP_1_0);
    }

    public static void setKeepAlive(HttpRequest request, boolean keepAlive) {
        request.setHeader("Connection", keepAlive ? "Keep-Alive" : "close");
    }

    /** The url's host and port as the Host header names them ("example.com:8080"), or null. */
    public static String getHostKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            String authority = new URL(url).getAuthority();
            return authority == null ? null : authority.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The GET of one attempt to resolvedUrl (the url, or the url with an address in place of its
     * host, then naming the host in its Host header), through the attempt's proxy if any.
     */
    public static HttpGet createRequest(Context context, String url, String domain, String resolvedUrl,
                                        String hostKey, RequestContext requestContext) {
        String target = TextUtils.isEmpty(resolvedUrl) ? url : resolvedUrl;
        HttpGet request = new HttpGet(target);
        String targetHost = getHostKey(target);
        if (!TextUtils.isEmpty(hostKey) && targetHost != null && !targetHost.equals(hostKey)) {
            request.setHeader("Host", hostKey);
        }
        HttpHost proxy = null;
        if (requestContext != null) {
            proxy = requestContext.proxyHost;
            if (proxy == null && requestContext.allowProxy) {
                NetworkUtils.ProxyConfig config = NetworkUtil.getProxy(context, requestContext.allowApnProxy);
                if (config != null) {
                    proxy = new HttpHost(config.host, config.port);
                }
            }
        }
        request.setConfig(RequestConfig.custom()
                .setConnectTimeout(CONNECT_TIMEOUT_MS)
                .setSocketTimeout(SOCKET_TIMEOUT_MS)
                .setProxy(proxy)
                .build());
        return request;
    }

    public static HttpContext createContext() {
        return HttpClientContext.create();
    }
}
