package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the user's profile: entering it from its activity or the main page's tab, its page
 * resuming, and its collection list. The user is the one whose profile is shown.
 */
public class UserReporter {

    private final ClickReportManager reportManager;

    public UserReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    private void report(int reserves, long uid) {
        ReadOperationReport report = new ReadOperationReport(249, 249902, reserves);
        report.setFieldsInt1(uid);
        reportManager.report(report);
    }

    public void reportProfileEnter(long uid) {
        report(249902001, uid);
    }

    public void reportProfileTabEnter(long uid) {
        report(249902002, uid);
    }

    public void reportPageResume(long uid) {
        report(249902003, uid);
    }

    public void reportPlayAllClick() {
        reportManager.report(new ReadOperationReport(249, 249902, 249902004));
    }

    public void reportCollectionExposure() {
        reportManager.report(new ReadOperationReport(249, 249902, 249902005));
    }

    /** The auth badge of the header clicked: its kind and the user. */
    public void reportAuthIconClick(int authType, long uid) {
        ReadOperationReport report = new ReadOperationReport(249, 249902, 249902006);
        report.setFieldsInt1(uid);
        report.setFieldsInt2(authType);
        reportManager.report(report);
    }

    public void reportFanClubEntryClick(long uid) {
        report(249902007, uid);
    }

    /** The header's avatar clicked on the page fromPage. */
    public void reportHeadClick(int fromPage) {
        ReadOperationReport report = new ReadOperationReport(249, 249902, 249902008);
        report.setFromPage(fromPage);
        reportManager.report(report);
    }

    public void reportFanClubIconClick(long uid) {
        report(249902009, uid);
    }
}
