package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of songs; CommonClickReporter hands each its shared ClickReportManager.
 */
public class SongReporter {
    private final ClickReportManager reportManager;

    public SongReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
