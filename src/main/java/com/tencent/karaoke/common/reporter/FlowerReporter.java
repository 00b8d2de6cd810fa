/*
 * Builds one write-operation report (type 248, sub-type 248101, action 248101001) for each gift
 * and hands it to the shared ClickReportManager.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;

/**
 * Reports of flowers given: count flowers to the work ugcId during the live show showId.
 */
public class FlowerReporter {
    static final int TYPE = 248;
    static final int SUB_FLOWER = 248101;
    static final int FLOWER_SENT = 248101001;

    private final ClickReportManager reportManager;

    public FlowerReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportFlower(int count, long showId, String ugcId) {
        WriteOperationReport report = new WriteOperationReport(TYPE, SUB_FLOWER, FLOWER_SENT, false);
        report.setFlowerNum(count);
        // showId goes in the generic fieldsInt1, while count and ugcId have their own setters.
        report.setFieldsInt1(showId);
        report.setUgcId(ugcId);
        reportManager.report(report);
    }
}
