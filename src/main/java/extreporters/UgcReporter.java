package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of works (UGC) and albums; CommonClickReporter hands each its shared ClickReportManager.
 */
public class UgcReporter {
    private final ClickReportManager reportManager;

    public UgcReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /** An album click (248032: the album list and detail pages' actions), under the user center's tag. */
    private void reportAlbumClick(int third, Long int1) {
        ReadOperationReport report = new ReadOperationReport(248, 248032, third);
        if (int1 != null) {
            report.setFieldsInt1(int1);
        }
        report.setFieldsStr5("my-center");
        reportManager.report(report);
    }

    /** Create album, from one's own album list. */
    public void reportSelfCreateAlbumClick() {
        reportAlbumClick(248032201, null);
    }

    /** Create album, from another user's album list. */
    public void reportOtherCreateAlbumClick() {
        reportAlbumClick(248032202, null);
    }

    /** Create album, from an album's detail page. */
    public void reportCreateAlbumClick() {
        reportAlbumClick(248032203, null);
    }

    /** The edit page's publish of the album. */
    public void reportAlbumPublish() {
        reportAlbumClick(248032204, null);
    }

    public void reportEditClick() {
        reportAlbumClick(248032301, null);
    }

    /** Collect (true) or cancel the collection (false) of an album. */
    public void reportCollect(boolean collect) {
        reportAlbumClick(248032302, collect ? 1L : 0L);
    }

    public void reportDeleteClick() {
        reportAlbumClick(248032303, null);
    }

    public void reportCommentClick() {
        reportAlbumClick(248032304, null);
    }

    public void reportShareClick() {
        reportAlbumClick(248032305, null);
    }
}
