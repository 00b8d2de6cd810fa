package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of downloads; CommonClickReporter hands each its shared ClickReportManager.
 */
public class DownloadReporter {
    private final ClickReportManager reportManager;

    public DownloadReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * A work's download from a feed: action 1 started, 2 refused by the monthly limit, 3 too little
     * storage; downloadType 1 audio only, 2 the whole work.
     */
    public void reportDownload(int action, int downloadType, long ugcMask, String songId, int fromPage, int ugcType, long uin,
                               int fileSize, String songMid) {
        ReadOperationReport report = new ReadOperationReport(248, 248200, 248200014);
        report._setFieldsInt1(action);
        report._setFieldsInt2(downloadType);
        report._setFieldsInt3(ugcType);
        report._setFieldsInt4(fileSize);
        report.setUgcMask(ugcMask);
        report.setSongId(songId);
        report.setFromPage(fromPage);
        report.setToUid(uin);
        report._setFieldsStr1(songMid);
        reportManager.report(report);
    }
}
