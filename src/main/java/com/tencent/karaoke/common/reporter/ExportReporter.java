package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of exporting local songs and works to the device's music folder: the result of an
 * export run and each song exported. Report type 206 (the local accompaniment pages), sub type 20.
 */
public class ExportReporter {

    private static final int TYPE = 206;
    private static final int SUB_TYPE = 20;

    private final ClickReportManager reportManager;

    public ExportReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /** The result code of an export run (0 done, other values the reason it stopped). */
    public void reportExportResult(long result) {
        ReadOperationReport report = new ReadOperationReport(TYPE, SUB_TYPE);
        report._setFieldsInt1(1)._setFieldsInt2(result);
        reportManager.report(report);
    }

    /** One exported song: its kind, media mask, song, work and file size in bytes. */
    public void reportExportedSong(long kind, long mediaMask, String songMid, String ugcId, long size) {
        ReadOperationReport report = new ReadOperationReport(TYPE, SUB_TYPE);
        report._setFieldsInt1(2)._setFieldsInt2(kind)._setFieldsInt3(mediaMask)._setFieldsInt4(size);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        reportManager.report(report);
    }
}
