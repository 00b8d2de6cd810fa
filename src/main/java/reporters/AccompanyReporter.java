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

    /** The menu's selected item goes in int1, the song or work id in str1. */
    private void report(int subAction, int selectedIndex, String id) {
        ReadOperationReport report = new ReadOperationReport(TYPE_ACCOMPANY_MENU, subAction);
        report.setFieldsInt1(selectedIndex);
        report.setFieldsStr1(id);
        reportManager.report(report);
    }
}
