package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of accompaniments; CommonClickReporter hands each its shared ClickReportManager.
 */
public class AccompanyReporter {
    private final ClickReportManager reportManager;

    public AccompanyReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
