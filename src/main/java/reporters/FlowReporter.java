package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of data flow; CommonClickReporter hands each its shared ClickReportManager.
 */
public class FlowReporter {
    private final ClickReportManager reportManager;

    public FlowReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
