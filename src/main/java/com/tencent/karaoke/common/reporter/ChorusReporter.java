package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of chorus; CommonClickReporter hands each its shared ClickReportManager.
 */
public class ChorusReporter {
    private final ClickReportManager reportManager;

    public ChorusReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /** A half-chorus work opened from the chorus list of a page: the viewer, the song and the work. */
    public void reportChorusClick(long uid, String songMid, String ugcId) {
        ReadOperationReport report = new ReadOperationReport(248, 248524, 248524006);
        report.setToUid(uid);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        if (reportManager != null) {
            reportManager.report(report);
        }
    }
}
