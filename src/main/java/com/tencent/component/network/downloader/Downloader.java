/*
 * Base for downloaders, holding the settings a concrete subclass shares: proxy, task executor,
 * connection pool, url key generator, report handlers, resume transfer and default mode. download
 * and submitRequest check the url, build a DownloadRequest and pass it to the subclass's enqueue,
 * which does the queuing and running. initTransfer and its variants build a QzoneResumeTransfer
 * from the current context, name, pool and key generator. setUrlKeyGenerator keeps an existing
 * transfer in step, so the two may be called in either order. mapUrlKey and buildFileName turn a
 * url into a cache key and a file name.
 */
package com.tencent.component.network.downloader;

import android.content.Context;
import android.text.TextUtils;

import app.thread2.PriorityTaskExecutor;
import app.util2.Utils2;
import com.tencent.component.network.downloader.handler.ReportHandler;
import com.tencent.component.network.downloader.impl.strategy.QzoneResumeTransfer;
import com.tencent.component.network.downloader.strategy.DownloadPreprocessStrategy;
import com.tencent.component.network.downloader.strategy.KeepAliveStrategy;
import com.tencent.component.network.downloader.strategy.ResumeTransfer;

import java.util.UUID;

import org.apache.http.HttpHost;

import app.download3.DownloadResponseChecker;
import app.download3.HeaderMatcher;
import http.ValueStore;
import net.norvilor.UrlPath;
import storage.ConnectionPoolProvider;
import cache.ConnectionPool;

public abstract class Downloader {
    public HttpHost proxy;

    public PriorityTaskExecutor taskExecutor;

    public int redirects = 0;

    public int retries = 0;

    public String name;

    public DownloadResponseChecker statsReporter;

    public HeaderMatcher monitor;

    public UrlPath urlKeyGenerator;

    public ReportHandler reportHandler;

    public ReportHandler backupReportHandler;

    public ConnectionPool connectionPool;

    public Context context = null;

    public KeepAliveStrategy keepAliveStrategy;

    public ResumeTransfer resumeTransfer;

    public DownloadPreprocessStrategy preprocessStrategy;

    public DownloadProgressListener progressListener;

    public ValueStore primaryStore;

    public ValueStore secondaryStore;

    /**
     * Mode given to every request made through download.
     */
    public DownloadMode mode = DownloadMode.FastMode;

    public interface DownloadListener {
        void onFailure(String str, DownloadResult downloadResult);

        void onProgress(String str, long j, float f);

        void onSuccess(String str, DownloadResult downloadResult);
    }

    public interface DownloadProgressListener {
        void onProgress(String str, long j, long j2);
    }

    public enum DownloadMode {
        FastMode,
        StrictMode
    }

    public abstract boolean enqueue(DownloadRequest downloadRequest, boolean z);

    public abstract void prepare();

    public abstract void cancel(String str);

    /**
     * The connection pool is fetched once here from the context and shared with any transfer built
     * later.
     */
    public Downloader(Context context2, String dir) {
        this.context = context2;
        this.name = dir;
        this.connectionPool = ConnectionPoolProvider.getConnectionPool(context2);
    }

    /**
     * Never resumable, and uses this downloader's current mode.
     */
    public final boolean download(String url, String[] urls, boolean immediate, DownloadListener listener) {
        return submitRequest(url, urls, false, immediate, listener, this.mode);
    }

    /**
     * Rejects a bad url or null urls by returning false, so the DownloadRequest constructor's own
     * check is not reached; otherwise the result is whatever enqueue returns.
     */
    public final boolean submitRequest(String url, String[] urls, boolean resumable, boolean immediate, DownloadListener listener, DownloadMode mode2) {
        if (!Utils2.isValidUrl(url) || urls == null) {
            return false;
        }
        DownloadRequest request = new DownloadRequest(url, urls, resumable, listener);
        request.mode = mode2;
        return enqueue(request, immediate);
    }

    public void initDefaultTransfer() {
        initTransfer(false);
    }

    public void initTransfer(boolean useLocalIp) {
        initTransferWithDomains(useLocalIp, null, false);
    }

    /**
     * Replaces any earlier transfer. Domains are only applied when the array has at least one
     * entry, and the key generator used is the one set at this moment.
     */
    public void initTransferWithDomains(boolean useLocalIp, String[] supportedDomains, boolean disableLocalDns) {
        // temporary files are kept apart per process and per downloader name
        QzoneResumeTransfer transfer = new QzoneResumeTransfer(this.context, new StringBuilder("tmp_").append(Utils2.getCurrentProcessName(this.context)).append("_").append(this.name).toString(), this.connectionPool, true);
        transfer.useLocalIp = useLocalIp;
        transfer.setUrlKeyGenerator(this.urlKeyGenerator);
        if (supportedDomains != null && supportedDomains.length > 0) {
            transfer.setSupportDomains(supportedDomains, disableLocalDns);
        }
        this.resumeTransfer = transfer;
    }

    /**
     * An empty key gives a random UUID, so each call yields a new name. Otherwise the name is the
     * key's hashCode in decimal, e.g. key "a" gives "97", and different keys with the same hash
     * share a name.
     */
    public String buildFileName(String winkUrl) {
        String prefix = mapUrlKey(winkUrl);
        return TextUtils.isEmpty(prefix) ? UUID.randomUUID().toString() : String.valueOf(prefix.hashCode());
    }

    /**
     * Falls back to the url itself when there is no generator or when it returns null or an empty
     * string.
     */
    public String mapUrlKey(String winkUrl) {
        String urlKey;
        if (this.urlKeyGenerator == null) {
            urlKey = winkUrl;
        } else {
            urlKey = this.urlKeyGenerator.resolvePath(winkUrl);
        }
        return !TextUtils.isEmpty(urlKey) ? urlKey : winkUrl;
    }

    public HttpHost getProxy() {
        return this.proxy;
    }

    public void setStatsReporter(DownloadResponseChecker statsReporter2) {
        this.statsReporter = statsReporter2;
    }

    public void setHeaderMatcher(HeaderMatcher headerMatcher) {
        this.monitor = headerMatcher;
    }

    public void setUrlKeyGenerator(UrlPath urlKeyGenerator2) {
        this.urlKeyGenerator = urlKeyGenerator2;
        if (this.resumeTransfer != null) {
            this.resumeTransfer.setUrlKeyGenerator(urlKeyGenerator2);
        }
    }
}
