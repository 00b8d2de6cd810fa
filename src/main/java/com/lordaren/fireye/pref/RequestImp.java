/*
 * Sends a byte payload to an HTTP(S) URL with POST and returns the body of a 200 reply. request
 * drives the loop: each pass calls executePost, which installs a process-wide TLS socket factory,
 * opens a connection through getHttpUrlConnection and writes the body. request then reads the
 * status code, follows at most one 3xx Location by hand, and reads the body with readResponse.
 * Headers of a successful reply are stored in responseHeaders on the instance. Network failures
 * are printed to standard output and reported as null rather than thrown.
 */
package com.lordaren.fireye.pref;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class RequestImp {

    private static RequestImp instance;

    public static final int CONNECT_TIMEOUT = 30 * 1000;//连接服务器的超时时间，单位是毫秒
    public static final int READ_TIMEOUT = 10 * 1000;//请求超时时间
    /**
     * request lets redirectTime reach this value, so one Location is followed; a second redirect
     * ends the loop and returns null.
     */
    public static final int MAX_REDIRECT_TIMES = 1;//最大重定向次数，用于处理302请求
    /**
     * request stops once tryTime reaches this, so a failed attempt is not repeated unless a
     * redirect has reset tryTime to 0.
     */
    public static final int RETRY_TIMES = 1;
    /**
     * The retry wait is RETRY_PERIOD plus a random extra below RETRY_PERIOD, giving 10,000 to
     * 19,999 ms.
     */
    public static final int RETRY_PERIOD = 10 * 1000;//单位是毫秒
    /**
     * Set only by request on a 200 reply; holds the first value of each header, or null when the
     * reply had none.
     */
    public Map<String,String> responseHeaders = null;

    private RequestImp() {}

    /**
     * Returns a new object on every call, so responseHeaders is never shared between callers that
     * each call getInstance.
     */
    public static RequestImp getInstance() {
        return new RequestImp();
    }

    /**
     * Flattens the multi-valued header map to its first value per name; HttpURLConnection lists
     * the status line under a null key, and it is kept because HashMap accepts a null key.
     */
    private Map<String,String> getResponseHeaders(HttpURLConnection conn) {
        Map<String,String> map = new HashMap<>();
        Map<String, List<String>> headerFields = conn.getHeaderFields();
        // Returns null, not an empty map, when the connection reports no headers.
        if(headerFields == null || headerFields.size() == 0) {
            return null;
        }
        Set<String> keys = headerFields.keySet();
        for(String key : keys) {
            List<String> list = headerFields.get(key);
            // Headers with an empty value list are dropped.
            if(list.size()>=1) {
                map.put(key,list.get(0));
            }
        }
        return map;
    }

    /**
     * Opens a POST connection, sets headers and writes the body, then returns the still-open
     * connection; the caller reads the status and must disconnect it. Returns null when spec is
     * null, when no connection can be made, or when writing fails.
     */
    public HttpURLConnection executePost(String spec, byte[] data, String netType, Map<String, String> reqProperty) {

        if (spec == null) {
            System.out.println("destUrl is null.");
            return null;
        }

        // Replaces the default HTTPS socket factory on every call, before the connection is
        // created, so connections opened afterwards use it.
        trustAllHosts();
        HttpURLConnection conn = getHttpUrlConnection(netType, spec);
        if (conn == null) {
            System.out.println("Failed to get HttpURLConnection object.");
            return null;
        }
        try {
            // Set first so that a Content-Type entry in reqProperty replaces it, since
            // setRequestProperty overwrites an existing value.
            conn.setRequestProperty("Content-Type", "application/jce");
            if (reqProperty != null && reqProperty.size() > 0) {
                Set<Map.Entry<String, String>> set = reqProperty.entrySet();
                Iterator<Map.Entry<String, String>> it = set.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    // Values are URL-encoded as UTF-8 before use, e.g. "a b" becomes "a+b"; keys
                    // are used as given.
                    conn.setRequestProperty(entry.getKey(), (URLEncoder.encode(entry.getValue(), "utf-8")));
                }
            }

            // Getting the output stream connects; any failure here or in the writes lands in the
            // catch and yields null.
            OutputStream out = conn.getOutputStream();
            if (data == null) {
                // A null body is sent as a single zero byte, so the request body is never empty.
                out.write(0);
            } else {
                out.write(data);
            }
            return conn;
        } catch (Throwable e) {
            e.printStackTrace();
            System.out.println("Failed to upload, please check your network.");
        }
        return null;
    }

    /**
     * Builds a trust manager that prints each check and hands it to the platform's default X509
     * trust manager, then installs it as the default SSL socket factory for HttpsURLConnection. If
     * no default manager is found, every client or server check throws CertificateException. If
     * SSLContext setup fails, the error is printed and the earlier default factory stays in place.
     */
    private static void trustAllHosts() {
        final X509TrustManager systemTrustManager = getSystemTrustManager();
        X509TrustManager trustManager = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
                System.out.println("checkClientTrusted");
                if (systemTrustManager == null) {
                    throw new CertificateException("No system trust manager");
                }
                systemTrustManager.checkClientTrusted(certificates, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
                System.out.println("checkServerTrusted");
                if (systemTrustManager == null) {
                    throw new CertificateException("No system trust manager");
                }
                systemTrustManager.checkServerTrusted(certificates, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                if (systemTrustManager == null) {
                    // With no platform manager, no issuer is reported as accepted.
                    return new X509Certificate[]{};
                }
                return systemTrustManager.getAcceptedIssuers();
            }
        };
        TrustManager[] trustAllCerts = {trustManager};
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            // This is JVM-wide state and affects every HttpsURLConnection created later in the
            // process, not only those made here.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 取系统默认的证书校验器，用于校验证书链
    private static X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store; the first
            // X509TrustManager among the results is returned, or null if there is none or setup
            // throws.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates an unconnected connection set up for POST. The proxy is chosen in order: the
     * ProxyConfig proxy when set, then the http.proxyHost and http.proxyPort system properties
     * when netType contains "wap" in any case, otherwise the default route. Any error, including a
     * URL that does not parse, returns null.
     */
    public HttpURLConnection getHttpUrlConnection(String netType, String spec) {
        HttpURLConnection conn;
        try {
            URL url = new URL(spec);
            URLConnection tmpConn;
            if (ProxyConfig.getProxy() != null) {//有设置proxy,使用指定proxy
                tmpConn = url.openConnection(ProxyConfig.getProxy());
            } else if (netType != null && netType.toLowerCase(Locale.US).contains("wap")) {
                //wap 网络使用系统配置的 http 代理
                String proxyHost = java.lang.System.getProperty("http.proxyHost");
                String proxyPortStr = java.lang.System.getProperty("http.proxyPort");
                // If http.proxyPort is unset or not a number this throws, and the catch returns
                // null instead of falling back to a direct connection.
                int proxyPort = Integer.parseInt(proxyPortStr);
                InetSocketAddress addr = new InetSocketAddress(proxyHost, proxyPort);
                Proxy proxy = new Proxy(Proxy.Type.HTTP, addr);
                tmpConn = url.openConnection(proxy);
            } else {
                tmpConn = url.openConnection();
            }
            // A URL whose connection is not an HttpURLConnection fails this cast and also ends in
            // null.
            conn = (HttpURLConnection) tmpConn;
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            // Automatic redirects are off so request sees each 3xx code and counts redirects
            // against MAX_REDIRECT_TIMES.
            conn.setInstanceFollowRedirects(false);
            return conn;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }

    /**
     * Only these four codes count; any other status, such as 304 or 308, is handled by request
     * like any other non-200 reply.
     */
    public boolean isRedirect(int respCode) {
        if (respCode == 301  //301
                || respCode == 302  //302
                || respCode == 303  //303
                || respCode == 307  //307
        ) {
            return true;
        }
        return false;
    }

    /**
     * 读取服务器返回的消息
     *
     * @param conn HttpURLConnection对象
     * @return byte[]
     */
    public byte[] readResponse(HttpURLConnection conn) {
        if (conn == null) {
            return null;
        }
        byte[] b = null;
        BufferedInputStream bis = null;
        try {
            // getInputStream throws for error statuses, which this method turns into null; request
            // only calls it after a 200.
            bis = new BufferedInputStream(conn.getInputStream());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int nRead = 0;
            byte[] buffer = new byte[1024];
            // Reads in 1024-byte chunks until read returns -1 at end of stream; an empty body
            // gives a zero-length array, not null.
            while ((nRead = bis.read(buffer)) > 0) {
                bos.write(buffer, 0, nRead);
            }
            bos.flush();
            b = bos.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }
        return b;
    }

    /**
     * Returns the body of the first 200 reply, or null on any other outcome; only an interruption
     * of Thread.sleep is thrown.
     */
    public byte[] request(String destUrl, byte[] dataToSend, Map<String,String> reqProperty) throws InterruptedException {

        if (destUrl == null) {
            System.out.printf("Failed for no URL.");
            return null;
        }
        // sendSize is only logged; a null payload still reaches executePost, which sends one zero
        // byte.
        long sendSize = (dataToSend == null) ? 0 : dataToSend.length;
        System.out.println("sendSize: " + sendSize);
        int tryTime = 0;
        int redirectTime = 0;
        boolean needRetry = true;
        String tmpUrl = destUrl;

        // With RETRY_TIMES and MAX_REDIRECT_TIMES both 1, the loop runs one pass unless a redirect
        // comes back. That pass raises tryTime to 1, and a redirect raises redirectTime to 1 so the
        // new URL is requested on a further pass.
        while (tryTime < RETRY_TIMES && redirectTime <= MAX_REDIRECT_TIMES) {
            // needRetry is false only right after a redirect; that pass resets it and skips the
            // tryTime increment, so the request to the new Location is not counted as a retry.
            if (!needRetry) {
                needRetry = true;   //重置状态
            } else {
                //初始不需要调sleep，之后需要
                if (++tryTime > 1) {
                    System.out.println("try time: " + tryTime);
                    Random diffInterval = new Random(System.currentTimeMillis());
                    // Sleeps RETRY_PERIOD plus nextInt(RETRY_PERIOD), e.g. 10,000 + 3,500 = 13,500
                    // ms.
                    Thread.sleep(RETRY_PERIOD + diffInterval.nextInt(RETRY_PERIOD));
                }
            }

            // netType "4G" does not contain "wap", so only the ProxyConfig proxy or the default
            // route is used.
            HttpURLConnection conn = executePost(tmpUrl, dataToSend,"4G", reqProperty);
            if (conn == null) {
                System.out.println("Failed to execute post.");
                // There is no connection to disconnect here; the loop condition then decides
                // whether another attempt runs.
                continue;
            }
            try {
                int respCode = conn.getResponseCode();
                if (respCode == 200) {
                    // Headers are captured before the body is read; the finally block disconnects
                    // only after the return value has been computed.
                    this.responseHeaders = getResponseHeaders(conn);
                    byte[] respData = this.readResponse(conn);
                    System.out.println(String.valueOf(respData));

                    return respData;
                } else if (isRedirect(respCode)) {
                    // A 3xx reply without a Location header ends the request with null at once.
                    tmpUrl = conn.getHeaderField("Location");
                    if (tmpUrl == null) {
                        return null;
                    }
                    redirectTime++;
                    // Resetting tryTime gives the redirected URL its own attempts: after one
                    // redirect, a 500 from the new URL still gets one more try, since tryTime is 0
                    // and RETRY_TIMES is 1.
                    tryTime = 0;
                    needRetry = false;   //重定向后的请求不计入重试次数
                }
                // Reached for every non-200 reply, redirects included; getContentLength gives -1
                // when the length is unknown, which is logged as 0.
                long receivePkgLen = conn.getContentLength();
                if (receivePkgLen < 0) {
                    receivePkgLen = 0;
                }
                System.out.println("resp contentLength = " + receivePkgLen);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Runs on every path of the try, including the early returns, so each
                    // connection from executePost is released.
                    conn.disconnect();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


}
