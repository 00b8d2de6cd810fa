package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the collection page (page 4299): the page sets whose collection it shows, and each
 * click on a collected opus is reported with its owner and its id.
 */
public class CollectReporter {
    private final ClickReportManager reportManager;
    private long userId;

    public CollectReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /** The user whose collection the page shows. */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void reportCollectItemClick(long ownerUid, String collectId) {
        ReadOperationReport report = new ReadOperationReport(4299);
        report.setFieldsInt1(userId);
        report.setFieldsInt2(ownerUid);
        report.setFieldsStr1(collectId);
        reportManager.report(report);
    }

    /** A collected playlist clicked: its row and the playlist. */
    public void reportPlaylistClick(int position, int playlistId) {
        ReadOperationReport report = new ReadOperationReport(4299);
        report.setFieldsInt1(userId);
        report.setFieldsInt2(position);
        report.setFieldsInt3(playlistId);
        reportManager.report(report);
    }

    /** A collected work or album clicked: its row and its id. */
    public void reportItemClick(int position, String collectId) {
        ReadOperationReport report = new ReadOperationReport(4299);
        report.setFieldsInt1(userId);
        report.setFieldsInt2(position);
        report.setFieldsStr1(collectId);
        reportManager.report(report);
    }
}
