package com.tencent.karaoke.common.reporter;

/**
 * Click reports of opus pages; CommonClickReporter hands each its shared ClickReportManager.
 */
public class OpusReporter {
    private final ClickReportManager reportManager;

    public OpusReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
