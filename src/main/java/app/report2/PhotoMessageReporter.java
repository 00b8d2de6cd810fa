package app.report2;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of pictures sent in mails: the album opened, the pictures chosen, each picture sent.
 */
public class PhotoMessageReporter {
    private static final int MAIL_PAGE = 325;

    public final ClickReportManager clickReportManager;

    public PhotoMessageReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    public void reportOpenAlbum() {
        clickReportManager.report(new ReadOperationReport(MAIL_PAGE, 283, 1));
    }

    /** count pictures chosen from the album albumId (1 official, 2 the app's, 3 the device's). */
    public void reportPhotoSelect(int count, int albumId, int fromPage) {
        ReadOperationReport report = new ReadOperationReport(MAIL_PAGE, 283, 2);
        report._setFieldsInt1(count);
        report._setFieldsStr1(albumId + "&" + fromPage);
        clickReportManager.report(report);
    }

    /** One picture of the album source sent to toUid: result 0 sent, 1 failed. */
    public void reportPhotoSend(Integer source, int result, int fromPage, long toUid) {
        ReadOperationReport report = new ReadOperationReport(MAIL_PAGE, 283, 3);
        report.setToUid(toUid);
        report._setFieldsInt1(result);
        report._setFieldsStr1((source == null ? 0 : source) + "&" + fromPage);
        clickReportManager.report(report);
    }
}
