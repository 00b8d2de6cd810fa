/*
 * Builds one OkHttp event listener per call that records timings into the download report carried
 * as the request's tag.
 */
package download;

import com.tencent.quic.report.DownloadReport;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.EventListener;

public class ReportListenerFactory implements EventListener.Factory {

    public AtomicLong counter = new AtomicLong(0);

    @Override
    public EventListener create(Call call) {
        try {
            DownloadReport report = (DownloadReport) call.request().tag();
            SlicedDownloadTask.ReportEventListener listener = new SlicedDownloadTask.ReportEventListener(counter.getAndAdd(1), report);
            return listener;
        } catch (ClassCastException castException) {
            castException.printStackTrace();
        }
        return null;
    }
}
