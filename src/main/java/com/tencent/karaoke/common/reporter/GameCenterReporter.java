package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the game center: an entry to it shown to the user (the mail text cell's game-center
 * links). uid is the viewer, whom a read report names as its sender already; the other values go
 * into the report's generic fields in the order given, -1 and null meaning unset.
 */
public class GameCenterReporter {
    /** The game center entry's exposure in the click reports. */
    static final int TYPE = 248;
    static final int SUB_EXPOSURE = 248998;
    static final int EXPOSURE = 248998001;
    /** A game of the center played from its entry (position 1-based, the game's app id), or played again. */
    static final int PLAY_CLICK = 248998002;
    static final int PLAY_REMATCH_CLICK = 248998003;

    private final ClickReportManager reportManager;

    public GameCenterReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportExposure(long uid, long int1, int fromPage, String str1, String str2, String str3,
                               int int2, long int3, int int4, String str4, String str5, String str6,
                               String str7, String str8) {
        ReadOperationReport report = new ReadOperationReport(TYPE, SUB_EXPOSURE, EXPOSURE);
        report.setFromPage(fromPage);
        report.setFieldsInt1(int1);
        report.setFieldsInt2(int2);
        report.setFieldsInt3(int3);
        report.setFieldsInt4(int4);
        report.setFieldsStr1(str1);
        report.setFieldsStr2(str2);
        report.setFieldsStr3(str3);
        report.setFieldsStr4(str4);
        report.setFieldsStr5(str5);
        report.setFieldsStr6(str6);
        report.setFieldsStr7(str7);
        report.setFieldsStr8(str8);
        reportManager.report(report);
    }

    public void reportInfoPlayClick(int position, long gameAppId, String str1, String str2) {
        reportPlay(PLAY_CLICK, position, gameAppId, str1, str2);
    }

    public void reportInfoPlayRematchClick(int position, long gameAppId, String str1, String str2) {
        reportPlay(PLAY_REMATCH_CLICK, position, gameAppId, str1, str2);
    }

    private void reportPlay(int reserves, int position, long gameAppId, String str1, String str2) {
        ReadOperationReport report = new ReadOperationReport(TYPE, SUB_EXPOSURE, reserves);
        report.setFieldsInt1(position);
        report.setFieldsInt2(gameAppId);
        report.setFieldsStr1(str1);
        report.setFieldsStr2(str2);
        reportManager.report(report);
    }
}
