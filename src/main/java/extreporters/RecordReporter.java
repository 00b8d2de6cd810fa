package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of recording; CommonClickReporter hands each its shared ClickReportManager.
 */
public class RecordReporter {
    private final ClickReportManager reportManager;

    public RecordReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * A singer avatar's live status on a page: reportType 247 for its exposure, 248 for a tap
     * (AppConfig2's exposure and click types), the page, the status, the room it leads to, the
     * work, and free values. No code names the id: it takes a free number of the detail page's
     * 247028/248028 series.
     */
    public void reportAvatarStatus(int reportType, int fromPage, String toUid, int status, String roomId, String ugcId,
                                   int int2, String str3, String str4, String str5, String str6, String str7) {
        ReadOperationReport report = new ReadOperationReport(reportType, reportType * 1000 + 28, reportType * 1000000 + 28407);
        report.setFromPage(fromPage);
        if (toUid != null) {
            report.setToUid(toUid);
        }
        report.setFieldsInt1(status);
        report.setFieldsInt2(int2);
        report.setFieldsStr1(roomId);
        report.setUgcId(ugcId);
        report.setFieldsStr3(str3);
        report.setFieldsStr4(str4);
        report.setFieldsStr5(str5);
        report.setFieldsStr6(str6);
        report.setFieldsStr7(str7);
        reportManager.report(report);
    }
}
