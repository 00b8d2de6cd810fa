package reporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.RecReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;

/**
 * Click reports of comments; CommonClickReporter hands each its shared ClickReportManager.
 */
public class CommentReporter {
    private static final int COMMENT_ACTION = 248;
    private static final int COMMENT_WRITE = 248970;
    private static final int COMMENT_WRITE_SEND = 248970106;

    private final ClickReportManager reportManager;

    public CommentReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }
    /**
     * A comment written: flag 0 a new comment, 1 a reply; content is its text, toUid whom it
     * answers, fromPage the page it was written on.
     */
    public void reportComment2(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                               String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId) {
        WriteOperationReport report = new WriteOperationReport(COMMENT_ACTION, COMMENT_WRITE, COMMENT_WRITE_SEND, false);
        report.setFieldsInt1(flag);
        report.setFieldsInt2(commentType);
        report.setFieldsStr1(content);
        report.setUid(uid);
        report.setToUid(toUid);
        report.setPrdType(prdType);
        report.setUgcId(ugcId);
        report.setFromPage(fromPage);
        report.setRelationType(relationType);
        reportManager.report(report);
    }

    /** A comment written from a feed, as reportComment2 sends it. */
    public void reportComment(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                              String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId) {
        reportComment2(flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId);
    }

    /** A comment written on a recommended feed: the comment's fields with the recommendation's. */
    public void reportRecComment(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                                 String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId,
                                 RecReport recReport) {
        reportRecCommentWithType(flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage,
                relationType, matchId, roomId, showId, recReport, null);
    }

    /** A comment written on a recommended feed, with the feed's report type in the second text field. */
    public void reportRecCommentWithType(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                                         String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId,
                                         String showId, RecReport recReport, String reportType) {
        WriteOperationReport report = new WriteOperationReport(COMMENT_ACTION, COMMENT_WRITE, COMMENT_WRITE_SEND, false);
        report.setFieldsInt1(flag);
        report.setFieldsInt2(commentType);
        report.setFieldsStr1(content);
        if (reportType != null) {
            report.setFieldsStr2(reportType);
        }
        report.setUid(uid);
        report.setToUid(toUid);
        report.setPrdType(prdType);
        report.setUgcId(ugcId);
        report.setFromPage(fromPage);
        report.setRelationType(relationType);
        if (recReport != null) {
            report.setTraceId(recReport.traceId);
            report.setAlgorithmType(recReport.algorithmType);
            report.setRecSource(recReport.recSource);
        }
        reportManager.report(report);
    }

    /** A mail written, reported as a comment to its peer. */
    public void reportMailSend(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                               String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId) {
        reportComment2(flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId);
    }

    /** A comment sent in a room of a group: GlobalPlayReport's group comment report, with the room's fields. */
    public void reportCommentWithGroup(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                                       String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId,
                                       String fieldStr2, String fieldStr3, String fieldStr4, String fieldStr5, String groupId) {
        com.tencent.karaoke.KaraokeProvider.getReporter().globalPlayReport.reportCommentWithGroup(flag, commentType, content, uid,
                toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId, fieldStr2, fieldStr3,
                fieldStr4, fieldStr5, groupId);
    }
}
