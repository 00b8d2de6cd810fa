package nr;

import com.tencent.quic.report.DownloadReport;

import download.DownloadHandlerThread;
import download.DownloadLog;
import listener.DownloadListener;
import or.DownloadCallback;

/**
 * The downloader over the download package: a DownloadHandlerThread, started on its own thread,
 * runs each download as a sliced okhttp task and reports back through the caller's callback.
 */
public class DefaultDownloader implements Downloader {
    private final DownloadHandlerThread handlerThread = new DownloadHandlerThread();

    public DefaultDownloader() {
        Thread thread = new Thread(handlerThread, "DownloadHandlerThread");
        thread.setDaemon(true);
        thread.start();
        // The handler thread keeps only one message sent before its looper runs, so wait for it.
        long deadline = System.currentTimeMillis() + 2000L;
        while (handlerThread.handler == null && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
    }

    @Override
    public void download(String url, String destPath, DownloadCallback callback) {
        handlerThread.downloadFile(url, destPath, new CallbackListener(callback));
    }

    @Override
    public void downloadWithTryCount(String url, String destPath, long tryCount, DownloadCallback callback) {
        DownloadLog.debug("download %s, try %d", url, tryCount);
        download(url, destPath, callback);
    }

    @Override
    public void cancel(String url, DownloadCallback callback) {
        handlerThread.download(url, new CallbackListener(callback));
    }

    /** Hands the download package's callbacks on to the DownloadManager's callback. */
    private static final class CallbackListener implements DownloadListener {
        private final DownloadCallback callback;

        CallbackListener(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String url, DownloadReport report) {
            if (callback != null) {
                callback.onDownloadSucceed(url, report);
            }
        }

        @Override
        public void onFailure(String url, DownloadReport report) {
            if (callback != null) {
                callback.onDownloadFailed(url, report);
            }
        }

        @Override
        public void onCancel(String url) {
            if (callback != null) {
                callback.onDownloadCanceled(url);
            }
        }

        @Override
        public void onProgress(String url, long downloaded, float progress) {
            if (callback != null) {
                callback.onDownloadProgress(url, downloaded, progress);
            }
        }
    }
}
