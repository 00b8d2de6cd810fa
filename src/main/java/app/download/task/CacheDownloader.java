/*
 * Downloads URLs through a shared HTTP client and merges concurrent requests for the same key, so
 * one network task serves every caller waiting on it. enqueue registers each DownloadRequest under
 * its mapped key in listenersByUrl. It builds a strict or strategy task and hands it to
 * startRequest only when no non-retrying request already waits there and no task for the raw URL
 * is listed in pendingRequests. startRequest schedules the task on a priority executor and
 * attaches an observer that tracks the task in pendingRequests, downloadingCount and futuresByKey.
 * On completion the observer holds the per-URL lock from KeyLockPool, takes the waiting listeners,
 * copies the downloaded file to each request's destinations, notifies success or failure, and
 * deletes the temporary file in a finally block.
 */
package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.network.downloader.DownloadRequest;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.downloader.strategy.DownloadPreprocessStrategy;
import com.tencent.component.network.downloader.strategy.KeepAliveStrategy;
import com.tencent.component.network.utils.MultiHashMap;

import app.thread2.PriorityTaskExecutor;
import app.thread2.TaskFuture;
import app.thread2.TaskObserver;
import app.util2.Utils2;
import app.valdaren.HttpUtils;
import facade.Logger2;
import http.KeepAliveStrategy2;
import cache.ConnectionPool;
import storage.ConnectionPoolProvider;
import common.FileUtils;
import hiltinternal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.AbstractHttpClient;

public class CacheDownloader extends Downloader implements BaseDownloadTask.DownloadHook {
    /**
     * Count of tasks between the observer's add and completion callbacks. Writes happen under the
     * class monitor, and volatile lets getDownloadingCount read it without locking.
     */
    public volatile static int downloadingCount = 0;

    /**
     * Connection cap for the shared client, fifteen per pool slot: a pool size of 2 gives 2 * 3 *
     * 5 = 30 connections.
     */
    public static int maxConnections = DownloadPreprocessStrategy.DownloadPool.getPoolSize()
            * 3 * 5;
    public static int maxRetries = 2;
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static final KeepAliveStrategy.KeepAlive defaultKeepAlive = KeepAliveStrategy.KeepAlive.DISABLE;
    /**
     * Both keep-alive fallbacks resolve to DISABLE, so applyKeepAlive turns keep-alive off
     * whenever the strategy gives no answer, whatever the request itself carries.
     */
    public static final KeepAliveStrategy.KeepAlive reuseKeepAlive = defaultKeepAlive;

    public static final DownloadPreprocessStrategy.DownloadPool defaultPool = DownloadPreprocessStrategy.DownloadPool.COMMON;
    /**
     * Shared by every instance, so all downloaders draw executors from the same
     * "download"-prefixed pools, each created with size 2.
     */
    public static final ThreadPoolGroup defaultPoolGroup = new ThreadPoolGroup("download", 2);

    /**
     * Local store of finished downloads. copyToCache fills it, getCachedFilePath reads it, prepare
     * wipes it and cancel drops one entry.
     */
    public final ConnectionPool cache;
    public volatile HttpClient httpClient;
    /**
     * Requests waiting on each mapped URL key. Every access holds this map's monitor, and
     * takeListeners removes a key's whole set in one step when its download finishes.
     */
    public final MultiHashMap<String, DownloadRequest> listenersByUrl = new MultiHashMap<String, DownloadRequest>();
    /**
     * Futures of scheduled tasks by URL key, put after scheduling and removed when the observer's
     * completion callback runs.
     */
    public final HashMap<String, TaskFuture<DownloadResult>> futuresByKey = new HashMap<String, TaskFuture<DownloadResult>>();

    public final ThreadPoolGroup poolGroup;
    /**
     * Checked by startRequest, which schedules nothing while it is true.
     */
    public boolean shutdown = false;

    /**
     * Running tasks by raw URL, held weakly and guarded by listLock; hasPendingRequest reads it to
     * stop a second task for a URL that already has one.
     */
    public Map<String, List<WeakReference<BaseDownloadTask>>> pendingRequests = new HashMap<String, List<WeakReference<BaseDownloadTask>>>();
    public Object listLock = new Object();
    /**
     * Per-URL lock objects that serialize an observer's add work and completion work for the same
     * URL.
     */
    public KeyLockPool keyLocks = new KeyLockPool();

    /**
     * Uses the shared pool group rather than a per-instance one, and opens a cache store named
     * "download_cache" with fixed settings.
     */
    public CacheDownloader(Context context, String name, int connPoolSize) {
        super(context, name);
        poolGroup = defaultPoolGroup;
        cache = ConnectionPoolProvider.createPool(this.context, "download_cache", 100, 50, false);
    }

    /**
     * Builds the shared client lazily with double-checked locking. The volatile field lets the
     * unsynchronized first read see a built client, and the second check inside the monitor stops
     * two threads from each building one.
     */
    public final HttpClient getHttpClient() {
        if (httpClient != null) {
            return httpClient;
        }
        synchronized (CacheDownloader.this) {
            if (httpClient != null) {
                return httpClient;
            }
            HttpUtils.ClientConfig config = new HttpUtils.ClientConfig();
            config.enabled = true;
            config.maxConnections = maxConnections;
            config.maxRetries = maxRetries;
            // Idle connections are kept for 120 units of keepAliveUnit, that is 120 seconds.
            config.keepAliveTime = 120;
            config.keepAliveUnit = keepAliveUnit;
            httpClient = HttpUtils.createClient(config);
            applyReuseStrategy(httpClient);
            return httpClient;
        }
    }

    /**
     * Does nothing for null or for clients that are not an AbstractHttpClient; otherwise it
     * installs KeepAliveStrategy2 as the connection reuse rule.
     */
    public static void applyReuseStrategy(HttpClient client) {
        if (client == null) {
            return;
        }

        if (client instanceof AbstractHttpClient) {
            AbstractHttpClient ahc = (AbstractHttpClient) client;
            ConnectionReuseStrategy strategy = new KeepAliveStrategy2();
            ahc.setReuseStrategy(strategy);
        }
    }

    @Override
    public boolean check(DownloadResult result, HttpResponse response) {
        // Delegates response validation to the stats reporter when one is set; without one every
        // response is accepted.
        if (statsReporter != null) {
            return statsReporter.check(result, response);
        } else {
            return true;
        }
    }

    /**
     * Reads the requests registered under the given string without removing them, copying them
     * into a fresh list so listeners run outside the listenersByUrl lock. takeListeners fills and
     * returns that same list.
     */
    @Override
    public void onProgress(String url, long current, float total) {
        ArrayList<DownloadRequest> listeners = new ArrayList<DownloadRequest>();
        listeners = (ArrayList<DownloadRequest>) takeListeners(url, false, listeners);
        notifyProgress(listeners, current, total);
    }


    @Override
    public String preprocessUrl(String url) {
        // Returns null, not the unchanged URL, when no preprocess strategy is set.
        return (this.preprocessStrategy == null) ? null : this.preprocessStrategy.prepareUrl(url);
    }

    @Override
    public String getCachedFilePath(String url) {
        String urlKey = buildFileName(url);
        File file = cache.getCacheFile(urlKey);
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    @Override
    public HttpHost getProxyHost() {
        return getProxy();
    }

    @Override
    public int getDownloadingCount() {
        return downloadingCount;
    }

    @Override
    public String getFileName(String url) {
        return super.buildFileName(url);
    }

    @Override
    public void applyKeepAlive(String url, String urlKey, HttpRequest request) {
        Preconditions.checkArgument(url != null && urlKey != null && request != null);
        KeepAliveStrategy.KeepAlive keepAlive = null;
        if (keepAliveStrategy != null) {
            keepAlive = keepAliveStrategy.getKeepAlive(urlKey, request);
        }
        if (keepAlive == null) {
            keepAlive = HttpUtils.isKeepAlive(request) ? reuseKeepAlive : defaultKeepAlive;
        }
        switch (keepAlive) {
            case ENABLE:
                HttpUtils.setKeepAlive(request, true);
                break;
            case DISABLE:
                HttpUtils.setKeepAlive(request, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void prepareRequest(String url, String urlKey, HttpRequest request) {
        if (preprocessStrategy != null) {
            preprocessStrategy.prepareRequest(url, urlKey, request);
        }
    }

    @Override
    public void prepare() {
        cache.clearCache();
        if (resumeTransfer != null) {
            resumeTransfer.cleanCache();
        }
    }

    @Override
    public void cancel(String url) {
        String urlKey = getFileName(url);
        cache.removeCache(urlKey);
        if (resumeTransfer != null) {
            resumeTransfer.cleanCache(url);
        }
    }

    /**
     * Copies a finished download into the cache. If the copy to the default cache path fails, it
     * tries once more at the path from getCachePath(urlKey, false). Exceptions are only logged,
     * and the caller gets no result.
     */
    public void copyToCache(String url, DownloadResult result) {
        String urlKey = buildFileName(url);
        String outputPath = cache.getCachePath(urlKey);
        boolean result1 = false;
        try {
            // The result's url key is used here as the path of the downloaded file on disk.
            File src = new File(result.getUrlKey());
            File dst = new File(outputPath);
            boolean result2 = FileUtils.copyFile(src, dst);
            if (!result2) {
                outputPath = cache.getCachePath(urlKey, false);
                dst = new File(outputPath);
                result1 = FileUtils.copyFile(src, dst);
            } else {
                result1 = result2;
            }
            if (Logger2.isVerboseEnabled())
                Logger2.info("Downloader", "download cache entry to: " + outputPath
                    + " " + url + " result:" + result1);
        } catch (Throwable e) {
            Logger2.warn("Downloader", "download ------- copy exception!!! " + url, e);
        }
    }

    /**
     * Adds every non-null request under urlKey; a null request returns false. It returns true only
     * when no existing request there is non-retrying. For example, with two existing requests both
     * marked retry-on-failure the count stays 0, the call returns true, and the caller may start a
     * new task.
     */
    public final boolean registerListener(String url, String urlKey, DownloadRequest request) {
        if (request == null) {
            return false;
        }
        synchronized (listenersByUrl) {
            listenersByUrl.purge(urlKey);
            Collection<DownloadRequest> requests = (Collection<DownloadRequest>) listenersByUrl.get(urlKey);
            int activeCount = 0;
            if (requests != null) {
                for (DownloadRequest existing : requests) {
                    if (existing != null && !existing.isRetryOnFailure()) {
                        activeCount++;
                    }
                }
            }
            listenersByUrl.add(urlKey, request);
            // only the first live request for a key starts a download
            return activeCount == 0;
        }
    }

    @Override
    public boolean enqueue(DownloadRequest req, boolean tryResume) {
        String url = req.getUrl();
        if (!Utils2.isValidUrl(url) || req.getUrls() == null) {
            return false;
        }
        String key = mapUrlKey(url);
        if (Logger2.isVerboseEnabled()) {
            Logger2.info("downloader", "download :" + url
                + " urlKey:" + key + " listener:" + req.getListener());
        }
        if (registerListener(url, key, req)) {
            if (!hasPendingRequest(url)) {
                final BaseDownloadTask request;
                // Resumes from a known byte count: a contentLength of 1024 yields the header
                // "Range: bytes=1024-".
                if (req.contentLength > 0) {
                    req.putHeader("Range", "bytes=" + req.contentLength + "-");
                }
                // task flags: 8 for every task, 4 added in strict mode
                if (req.mode == Downloader.DownloadMode.StrictMode) {
                    request = new StrictDownloadTask(context, getHttpClient(), url, key, tryResume);
                    request.setFlags(12);
                } else {
                    request = new StrategyDownloadTask(context, getHttpClient(), url, key, tryResume);
                    request.setFlags(8);
                }
                request.setHeaders(req.getHeaders());
                // Gives the task this downloader as its hook, together with the stores, resume
                // handler, reporters, progress listener and connection pool, before it is
                // scheduled.
                request.init(this, primaryStore, secondaryStore, null, resumeTransfer,
                        reportHandler, backupReportHandler, progressListener, connectionPool);
                startRequest(request);
            }
        }
        return true;
    }

    /**
     * Ignores null tasks and every call made once shutdown is set. The task is marked started
     * before scheduling, and its future goes into futuresByKey only after schedule returns.
     */
    public final void startRequest(final BaseDownloadTask downloadRequest) {
        if (downloadRequest == null) return;

        if (shutdown) {
            return;
        }

        PriorityTaskExecutor pool = selectPool(downloadRequest.getUrl(), downloadRequest.getGroup());
        downloadRequest.markStarted();
        // The observer captures downloadRequest, and its two callbacks keep pendingRequests,
        // downloadingCount and futuresByKey in step with the task's lifetime.
        TaskFuture future = pool.schedule(downloadRequest, new TaskObserver<DownloadResult>() {
            @Override
            public void addListener(final TaskFuture<DownloadResult> future) {
                synchronized (CacheDownloader.class) {
                    downloadingCount++;
                }
                // Takes the per-URL lock before listLock; the completion callback takes them in
                // the same order, so the two paths cannot deadlock on each other.
                synchronized (keyLocks.getLockFor(downloadRequest.getUrl())) {
                    synchronized (listLock) {
                        WeakReference<BaseDownloadTask> ref = new WeakReference(downloadRequest);
                        List<WeakReference<BaseDownloadTask>> requestList = pendingRequests.get((downloadRequest.getUrl()));
                        if (requestList != null) {
                            boolean exists = false;
                            for (WeakReference<BaseDownloadTask> urlRef : requestList) {
                                if (urlRef != null && urlRef.get() == downloadRequest) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                requestList.add(ref);
                            }
                        } else {
                            requestList = new ArrayList<WeakReference<BaseDownloadTask>>();
                            requestList.add(ref);
                            pendingRequests.put(downloadRequest.getUrl(), requestList);
                        }
                    }
                }
            }

            @Override
            public void removeListener(final TaskFuture<DownloadResult> future) {
                if (Logger2.isDebugEnabled()) Logger2.debug("Downloader", "download onFutureDone " + downloadRequest.getUrl());
                synchronized (CacheDownloader.class) {
                    downloadingCount--;
                }
                String key = downloadRequest.getUrlKey();
                synchronized (futuresByKey) {
                    futuresByKey.remove(key);
                }
                DownloadResult result = null;
                Collection<DownloadRequest> listeners;
                // The result is read before any lock is taken. A null result is reported to
                // listeners as a failure and skips the file cleanup.
                result = future.get();
                long start = System.currentTimeMillis();
                synchronized (keyLocks.getLockFor(downloadRequest.getUrl())) {
                    try {
                        synchronized (listLock) {
                            String url = downloadRequest.getUrl();
                            if (pendingRequests.containsKey(url)) {
                                List<WeakReference<BaseDownloadTask>> requestList = pendingRequests.get(url);
                                if (requestList != null) {
                                    // Removes only this task's reference, and drops the URL's list
                                    // once it is empty so that hasPendingRequest reports no
                                    // running task.
                                    WeakReference<BaseDownloadTask> lastRef = null;
                                    Iterator<WeakReference<BaseDownloadTask>> iterator = requestList.iterator();
                                    while (iterator.hasNext()) {
                                        WeakReference<BaseDownloadTask> ref = iterator.next();
                                        if (ref != null && ref.get() == downloadRequest) {
                                            lastRef = ref;
                                            break;
                                        }
                                    }
                                    if (lastRef != null) {
                                        requestList.remove(lastRef);
                                        if (requestList.size() <= 0) {
                                            pendingRequests.remove(url);
                                        }
                                    }
                                }
                            }
                        }
                        // A retrying result leaves the listeners registered in listenersByUrl and
                        // notifies nobody.
                        if (result != null && result.getStatus().isRetrying()) {
                            if (Logger2.isDebugEnabled()) Logger2.debug("Downloader", "download result: " + downloadRequest.getUrl() + " isRetrying");
                            return;
                        }

                        // A cancelled future likewise leaves listeners registered and notifies
                        // nobody.
                        if (future.isCancelled()) {
                            return;
                        }
                        // Takes the whole listener set for the key out of the map, so a later
                        // enqueue for the key starts a new task instead of joining this finished
                        // one.
                        listeners = takeListeners(key, true, null);
                        boolean resumable = false;
                        if (result != null && result.getStatus().isSuccess()) {
                            // On success with no waiting requests nothing is copied or notified,
                            // though the finally block still deletes the file.
                            if (listeners == null) {
                                return;
                            }
                            // urls collects destinations already written. A request whose
                            // destination list shares any path with it is skipped, so two requests
                            // for the same file get one copy.
                            List<String> urls = new ArrayList<String>();
                            Iterator<DownloadRequest> iterator = listeners.iterator();
                            while (iterator.hasNext()) {
                                DownloadRequest request = iterator.next();
                                if (request == null) {
                                    continue;
                                }
                                if (request.isResumable()) {
                                    resumable = true;
                                }
                                String[] reqUrls = request.getUrls();
                                if (reqUrls != null) {
                                    boolean exists = false;
                                    for (String url2 : reqUrls) {
                                        if (urls.contains(url2)) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (exists) {
                                        continue;
                                    }
                                    // The source length is read once and compared with each copy's
                                    // length to catch a short copy.
                                    File src = new File(result.getUrlKey());
                                    long srcLength = src.length();
                                    for (String destUrl : reqUrls) {
                                        if (TextUtils.isEmpty(destUrl)) continue;
                                        // Skips this destination when the monitor matches the
                                        // result and request, when the result has no file path, or
                                        // when the destination was already written.
                                        if (!shouldSkipCopy(result, request)
                                                && result.getUrlKey() != null
                                                && !urls.contains(destUrl)) {
                                            // retry starts at 1, so the loop makes at most two
                                            // attempts: retry goes from 1 to 0 on the first and
                                            // from 0 to -1 on the second, and then the condition
                                            // fails. A failed or short copy is deleted before the
                                            // next attempt.
                                            int retry = 1;
                                            boolean success = false;
                                            try {
                                                while (retry >= 0 && !success) {
                                                    retry--;
                                                    File dst = new File(destUrl);
                                                    boolean isCopyFile = FileUtils.copyFile(src, dst);
                                                    long destLength = dst.length();
                                                    if (Logger2.isVerboseEnabled()) {
                                                        Logger2.info("Downloader", "download copy from " + result.getUrlKey() + " to:" + destUrl + " " + downloadRequest.getUrl() + " result:" + isCopyFile + " src-length:" + srcLength + " dst-length:" + destLength + " retry:" + retry);
                                                    }
                                                    if (isCopyFile && srcLength == destLength) {
                                                        success = true;
                                                    } else {
                                                        FileUtils.deleteFile(dst);
                                                    }
                                                }
                                                if (success) {
                                                    urls.add(destUrl);
                                                    // the first destination that takes the copy is enough
                                                    break;
                                                } else {
                                                    // After both attempts fail the file is deleted once
                                                    // more, and the next destination in the list is
                                                    // tried.
                                                    FileUtils.deleteFile(new File(destUrl));
                                                }
                                            } catch (Throwable e) {
                                                Logger2.warn("Downloader", "download ------- copy exception!!! " + downloadRequest.getUrl(), e);
                                            }
                                        }
                                    }
                                } else {
                                    // A request with no destination paths gets the downloaded
                                    // bytes written to its output stream instead, if it has one.
                                    if (request.outputStream != null) {
                                        FileUtils.writeTo(result.getUrlKey(), request.outputStream);
                                    }
                                }
                            }
                            // Listeners hear of success only after every copy has been tried. The
                            // cache copy is made only if at least one request was resumable.
                            notifyListenersFinished(listeners, result);
                            if (resumable) {
                                copyToCache(downloadRequest.getUrl(), result);
                            }
                        } else {
                            // Failures, a null result included, go to onFailure of every taken
                            // listener.
                            notifyListenersResult(listeners, result);
                        }
                    } finally {
                        if (result != null) {
                            try {
                                // The resume handler is told the outcome before any file is
                                // deleted.
                                if (resumeTransfer != null) {
                                    resumeTransfer.onDownloadResult(result.getUrl(), result.getStatus().isSuccess());
                                }
                                // Deletes the temporary file after success, or whenever no resume
                                // handler exists; after a failure with a resume handler the file
                                // stays on disk.
                                if ((result.getStatus().isSuccess() || resumeTransfer == null)
                                        && !TextUtils.isEmpty(result.getUrlKey())) {
                                    FileUtils.deleteFile(new File(result.getUrlKey()));
                                }
                            } catch (Throwable e) {
                                // cleanup failures must not keep the key lock from being released
                            }
                        }
                        // Runs in finally so the lock object returns to the free list even when a
                        // step above throws. It runs while still inside the synchronized block on
                        // that object.
                        keyLocks.releaseLock(downloadRequest.getUrl());
                    }
                }
            }
        }, downloadRequest.getPriority());

        // Stored under the url key, the same key the completion callback removes.
        synchronized (futuresByKey) {
            futuresByKey.put(downloadRequest.getUrlKey(), future);
        }
    }

    /**
     * True when at least one task reference is listed for the raw URL. References cleared by the
     * garbage collector still count until the completion callback removes them.
     */
    public final boolean hasPendingRequest(String url) {
        if (TextUtils.isEmpty(url)) return false;
        synchronized (listLock) {
            List<WeakReference<BaseDownloadTask>> requestList = pendingRequests.get(url);
            return requestList != null && requestList.size() > 0;
        }
    }

    /**
     * With remove set, the key's set is taken out of the map; otherwise it is only read. A passed
     * collection is cleared and filled with a copy, so it can be iterated after the lock is
     * released. With null, the map's own set is returned.
     */
    public final Collection<DownloadRequest> takeListeners(String url, boolean remove, Collection<DownloadRequest> listeners) {
        synchronized (listenersByUrl) {
            if (remove) {
                HashSet set = (HashSet) listenersByUrl.remove(url);
                if (listeners == null) {
                    return set;
                } else {
                    listeners.clear();
                    if (set != null) {
                        listeners.addAll(set);
                    }
                    return listeners;
                }
            } else {
                HashSet set2 = (HashSet) listenersByUrl.get(url);
                if (listeners == null) {
                    return set2;
                } else {
                    listeners.clear();
                    if (set2 != null) {
                        listeners.addAll(set2);
                    }
                    return listeners;
                }
            }
        }
    }

    /**
     * True only when a monitor is set and it matches the result's file path with the request's
     * first URL; a null request never skips.
     */
    public final boolean shouldSkipCopy(DownloadResult result, DownloadRequest request) {
        if (request == null) return false;
        return (monitor != null) && monitor.matches(result.getUrlKey(), request.getFirstUrl());
    }

    /**
     * Calls onSuccess with each request's own URL, skipping null entries and requests without a
     * listener.
     */
    public final void notifyListenersFinished(Collection<DownloadRequest> listeners, DownloadResult result) {
        if (listeners == null) return;
        for (DownloadRequest listener : listeners) {
            if (listener == null) continue;
            Downloader.DownloadListener downloadListener = listener.getListener();
            if (downloadListener != null) {
                downloadListener.onSuccess(listener.getUrl(), result);
            }
        }
    }

    /**
     * Calls onFailure with each request's own URL, skipping null entries and requests without a
     * listener.
     */
    public final void notifyListenersResult(Collection<DownloadRequest> listeners, DownloadResult result) {
        if (listeners == null) return;
        for (DownloadRequest listener : listeners) {
            if (listener == null) continue;
            Downloader.DownloadListener downloadListener = listener.getListener();
            if (downloadListener != null) {
                downloadListener.onFailure(listener.getUrl(), result);
            }
        }
    }

    /**
     * Unlike the finish paths, this leaves out requests marked retry-on-failure.
     */
    public final void notifyProgress(Collection<DownloadRequest> listeners, long current, float total) {
        if (listeners == null) return;
        for (DownloadRequest listener : listeners) {
            if (listener == null) continue;
            if (!listener.isRetryOnFailure()) {
                Downloader.DownloadListener downloadListener = listener.getListener();
                if (downloadListener != null) {
                    downloadListener.onProgress(listener.getUrl(), current, total);
                }
            }
        }
    }

    /**
     * A configured task executor overrides pool selection. Otherwise the preprocess strategy may
     * name a pool for the URL and group, COMMON is the fallback, and the group returns that pool's
     * shared executor.
     */
    public final PriorityTaskExecutor selectPool(String url, String group) {
        Preconditions.checkArgument(url != null);
        DownloadPreprocessStrategy.DownloadPool poolType = null;
        PriorityTaskExecutor result = null;
        if (this.taskExecutor != null) {
            return this.taskExecutor;
        } else {
            if (preprocessStrategy != null) {
                poolType = preprocessStrategy.getDownloadPool(url, group);
            }
            if (poolType == null) {
                poolType = defaultPool;
            }
            result = poolGroup.getPool(poolType.getPoolName());
        }
        return result;
    }

    /**
     * Lazily creates one PriorityTaskExecutor per pool name and reuses it on later calls.
     */
    public static final class ThreadPoolGroup {
        public final HashMap<String, PriorityTaskExecutor> poolsByKey;
        public final String name;
        public final int size;

        public ThreadPoolGroup(String key, int size) {
            this.poolsByKey = new HashMap();
            // A size of zero or less becomes 1, and a null name becomes an empty prefix.
            if (size <= 0) {
                size = 1;
            }
            if (key == null) {
                key = "";
            }
            this.name = key;
            this.size = size;
        }

        /**
         * Keys join the group and pool names, so group "download" with pool name "x" gives
         * "download-x". The first lookup is a quick check; the second, under the same monitor,
         * stops two threads from both creating the executor for one key.
         */
        public PriorityTaskExecutor getPool(String name) {
            String key = this.name + "-" + name;
            PriorityTaskExecutor svc;
            synchronized (this.poolsByKey) {
                svc = poolsByKey.get(key);
            }
            if (svc != null) {
                return svc;
            } else {
                synchronized (this.poolsByKey) {
                    svc = poolsByKey.get(key);
                    if (svc != null) {
                        return svc;
                    } else {
                        svc = new PriorityTaskExecutor(key, size);
                        poolsByKey.put(key, svc);
                        return svc;
                    }
                }
            }
        }

    }

    /**
     * Hands out one lock object per key while it is in use, and recycles released objects through
     * freeLocks instead of allocating new ones.
     */
    public class KeyLockPool {
        public Object lock = new Object();
        public List<Object> freeLocks = new ArrayList<Object>();
        public Map<String, Object> locksByKey = new HashMap<String, Object>();

        public KeyLockPool() {
        }

        /**
         * The same key yields the same object until releaseLock is called. A new key reuses the
         * first free object or gets a new one.
         */
        public Object getLockFor(String key) {
            synchronized (lock) {
                Object objectLock = null;
                if (locksByKey.containsKey(key)) {
                    objectLock = locksByKey.get(key);
                } else {
                    if (freeLocks.size() > 0) {
                        objectLock = freeLocks.remove(0);
                    } else {
                        objectLock = new Object();
                    }
                    locksByKey.put(key, objectLock);
                }
                return objectLock;
            }
        }

        /**
         * Unknown keys are ignored, and an object is added to the free list at most once.
         */
        public void releaseLock(String key) {
            synchronized (lock) {
                if (locksByKey.containsKey(key)) {
                    Object objectLock = locksByKey.remove(key);
                    if (objectLock != null && !freeLocks.contains(objectLock)) {
                        freeLocks.add(objectLock);
                    }
                }
            }
        }
    }
}
