package or;

import com.tencent.quic.report.DownloadReport;

/**
 * Hears one download of the app's DownloadManager: progress, then success, failure or cancel,
 * each with the url that it was started with.
 */
public interface DownloadCallback {

    void onDownloadProgress(String url, long downloaded, float progress);

    void onDownloadFailed(String url, DownloadReport report);

    void onDownloadCanceled(String url);

    void onDownloadSucceed(String url, DownloadReport report);
}
