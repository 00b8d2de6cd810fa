package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of exporting downloaded songs and productions to the export folder: the export's result
 * (0 no folder, 1 exported, 3 or 4 not enough space) and each song exported.
 */
public class ExportReporter {

    private final ClickReportManager reportManager;

    public ExportReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportExportResult(long result) {
        ReadOperationReport report = new ReadOperationReport(248, 248522, 248522001);
        report.setFieldsInt1(result);
        reportManager.report(report);
    }

    public void reportExportedSong(long result, long ugcMask, String songMid, String ugcId, long size) {
        ReadOperationReport report = new ReadOperationReport(248, 248522, 248522002);
        report.setFieldsInt1(result);
        report.setFieldsInt2(size);
        report.setUgcMask(ugcMask);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        reportManager.report(report);
    }
}
