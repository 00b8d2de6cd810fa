package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of singing; CommonClickReporter hands each its shared ClickReportManager.
 */
public class SingReporter {
    private final ClickReportManager reportManager;

    public SingReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    // The detail page's singer avatar, shown and tapped, with the singer's work count. No code
    // names their ids: they take free numbers of the page's 247028 (exposure) and 248028 (click)
    // series.
    public void reportAvatarExposure(int opusCount) {
        send(new ReadOperationReport(247, 247028, 247028405), opusCount);
    }

    public void reportAvatarClick(int opusCount) {
        send(new ReadOperationReport(248, 248028, 248028405), opusCount);
    }

    private void send(ReadOperationReport report, int opusCount) {
        report.setFieldsInt1(opusCount);
        reportManager.report(report);
    }
}
