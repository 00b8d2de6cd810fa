package messagereport;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the message module (mail screen, quick comments), sent through the given manager.
 */
public class MessageModuleReporter {
    public final ClickReportManager clickReportManager;

    public MessageModuleReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }
    /** The mail screen's page id in the click reports. */
    private static final int MAIL_PAGE = 325;

    private void send(int action, int sub, long toUid, long int1, String str1) {
        ReadOperationReport report = new ReadOperationReport(MAIL_PAGE, action, sub);
        report.setToUid(toUid);
        report._setFieldsInt1(int1);
        report._setFieldsStr1(str1 == null ? "" : str1);
        clickReportManager.report(report);
    }

    public void reportFollowClick(long toUid) {
        send(270, 1, toUid, 0, null);
    }

    public void reportFollowExposure(long toUid) {
        send(270, 2, toUid, 0, null);
    }

    /** which names the input the user opened: "keyboard" or "emoji". */
    public void reportInputClick(String which, long toUid) {
        send(271, 1, toUid, 0, which);
    }

    public void reportOpusClick(long toUid) {
        send(271, 2, toUid, 0, null);
    }

    /** redNumber unread mails, opened from the list fromSource; label is the peer's relation label. */
    public void reportMailLoaded(int redNumber, int fromSource, int label, long toUid) {
        send(272, fromSource, toUid, redNumber, String.valueOf(label));
    }

    public void reportStayTime(long toUid, long stayMillis, String sourceId) {
        send(273, 1, toUid, stayMillis, sourceId);
    }

    public void reportPageExposure(int type, String sourceName, int fromPage, long toUid) {
        send(274, type, toUid, fromPage, sourceName);
    }

    /** A quick comment from the message list on ugcId; failed when it was not posted. */
    public void reportQuickComment(String ugcId, boolean failed) {
        send(275, failed ? 2 : 1, 0, 0, ugcId);
    }

    /** A family invitation cell shown in a mail with toUid; familyId is the family group's id. */
    public void reportFamilyCell(String familyId, long toUid) {
        send(276, 1, toUid, 0, familyId);
    }
}
