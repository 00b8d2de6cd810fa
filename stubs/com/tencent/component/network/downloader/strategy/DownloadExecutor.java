// Stand-in for the component network SDK's download executor (see the class comment).
package com.tencent.component.network.downloader.strategy;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.common.IPInfo;
import com.tencent.component.utils.LogUtil;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stands in for the component network SDK's download executor: one try of a url's download with
 * Apache HttpClient (the response's body is left for the caller to read).
 */
public class DownloadExecutor {

    private static final String TAG = "DownloadExecutor";
    private static final int RETRY_TIMES = 3;

    // The client's own TLS factory (SSLConnectionSocketFactory) can't load beside Android's older
    // org.apache.http classes, so https goes through the platform's SSLSocketFactory.
    private static final HttpClient CLIENT = HttpClients.custom()
            .setConnectionManager(connectionManager())
            .setDefaultRequestConfig(RequestConfig.custom()
                    .setConnectTimeout(15000)
                    .setSocketTimeout(30000)
                    .build())
            .build();

    private static PoolingHttpClientConnectionManager connectionManager() {
        PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory())
                        .register("https", new TlsSocketFactory())
                        .build());
        manager.setDefaultMaxPerRoute(8);
        manager.setMaxTotal(32);
        return manager;
    }

    /** TLS over the platform's default SSLSocketFactory, checking the server's host name. */
    public static final class TlsSocketFactory implements LayeredConnectionSocketFactory {
        @Override
        public Socket createSocket(HttpContext context) {
            return new Socket();
        }

        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remote,
                                    InetSocketAddress local, HttpContext context) throws IOException {
            Socket sock = socket != null ? socket : new Socket();
            if (local != null) {
                sock.bind(local);
            }
            sock.connect(remote, connectTimeout);
            return createLayeredSocket(sock, host.getHostName(), remote.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
            SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
            SSLParameters params = ssl.getSSLParameters();
            params.setEndpointIdentificationAlgorithm("HTTPS");
            ssl.setSSLParameters(params);
            ssl.startHandshake();
            return ssl;
        }
    }

    /** Fills a request before it is sent (its headers). */
    public interface RequestPreparer {
        void prepareRequest(String url, HttpRequest request);
    }

    /** The outcome of one try. */
    public static class ExecuteResult {
        public HttpGet request;
        public HttpResponse response;
        public Throwable exception;
        public DownloadGlobalStrategy.StrategyInfo strategyInfo;
    }

    /** The strategy of an http(s) url; null for any other. */
    public static DownloadGlobalStrategy.UrlStrategy getStrategy(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        return new DownloadGlobalStrategy.UrlStrategy(url, RETRY_TIMES);
    }

    /**
     * One try (attempt counts from 0) of the url's download. The arguments after result are the
     * SDK's proxy, report and cancel hooks, which this stand-in has none of.
     */
    public static ExecuteResult execute(String url, DownloadGlobalStrategy.UrlStrategy strategy, int attempt,
                                        RequestPreparer preparer, Object proxy, DownloadResult result,
                                        Object reporter, Object listener, Object cancel) {
        ExecuteResult executeResult = new ExecuteResult();
        try {
            HttpGet request = new HttpGet(url);
            executeResult.request = request;
            if (preparer != null) {
                preparer.prepareRequest(url, request);
            }
            URI uri = request.getURI();
            executeResult.strategyInfo = new DownloadGlobalStrategy.StrategyInfo(new IPInfo(uri.getHost(), uri.getPort()));
            executeResult.response = CLIENT.execute(request);
        } catch (Throwable t) {
            LogUtil.w(TAG, "execute " + url + " try " + attempt, t);
            executeResult.exception = t;
        }
        return executeResult;
    }
}
