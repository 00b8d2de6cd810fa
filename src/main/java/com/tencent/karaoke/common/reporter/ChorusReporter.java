package com.tencent.karaoke.common.reporter;

/**
 * Click reports of chorus; CommonClickReporter hands each its shared ClickReportManager.
 */
public class ChorusReporter {
    private final ClickReportManager reportManager;

    public ChorusReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
