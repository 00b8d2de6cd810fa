package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;

/**
 * Click reports of comments; CommonClickReporter hands each its shared ClickReportManager.
 */
public class CommentReporter {
    private final ClickReportManager reportManager;

    public CommentReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
