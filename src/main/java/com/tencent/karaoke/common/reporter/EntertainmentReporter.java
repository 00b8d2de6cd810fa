package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the game entrances: a game of the user page's game row (mode 8) or of the game list
 * (mode 9) being shown, with its position and the game's app id.
 */
public class EntertainmentReporter {

    private final ClickReportManager reportManager;

    public EntertainmentReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportGameEntranceExposure(int position, long gameAppId) {
        report(247001903, position, gameAppId);
    }

    public void reportGameListExposure(int position, long gameAppId) {
        report(247001904, position, gameAppId);
    }

    private void report(int reserves, int position, long gameAppId) {
        ReadOperationReport report = new ReadOperationReport(247, 247001, reserves);
        report.setFieldsInt1(position);
        report.setFieldsInt2(gameAppId);
        reportManager.report(report);
    }
}
