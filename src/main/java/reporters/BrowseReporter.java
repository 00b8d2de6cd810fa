package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of browsing; CommonClickReporter hands each its shared ClickReportManager.
 */
public class BrowseReporter {
    private final ClickReportManager reportManager;

    public BrowseReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
