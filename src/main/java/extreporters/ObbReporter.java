package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of accompaniment (OBB) files; CommonClickReporter hands each its shared ClickReportManager.
 */
public class ObbReporter {
    private final ClickReportManager reportManager;

    public ObbReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
