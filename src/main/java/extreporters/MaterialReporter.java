package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of materials; CommonClickReporter hands each its shared ClickReportManager.
 */
public class MaterialReporter {
    private final ClickReportManager reportManager;

    public MaterialReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
