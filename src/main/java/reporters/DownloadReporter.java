package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of downloads; CommonClickReporter hands each its shared ClickReportManager.
 */
public class DownloadReporter {
    private final ClickReportManager reportManager;

    public DownloadReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
