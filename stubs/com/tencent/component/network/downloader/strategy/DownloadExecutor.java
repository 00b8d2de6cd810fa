// Stand-in for the component network SDK's download executor (see the class comment).
package com.tencent.component.network.downloader.strategy;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.utils.LogUtil;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;

import java.net.URI;

/**
 * Stands in for the component network SDK's download executor: one try of a url's download with
 * Apache HttpClient (the response's body is left for the caller to read).
 */
public class DownloadExecutor {

    private static final String TAG = "DownloadExecutor";
    private static final int RETRY_TIMES = 3;

    private static final HttpClient CLIENT = HttpClients.custom()
            .setMaxConnPerRoute(8)
            .setMaxConnTotal(32)
            .setDefaultRequestConfig(RequestConfig.custom()
                    .setConnectTimeout(15000)
                    .setSocketTimeout(30000)
                    .build())
            .build();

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
            executeResult.strategyInfo = new DownloadGlobalStrategy.StrategyInfo(uri.getHost());
            executeResult.response = CLIENT.execute(request);
        } catch (Throwable t) {
            LogUtil.w(TAG, "execute " + url + " try " + attempt, t);
            executeResult.exception = t;
        }
        return executeResult;
    }
}
