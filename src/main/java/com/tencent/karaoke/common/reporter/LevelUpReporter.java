package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the level-up guide dialog: its exposure and the clicks on its cancel and detail
 * buttons, one read-operation report each.
 */
public class LevelUpReporter {
    // The first commit names no ids for these reports: type 252 and its sub-type are this build's own.
    private static final int TYPE = 252;
    private static final int SUB_TYPE = 252005;

    public ClickReportManager clickReportManager;

    public LevelUpReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    public void reportDialogExposure() {
        clickReportManager.report(new ReadOperationReport(TYPE, SUB_TYPE, 252005001));
    }

    public void reportCancelClick() {
        clickReportManager.report(new ReadOperationReport(TYPE, SUB_TYPE, 252005002));
    }

    public void reportDetailClick() {
        clickReportManager.report(new ReadOperationReport(TYPE, SUB_TYPE, 252005003));
    }
}
