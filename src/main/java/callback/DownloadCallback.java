package callback;

import com.tencent.quic.report.DownloadReport;

/**
 * Hears how one download of the download package ends: its progress, then success, failure or
 * cancel, each with the url it was started with.
 */
public interface DownloadCallback {

    void onSuccess(String url, DownloadReport report);

    void onFailure(String url, DownloadReport report);

    void onCancel(String url);

    void onProgress(String url, long downloaded, float progress);
}
