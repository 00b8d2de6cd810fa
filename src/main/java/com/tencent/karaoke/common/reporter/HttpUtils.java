/*
 * Builds Apache HttpClient instances and POST requests. executePost chains the steps:
 * stripFragment cleans the URL, extractAuthority supplies the Host and x-online-host headers,
 * applyProxy sets a proxy on the request when NetworkUtils asks for one, and a newly created
 * default client runs the request. HttpConfig chooses between a single-connection manager and a
 * thread-safe pooled one. When a method's switch bit is set, the method first lets SwordProxy
 * handle the call and returns the proxy's result when it is supported.
 */
package com.tencent.karaoke.common.reporter;

import android.content.Context;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.NetworkUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.DefaultHttpRoutePlanner;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpUtils {

    /**
     * Options for createHttpClient. The defaults give a single-connection manager and no explicit
     * route planner, and the -1 limits leave the library's own limits in place.
     */
    public static final class HttpConfig {
        public boolean threadSafe = false;
        public int maxTotalConnections = -1;
        public int maxConnectionsPerRoute = -1;
        public boolean skipRoutePlanner = true;
    }


    /**
     * Used whenever createHttpClient receives null. It is one shared mutable object, so changing
     * its fields changes every later default client.
     */
    public static final HttpConfig DEFAULT_CONFIG = new HttpConfig();

    public static HttpClient createHttpClient() {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[123] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53791);
            if (result.isSupported) {
                return (HttpClient) result.result;
            }
        }
        // Passing null selects DEFAULT_CONFIG.
        return createHttpClient(null);
    }


    public static HttpClient createHttpClient(HttpConfig config) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[124] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(config, null, 53799);
            if (result.isSupported) {
                return (HttpClient) result.result;
            }
        }
        if (config == null) {
            config = DEFAULT_CONFIG;
        }
        BasicHttpParams params = new BasicHttpParams();
        // 20 s connect timeout, 45 s read timeout, 8 KB socket buffer, Nagle disabled, and no
        // stale-connection check before a connection is reused.
        HttpConnectionParams.setStaleCheckingEnabled(params, false);
        HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
        HttpConnectionParams.setTcpNoDelay(params, true);
        HttpConnectionParams.setSoTimeout(params, 45 * 1000);
        HttpConnectionParams.setSocketBufferSize(params, 1024 * 8);

        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setUserAgent(params, "android-qzone");

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // A failure while registering schemes is only logged; the client is still built with
        // whatever schemes were registered before the failure.
        try {
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        } catch (Throwable e) {
            LogUtil.i("HttpUtils", "http registerUI Scheme exception", e);
        }

        ClientConnectionManager mgr = null;
        if (config.threadSafe) {
            // Each limit is applied only when positive; 0 or the default -1 leaves the manager's
            // built-in value.
            if (config.maxConnectionsPerRoute > 0) {
                ConnPerRouteBean connPerRoute = new ConnPerRouteBean(config.maxConnectionsPerRoute);
                ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRoute);
            }
            if (config.maxTotalConnections > 0) {
                ConnManagerParams.setMaxTotalConnections(params, config.maxTotalConnections);
            }
            mgr = new ThreadSafeClientConnManager(params, schemeRegistry);
        } else {
            mgr = new SingleClientConnManager(params, schemeRegistry);
        }

        DefaultHttpClient client = new DefaultHttpClient(mgr, params);
        // With the default skipRoutePlanner, DefaultHttpClient keeps its own planner. Otherwise a
        // DefaultHttpRoutePlanner over the same scheme registry is installed.
        if (!config.skipRoutePlanner) {
            client.setRoutePlanner(new DefaultHttpRoutePlanner(mgr.getSchemeRegistry()));
        }
        return client;
    }


    public static HttpPost createPostRequest(Context context, String url, HttpEntity entity, HttpCallback callback)
            throws MalformedURLException {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[133] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, url, entity, callback}, null, 53868);
            if (result.isSupported) {
                return (HttpPost) result.result;
            }
        }
        // The fragment and spaces are removed before both the request URL and the Host value are
        // derived. extractAuthority throws MalformedURLException for any URL that java.net.URL
        // rejects.
        url = stripFragment(url);
        String host = extractAuthority(url);

        HttpPost post = new HttpPost(url);
        // The authority includes the port when the URL gives one, e.g. "example.com:8080".
        post.addHeader("Host", host);
        post.addHeader("x-online-host", host);
        // Only raw byte entities get an explicit octet-stream type; any other entity goes out with
        // whatever content type it carries.
        if (entity instanceof ByteArrayEntity) {
            post.addHeader("Content-Type", "application/octet-stream");
        }
        post.setEntity(entity);
        applyProxy(context, post, callback);
        return post;
    }


    public static HttpResponse post(Context context, String url, HttpEntity entity) throws ClientProtocolException, IOException {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[137] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, url, entity}, null, 53897);
            if (result.isSupported) {
                return (HttpResponse) result.result;
            }
        }
        // Same as executePost with no callback.
        return executePost(context, url, entity, null);
    }


    public static HttpResponse executePost(Context context, String url, HttpEntity entity, HttpCallback callback)
            throws ClientProtocolException, IOException {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[137] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, url, entity, callback}, null, 53902);
            if (result.isSupported) {
                return (HttpResponse) result.result;
            }
        }
        // Each call builds a new client with the default single-connection setup and sends the
        // request prepared by createPostRequest.
        return createHttpClient().execute(createPostRequest(context, url, entity, callback));
    }

    public static String extractAuthority(String url) throws MalformedURLException {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[139] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 53914);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        URL u = new URL(url);
        // Returns host plus any explicit port, and any user info the URL contains.
        return u.getAuthority();
    }

    public static void applyProxy(Context context, HttpRequest request, HttpCallback callback) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[141] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, request, callback}, null, 53931);
            if (result.isSupported) {
                return;
            }
        }
        // The proxy is stored as a parameter on this request only, under the name used by
        // ConnRouteParams.DEFAULT_PROXY. If no proxy config comes back, the request goes out
        // directly.
        if (NetworkUtils.shouldUseProxy()) {
            NetworkUtils.ProxyConfig obj = NetworkUtils.getProxy(false);
            if (obj != null) {
                HttpHost proxy = new HttpHost(obj.host, obj.port);
                request.getParams().setParameter("http.route.default-proxy", proxy);
                LogUtil.d("HttpUtils", "use proxy[host:" + obj.host + ",port:" + obj.port + "]");
            }
        }
    }

    public static String stripFragment(String url) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[138] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 53906);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        url = url.trim().replace(" ", "");
        int pos = url.indexOf('#');
        return pos > 0 ? url.substring(0, pos) : url;
    }

    public static final class HttpCallback {


    }
}
