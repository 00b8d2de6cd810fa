package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of works (UGC) and albums; CommonClickReporter hands each its shared ClickReportManager.
 */
public class UgcReporter {
    private final ClickReportManager reportManager;

    public UgcReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
