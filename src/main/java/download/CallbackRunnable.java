/*
 * Delivers a finished task's outcome to its listener on a pool thread, passing the report's url
 * and the report itself.
 */
package download;

import com.tencent.quic.report.DownloadReport;

public class CallbackRunnable implements Runnable {

    public DownloadTask task;
    public boolean success;

    public CallbackRunnable(DownloadTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            if (task != null && task.listener != null) {
                // The running flag is cleared before the listener call, so a later runnable for
                // the same task returns here without calling the listener again.
                if (!task.running) {
                    return;
                }

                task.running = false;
                DownloadReport report = task.report;
                task.listener.onSuccess(report.url, report);
            }
        } else {
            if (task != null && task.listener != null) {
                if (!task.running) {
                    return;
                }

                task.running = false;
                DownloadReport report = task.report;
                task.listener.onFailure(report.url, report);
            }
        }
    }

}
