package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of a song's menus: the page the menu opened from and the song.
 */
public class MusicReporter {

    private final ClickReportManager reportManager;

    public MusicReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportMoreMenuShow(int fromPage, String songId) {
        ReadOperationReport report = new ReadOperationReport(247, 247530, 247530001);
        report.setFieldsInt1(fromPage);
        report.setFieldsStr1(songId);
        reportManager.report(report);
    }
}
