package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the level-up guide dialog: its exposure and the clicks on its cancel and detail
 * buttons, one read-operation report each.
 */
public class LevelUpReporter {
    // These reports' ids are chosen here: type 252 and its sub-type.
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

    /** The guide shown for the given level; type 2 a level-up, 1 a reward to take. */
    public void reportLevelUpGuideShow(long level, int type) {
        ReadOperationReport report = new ReadOperationReport(TYPE, SUB_TYPE, 252005004);
        report.setFieldsInt1(level);
        report.setFieldsInt2(type);
        clickReportManager.report(report);
    }
}
