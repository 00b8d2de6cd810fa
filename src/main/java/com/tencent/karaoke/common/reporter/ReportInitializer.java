package com.tencent.karaoke.common.reporter;

/**
 * Run once the app is idle after start: sends the click reports that an earlier run saved.
 */
public class ReportInitializer {
    private final ClickReportManager reportManager;

    public ReportInitializer(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void init() {
        reportManager.tryPostPendingReport(false);
    }
}
