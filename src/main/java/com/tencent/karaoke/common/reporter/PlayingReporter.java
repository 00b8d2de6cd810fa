package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the feed's "friends playing" row: a friend's room ("Room") or game ("Game") cell
 * being shown or clicked. Exposures go under 247964, clicks under 248964, the last id telling the
 * kind (001 a room, 002 a game). Each report carries the position (exposures only) and the game
 * type as fieldsInt1.., the row's report id and sub id, the room id, show id and report type as
 * fieldsStr1.., and the friend as toUid.
 */
public class PlayingReporter {

    public static final String KIND_ROOM = "Room";
    public static final String KIND_GAME = "Game";

    private final ClickReportManager reportManager;

    public PlayingReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportExposure(String kind, int position, long anchorUid, long gameType, String reportId,
                               String reportSubId, String roomId, String showId, String reportType) {
        ReadOperationReport report = new ReadOperationReport(247, 247964, 247964000 + kindId(kind));
        report.setFieldsInt1(position);
        report.setFieldsInt2(gameType);
        fill(report, anchorUid, reportId, reportSubId, roomId, showId, reportType);
    }

    public void reportClick(String kind, long gameType, long anchorUid, String reportId, String reportSubId,
                            String roomId, String showId, String reportType) {
        ReadOperationReport report = new ReadOperationReport(248, 248964, 248964000 + kindId(kind));
        report.setFieldsInt1(gameType);
        fill(report, anchorUid, reportId, reportSubId, roomId, showId, reportType);
    }

    private static int kindId(String kind) {
        return KIND_GAME.equals(kind) ? 2 : 1;
    }

    private void fill(ReadOperationReport report, long anchorUid, String reportId, String reportSubId,
                      String roomId, String showId, String reportType) {
        report.setToUid(anchorUid);
        report.setFieldsStr1(reportId);
        report.setFieldsStr2(reportSubId);
        report.setFieldsStr3(roomId);
        report.setFieldsStr4(showId);
        report.setFieldsStr5(reportType);
        reportManager.report(report);
    }
}
