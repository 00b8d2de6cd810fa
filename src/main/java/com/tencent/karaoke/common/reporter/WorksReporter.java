package com.tencent.karaoke.common.reporter;

/**
 * Click reports of works; CommonClickReporter hands each its shared ClickReportManager.
 */
public class WorksReporter {
    private final ClickReportManager reportManager;

    public WorksReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
