/*
 * Abstract base for download engines that run as a Runnable and share one static thread pool for
 * callback work.
 */
package download;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import listener.DownloadListener;

public abstract class DownloadExecutor implements Runnable  {
    public static ThreadPoolExecutor executor;

    public DownloadExecutor() {
        // Each construction replaces the shared pool; because the queue is unbounded, work waits
        // in the queue once eight threads are busy instead of the pool growing to ten.
        executor = new ThreadPoolExecutor(8, 10, 200L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public abstract void download(String url, DownloadListener preLoadListener);

    public abstract void downloadRange(String url, String path, long offset, DownloadListener downloadCallback);

    public abstract void downloadFile(String url, String path, DownloadListener downloadCallback);

    public abstract boolean isRunning();
}
