package report;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of a friend's room that the main page shows in its float: which tab of the room list it
 * leads to, where it was shown, the room and the recommendation data that came with it.
 */
public class FriendReporter {

    /** The room list's tab of KTV rooms. */
    private static final int TAB_KTV = 1;
    /** The room list's first tab, for every other kind of room. */
    private static final int TAB_DEFAULT = 0;

    private final ClickReportManager reportManager;

    public FriendReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public static int getKtvTabId() {
        return TAB_KTV;
    }

    public static int getDefaultTabId() {
        return TAB_DEFAULT;
    }

    public void reportFriendRoom(int tabId, int fromPage, String roomId, String songId, String ugcId, long toUid,
                                 int gameType, String showId, int recommendType, String recommendSource,
                                 String traceId, String algorithm, String algorithmType, String clickId) {
        ReadOperationReport report = new ReadOperationReport(249, 249903, 249903001);
        report.setFieldsInt1(tabId);
        report.setFieldsInt2(fromPage);
        report.setFieldsInt3(toUid);
        report.setFieldsInt4(gameType);
        report.setFieldsInt5(recommendType);
        report.setFieldsStr1(roomId);
        report.setFieldsStr2(songId);
        report.setFieldsStr3(ugcId);
        report.setFieldsStr4(showId);
        report.setFieldsStr5(recommendSource);
        report.setFieldsStr6(traceId);
        report.setFieldsStr7(algorithm);
        report.setFieldsStr8(algorithmType);
        report.setFieldsStr9(clickId);
        reportManager.report(report);
    }
}
