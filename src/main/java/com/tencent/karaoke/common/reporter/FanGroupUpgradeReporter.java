/*
 * Builds two read-operation reports under type 247 and sub-type 247529, which differ only in their
 * reserves id (247529004 for a click, 247529005 for an exposure). Each method fills the generic
 * number and text fields from its arguments and hands the report to the shared ClickReportManager.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the fan group upgrade tip: the click on its red dot and the room it points at being
 * shown. Values go out in the order they are given, the numbers first, then the texts.
 */
public class FanGroupUpgradeReporter {

    /**
     * Must be non-null, because both methods call it without a check.
     */
    private final ClickReportManager reportManager;

    public FanGroupUpgradeReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportFanGroupClick(long anchorUid, int fromPage, String roomId, String showId, String source,
                                    int roleType, String identifyId, String str5, String str6, String str7,
                                    String str8, String str9, String str10, int reportType) {
        // The numbers keep their parameter order, and so do the texts. For example, reportType is
        // the last parameter, so it lands in fieldsInt4 after roleType.
        ReadOperationReport report = new ReadOperationReport(247, 247529, 247529004);
        report.setFieldsInt1(anchorUid);
        report.setFieldsInt2(fromPage);
        report.setFieldsInt3(roleType);
        report.setFieldsInt4(reportType);
        report.setFieldsStr1(roomId);
        report.setFieldsStr2(showId);
        report.setFieldsStr3(source);
        // identifyId is the fourth text, so str5 through str10 fill fieldsStr5 through fieldsStr10
        // with matching numbers.
        report.setFieldsStr4(identifyId);
        report.setFieldsStr5(str5);
        report.setFieldsStr6(str6);
        report.setFieldsStr7(str7);
        report.setFieldsStr8(str8);
        report.setFieldsStr9(str9);
        report.setFieldsStr10(str10);
        reportManager.report(report);
    }

    public void reportRoomExposure(int roomType, long roomOwner, int fromPage, String roomId, String showId,
                                   String ugcId, int position, long toUid, int recType, String recSource,
                                   String traceId, String algorithm, String algorithmType, String clickId) {
        // roomType leads the numbers here, ahead of the owner. toUid goes into the generic
        // fieldsInt5, not setToUid.
        ReadOperationReport report = new ReadOperationReport(247, 247529, 247529005);
        report.setFieldsInt1(roomType);
        report.setFieldsInt2(roomOwner);
        report.setFieldsInt3(fromPage);
        report.setFieldsInt4(position);
        report.setFieldsInt5(toUid);
        report.setFieldsInt6(recType);
        report.setFieldsStr1(roomId);
        report.setFieldsStr2(showId);
        report.setFieldsStr3(ugcId);
        report.setFieldsStr4(recSource);
        report.setFieldsStr5(traceId);
        report.setFieldsStr6(algorithm);
        report.setFieldsStr7(algorithmType);
        report.setFieldsStr8(clickId);
        reportManager.report(report);
    }
}
