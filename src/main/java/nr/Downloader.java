package nr;

import or.DownloadCallback;

/** A downloader that the app's DownloadManager hands its downloads to. */
public interface Downloader {

    void download(String url, String destPath, DownloadCallback callback);

    void downloadWithTryCount(String url, String destPath, long tryCount, DownloadCallback callback);

    void cancel(String url, DownloadCallback callback);
}
