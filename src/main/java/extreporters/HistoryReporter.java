package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the history page (played works, the done list, entertainment): the page's exposure,
 * its tabs' clicks and a played work's click, each with the user's last login time (fieldsInt1).
 */
public class HistoryReporter {
    private static final int EXPOSE_PAGE = 248933001;
    private static final int CLICK_PAGE = 247933001;
    private static final int CLICK_LIST_PAGE = 247933002;
    private static final int CLICK_ITEM = 247933003;

    private final ClickReportManager reportManager;

    public HistoryReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportExposeHistoryPage(long lastLoginTime) {
        send(EXPOSE_PAGE, lastLoginTime, null);
    }

    /** The played-works tab shown. */
    public void reportClickHistoryPage(long lastLoginTime) {
        send(CLICK_PAGE, lastLoginTime, null);
    }

    /** The done-list tab shown. */
    public void reportClickHistoryListPage(long lastLoginTime) {
        send(CLICK_LIST_PAGE, lastLoginTime, null);
    }

    /** A played work opened (its ugc id). */
    public void reportClickHistoryItemGift(long lastLoginTime, String ugcId) {
        send(CLICK_ITEM, lastLoginTime, ugcId);
    }

    private void send(int key, long lastLoginTime, String ugcId) {
        ReadOperationReport report = new ReadOperationReport(key / 1000000, key / 1000, key);
        report.setFieldsInt1(lastLoginTime);
        if (ugcId != null) {
            report.setFieldsStr1(ugcId);
        }
        reportManager.report(report);
    }
}
