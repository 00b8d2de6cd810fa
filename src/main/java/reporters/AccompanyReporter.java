package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of accompaniments; CommonClickReporter hands each its shared ClickReportManager.
 */
public class AccompanyReporter {
    /** Report type of the accompaniment menu; the sub action tells download/sing over Wi-Fi/mobile. */
    private static final int TYPE_ACCOMPANY_MENU = 205;
    private static final int SUB_DOWNLOAD_WIFI = 1;
    private static final int SUB_DOWNLOAD_MOBILE = 2;
    private static final int SUB_SING_WIFI = 3;
    private static final int SUB_SING_MOBILE = 4;

    private final ClickReportManager reportManager;

    public AccompanyReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportDownloadWifi(int selectedIndex, String id) {
        report(SUB_DOWNLOAD_WIFI, selectedIndex, id);
    }

    public void reportDownloadMobile(int selectedIndex, String id) {
        report(SUB_DOWNLOAD_MOBILE, selectedIndex, id);
    }

    public void reportSingWifi(int selectedIndex, String id) {
        report(SUB_SING_WIFI, selectedIndex, id);
    }

    public void reportSingMobile(int selectedIndex, String id) {
        report(SUB_SING_MOBILE, selectedIndex, id);
    }

    // Reports of the accompaniment and production edit page (RenteTraManageEditFragment), in the
    // type and sub type that follow the manage page's (RenteTraReporter: 249/249901).
    public void reportRenteTraDelete(int count) {
        reportEditPage(249902001, count);
    }

    public void reportLocalProductionDelete(int count) {
        reportEditPage(249902002, count);
    }

    public void reportDownloadListDelete(int count) {
        reportEditPage(249902003, count);
    }

    public void reportMyMusicDeleteConfirm(int count) {
        reportEditPage(249902004, count);
    }

    public void reportDownloadItemClick() {
        reportEditPage(249902005, 0);
    }

    public void reportEditButtonClick() {
        reportEditPage(249902006, 0);
    }

    public void reportEditModeEnter() {
        reportEditPage(249902007, 0);
    }

    public void reportBatchExportExposure() {
        reportEditPage(249902008, 0);
    }

    public void reportRenteTraEditExposure() {
        reportEditPage(249902009, 0);
    }

    public void reportLocalProductionEditExposure() {
        reportEditPage(249902010, 0);
    }

    public void reportDownloadListExposure(String result) {
        ReadOperationReport report = new ReadOperationReport(249, 249902, 249902011);
        report.setFieldsStr1(result);
        reportManager.report(report);
    }

    public void reportOpenExportFolderClick() {
        reportEditPage(249902012, 0);
    }

    /** The number of items concerned goes in int1. */
    private void reportEditPage(int reserves, int count) {
        ReadOperationReport report = new ReadOperationReport(249, 249902, reserves);
        report.setFieldsInt1(count);
        reportManager.report(report);
    }

    /** Sing clicked on a track of a user's page (248523, as the page's track clicks). */
    public void reportSingClick() {
        reportManager.report(new ReadOperationReport(248, 248523, 248523001));
    }

    /** The menu's selected item goes in int1, the song or work id in str1. */
    private void report(int subAction, int selectedIndex, String id) {
        ReadOperationReport report = new ReadOperationReport(TYPE_ACCOMPANY_MENU, subAction);
        report.setFieldsInt1(selectedIndex);
        report.setFieldsStr1(id);
        reportManager.report(report);
    }

    /** Report type of the local accompaniment (rentetra) manage pages; each event has its own sub action. */
    private static final int TYPE_RENTETRA_MANAGE = 206;

    private ReadOperationReport manageReport(int subAction) {
        return new ReadOperationReport(TYPE_RENTETRA_MANAGE, subAction);
    }

    public void reportRenteTraEntryClick() {
        reportManager.report(manageReport(1));
    }

}
