package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of memory and download checkpoints; CommonClickReporter hands each its shared ClickReportManager.
 */
public class MemoryReporter {
    private final ClickReportManager reportManager;

    public MemoryReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
