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

    // The song download menu (MusicDownloadDialog): the sheet closed without a choice, over Wi-Fi
    // (its tips) or not (its menu), with the page it was opened from; a choice made, with the
    // menu's selected index.
    public void reportTipsDialogDismiss(int fromPage) {
        reportMenu(248200015, fromPage, 0);
    }

    public void reportMenuDialogDismiss(int fromPage) {
        reportMenu(248200016, fromPage, 0);
    }

    public void reportDownloadCancel(int selectedIndex) {
        reportMenu(248200017, 0, selectedIndex);
    }

    public void reportDownloadConfirm(int selectedIndex) {
        reportMenu(248200018, 0, selectedIndex);
    }

    // The album's download menu: download later, or now off Wi-Fi or over Wi-Fi, with the menu's
    // selected index.
    public void reportDownloadLater(int selectedIndex) {
        reportMenu(248200061, 0, selectedIndex);
    }

    public void reportDownloadNoWifi(int selectedIndex) {
        reportMenu(248200062, 0, selectedIndex);
    }

    public void reportDownloadWifi(int selectedIndex) {
        reportMenu(248200063, 0, selectedIndex);
    }

    private void reportMenu(int reserves, int fromPage, int selectedIndex) {
        ReadOperationReport report = new ReadOperationReport(248, 248200, reserves);
        report.setFromPage(fromPage);
        report._setFieldsInt1(selectedIndex);
        reportManager.report(report);
    }
}
