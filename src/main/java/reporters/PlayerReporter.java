package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of the player; CommonClickReporter hands each its shared ClickReportManager.
 */
public class PlayerReporter {
    private final ClickReportManager reportManager;

    public PlayerReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
