package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of singing; CommonClickReporter hands each its shared ClickReportManager.
 */
public class SingReporter {
    private final ClickReportManager reportManager;

    public SingReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
