package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;

/**
 * Write reports of queued downloads; CommonClickReporter hands it its shared ClickReportManager.
 */
public class WriteReporter {
    private final ClickReportManager reportManager;

    public WriteReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * One work queued for download: action 1 queued; show 1 when the menu was shown, else 2; the
     * work's mask, id, ugc type and owner, from the given page.
     */
    public void reportDispatchWriteB(int action, int show, long ugcMask, String ugcId, int fromPage, int ugcType, long uid,
                                     int fileSize, String songMid) {
        WriteOperationReport report = new WriteOperationReport(384, 384002, 384002010, false);
        report.setFieldsInt1(action);
        report.setFieldsInt2(show);
        report.setFieldsInt3(ugcType);
        report.setFieldsInt4(fileSize);
        report.setUgcMask(ugcMask);
        report.setUgcId(ugcId);
        report.setFromPage(fromPage);
        report.setToUid(uid);
        report.setFieldsStr1(songMid);
        reportManager.report(report);
    }
}
