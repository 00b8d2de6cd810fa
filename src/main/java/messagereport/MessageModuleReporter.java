package messagereport;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Reports of the message module (mail screen, quick comments), sent through the given manager.
 */
public class MessageModuleReporter {
    public final ClickReportManager clickReportManager;

    public MessageModuleReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }
}
