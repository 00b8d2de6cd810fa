package download;

import com.tencent.karaoke.player.base.proxy.ReportProxy;

/** Hears the player's own download of a media source: its start, end, result and report span. */
public interface DownloadListener {
    void onDownloadComplete(String url, String path);

    void onReportStart(ReportProxy reportProxy);

    void onDownloadStart();

    void onDownloadResult(int ret, long time);

    void onIntervalUpdate(long interval);

    void onReportEnd(ReportProxy reportProxy);
}
