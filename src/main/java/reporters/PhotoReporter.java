package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;

/**
 * Click reports of the user's photos; CommonClickReporter hands it its shared ClickReportManager.
 */
public class PhotoReporter {
    private static final int PHOTO_ACTION = 232;
    private static final int PHOTO_UPLOAD = 232001;
    private static final int PHOTO_UPLOAD_SUCCESS = 232001001;

    private final ClickReportManager reportManager;

    public PhotoReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /** A photo uploaded to the gallery, chosen from channel (album, camera, ...) on the page fromPage. */
    public void reportPhotoUploadSuccess(int channel, int fromPage) {
        WriteOperationReport report = new WriteOperationReport(PHOTO_ACTION, PHOTO_UPLOAD, PHOTO_UPLOAD_SUCCESS, false);
        report.setFieldsInt1(channel);
        report.setFromPage(fromPage);
        reportManager.report(report);
    }
}
