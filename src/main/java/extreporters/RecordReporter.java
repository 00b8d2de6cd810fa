package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of recording; CommonClickReporter hands each its shared ClickReportManager.
 */
public class RecordReporter {
    private final ClickReportManager reportManager;

    public RecordReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
